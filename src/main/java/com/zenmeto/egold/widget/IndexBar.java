/*
 * Vertical A–Z index bar that reports which letter a finger is over. Construction inflates the
 * letter column and adds a floating letter overlay to the top-level activity's window. After
 * layout it sums the child heights into itemHeight. Each touch event maps its y position onto the
 * 26 letters, updates the overlay text and calls the listener. A down event shows the overlay, and
 * an up or cancel hides it. Detaching removes the overlay, and re-attaching adds a new one.
 */
package com.zenmeto.egold.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;

import java.util.ArrayList;

public class IndexBar extends FrameLayout {
    private OnIndexChangeListener listener;
    private LinearLayout lettersLayout;
    /**
     * The touch mapping divides by this array's length, not by the child count, so the layout's
     * rows should match these 26 letters.
     */
    private char[] letters = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    private ArrayList<TextView> letterViews = new ArrayList<>();
    private int itemHeight = 0;
    private TextView overlayView;
    private Context context;

    public IndexBar(Context context) {
        super(context);
        init(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    //显示遮罩
    private void showOverlay() {
        // The overlay is not focusable or touchable, so it never takes touches from the screen
        // beneath. It starts invisible until a touch goes down.
        final TextView overlayView = (TextView) View.inflate(context, R.layout.view_alpha_overlay, null);
        overlayView.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        Activity activity = (Activity) context;
        // Climbs to the outermost parent activity so the window manager used is the top-level one.
        // onDetachedFromWindow climbs the same way to remove the view.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlayView, layoutParams);
        this.overlayView = overlayView;
    }

    private void init(final Context context) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_indexbar, IndexBar.this);
        lettersLayout = (LinearLayout) findViewById(R.id.letters);
        showOverlay();
        // Deferred until after layout, since child heights are zero before the first layout pass.
        // Only the visible part of each child is counted.
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < lettersLayout.getChildCount(); i++) {
                    TextView childView = (TextView) lettersLayout.getChildAt(i);
                    letterViews.add(childView);
                    Rect bounds = new Rect();
                    childView.getLocalVisibleRect(bounds);
                    itemHeight += bounds.bottom - bounds.top;
                }
            }
        });
    }

    public OnIndexChangeListener getListener() {
        return listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init already added an overlay, so this only re-adds one after a detach has cleared the
        // field.
        if (overlayView == null) {
            showOverlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Activity activity = (Activity) context;
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(overlayView);
        overlayView = null;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int touchY = (int) event.getY();
        // Example: itemHeight 520 and touchY 130 give 130/520*26 = 6.5, truncated to 6, which is
        // 'G'.
        int position = (int) (touchY * 1.0 / itemHeight * letters.length);
        // a drag can leave the bar, keep the index inside the letters
        if (position < 0) {
            position = 0;
        } else if (position >= letters.length) {
            position = letters.length - 1;
        }
        overlayView.setText(letters[position] + "");
        // Fires on every event, moves included, so the same letter can be reported many times in a
        // row.
        if (listener != null) {
            listener.onIndexChange(letters[position]);
        }
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                overlayView.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_DOWN:
                overlayView.setVisibility(View.VISIBLE);
                break;
        }

        // Consumes every event so that moves and the final up keep coming to this view.
        return true;
    }

    public void setListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    public interface OnIndexChangeListener {
        void onIndexChange(char c);
    }
}
