/*
 * Mirror of the left bubble view with the right bubble image: the nine-patch is decoded once at
 * construction and drawn over the image, stretched to the full view, whenever a drawable is set.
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

public class ChatRightImageView extends ImageViewFit {
    NinePatch bubblePatch;
    Rect bubbleBounds;

    public ChatRightImageView(Context context) {
        super(context);
        init();
    }

    public ChatRightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatRightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The extra defStyleRes overload passes straight to ImageViewFit and still loads the bubble.
     */
    public ChatRightImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The bubble's stretch regions come from the chunk stored in the decoded resource, so the
     * frame scales to any view size.
     */
    private void init() {
        Bitmap bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_chat_right_empty);
        bubblePatch = new NinePatch(bubbleBitmap, bubbleBitmap.getNinePatchChunk(), null);
        bubbleBounds = new Rect();
    }

    /**
     * The bubble is drawn after the image so it lies on top; the reused rect is reset from the
     * current width and height each frame, so a resize takes effect at the next draw.
     */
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
