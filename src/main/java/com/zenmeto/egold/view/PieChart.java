/*
 * A custom view that draws a ring chart. Callers pass slice values and colors, each value becomes
 * a fraction of the sum, and each slice is drawn as an arc of a stroked circle, starting at the
 * top and going clockwise. setItem computes the total and the start and sweep angles that onDraw
 * reads; initSrc calls setItem, setColors and a redraw in that order. A light grey full ring is
 * drawn first as the background, and with no values only that ring appears.
 */
package com.zenmeto.egold.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenmeto.egold.utils.StringUtils;

import java.text.DecimalFormat;

public class PieChart extends View {
    /**
     * The default colors, with 26 entries; onDraw indexes colors by slice, so more slices need
     * caller colors of at least that length.
     */
    private static final String[] colorPalette = {"#ff8800","#4797f1","#86ce63","#ed91b9","#00BFFF",
            "#CD5C5C","#8B658B","#CD853F","#006400",
            "#FF4500","#D8BFD8","#4876FF","#FF00FF",
            "#FF83FA","#0000FF","#363636","#FFDAB9",
            "#90EE90","#8B008B","#00BFFF","#00FF00","#006400",
            "#00FFFF","#668B8B","#000080","#008B8B"};
    private Paint paint = new Paint();
    /**
     * Half of the measured width and height.
     */
    private float radius = StringUtils.dpToPixel(120f);
    /**
     * The radius of the drawn ring's centre line; the 18dp stroke extends half its width to each
     * side.
     */
    private float arcRadius = StringUtils.dpToPixel(95f);
    private float[] values;
    private String[] colors;
    /**
     * The sum of all values; each slice's fraction is its value divided by this sum.
     */
    private float total;
    private float[] percentages;//占整个百分比
    private float[] sweepAngles;
    private float[] startAngles;
    private DecimalFormat percentFormat = new DecimalFormat("##0.00");
    private RectF arcBounds = new RectF();
    private int selectedIndex;
    private int hoverIndex;

    private int clickCount;
    private int lastIndex;
    private OnItemClickListener onItemClickListener;

    public PieChart(Context ct, AttributeSet attrs) {
        super(ct, attrs);

    }

    /**
     * Called only from setItem, after the null and empty check.
     */
    private void computeTotal() {
        total = 0f;
        for (float value : values) {
            total += value;
        }
    }

    private void computeAngles() {
        if (values == null || values.length <= 0) {
            return;
        }
        percentages = new float[values.length];
        startAngles = new float[values.length];
        sweepAngles = new float[values.length];
        for(int i=0;i<values.length;i++){
            // For example, values {1, 1, 2} give a total of 4 and fractions of 0.25, 0.25 and 0.5.
            float percentage = (float)(values[i]*1.0/total*1.0);
            percentages[i] = percentage;
        }
        // Each start angle is the sum of the earlier fractions times 360, shifted by -90 so that
        // the first slice begins at the top, because canvas angle 0 points right and angles grow
        // clockwise. For {1, 1, 2} the starts are -90, 0 and 90, and the sweeps are 90, 90 and
        // 180.
        float preStartAngle = 0F;
        for (int index = 0; index < percentages.length; index++) {
            if (index == 1) {
                preStartAngle = (float)percentages[index-1] *360;
            } else if (index > 1) {
                preStartAngle += (float)percentages[index-1]* 360;
            }
            startAngles[index] = preStartAngle - 90;

            sweepAngles[index] = (float)percentages[index] * 360;
        }
    }

    /**
     * Order matters: setItem replaces colors with the default palette, so setColors must follow it
     * for the caller's colors to stick, and a null or empty colors array keeps the palette.
     */
    public void initSrc(float[] values,String[] colors, OnItemClickListener onItemClickListener) {
        setItem(values);
        setColors(colors);
        notifyDraw();
        this.onItemClickListener = onItemClickListener;
    }

    public void notifyDraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = radius * 2;
        float height = width;
        // getWidth() / 2 is integer division, so an odd width such as 241 centres at 120.
        float x = getWidth() / 2;
        float y = getHeight() / 2;

        arcBounds.set(x - arcRadius, y - arcRadius, x + arcRadius, y + arcRadius);
        //先画一个圆当背景
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#f5f5f5"));
        paint.setStrokeWidth(StringUtils.dpToPixel(18f));
        paint.setStyle(Paint.Style.STROKE);
        // A full circle at the same radius and stroke width as the slices forms the grey track
        // that the slice arcs then cover.
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        if (values == null || values.length == 0) {
            paint.setColor(Color.parseColor("#f5f5f5"));
            paint.setStrokeWidth(StringUtils.dpToPixel(18f));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(arcBounds, 0, 360, false, paint);
            return ;
        }
        arcBounds.set(x - arcRadius, y - arcRadius, x + arcRadius, y + arcRadius);
        for (int i = 0; i < values.length; i++) {
            // colors[i] must exist and must be a string that Color.parseColor accepts, or drawing
            // throws.
            paint.setColor(Color.parseColor(colors[i]));
            paint.setStrokeWidth(StringUtils.dpToPixel(18f));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(arcBounds, startAngles[i], sweepAngles[i], false, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view always requests a square twice the radius, whatever the measure specs allow.
        float wh = 2 * radius;
        setMeasuredDimension((int) wh, (int) wh);
    }

    public void setColors(String[] colorRes) {
        if (colorRes == null || colorRes.length <= 0) {
            return;
        }
        this.colors = colorRes;
    }

    public void setItem(float[] values) {
        // The field is assigned even when null or empty, so onDraw then draws only the background
        // ring and never reads the old angle arrays.
        this.values = values;
        if (values == null || values.length <= 0) {
            return ;
        }
        computeTotal();
        computeAngles();
        // Resets colors on every non-empty call, so callers with their own colors must call
        // setColors after this.
        colors = colorPalette;
    }

    public void setRadius(float radius) {
        // Affects only the size that onMeasure reports; the ring itself is drawn from arcRadius.
        this.radius = radius;
    }

    public interface OnItemClickListener{
        void click(int position);
    }
}
