/*
 * Binds BuildBankcardTwoActivity's views by id from a root view and stores them in its fields:
 * topbar, bank_tv, next, bank_iv and et_phone. Only next gets a click listener, a debouncing one
 * that calls nextClick. unbind nulls the five fields and removes that listener.
 */
package com.zenmeto.egold.ui.person;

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

public class BuildBankcardTwoActivity_ViewBinding implements Unbinder {
  private BuildBankcardTwoActivity target;

  private View nextView;

  @UiThread
  public BuildBankcardTwoActivity_ViewBinding(BuildBankcardTwoActivity target) {
    // Uses the decor view of the activity's window as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildBankcardTwoActivity_ViewBinding(final BuildBankcardTwoActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    // The debouncing listener ignores taps that arrive right after an accepted one, so a quick
    // double tap calls nextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClick();
      }
    });
    target.bank_iv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bank_iv'", ImageView.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone_et'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildBankcardTwoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.bank_tv = null;
    target.next_btn = null;
    target.bank_iv = null;
    target.phone_et = null;

    // nextView is kept separately so the listener can be detached after the activity's next_btn
    // field has been set to null.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
