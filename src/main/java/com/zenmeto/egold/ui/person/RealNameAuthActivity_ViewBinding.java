/*
 * Binds the real-name authentication screen's views into the activity's fields and clears them
 * again. A constructor looks up each view by id and assigns it, and unbind() nulls every field and
 * can run only once per binding. No click handlers are wired here.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  private RealNameAuthActivity target;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout change fails at bind time and not later at first use; the string names the field in
    // that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // The view with id next is assigned to next_btn, so changing either name means keeping this id
    // and field in step.
    target.next_btn = Utils.findRequiredViewAsType(source, R.id.next, "field 'next_btn'", Button.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.card_et = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'card_et'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.agreement_tv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreement_tv'", TextView.class);
    target.ivClearName = Utils.findRequiredViewAsType(source, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
    target.ivClearIdCard = Utils.findRequiredViewAsType(source, R.id.iv_clear_id_card, "field 'ivClearIdCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // Clearing target first makes a second unbind() call throw instead of silently nulling an
    // already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next_btn = null;
    target.name_et = null;
    target.card_et = null;
    target.checkbox = null;
    target.agreement_tv = null;
    target.ivClearName = null;
    target.ivClearIdCard = null;
  }
}
