/*
 * A composite view that inflates the vertical_text_view layout into itself and forwards
 * background, text, color and size changes to the inner container and text view. Only the
 * two-argument constructor inflates the layout, and the setters depend on the views it finds.
 */
package com.zenmeto.egold.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;

public class VerticalTextView extends LinearLayout {

    private TextView textView;
    private String text;
    private LinearLayout container;
    private Context context;
    private int textColor;
    /**
     * Only records the last size; 15 is not applied to the TextView unless setTextSize is called.
     */
    private int textSize = 15;

    public VerticalTextView(Context context) {
        super(context);
        this.context = context;
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Stored only; the inflated TextView keeps whatever color its layout gives it.
        this.textColor = getResources().getColor(R.color.white);
        View view = LayoutInflater.from(context).inflate(R.layout.vertical_text_view, this, true);
        container = (LinearLayout) view.findViewById(R.id.llLayout);
        textView = (TextView) view.findViewById(R.id.textView);

    }

    public void setBackground(int id) {
        container.setBackgroundResource(id);
    }

    public void setText(String s) {
        this.text = s;
        textView.setText(text);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        textView.setTextColor(textColor);
    }

    public void setTextSize(int size) {
        this.textSize = size;
        // TextView.setTextSize(float) interprets the value in sp.
        textView.setTextSize(textSize);
    }

}
