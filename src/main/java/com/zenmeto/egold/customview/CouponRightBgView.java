package com.zenmeto.egold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The coupon stub background: the view's background colour (set by the
 * coupon row) with a column of white half-circle notches cut along its left edge.
 */
public class CouponRightBgView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CouponRightBgView(Context context) {
        this(context, null);
    }

    public CouponRightBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 3 * getResources().getDisplayMetrics().density;
        int count = (int) (getHeight() / (radius * 4));
        if (count == 0) return;
        float step = getHeight() / (float) count;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(0, step * i + step / 2, radius, paint);
        }
    }
}
