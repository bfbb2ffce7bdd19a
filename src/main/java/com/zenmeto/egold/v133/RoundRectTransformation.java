/*
 * A Glide bitmap transformation that redraws each loaded bitmap with rounded corners. transform
 * hands the source to toRoundedBitmap, which paints it through a clamped shader into an
 * equal-sized ARGB_8888 bitmap taken from Glide's pool or newly created. getId folds the radius
 * into the identifier, so instances with different radii produce different keys.
 */
package com.zenmeto.egold.v133;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zenmeto.egold.utils.Utils;

public class RoundRectTransformation extends BitmapTransformation {

    /**
     * Per instance. The two-argument constructor sets the corner
     * radius that this instance draws and reports in getId.
     */
    private float radius = 0f;

    /**
     * Leaves radius at 0, so corners stay square and getId ends in "0.0".
     */
    public RoundRectTransformation(Context ct) {
        super(ct);
    }

    public RoundRectTransformation(Context ct, int radiusPtx) {
        super(ct);
        // The argument passes through Utils.dp2px before it is stored, and getId reports the
        // converted value rather than the argument.
        this.radius = Utils.dp2px(radiusPtx);
    }

    public RoundRectTransformation(BitmapPool pool) {
        super(pool);
    }

    private Bitmap toRoundedBitmap(BitmapPool pool, Bitmap bitmap) {
        Bitmap result = null;
        if (bitmap != null) {
            // Reusing a pooled bitmap of the same size avoids an allocation; when the pool returns
            // null, a fresh bitmap is created below.
            result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            paint.setAntiAlias(true);
            // The rectangle covers the whole source and the shader maps source pixels to the same
            // positions, so only the areas outside the rounded outline are left undrawn.
            RectF rectF = new RectF(0,0,bitmap.getWidth(),bitmap.getHeight());
            canvas.drawRoundRect(rectF,radius,radius,paint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the source bitmap's dimensions,
        // and a null source yields null.
        return toRoundedBitmap(pool, toTransform);
    }

    @Override
    public String getId() {
        // String.valueOf renders the float with a decimal part, so a radius of 0 gives the class
        // name followed by "0.0".
        return getClass().getName()+String.valueOf(radius);
    }
}
