/*
 * Connects AccountInfoActivity's fields to views in its layout, sends clicks on the three row
 * layouts to clickListener, and undoes both in unbind. The constructor looks up each required id
 * under source and casts it to the field's type. It keeps the clickable row views in its own
 * fields, so unbind can still detach their listeners after the activity's fields are nulled.
 * unbind may run only once.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  private View phoneLlView;
  private View nameLlView;
  private View wechatLlView;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run;
    // onCreate calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, this throws IllegalStateException, and the
    // description string names the field in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'phone_ll' and method 'clickListener'");
    target.phone_ll = Utils.castView(view, R.id.phone_ll, "field 'phone_ll'", LinearLayout.class);
    phoneLlView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread handles its
    // re-enable post, so a double tap does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_ll, "field 'name_ll' and method 'clickListener'");
    target.name_ll = Utils.castView(view, R.id.name_ll, "field 'name_ll'", LinearLayout.class);
    nameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_ll, "field 'wechat_ll' and method 'clickListener'");
    target.wechat_ll = Utils.castView(view, R.id.wechat_ll, "field 'wechat_ll'", LinearLayout.class);
    wechatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.phone_ll = null;
    target.name_ll = null;
    target.wechat_ll = null;
    target.phone_tv = null;
    target.name_tv = null;
    target.status_tv = null;

    // The binding's own copies are used here because the activity's row fields were nulled just
    // above.
    phoneLlView.setOnClickListener(null);
    phoneLlView = null;
    nameLlView.setOnClickListener(null);
    nameLlView = null;
    wechatLlView.setOnClickListener(null);
    wechatLlView = null;
  }
}
