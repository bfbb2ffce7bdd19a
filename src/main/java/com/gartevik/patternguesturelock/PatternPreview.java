/*
 * Draws a small read-only picture of a 3 by 3 pattern in the selected color: cells marked true
 * appear as filled dots and the others as thin outlined rings. setPattern and removePattern change
 * the stored grid and request a redraw. onSizeChanged sets the spacing that drawDots uses to place
 * the dots.
 */
package com.gartevik.patternguesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 预览手势密码
 */
public class PatternPreview extends View {

    /**
     * 手势密码保存
     */
    private boolean[][] pattern = new boolean[3][3];

    private int selectedColor;
    private int strokeWidth;
    private int unselectedRadius;
    private int selectedRadius;
    private Paint outlinePaint;
    private Paint fillPaint;
    private int cellSize;

    public PatternPreview(Context context) {
        this(context, null);
    }

    public PatternPreview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        selectedColor = getResources().getColor(R.color.selected_color);//选中时颜色
        strokeWidth = PatternUtil.dp2px(0.5F);//线条宽度
        unselectedRadius = PatternUtil.dp2px(4.5F);//未选中半径
        selectedRadius = PatternUtil.dp2px(5);//选中半径

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(strokeWidth);
        outlinePaint.setColor(selectedColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(selectedColor);
    }

    protected void drawDots(Canvas canvas) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Each center sits one cell in from the edge, so with cellSize 75 the columns land
                // at x 75, 150 and 225, leaving one cell of margin on each side.
                int x = (col + 1) * cellSize;
                int y = (row + 1) * cellSize;

                if (pattern[row][col]) {
                    canvas.drawCircle(x, y, selectedRadius, fillPaint);
                } else {
                    canvas.drawCircle(x, y, unselectedRadius, outlinePaint);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int size = Math.min(w, h);
        // The shorter side keeps the grid square, and dividing by 4 leaves room for three centers
        // plus margins; a 300x400 view gives size 300 and cellSize 75.
        cellSize = size / 4;
    }

    /**
     * Removes the given pattern
     */
    public void removePattern() {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                this.pattern[row][col] = false;
            }
        }
        invalidate();
    }

    /**
     * Display the given pattern in this view
     *
     * @param pattern the given pattern
     */
    public void setPattern(boolean[][] pattern) {
        // A null or zero-length array is ignored, leaving the current grid and drawing unchanged.
        // Any other array is read at [0..2][0..2], so it must have at least three rows of at least
        // three entries.
        if (pattern == null || pattern.length == 0) {
            return;
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                this.pattern[row][col] = pattern[row][col];
            }
        }

        invalidate();
    }
}
