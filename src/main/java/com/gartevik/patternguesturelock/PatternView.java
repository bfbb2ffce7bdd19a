/*
 * Turns touches on a square 3 by 3 grid into an ordered list of dots and draws it. onTouchEvent
 * routes each gesture to the down, move, up and cancel handlers. Through addDotAt, these fill
 * selectedDots and the dotChecked grid and report each step to the registered PatternListener
 * objects. onDraw reads the same two structures to draw connecting lines, a line to the finger
 * while touchActive is set, and the nine dots. After the finger lifts, a pattern of fewer than
 * four dots is cleared 300 ms later unless a new gesture is active by then.
 */
package com.gartevik.patternguesturelock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * 手势密码
 */
public class PatternView extends View {
    /**
     * 用来获取当前标准点阵数
     *
     * @See com.gartevik.patternguesturelock.PatternDot
     */
    private static final int GRID_SIZE = 3;

    /**
     * Holds a PatternResult value: reset sets DEFAULT, the first hit dot of a gesture sets
     * SUCCESS, and colorFor reads it.
     */
    private int mode = PatternResult.DEFAULT;

    private Paint normalPaint;
    private Paint ringPaint;
    private Paint pathPaint;

    private int selectedColor;
    private int unselectedColor;

    private boolean hapticEnabled = true;

    /**
     * Set from the first hit dot of a gesture until the finger lifts or the gesture is canceled;
     * onDraw draws the line to the finger only while it is set.
     */
    private boolean touchActive = false;

    private boolean[][] dotChecked = new boolean[GRID_SIZE][GRID_SIZE];
    /**
     * 总圆点数
     */
    private int dotCount = 9;
    /**
     * 重点，手势密码被存储的数组
     */
    private ArrayList<PatternDot> selectedDots = new ArrayList<>(dotCount);
    private ArrayList<PatternListener> listeners = new ArrayList<>();

    /**
     * Each cell's state keeps x and y at the Float.MIN_VALUE sentinel unless they are set; in that
     * case onDraw ends the segment at the cell center.
     */
    private PatternDotState[][] dotStates = new PatternDotState[GRID_SIZE][GRID_SIZE];

