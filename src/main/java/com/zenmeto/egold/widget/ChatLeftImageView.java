/*
 * Draws a left chat-bubble nine-patch frame over the image: the bubble bitmap is decoded once at
 * construction, and each onDraw paints it stretched across the whole view after the image itself,
 * only while a drawable is set.
 */
package com.zenmeto.egold.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.zenmeto.egold.R;

public class ChatLeftImageView extends ImageViewFit {
    NinePatch bubblePatch;
    Rect bubbleBounds;

    public ChatLeftImageView(Context context) {
        super(context);
        init();
    }

    public ChatLeftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatLeftImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }    

    /**
     * The nine-patch chunk read from the decoded bitmap gives the stretch regions that let one
     * bubble image fit any view size.
     */
    private void init() {
        Bitmap bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_chat_left_empty);
        bubblePatch = new NinePatch(bubbleBitmap, bubbleBitmap.getNinePatchChunk(), null);
        bubbleBounds = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() != null) {
            bubbleBounds.left = 0;
            bubbleBounds.right = getWidth();
            bubbleBounds.bottom = getHeight();
            bubbleBounds.top = 0;

            bubblePatch.draw(canvas, bubbleBounds);
        }
    }
}
