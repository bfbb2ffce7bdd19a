/*
 * Builds one clickable child per adapter item and mirrors the adapter's selected positions onto
 * the children's selected state; the adapter keeps a reference back to this layout, so a selection
 * set on it is redrawn here.
 */
package com.zenmeto.egold.widget.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tag layout: a FlowLayout filled from a TagAdapter, telling the
 * OnTagClickListener which tag was tapped. Selected tags are shown through View.setSelected.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Attaching first lets setSelectedList on this adapter call showSelection on this layout
        // later.
        adapter.attach(this);
        // Drops the previous adapter's tags so child indexes line up with item positions.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setAdapter still gets
                    // taps.
                    if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tag);
        }
        showSelection();
    }

    void showSelection() {
        // Child i is item i because setAdapter adds them in order with no other children.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(adapter.isSelected(i));
        }
    }
}
