package com.zenmeto.egold.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmeto.egold.widget.ClearEditText;

/**
 * The password input of the person screens: a widget.ClearEditText.
 */
public class CEditText extends ClearEditText {
    public CEditText(Context context) {
        super(context);
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
