/*
 * Wires PwdManagerActivity's fields to views under a source view and routes clicks on the jy_ll,
 * pwd_ll and set_gesture_layout rows to the activity's click method. unbind sets those fields to
 * null and detaches the three click listeners, so it must run once and only after the constructor.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class PwdManagerActivity_ViewBinding implements Unbinder {
  private PwdManagerActivity target;

  /**
   * Kept so that unbind can remove the click listeners installed here.
   */
  private View jyView;
  private View pwdView;
  private View gestureView;

  @UiThread
  public PwdManagerActivity_ViewBinding(PwdManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdManagerActivity_ViewBinding(final PwdManagerActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    View view;
    // A single lookup serves both the field and the listener. The message names both, so a missing
    // id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.jy_ll, "field 'jy_ll' and method 'click'");
    target.jy_ll = Utils.castView(view, R.id.jy_ll, "field 'jy_ll'", LinearLayout.class);
    jyView = view;
    // DebouncingOnClickListener drops a further click that arrives before its reset has run on the
    // main thread, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_ll, "field 'pwd_ll' and method 'click'");
    target.pwd_ll = Utils.castView(view, R.id.pwd_ll, "field 'pwd_ll'", LinearLayout.class);
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_gesture_layout, "field 'gestureLayout' and method 'click'");
    target.gestureLayout = Utils.castView(view, R.id.set_gesture_layout, "field 'gestureLayout'", LinearLayout.class);
    gestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.iv_switch_gesture_lock, "field 'mSwitchButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdManagerActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.jy_ll = null;
    target.pwd_ll = null;
    target.gestureLayout = null;
    target.mSwitchButton = null;

    // Removing the listeners drops their references to the activity, which they hold through
    // target.
    jyView.setOnClickListener(null);
    jyView = null;
    pwdView.setOnClickListener(null);
    pwdView = null;
    gestureView.setOnClickListener(null);
    gestureView = null;
  }
}
