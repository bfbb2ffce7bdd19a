/*
 * Connects LoginRegisterActivity's annotated fields to views found by id under a root view, and
 * wires clicks on the next button and on both WeChat views to the activity's handlers. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the fields and
 * listeners so the views no longer reach the activity, and it may be called only once.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private LoginRegisterActivity target;

  /**
   * Kept apart from target.next_btn because unbind nulls the field before it removes this
   * listener.
   */
  private View nextView;

  private View wechatView;

  private View wechatTvView;

  @UiThread
  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description when the id is missing from the layout,
    // so layout ids and fields must stay in step.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'NextClick'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start two
    // isRegister requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextClick();
      }
    });
    target.account_et = Utils.findRequiredViewAsType(source, R.id.account, "field 'account_et'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat_iv' and method 'wechatClick'");
    target.wechat_iv = Utils.castView(view, R.id.wechat, "field 'wechat_iv'", ImageView.class);
    wechatView = view;
    // The image and the text below both route to the same wechatClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_tv, "field 'wechat_tv' and method 'wechatClick'");
    target.wechat_tv = Utils.castView(view, R.id.wechat_tv, "field 'wechat_tv'", TextView.class);
    wechatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegisterActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next_btn = null;
    target.account_et = null;
    target.wechat_iv = null;
    target.wechat_tv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatTvView.setOnClickListener(null);
    wechatTvView = null;
  }
}
