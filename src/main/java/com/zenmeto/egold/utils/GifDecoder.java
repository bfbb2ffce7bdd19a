/*
 * Reads the whole stream into memory, then walks the GIF blocks from the header, screen size and
 * optional global colour table through extension and image blocks to the trailer. Each image block
 * is LZW-decoded and drawn onto one shared ARGB canvas after the previous frame's disposal, and
 * the full canvas is copied into a Bitmap. frames and delays grow together, so getFrame(n) and
 * getDelay(n) describe the same frame. read returns one of the three status codes.
 */
package com.zenmeto.egold.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's GIF decoder (GIF87a/89a): read decodes every frame, composed
 * onto the logical screen with the frames' disposal and transparency, and its delay in ms.
 */
public class GifDecoder {

	private static final int STATUS_OK = 0;
	private static final int STATUS_FORMAT_ERROR = 1;
	private static final int STATUS_OPEN_ERROR = 2;

	private final List<Bitmap> frames = new ArrayList<Bitmap>();
	private final List<Integer> delays = new ArrayList<Integer>();
	/**
	 * The whole file; pos is the read cursor that every read helper moves forward.
	 */
	private byte[] data;
	private int pos;

	public int read(InputStream is) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = is.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			data = out.toByteArray();
		} catch (IOException e) {
			// A read error returns 2 with no frames, and the finally block still closes the
			// stream.
			return STATUS_OPEN_ERROR;
		} finally {
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}
		try {
			// Reading past the end of data throws ArrayIndexOutOfBoundsException, which this
			// IndexOutOfBoundsException catch covers.
			return decode();
		} catch (IndexOutOfBoundsException e) {
			// Truncated file: the frames read so far are kept.
			return STATUS_FORMAT_ERROR;
		}
	}

	public int getFrameCount() {
		return frames.size();
	}

	public Bitmap getFrame(int n) {
		return frames.get(n);
	}

	/** The frame's display time in milliseconds. */
	public int getDelay(int n) {
		return delays.get(n);
	}

	private int decode() {
		pos = 0;
		// 13 bytes are the 6-byte signature plus the 7-byte screen descriptor; only "GIF" is
		// checked and the version bytes are skipped.
		if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
			return STATUS_FORMAT_ERROR;
		}
		pos = 6;
		int width = readShort();
		int height = readShort();
		int packed = readByte();
		pos += 2; // background colour index, aspect ratio
		// 2 << n entries: low bits 7 give 256, low bits 0 give 2.
		int[] globalTable = (packed & 0x80) != 0 ? readColorTable(2 << (packed & 7)) : null;
		// Carries over between frames and starts at 0, which is transparent.
		int[] canvas = new int[width * height];
		int[] saved = null;
		int dispose = 0, delay = 0, transIndex = -1;
		int lastDispose = 0, lastX = 0, lastY = 0, lastW = 0, lastH = 0;
		while (true) {
			int block = readByte();
			if (block == 0x21) {
				// A graphic control block holds the disposal in flag bits 2–4, the transparency
				// flag in bit 0 and the delay in hundredths of a second, so 5 becomes 50 ms. Every
				// extension's remaining sub-blocks, and their terminator, are skipped below.
				if (readByte() == 0xF9) {
					readByte(); // block size
					int flags = readByte();
					dispose = (flags >> 2) & 7;
					delay = readShort() * 10;
					int index = readByte();
					transIndex = (flags & 1) != 0 ? index : -1;
				}
				readSubBlocks();
			} else if (block == 0x2C) {
				int ix = readShort(), iy = readShort(), iw = readShort(), ih = readShort();
				int flags = readByte();
				// A local table replaces the global one for this frame only.
				int[] table = (flags & 0x80) != 0 ? readColorTable(2 << (flags & 7)) : globalTable;
				boolean interlaced = (flags & 0x40) != 0;
				int minCodeSize = readByte();
				// A frame with neither a local nor a global table ends decoding, keeping the
				// frames already built.
				byte[] pixels = decodeLzw(minCodeSize, readSubBlocks(), iw * ih);
				if (table == null) {
					return STATUS_FORMAT_ERROR;
				}
				// The previous frame's disposal comes first.
				if (lastDispose == 2) {
					// Disposal 2 clears the previous frame's rectangle to transparent.
					fill(canvas, width, height, lastX, lastY, lastW, lastH);
				} else if (lastDispose == 3 && saved != null) {
					// Disposal 3 restores the canvas as it was before the previous frame was
					// drawn.
					System.arraycopy(saved, 0, canvas, 0, canvas.length);
				}
				if (dispose == 3) {
					// Taken before this frame draws, so a later frame can restore it.
					saved = canvas.clone();
				}
				for (int row = 0; row < ih; row++) {
					int y = iy + (interlaced ? interlacedLine(row, ih) : row);
					for (int col = 0; col < iw && y < height; col++) {
						int x = ix + col;
						int index = pixels[row * iw + col] & 0xff;
						// Pixels outside the screen are clipped, and the transparent index leaves
						// the earlier frames showing through.
						if (x < width && index != transIndex) {
							canvas[y * width + x] = table[index];
						}
					}
				}
				frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
				// Browsers show a 0 delay as 100 ms.
				delays.add(delay > 0 ? delay : 100);
				lastDispose = dispose;
				lastX = ix;
				lastY = iy;
				lastW = iw;
				lastH = ih;
				// Resetting means a frame without its own control block gets disposal 0, the 100
				// ms default and no transparency.
				dispose = 0;
				delay = 0;
				transIndex = -1;
			} else if (block == 0x3B) {
				return STATUS_OK;
			} else {
				// An unknown block byte ends decoding: success if any frame was made.
				return frames.isEmpty() ? STATUS_FORMAT_ERROR : STATUS_OK;
			}
		}
	}

	private int readByte() {
		return data[pos++] & 0xff;
	}

	private int readShort() {
		return readByte() | (readByte() << 8);
	}

	private int[] readColorTable(int size) {
		// Always 256 entries, so any index byte is in range; entries past size stay 0.
		int[] table = new int[256];
		for (int i = 0; i < size; i++) {
			table[i] = 0xff000000 | (readByte() << 16) | (readByte() << 8) | readByte();
		}
		return table;
	}

	private byte[] readSubBlocks() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int size;
		// Each sub-block is a length byte and that many bytes, and length 0 ends the chain; the
		// data parts are joined.
		while ((size = readByte()) > 0) {
			out.write(data, pos, size);
			pos += size;
		}
		return out.toByteArray();
	}

	private static void fill(int[] canvas, int width, int height, int x0, int y0, int w, int h) {
		for (int y = y0; y < y0 + h && y < height; y++) {
			for (int x = x0; x < x0 + w && x < width; x++) {
				canvas[y * width + x] = 0;
			}
		}
	}

	/** Interlaced rows come in four passes: every 8th from 0, every 8th from 4, every 4th from 2, every 2nd from 1. */
	private static int interlacedLine(int row, int height) {
		int[] starts = {0, 4, 2, 1};
		int[] steps = {8, 8, 4, 2};
		for (int pass = 0; pass < 4; pass++) {
			int rows = (height - starts[pass] + steps[pass] - 1) / steps[pass];
			if (row < rows) {
				return starts[pass] + row * steps[pass];
			}
			row -= rows;
		}
		return row;
	}

	/** Variable-width LZW as GIF uses it; missing pixels stay index 0. */
	private static byte[] decodeLzw(int minCodeSize, byte[] in, int pixelCount) {
		byte[] out = new byte[pixelCount];
		// With minCodeSize 2: clear is 4, end is 5, the first new code is 6 and codes start at 3
		// bits.
		int clear = 1 << minCodeSize;
		int end = clear + 1;
		short[] prefix = new short[4096];
		byte[] suffix = new byte[4096];
		byte[] stack = new byte[4097];
		for (int i = 0; i < clear; i++) {
			suffix[i] = (byte) i;
		}
		int codeSize = minCodeSize + 1, next = clear + 2, old = -1;
		byte first = 0;
		int bits = 0, datum = 0, ip = 0, op = 0;
		while (op < pixelCount) {
			while (bits < codeSize) {
				if (ip >= in.length) {
					return out;
				}
				// Codes are packed least-significant bit first, so each new byte is placed above
				// the bits already held.
				datum |= (in[ip++] & 0xff) << bits;
				bits += 8;
			}
			int code = datum & ((1 << codeSize) - 1);
			datum >>>= codeSize;
			bits -= codeSize;
			if (code == clear) {
				codeSize = minCodeSize + 1;
				next = clear + 2;
				old = -1;
				continue;
			}
			if (code == end) {
				break;
			}
			// The first code after a clear is a single pixel and adds no table entry.
			if (old == -1) {
				first = suffix[code];
				out[op++] = first;
				old = code;
				continue;
			}
			int current = code, sp = 0;
			if (code >= next) {
				// The code being defined right now: old's string plus its own first byte.
				stack[sp++] = first;
				code = old;
			}
			// Walks the chain back to a root pixel, pushing the string in reverse order.
			while (code > end) {
				stack[sp++] = suffix[code];
				code = prefix[code];
			}
			first = suffix[code];
			stack[sp++] = first;
			// The table stops at 4096 codes; after that, codes still decode but no entries are
			// added.
			if (next < 4096) {
				prefix[next] = (short) old;
				suffix[next] = first;
				next++;
				// The width grows when next reaches 2^codeSize, up to 12 bits: at 3 bits, next
				// reaching 8 switches to 4 bits.
				if (next == (1 << codeSize) && codeSize < 12) {
					codeSize++;
				}
			}
			old = current;
			// Popping restores the string's order, and output stops at pixelCount.
			while (sp > 0 && op < pixelCount) {
				out[op++] = stack[--sp];
			}
		}
		return out;
	}
}
