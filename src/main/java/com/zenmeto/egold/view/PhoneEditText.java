/*
 * An EditText that shows a clear icon at its right end while it holds text, and empties itself
 * when a touch is released over the icon area. onTextChanged switches the compound drawable on
 * each edit. onTouchEvent checks each ACTION_UP position against the rightmost strip, one icon
 * wide, and then passes every event to the normal EditText handling.
 */
package com.zenmeto.egold.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zenmeto.egold.R;

public class PhoneEditText extends EditText {
    Drawable clearDrawable;
    private Context context;
    public PhoneEditText(Context context) {
        // Delegates with null attributes, so every instance loads the clear drawable.
        this(context,null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initClearDrawable();
    }

    private void initClearDrawable(){
        clearDrawable = getResources().getDrawable(R.mipmap.clear);
        // The bounds must be set because setCompoundDrawables, unlike its intrinsic-bounds
        // variant, draws with the bounds already on the drawable.
        clearDrawable.setBounds(0,0,clearDrawable.getIntrinsicWidth(),clearDrawable.getIntrinsicHeight());
    }

    /**
     * For example, a width of 600 and an icon width of 48 accept x strictly between 552 and 600;
     * padding is not subtracted.
     */
    private boolean isClearIconTouched(float eventX){
        //当我们触摸的位置在输入框的宽度之内，并且在右边删除图标的位置之内则返回true
        return eventX > getWidth()-clearDrawable.getIntrinsicWidth() && eventX < getWidth();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text.length() >0){
            // Empty text, including the text left after a clear tap, removes the icon.
            setCompoundDrawables(null,null,clearDrawable,null);
        }else{
            setCompoundDrawables(null,null,null,null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearDrawable != null){
            switch (event.getAction()){
                case MotionEvent.ACTION_UP:
                    float mLastClickPositionX = event.getX();
                    if (isClearIconTouched(mLastClickPositionX)){
                        // Setting empty text triggers onTextChanged, which hides the icon.
                        setText("");
                    }
                    break;
            }
        }
        // The event always continues to the platform handler, so cursor placement and focus work
        // as usual, even after a clear.
        return super.onTouchEvent(event);
    }
}
