/*
 * Attaches BuildingBankcardActivity's fields to views found by id under a root view: topbar, name,
 * et_bank, next and bank_hint_tv. The next view also gets a debouncing listener that calls
 * nextClick. unbind reverses all of this by nulling the fields and removing the listener.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class BuildingBankcardActivity_ViewBinding implements Unbinder {
  private BuildingBankcardActivity target;

  private View nextView;

  @UiThread
  public BuildingBankcardActivity_ViewBinding(BuildingBankcardActivity target) {
    // Looks up views from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingBankcardActivity_ViewBinding(final BuildingBankcardActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name, "field 'name_tv'", TextView.class);
    target.bank_et = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'bank_et'", ClearEditText.class);
    // findRequiredView throws when the id is absent under the root, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClick();
      }
    });
    target.bank_hint_tv = Utils.findRequiredViewAsType(source, R.id.bank_hint_tv, "field 'bank_hint_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingBankcardActivity target = this.target;
    // Throws if unbind already ran, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.name_tv = null;
    target.bank_et = null;
    target.next_btn = null;
    target.bank_hint_tv = null;

    // Detaching the listener drops the reference it holds to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
