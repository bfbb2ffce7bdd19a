/*
 * Connects InvoiceActivity's fields to its layout with ButterKnife. The constructor looks up
 * eleven views. type_tv, person_ll, company_ll and submit_tv all send clicks to the single
 * target.click(View), which tells them apart by id. These four views are also kept in this object,
 * so unbind() can detach their listeners after nulling the target's fields. unbind() throws if
 * called twice.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View personView;

  private View companyView;

  private View submitView;

  private View typeView;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Views are looked up in the decor view, so setContentView must run before binding, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, then cast and stored in its field.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.invoice_tv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoice_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'click'");
    target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets click switch on v.getId(); here v is type_tv.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_ll, "field 'person_ll' and method 'click'");
    target.person_ll = Utils.castView(view, R.id.person_ll, "field 'person_ll'", LinearLayout.class);
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_ll, "field 'company_ll' and method 'click'");
    target.company_ll = Utils.castView(view, R.id.company_ll, "field 'company_ll'", LinearLayout.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // item_ll, the two EditTexts and the two checkboxes get no listener here; only the activity's
    // code changes their state.
    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    target.company_et = Utils.findRequiredViewAsType(source, R.id.company_et, "field 'company_et'", EditText.class);
    target.number_et = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'number_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'click'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // A missing checkbox id throws here with the field name, after the earlier listeners have
    // already been attached.
    target.person_cb = Utils.findRequiredViewAsType(source, R.id.person_cb, "field 'person_cb'", CheckBox.class);
    target.company_cb = Utils.findRequiredViewAsType(source, R.id.company_cb, "field 'company_cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.topbar = null;
    target.invoice_tv = null;
    target.type_tv = null;
    target.person_ll = null;
    target.company_ll = null;
    target.item_ll = null;
    target.company_et = null;
    target.number_et = null;
    target.submit_tv = null;
    target.person_cb = null;
    target.company_cb = null;

    // Listeners are removed through the stored views because the target's fields are already null.
    typeView.setOnClickListener(null);
    typeView = null;
    personView.setOnClickListener(null);
    personView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
