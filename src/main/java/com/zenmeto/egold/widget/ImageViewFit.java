/*
 * ImageView whose height follows its measured width by a fixed ratio. The ratio comes from a
 * constructor argument or the first ImageViewFit styleable attribute, and onMeasure applies it
 * after normal measuring.
 */
package com.zenmeto.egold.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenmeto.egold.R;

public class ImageViewFit extends ImageView {
    /**
     * Height divided by width; 0 leaves measuring to ImageView.
     */
    private float aspectRatio = 0;

    public ImageViewFit(Context context) {
        super(context);
    }

    public ImageViewFit(Context context, float aspectRatio) {
        super(context);
        this.aspectRatio = aspectRatio;
    }

    public ImageViewFit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewFit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewFit, defStyleAttr, 0);
        aspectRatio = a.getFloat(0, 0);
        a.recycle();
    }

    /**
     * This constructor reads no attribute, so the ratio stays 0.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageViewFit(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured width of 300 with a ratio of 0.5 gives a height of 150, and any
        // fraction is truncated.
        if (aspectRatio != 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * aspectRatio));
        }
    }

}
