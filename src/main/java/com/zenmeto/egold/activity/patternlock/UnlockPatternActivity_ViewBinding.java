/*
 * Binds the unlock screen's views and the forgot-link click for ButterKnife. The constructor looks
 * up each id in a root view, assigns the results into the activity's fields and attaches a click
 * forwarder. unbind reverses this and may be called only once.
 */
package com.zenmeto.egold.activity.patternlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.CircleImageView;
import com.gartevik.patternguesturelock.PatternView;

/**
 * 解锁手势视图绑定
 */

public class UnlockPatternActivity_ViewBinding implements Unbinder {

    private UnlockPatternActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View forgotPatternView;

    @UiThread
    public UnlockPatternActivity_ViewBinding(UnlockPatternActivity target) {
        // The window's decor view is used as the lookup root, so any view in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnlockPatternActivity_ViewBinding(final UnlockPatternActivity target, View source) {
        this.target = target;

        View view;
        // The description strings name the field in the exception ButterKnife throws when a view
        // is missing or has another type.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhone'", TextView.class);
        target.tvPatternStatus = Utils.findRequiredViewAsType(source, R.id.tv_pattern_status, "field 'tvPatternStatus'", TextView.class);
        target.mPatternView = Utils.findRequiredViewAsType(source, R.id.patternView, "field 'mPatternView'", PatternView.class);
        view = Utils.findRequiredView(source, R.id.tv_forgot_pattern_pwd, "field 'tvForgotPattern' and method 'onClick'");
        target.tvForgotPattern = Utils.castView(view, R.id.tv_forgot_pattern_pwd, "field 'tvForgotPattern'", TextView.class);
        forgotPatternView = view;
        // Forwards to target.onClick, with ButterKnife's debouncing filtering rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnlockPatternActivity target = this.target;
        // target is nulled first, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAvatar = null;
            target.tvPhone = null;
            target.tvPatternStatus = null;
            target.mPatternView = null;
            target.tvForgotPattern = null;
            forgotPatternView.setOnClickListener(null);
            forgotPatternView = null;
        }
    }
}
