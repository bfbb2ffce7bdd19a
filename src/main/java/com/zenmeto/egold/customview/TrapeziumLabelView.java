/*
 * Draws a text label on a trapezium band tilted 45 degrees, like a corner ribbon. measureText
 * caches the text bounds, onMeasure derives the band size from them, and onDraw reuses those sizes
 * to place the band and the text. Setters update the paints and request a redraw; only new text
 * also requests a layout, because the size depends on text height.
 */
package com.zenmeto.egold.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zenmeto.egold.R;

public class TrapeziumLabelView extends View {
    private String text = "";
    private int textColor;
    private int textSize;
    private int bgColor;
    private int padding;
    private Paint textPaint;
    private Paint bgPaint;
    private Path trapeziumPath;
    private int viewWidth;
    private int rotatedHeight;
    private int side;
    private int textWidth;
    private int textHeight;
    private int textBottom;

    public TrapeziumLabelView(Context context) {
        this(context, null);
    }

    public TrapeziumLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrapeziumLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TrapeziumLabelView);

        if(ta != null) {
            textColor = ta.getColor(1, Color.WHITE);
            textSize = ta.getDimensionPixelSize(2, 100);
            bgColor = ta.getColor(4, Color.RED);
            text = ta.getString(3);
            padding = ta.getDimensionPixelSize(0, 5);
            ta.recycle();
        }

        // A missing text attribute gives null, and measureText could not take its length, so it
        // becomes empty.
        if(TextUtils.isEmpty(text)) {
            text = "";
        }

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);

        trapeziumPath = new Path();

        measureText();
    }

    private void measureText() {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        textWidth = bounds.width();
        textHeight = bounds.height();
        // bottom is how far the glyphs reach below the baseline; onDraw subtracts it to lift the
        // text.
        textBottom = bounds.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Shifting down by rotatedHeight - side and rotating -45 degrees about the bottom-left
        // corner (0, side) tilts the band so it rises to the right inside the measured box.
        canvas.translate(0f, rotatedHeight - side);
        canvas.rotate(-45, 0, side);
        trapeziumPath.reset();
        // The top edge spans the middle half of the width at side/2 and the bottom edge spans the
        // full width at side.
        trapeziumPath.moveTo(viewWidth / 4, side / 2);
        trapeziumPath.lineTo(viewWidth * 3 / 4, side / 2);
        trapeziumPath.lineTo(viewWidth, side);
        trapeziumPath.lineTo(0f, side);
        trapeziumPath.close();
        canvas.drawPath(trapeziumPath, bgPaint);
        // The baseline is lowered by padding and raised by textBottom, so the glyph bottoms land
        // at side/2 + textHeight/2 + padding.
        canvas.drawText(text, viewWidth / 2, side / 2 + textHeight / 2 + padding - textBottom, textPaint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming measure specs are overridden. Example: textHeight 30 and padding 5 give
        // side 70, width 140 and height (int)(70 × 1.414…) = 98.
        side = textHeight * 2 + padding * 2;
        viewWidth = side * 2;
        rotatedHeight = (int) (side * Math.sqrt(2));

        setMeasuredDimension(viewWidth, rotatedHeight);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
        postInvalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        measureText();
        postInvalidate();
    }

    public void setTextValue(String text) {
        // Empty or null text is ignored and the previous label stays.
        if(!TextUtils.isEmpty(text)) {
            this.text = text;
            measureText();
            // The measured size follows the text height.
            requestLayout();
            postInvalidate();
        }
    }
}
