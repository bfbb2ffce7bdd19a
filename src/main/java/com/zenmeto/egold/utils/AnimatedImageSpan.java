package com.zenmeto.egold.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

/**
 * Draws the current GIF frame inline in text. The drawable must be an AnimatedGifDrawable, or the
 * casts throw.
 */
public class AnimatedImageSpan extends DynamicDrawableSpan
{
	private Drawable drawable;


	public  AnimatedImageSpan(Drawable d){
            drawable=d;
            // Runs on the constructing thread's looper. The loop holds the span only weakly, so it
            // ends once the span is no longer shown and has been collected.
            final Handler handler = new Handler();
            // Advance the GIF frame and reschedule after that frame's duration
            handler.post(new FrameLoop(handler, new WeakReference<AnimatedImageSpan>(this)));
	}

	/** Static, so that the queued loop keeps no hidden reference to its span. */
	private static class FrameLoop implements Runnable {
		private final Handler handler;
		private final WeakReference<AnimatedImageSpan> spanRef;

		FrameLoop(Handler handler, WeakReference<AnimatedImageSpan> spanRef) {
			this.handler = handler;
			this.spanRef = spanRef;
		}

		@Override
		public void run() {
			AnimatedImageSpan span = spanRef.get();
			if (span == null) return;
			((AnimatedGifDrawable) span.drawable).nextFrame();
			handler.postDelayed(this, ((AnimatedGifDrawable) span.drawable).getFrameDuration());
		}
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
       Drawable b = getDrawable();

       canvas.save();
        // Puts the frame's bottom on the line bottom; baseline alignment then lifts it by the font
        // descent.
        int transY = bottom - b.getBounds().bottom;

       if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE)
       {
           transY -= paint.getFontMetricsInt().descent;
       }

       canvas.translate(x, transY);
       b.draw(canvas);
       canvas.restore();
    
	}
	
	@Override
	public Drawable getDrawable() {
		Drawable bd = ((AnimatedGifDrawable) drawable).getDrawable();
	    return bd;
	}
	
	@Override
	public int getSize(Paint paint,
	                   CharSequence text,
	                   int start,
	                   int end,
	                   Paint.FontMetricsInt fm) {
	  Drawable drawable = getDrawable();
      Rect rect = drawable.getBounds();
      
      if (fm != null) { 
        // Reserves the full frame height above the baseline and nothing below; for example, a 40px
        // frame gives ascent -40.
        fm.ascent = -rect.bottom;
        fm.descent = 0;

        fm.top = fm.ascent;
        fm.bottom = 0;
      }
      
      // Width is bounds.right, which equals the width because the bounds start at 0.
      return rect.right;
	}
}