    /**
     * 单位范围，view以正方形展示
     */
    private int size;
    /**
     * 每个圆点绘制位置间隔
     */
    private int cellSize;
    /**
     * 圆半径
     */
    private int touchRadius = PatternUtil.dp2px(20.0F);
    private int spacing;
    /**
     * 是否加长
     */
    private boolean extraLength;
    /**
     * 手机手势路径
     */
    private Path path = new Path();
    /**
     * 触摸点X
     */
    private float touchX = -1;
    /**
     * 触摸点Y
     */
    private float touchY = -1;

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public PatternView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GesturePatternLock);
        if (a != null) {
            extraLength = a.getBoolean(R.styleable.GesturePatternLock_extraLength, false);
            a.recycle();
        }
        init();
    }


    /**
     * 根据坐标得到下标，-1代表为找到
     *
     * @param coordinate 坐标
     * @return 对应的下标
     */
    private int indexAt(float coordinate) {
        // Checks the centers cellSize, 2*cellSize and 3*cellSize in order and returns the first
        // one within touchRadius. With cellSize 100 and touchRadius 40, coordinate 130 gives 0 and
        // 150 gives -1. If touchRadius exceeds half of cellSize the ranges overlap, and the lower
        // index wins.
        for (int i = 0; i < 3; i++) {
            int cellCoordinate = cellSize * (i + 1);
            if (Math.abs(coordinate - cellCoordinate) <= touchRadius) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 得到下标代表的坐标
     *
     * @param index 点阵
     * @return 代表的坐标
     */
    private int cellCenter(int index) {
        return cellSize * (index + 1);
    }

    /**
     * 根据选中状态返回圆点的颜色
     *
     * @param selected 选中状态
     * @return 对应圆点颜色
     */
    private int colorFor(boolean selected) {
        // Only a selected dot while mode is SUCCESS gets selectedColor; every other case,
        // including a selected dot in DEFAULT mode, gets unselectedColor.
        if (selected && mode != PatternResult.DEFAULT) {
            if (mode == PatternResult.SUCCESS) {
                return selectedColor;
            } else {
                return unselectedColor;
            }
        }
        return unselectedColor;
    }

    /**
     * 添加点阵（含跳过的中间点），并返回命中的点
     *
     * @param x
     * @param y
     */
    private PatternDot addDotAt(float x, float y) {
        PatternDot startPosition = null;
        PatternDot dot = findDotAt(x, y);//获取y坐标的index和x轴坐标的index之后判断
        if (dot != null) {
            if (!selectedDots.isEmpty()) {
                int last = selectedDots.size() - 1;
                PatternDot firstDot = selectedDots.get(last);
                int dRow = dot.getRow() - firstDot.getRow();
                // When the new dot is two rows away and not exactly one column away, the row in
                // between is used; the column is handled the same way below. From (0,0) to (0,2)
                // this yields (0,1), and from (0,0) to (2,2) it yields (1,1). From (0,0) to (2,1)
                // it yields the last dot itself.
                int firstRow = Math.abs(dRow) == 2 && Math.abs(dot.getCol() - firstDot.getCol()) != 1
                        ? (firstDot.getRow() + (dRow > 0 ? 1 : -1)) : firstDot.getRow();

                int dCol = dot.getCol() - firstDot.getCol();
                int firstCol = Math.abs(dCol) == 2 && Math.abs(dot.getRow() - firstDot.getRow()) != 1
                        ? (firstDot.getCol() + (dCol > 0 ? 1 : -1)) : firstDot.getCol();

                startPosition = PatternDot.getDot(firstRow, firstCol);
            }

            // For a neighboring dot, startPosition is the last dot, which is already checked. So
            // only a skipped middle dot that is still free gets added, and it goes in before the
            // hit dot to keep the drawing order.
            if (startPosition != null && !dotChecked[startPosition.getRow()][startPosition.getCol()]) {
                addToPattern(startPosition);
            }

            addToPattern(dot);

            if (hapticEnabled) {
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                );
            }
        }
        return (startPosition = dot);
    }

    private void init() {

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                dotStates[i][j] = new PatternDotState();
                dotStates[i][j].radius = touchRadius;
            }
        }

        selectedColor = getResources().getColor(R.color.selected_color);
        unselectedColor = getResources().getColor(R.color.unselected_color);

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setDither(true);
        normalPaint.setColor(unselectedColor);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setDither(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(PatternUtil.dp2px(0.5F));
        ringPaint.setColor(selectedColor);

        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setDither(true);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(PatternUtil.dp2px(1));
        pathPaint.setColor(selectedColor);
    }

    private void drawDot(Canvas canvas, float centerX, float centerY, float radius, boolean selected) {
        if (selected) {
            canvas.drawCircle(centerX, centerY, radius, ringPaint);
        }

        float dotRadius;

        // The filled center uses half the given radius, and a selected dot also gets a ring at the
        // full radius.
        dotRadius = radius / 2;
        normalPaint.setColor(colorFor(selected));
        canvas.drawCircle(centerX, centerY, dotRadius, normalPaint);
    }

    private void handleTouchDown(MotionEvent event) {
        // Each new press discards the previous pattern before the touch point is tested.
        reset();
        float evX = event.getX();
        float evY = event.getY();
        PatternDot hitDot = addDotAt(evX, evY);
        if (hitDot != null) {
            touchActive = true;
            mode = PatternResult.SUCCESS;
            notifyStarted();
            invalidate();
        } else {
            touchActive = false;
            // A press that misses every dot reports a cancel at once, but a later move onto a dot
            // can still start the pattern.
            notifyCanceled();
        }

        touchX = evX;
        touchY = evY;
    }

    private void addToPattern(PatternDot dot) {
        dotChecked[dot.getRow()][dot.getCol()] = true;
        // Dots come from PatternDot.getDot, and PatternDot does not override equals, so the same
        // cell is the same object and contains matches by identity.
        if (!selectedDots.contains(dot)) {
            selectedDots.add(dot);
        }
        // Listeners are told after every added dot, skipped middle dots included, so one hit can
        // produce two progress calls.
        notifyProgress();
    }

    private PatternDot findDotAt(float x, float y) {
        int row = indexAt(y);
        int col = indexAt(x);
        if (row >= 0 && col >= 0 && !dotChecked[row][col]) {
            return PatternDot.getDot(row, col);
        } else {
            return null;
        }
    }

    private void reset() {
        selectedDots.clear();
        clearSelection();
        mode = PatternResult.DEFAULT;
        invalidate();

    }

    private void handleTouchMove(MotionEvent event) {
        float evX = event.getX();
        float evY = event.getY();
        PatternDot hitDot = addDotAt(evX, evY);
        if (hitDot != null) {
            // A size of one means this move hit the first dot of a gesture whose press missed, so
            // the start steps of handleTouchDown run here instead.
            if (selectedDots.size() == 1) {
                touchActive = true;
                mode = PatternResult.SUCCESS;
                notifyStarted();
            }
        }

        touchX = evX;
        touchY = evY;
        invalidate();
    }

    private void clearSelection() {
        for (int i = 0; i < GRID_SIZE; i++) {
            for (int j = 0; j < GRID_SIZE; j++) {
                dotChecked[i][j] = false;
            }
        }
    }

    private void handleTouchUp(MotionEvent event) {
        if (!selectedDots.isEmpty()) {
            touchActive = false;
            // Listeners receive the live selectedDots list and dotChecked array rather than
            // copies, so a later reset changes what they hold.
            notifyCompleted();
            invalidate();
            // 少于4个点时延迟清空
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 300 ms later on the handler's thread. A pattern of 1 to 3 dots is
                    // cleared then, while four or more dots stay until the next press or
                    // drawAgain; a gesture active by then is left alone.
                    if (!touchActive && selectedDots.size() < 4) {
                        reset();
                    }
                }
            },300);

        }
    }

    private void notifyStarted() {
        for (PatternListener listener : listeners) {
            if (listener != null) {
                listener.onStarted();
            }
        }
    }


    private void handleTouchCancel(MotionEvent event) {
        touchActive = false;
        // Clearing happens before listeners hear of the cancel, so they see an empty pattern.
        reset();
        notifyCanceled();
    }

    private void notifyProgress() {
        for (PatternListener listener : listeners) {
            if (listener != null) {
                listener.onProgress(selectedDots, dotChecked);
            }
        }
    }

    private void notifyCompleted() {
        for (PatternListener listener : listeners) {
            if (listener != null) {
                listener.onCompleted(selectedDots, dotChecked);
            }
        }
    }

    private void notifyCanceled() {
        for (PatternListener listener : listeners) {
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }

    public void addPatternListener(@NonNull PatternListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void drawAgain() {
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.rewind();

        int startY = 0, startX = 0;
        boolean drawn = false;
        int count = selectedDots.size();
        for (int i = 0; i < count; i++) {
            PatternDot dot = selectedDots.get(i);
            // If a listed dot is not marked in dotChecked, onDraw returns here, and nothing more,
            // not even the grid, is drawn for this frame.
            if (!dotChecked[dot.getRow()][dot.getCol()]) {
                return;
            }
            drawn = true;
            int cy = cellCenter(dot.getRow());
            int cx = cellCenter(dot.getCol());
            // Each segment after the first runs from the previous dot's center to this dot's
            // center, or to the state's x and y when both are set.
            if (i != 0) {
                PatternDotState state = dotStates[dot.getCol()][dot.getRow()];
                path.rewind();
                path.moveTo(startX, startY);
                if (state.x != Float.MIN_VALUE && state.y != Float.MIN_VALUE) {
                    path.lineTo(state.x, state.y);
                } else {
                    path.lineTo(cx, cy);
                }
                canvas.drawPath(path, pathPaint);
            }
            startY = cy;
            startX = cx;
        }

        // While the finger is down and at least one dot has been drawn, a line joins the last dot
        // to the last touch point.
        if (touchActive && drawn) {
            path.rewind();
            path.moveTo(startX, startY);
            path.lineTo(touchX, touchY);
            canvas.drawPath(path, pathPaint);
        }

        for (int i = 0; i < 3; i++) {
            float centerY = cellCenter(i);
            for (int j = 0; j < 3; j++) {
                PatternDotState state = dotStates[i][j];
                float centerX = cellCenter(j);
                // The dots are drawn after the lines so they sit on top, each with touchRadius as
                // its outer radius.
                drawDot(canvas, centerX, centerY, touchRadius, dotChecked[i][j]);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Forces the view square at the shorter measured side, and the division by four leaves one
        // cell of margin around the outer centers. For example, 360x500 gives size 360, cellSize
        // 90 and centers at 90, 180 and 270.
        size = Math.min(width, height);

        //每格的长度
        cellSize = size / (GRID_SIZE + 1);
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handleFlag = true;
        // Any action value other than the four handled here returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                handleTouchCancel(event);
                break;
            default:
                handleFlag = false;
                break;
        }
        return handleFlag;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface PatternResult {
        int DEFAULT = 1;
        int ERROR = -1;
        int SUCCESS = 2;
    }
}
