/*
 * Paints a rectangle filled with a vertical two-color gradient, then lays a translucent white wave
 * over its lower part. onBoundsChange keeps the size in a local rect anchored at the origin, and
 * each draw call reads that rect to rebuild the gradient and the wave path.
 */
package com.zenmeto.egold.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class SecureTipsBgDrawable extends Drawable {
    private Paint fillPaint, shadowPaint;
    private Rect bounds;
    private LinearGradient gradient;
    private Path path;

    public SecureTipsBgDrawable() {
        initialize();
    }

    private void initialize() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(0x20FFFFFF);
        bounds = new Rect();
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The gradient runs from top to bottom along the horizontal middle; it is rebuilt on every
        // draw so it follows the latest bounds.
        gradient = new LinearGradient(bounds.right / 2, bounds.top, bounds.right / 2, bounds.bottom, 0xFFF5A623, 0xFFFBD249, Shader.TileMode.CLAMP);
        fillPaint.setColor(0xffff0000);
        fillPaint.setShader(gradient);
        canvas.drawRect(bounds, fillPaint);

        path.reset();
        path.moveTo(0f, bounds.bottom * 0.75f);
        // Example with right 300 and bottom 200: the curve runs from (0,150) to (300,150) with
        // control points (100,150) and (170,240), so it sags downward before rising back to the
        // right edge.
        path.cubicTo(bounds.right / 3, bounds.bottom * 0.75f, bounds.right / 3 * 2 - bounds.right / 10, bounds.bottom * 1.2f, bounds.right, bounds.bottom * 0.75f);
        path.lineTo(bounds.right, bounds.bottom);
        path.lineTo(0f, bounds.bottom);
        path.close();
        canvas.drawPath(path, shadowPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.left = 0;
        this.bounds.top = 0;
        this.bounds.right = bounds.right;
        this.bounds.bottom = bounds.bottom;
    }
}
