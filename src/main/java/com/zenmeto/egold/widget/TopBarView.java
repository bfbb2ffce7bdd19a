/*
 * Wraps an inflated title-bar layout whose six child views are looked up once and kept in fields.
 * Every setter returns the view itself so calls can chain. Each button or side-text setter sets
 * the content and listener, then makes the view visible through showButton or showText. recovery
 * undoes this by hiding those views, dropping their listeners, and restoring the saved default
 * colour and the default text sizes.
 */
package com.zenmeto.egold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;

/**
 * The title bar: left image buttons, left text, centred title, right text and
 * right image button (R.layout.widget_top_bar). Setters chain; recovery() hides every part first.
 */
public class TopBarView extends RelativeLayout {
    private ImageButton left_ib, left_ib2, right_ib;
    private TextView left_tv, title_tv, right_tv;
    private int defaultTextColor;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_top_bar, this);
        left_ib = (ImageButton) findViewById(R.id.left_ib);
        left_ib2 = (ImageButton) findViewById(R.id.left_ib2);
        right_ib = (ImageButton) findViewById(R.id.right_ib);
        left_tv = (TextView) findViewById(R.id.left_tv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        right_tv = (TextView) findViewById(R.id.right_tv);
        // Captures the title colour from the layout before any setter changes it, so recovery can
        // restore it on all three text views.
        defaultTextColor = title_tv.getCurrentTextColor();
        // Minimum height is 45 dp, for example 135 px at density 3.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
                getResources().getDisplayMetrics()));
    }

    /** Hides the buttons and side texts and resets the title, so each screen configures from scratch. */
    public TopBarView recovery() {
        // The title is not in this list, so it stays visible; only its text is cleared below.
        for (View v : new View[]{left_ib, left_ib2, right_ib, left_tv, right_tv}) {
            v.setVisibility(GONE);
            v.setOnClickListener(null);
        }
        for (TextView tv : new TextView[]{left_tv, title_tv, right_tv}) {
            tv.setText("");
            tv.setTextColor(defaultTextColor);
            // Also removes any background a caller set on these text views, for example through
            // getTitle_tv.
            tv.setBackgroundDrawable(null);
        }
        // recovery always applies these sizes (18 sp for the title, 15 sp for the side texts),
        // even if the layout declared different ones.
        title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        left_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        right_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return this;
    }

    public TopBarView setBgColor(int colorRes) {
        setBackgroundColor(getResources().getColor(colorRes));
        return this;
    }

    public TopBarView setTitle(String title) {
        title_tv.setText(title);
        return this;
    }

    public TopBarView setTitle(int titleRes) {
        title_tv.setText(titleRes);
        return this;
    }

    /** color is a resolved colour value, not a resource id. */
    public TopBarView setTitle(String title, int color) {
        title_tv.setText(title);
        title_tv.setTextColor(color);
        return this;
    }

    /**
     * Here colorRes is a resource id, unlike the two-argument overload, and the size is in sp.
     */
    public TopBarView setTitle(String title, int colorRes, int textSizeSp) {
        title_tv.setText(title);
        return setTitleColor(colorRes).setTitleSize(textSizeSp);
    }

    public TopBarView setTitleColor(int colorRes) {
        title_tv.setTextColor(getResources().getColor(colorRes));
        return this;
    }

    public TopBarView setTitleSize(int textSizeSp) {
        title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return this;
    }

    /**
     * Returns the title view itself, so changes made through it last until recovery or another
     * setter overrides them.
     */
    public TextView getTitle_tv() {
        return title_tv;
    }

    public TextView getRight_tv() {
        return right_tv;
    }

    public TopBarView setLeftImageButton(int drawableRes, OnClickListener listener) {
        return showButton(left_ib, drawableRes, listener);
    }

    public TopBarView setLeftImageButton2(int drawableRes, OnClickListener listener) {
        return showButton(left_ib2, drawableRes, listener);
    }

    public TopBarView setRightImageButton(int drawableRes, OnClickListener listener) {
        return showButton(right_ib, drawableRes, listener);
    }

    public TopBarView setLeftText(int textRes, OnClickListener listener) {
        return showText(left_tv, getResources().getString(textRes), listener);
    }

    /** color is a resolved colour value, not a resource id. */
    public TopBarView setLeftText(String text, OnClickListener listener, int color) {
        // The colour stays on left_tv after this call until recovery resets it.
        left_tv.setTextColor(color);
        return showText(left_tv, text, listener);
    }

    public TopBarView setRightText(String text, OnClickListener listener) {
        return showText(right_tv, text, listener);
    }

    /**
     * The colour and size set here also apply to later setRightText(String, listener) calls until
     * recovery resets them.
     */
    public TopBarView setRightText(String text, OnClickListener listener, int colorRes, int textSizeSp) {
        right_tv.setTextColor(getResources().getColor(colorRes));
        right_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return showText(right_tv, text, listener);
    }

    /**
     * A null listener leaves the button visible but clears its click handler.
     */
    private TopBarView showButton(ImageButton button, int drawableRes, OnClickListener listener) {
        button.setImageResource(drawableRes);
        button.setOnClickListener(listener);
        button.setVisibility(VISIBLE);
        return this;
    }

    private TopBarView showText(TextView textView, String text, OnClickListener listener) {
        textView.setText(text);
        textView.setOnClickListener(listener);
        textView.setVisibility(VISIBLE);
        return this;
    }
}
