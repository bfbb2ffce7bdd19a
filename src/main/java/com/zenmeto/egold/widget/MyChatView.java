package com.zenmeto.egold.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenmeto.egold.R;

/**
 * The holdings chart: a ring whose arcs show the current and term shares of
 * the total gold; the rest of the ring (or all of it while the total is 0) stays grey.
 */
public class MyChatView extends View {
    private float current, term, total;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public MyChatView(Context context) {
        this(context, null);
    }

    public MyChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Values in the order current, term, total. */
    public void setDatas(float current, float term, float total) {
        this.current = current;
        this.term = term;
        this.total = total;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
        paint.setStrokeWidth(stroke);
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        paint.setColor(getResources().getColor(R.color.divider_line));
        canvas.drawArc(oval, 0, 360, false, paint);
        if (total <= 0) return;
        float currentSweep = 360 * current / total;
        paint.setColor(getResources().getColor(R.color.c_FD8F07));
        canvas.drawArc(oval, -90, currentSweep, false, paint);
        paint.setColor(getResources().getColor(R.color.c_58596e));
        canvas.drawArc(oval, -90 + currentSweep, 360 * term / total, false, paint);
    }
}
