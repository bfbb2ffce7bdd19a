/*
 * Connects MyAccountActivity's @BindView fields and its @OnClick method to the layout.
 * ButterKnife.bind(this) in the activity locates this class by the name
 * MyAccountActivity_ViewBinding. The constructor looks up each view under a root view and assigns
 * it to the target's field. For every id listed in @OnClick it installs a debouncing listener that
 * forwards to clickListener, and it keeps that view in a private field. unbind later uses those
 * private fields to remove the listeners, and it also nulls the target's fields. The binding holds
 * the target until unbind runs, and unbind may run only once.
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
import com.zenmeto.egold.widget.CircleImageView;
import com.zenmeto.egold.widget.TopBarView;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call finds null and throws.
   */
  private MyAccountActivity target;

  /**
   * This field and the ten like it below keep the clickable views only so that unbind can remove
   * their listeners.
   */
  private View personView;

  private View setpwdView;

  private View bankView;

  private View versonLayoutView;

  private View cleanLayoutView;

  private View cleanTextView;

  private View aboutView;

  private View versonTextView;

  private View addressView;

  private View jyView;

  private View loginOutView;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, carrying the quoted description, if the
    // id is absent or the view is not a TopBarView.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Looks the view up and casts it in two steps because the same View is needed both for the
    // field and for the listener.
    view = Utils.findRequiredView(source, R.id.person_ll, "field 'person_ll' and method 'clickListener'");
    target.person_ll = Utils.castView(view, R.id.person_ll, "field 'person_ll'", LinearLayout.class);
    personView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it with a post to the view. Two taps that land before that post runs call
    // clickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_ll, "field 'bank_ll' and method 'clickListener'");
    target.bank_ll = Utils.castView(view, R.id.bank_ll, "field 'bank_ll'", LinearLayout.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setpwd_ll, "field 'setpwd_ll' and method 'clickListener'");
    target.setpwd_ll = Utils.castView(view, R.id.setpwd_ll, "field 'setpwd_ll'", LinearLayout.class);
    setpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // Bound without a listener, which matches push_ll's absence from the @OnClick list.
    target.push_ll = Utils.findRequiredViewAsType(source, R.id.push_ll, "field 'push_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'address_ll' and method 'clickListener'");
    target.address_ll = Utils.castView(view, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verson_ll, "field 'verson_ll' and method 'clickListener'");
    target.verson_ll = Utils.castView(view, R.id.verson_ll, "field 'verson_ll'", LinearLayout.class);
    versonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_ll, "field 'clean_ll' and method 'clickListener'");
    target.clean_ll = Utils.castView(view, R.id.clean_ll, "field 'clean_ll'", LinearLayout.class);
    cleanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_ll, "field 'about_ll' and method 'clickListener'");
    target.about_ll = Utils.castView(view, R.id.about_ll, "field 'about_ll'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // head_iv and account_tv get no listener. Note that the layout id R.id.account fills the field
    // account_tv.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    target.account_tv = Utils.findRequiredViewAsType(source, R.id.account, "field 'account_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jy_tv, "field 'jy_tv' and method 'clickListener'");
    target.jy_tv = Utils.castView(view, R.id.jy_tv, "field 'jy_tv'", TextView.class);
    jyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verson_tv, "field 'verson_tv' and method 'clickListener'");
    target.verson_tv = Utils.castView(view, R.id.verson_tv, "field 'verson_tv'", TextView.class);
    versonTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // The layout id R.id.login_out fills the field login_out_tv and also forwards its clicks to
    // clickListener.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'login_out_tv' and method 'clickListener'");
    target.login_out_tv = Utils.castView(view, R.id.login_out, "field 'login_out_tv'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_tv, "field 'clean_tv' and method 'clickListener'");
    target.clean_tv = Utils.castView(view, R.id.clean_tv, "field 'clean_tv'", TextView.class);
    cleanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // cache is the label that cacheHandler reads and writes for the cache size.
    target.cache = Utils.findRequiredViewAsType(source, R.id.cache, "field 'cache'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    // Guards against a second call: once this.target is null, unbinding again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to the views.
    target.topbar = null;
    target.person_ll = null;
    target.bank_ll = null;
    target.setpwd_ll = null;
    target.push_ll = null;
    target.address_ll = null;
    target.verson_ll = null;
    target.clean_ll = null;
    target.about_ll = null;
    target.head_iv = null;
    target.account_tv = null;
    target.jy_tv = null;
    target.verson_tv = null;
    target.login_out_tv = null;
    target.clean_tv = null;
    target.cache = null;

    // Each listener is an anonymous class that holds target, so detaching it stops the views from
    // keeping the activity reachable.
    personView.setOnClickListener(null);
    personView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    setpwdView.setOnClickListener(null);
    setpwdView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    versonLayoutView.setOnClickListener(null);
    versonLayoutView = null;
    cleanLayoutView.setOnClickListener(null);
    cleanLayoutView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    jyView.setOnClickListener(null);
    jyView = null;
    versonTextView.setOnClickListener(null);
    versonTextView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    cleanTextView.setOnClickListener(null);
    cleanTextView = null;
  }
}
