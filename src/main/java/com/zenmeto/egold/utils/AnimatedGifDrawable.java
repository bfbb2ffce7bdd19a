/*
 * Decodes a GIF stream into the frames of an AnimationDrawable and lets a caller step through them
 * by hand, notifying a listener after each step. The constructor reads every frame up front.
 * getDrawable and getFrameDuration then report the frame at the shared frameIndex, which nextFrame
 * advances.
 */
package com.zenmeto.egold.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class AnimatedGifDrawable extends AnimationDrawable {
	private UpdateListener updateListener;
	private int frameIndex = 0;
	 
	public interface UpdateListener {
		 public void update();
	}
	 
	public AnimatedGifDrawable(InputStream is, UpdateListener ul) {
		this.updateListener = ul;
		GifDecoder gifDecoder = new GifDecoder();
		gifDecoder.read(is);
		 
	    for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
	        Bitmap b = gifDecoder.getFrame(i);
	        BitmapDrawable bd = new BitmapDrawable(b);
	        bd.setBounds(0, 0, b.getWidth(), b.getHeight());
	        
	        // Each frame keeps its own delay from the GIF, and getFrameDuration later reports it.
	        this.addFrame(bd, gifDecoder.getDelay(i));
	        if (i == 0) {
	            // The drawable's overall bounds come from the first frame's size.
	            this.setBounds(0, 0, b.getWidth(), b.getHeight());
	        }
	    }
	}
	 
	public Drawable getDrawable() {
	    return getFrame(frameIndex);
	}
	 
	public int getFrameDuration() {
	    return getDuration(frameIndex);
	}
	 
	public void nextFrame() {
	    // Wraps to the first frame after the last one: with 3 frames, index 2 moves to 0.
	    frameIndex = (frameIndex + 1) % getNumberOfFrames();
	    if (this.updateListener != null) {
	        this.updateListener.update();
	    }      
	}
}
