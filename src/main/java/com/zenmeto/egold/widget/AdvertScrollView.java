/*
 * A ViewFlipper whose children are one TextView per text, built by startWithList, with the slide
 * animations set once in the constructor. Every three seconds the shown text slides up and out
 * while the next slides up in from below. Each TextView's click handler captures its own index and
 * reads the listener field at click time, so a listener set after startWithList still receives
 * taps.
 */
package com.zenmeto.egold.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zenmeto.egold.R;

import java.util.List;

/**
 * The scrolling notice line: shows one text at a time and scrolls the next
 * one up every three seconds. A tap reports the shown text's index and its TextView.
 */
public class AdvertScrollView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public AdvertScrollView(Context context) {
        this(context, null);
    }

    public AdvertScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips, of which each slide takes 500 ms.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. The in-animation goes from 1 (one height
     * below) to 0, the out-animation from 0 to −1 (one height above), and X stays at 0.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Replaces the texts and starts scrolling them (a single text stays still). */
    public void startWithList(List<String> texts) {
        // Stopping and clearing first means a repeat call replaces the old texts instead of
        // appending to them, and the old rows do not flip during the rebuild.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            // Final copies let the anonymous listener capture this row's index and view.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(texts.get(i));
            // One line with an ellipsis at the end, so a long text still fits the single row.
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(getResources().getColor(R.color.cl66));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position, textView);
                }
            });
            // Each child fills the flipper, so the slide distance equals the view height.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With zero or one text, flipping stays off; an empty list leaves the view blank.
        if (texts.size() > 1) startFlipping();
    }
}
