/*
 * Binds MyBankActivity's annotated fields to the layout, in the form ButterKnife expects. The
 * constructor looks up each view under the root view and assigns it to the target. For next and
 * unbuild_tv it also installs debouncing listeners that forward to click, and keeps those two
 * views so that unbind can detach them. unbind nulls the target's fields and the listeners, and it
 * throws if it is called a second time.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class MyBankActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which lets it detect a repeated call.
   */
  private MyBankActivity target;

  /**
   * nextView and unbuildView are kept only so that unbind can remove their click listeners.
   */
  private View nextView;

  private View unbuildView;

  @UiThread
  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, carrying the quoted description, if the id is missing or the
    // view has the wrong type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances, so a
    // double tap landing before the re-enable post runs calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These views only display data, so they get no listener.
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbuild_tv, "field 'unbuild_tv' and method 'click'");
    target.unbuild_tv = Utils.castView(view, R.id.unbuild_tv, "field 'unbuild_tv'", TextView.class);
    unbuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.save_tv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'save_tv'", TextView.class);
    target.bank_ll = Utils.findRequiredViewAsType(source, R.id.bank_ll, "field 'bank_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;
    target.image_iv = null;
    target.bank_tv = null;
    target.card_tv = null;
    target.unbuild_tv = null;
    target.save_tv = null;
    target.bank_ll = null;

    // Detaching each listener drops the anonymous class that held target, so the views no longer
    // keep the activity reachable.
    nextView.setOnClickListener(null);
    nextView = null;
    unbuildView.setOnClickListener(null);
    unbuildView = null;
  }
}
