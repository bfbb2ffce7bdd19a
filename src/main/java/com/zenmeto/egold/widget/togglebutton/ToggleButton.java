/*
 * Keeps one on/off flag and paints it as a rounded track with a white knob at the left end when
 * off and the right end when on, redrawing after every change; only toggle, which the view's own
 * click listener calls, reports the change.
 */
package com.zenmeto.egold.widget.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenmeto.egold.R;

/**
 * The switch widget: a drawn on/off switch. A click toggles it and tells the
 * listener; setToggleOn/setToggleOff change the state without telling it.
 */
public class ToggleButton extends View {
    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public interface OnToggleChanged {
        void onToggle(ToggleButton toggleButton, boolean on);
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        // The listener runs after the flag flips and the redraw is queued, so it receives the new
        // state.
        if (listener != null) listener.onToggle(this, toggleOn);
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Wants 50 by 30 dp, for example 100 by 60 px at density 2; an exact or at-most spec from
        // the parent wins over that.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius turns both track ends into semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(getResources().getColor(toggleOn ? R.color.c_FD8F07 : R.color.divider_line));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float inset = 2 * getResources().getDisplayMetrics().density;
        // The knob sits one radius in from the chosen end and is 2 dp smaller than the track ends,
        // leaving a coloured ring; at 100 by 60 px and density 2 it is centred at x 70 when on,
        // with radius 26.
        canvas.drawCircle(toggleOn ? getWidth() - radius : radius, radius, radius - inset, paint);
    }
}
