package com.zenmeto.egold.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmeto.egold.view.PhoneEditText;

/**
 * The clearable input: the same thing as view.PhoneEditText (clear icon at
 * the right end while there is text; tapping it empties the field), under the name the layouts use.
 */
public class ClearEditText extends PhoneEditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
