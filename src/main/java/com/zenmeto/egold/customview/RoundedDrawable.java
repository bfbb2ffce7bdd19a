/*
 * Draws a bitmap clipped to a rounded rectangle or an oval, with an optional stroke border.
 * fromBitmap and fromDrawable build instances. Each chainable setter changes one setting and calls
 * update, which also runs on every bounds change and recomputes the shader matrix, the clipped
 * draw rectangle and the border rectangle. draw then only paints those rectangles, and the border
 * colour can follow the drawable's state.
 */
package com.zenmeto.egold.customview;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.widget.ImageView.ScaleType;

/**
 * The companion of RoundedImageView: draws a bitmap through a shader,
 * placed by the scale type, inside a rounded rectangle or an oval, with an optional border.
 */
public class RoundedDrawable extends Drawable {
    private final Bitmap bitmap;
    private final RectF bitmapRect;
    /**
     * The bitmap's area after scaling, clipped to the inset bounds; the image is filled here.
     */
    private final RectF drawRect = new RectF();
    /**
     * drawRect grown by half the border width; the border stroke is centred on it.
     */
    private final RectF borderRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final BitmapShader shader;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private float borderWidth;
    private ColorStateList borderColor = ColorStateList.valueOf(0xff000000);
    private boolean oval;
    private ScaleType scaleType = ScaleType.FIT_CENTER;

    public RoundedDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // CLAMP repeats edge pixels beyond the bitmap; filling only drawRect keeps those stretched
        // edges out of sight.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public static RoundedDrawable fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new RoundedDrawable(bitmap);
    }

    /** Wraps the drawable (each layer of a LayerDrawable); returns it unchanged if it has no pixels to wrap. */
    public static Drawable fromDrawable(Drawable drawable) {
        // null and an existing RoundedDrawable come back unchanged, so repeated calls do not nest
        // wrappers.
        if (drawable == null || drawable instanceof RoundedDrawable) return drawable;
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                Drawable wrapped = fromDrawable(layers.getDrawable(i));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    layers.setDrawable(i, wrapped);
                } else {
                    // Before API 23 a layer can only be replaced by id, and layer ids may be
                    // shared or unset, so layer i briefly gets id i and then its own id back.
                    int id = layers.getId(i);
                    layers.setId(i, i);
                    layers.setDrawableByLayerId(i, wrapped);
                    layers.setId(i, id);
                }
            }
            return layers;
        }
        Bitmap bitmap = toBitmap(drawable);
        return bitmap == null ? drawable : new RoundedDrawable(bitmap);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        int width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        // With no intrinsic size (negative) or a zero size no bitmap can be made, so null tells
        // fromDrawable to leave the drawable unwrapped.
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public RoundedDrawable setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType == null ? ScaleType.FIT_CENTER : scaleType;
        return update();
    }

    public RoundedDrawable setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return update();
    }

    public RoundedDrawable setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        return update();
    }

    public RoundedDrawable setBorderColor(ColorStateList colors) {
        // null becomes fully transparent; the paint takes the colour for the current state at
        // once.
        borderColor = colors != null ? colors : ColorStateList.valueOf(0);
        borderPaint.setColor(borderColor.getColorForState(getState(), borderColor.getDefaultColor()));
        return update();
    }

    public RoundedDrawable setOval(boolean oval) {
        this.oval = oval;
        return update();
    }

    private RoundedDrawable update() {
        RectF bounds = new RectF(getBounds());
        // The image is laid out inside the bounds less borderWidth on each side: 100x100 bounds
        // with a 4 px border leave 92x92.
        bounds.inset(borderWidth, borderWidth);
        shaderMatrix.reset();
        switch (scaleType) {
            case CENTER:
                shaderMatrix.setTranslate(bounds.centerX() - bitmapRect.width() / 2, bounds.centerY() - bitmapRect.height() / 2);
                break;
            case CENTER_CROP:
            case CENTER_INSIDE:
                // CENTER_CROP scales until the bitmap covers both sides; CENTER_INSIDE scales it
                // to fit and, through min with 1, never enlarges it. For a 200x100 bitmap in
                // 100x100, crop gives scale 1 and an x offset of 50 - 100 = -50, while inside
                // gives scale 0.5 and a 100x50 image starting at y 25.
                float scale = scaleType == ScaleType.CENTER_CROP
                        ? Math.max(bounds.width() / bitmapRect.width(), bounds.height() / bitmapRect.height())
                        : Math.min(1f, Math.min(bounds.width() / bitmapRect.width(), bounds.height() / bitmapRect.height()));
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(bounds.centerX() - bitmapRect.width() * scale / 2,
                        bounds.centerY() - bitmapRect.height() * scale / 2);
                break;
            case FIT_XY:
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.FILL);
                break;
            case FIT_START:
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.END);
                break;
            // FIT_CENTER and MATRIX both land here and fit the whole bitmap, centred.
            default:
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.CENTER);
                break;
        }
        shaderMatrix.mapRect(drawRect, bitmapRect);
        // RectF.intersect leaves drawRect unchanged when the two don't overlap, so it is emptied
        // here to draw nothing; in the crop example (-50, 0, 150, 100) becomes (0, 0, 100, 100).
        if (!drawRect.intersect(bounds)) drawRect.setEmpty();
        borderRect.set(drawRect);
        // A stroke is centred on its path, so with this outset a borderWidth stroke covers exactly
        // the band between drawRect and the outer bounds when the image fills them.
        borderRect.inset(-borderWidth / 2, -borderWidth / 2);
        shader.setLocalMatrix(shaderMatrix);
        invalidateSelf();
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The layout depends on the bounds, so it is recomputed whenever they change.
        update();
    }

    @Override
    public boolean isStateful() {
        return borderColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = borderColor.getColorForState(state, borderColor.getDefaultColor());
        // Returning false for an unchanged colour tells the caller of setState that nothing needs
        // redrawing.
        if (borderPaint.getColor() == color) return false;
        borderPaint.setColor(color);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (oval) {
            canvas.drawOval(drawRect, bitmapPaint);
            if (borderWidth > 0) canvas.drawOval(borderRect, borderPaint);
        } else {
            // Fill and border share cornerRadius, so the border follows the image's corners.
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, bitmapPaint);
            if (borderWidth > 0) canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // A constant TRANSLUCENT, since corners and oval edges leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
