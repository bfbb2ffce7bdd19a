/*
 * Connects AddAddressActivity's eight view fields and sends clicks on next, address_ll and
 * image_iv to click. image_iv gets a listener but no field on the activity. The three clickable
 * views are also kept here, so unbind can detach their listeners after nulling the activity's
 * fields. unbind may run only once.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View nextView;
  private View addressLlView;
  private View imageIvView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches from the window's decor view, so the layout must already be set; onCreate calls
    // setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field from the
    // description string.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    // The debouncing listener ignores further clicks until the main thread handles its re-enable
    // post. This backs up the disabled next button against a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.tel_tv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'tel_tv'", EditText.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", EditText.class);
    target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'address_ll' and method 'click'");
    target.address_ll = Utils.castView(view, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound only for its click, so no cast is needed and the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.image_iv, "method 'click'");
    imageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;
    target.address_tv = null;
    target.name_et = null;
    target.tel_tv = null;
    target.num_tv = null;
    target.address_et = null;
    target.address_ll = null;

    // These views come from the binding's own fields, since the activity's copies were just
    // cleared.
    nextView.setOnClickListener(null);
    nextView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    imageIvView.setOnClickListener(null);
    imageIvView = null;
  }
}
