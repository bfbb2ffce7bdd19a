/*
 * Finds AddressTpl's five views by id, fills its fields, and sends clicks on item_ll and modify_iv
 * to its click method. unbind clears the fields and detaches both listeners.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class AddressTpl_ViewBinding implements Unbinder {
  private AddressTpl target;

  /**
   * Kept only so unbind can remove the listeners set on these two views.
   */
  private View itemLlClickView;
  private View modifyIvClickView;

  @UiThread
  public AddressTpl_ViewBinding(AddressTpl target) {
    this(target, target);
  }

  @UiThread
  public AddressTpl_ViewBinding(final AddressTpl target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and the method if item_ll is missing. castView
    // also throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", RelativeLayout.class);
    itemLlClickView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has handled the
    // previous one, so a quick double tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_iv, "field 'modify_iv' and method 'click'");
    target.modify_iv = Utils.castView(view, R.id.modify_iv, "field 'modify_iv'", ImageView.class);
    modifyIvClickView = view;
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
    AddressTpl target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.name_tv = null;
    target.address_tv = null;
    target.phone_tv = null;
    target.modify_iv = null;

    // Removing the listeners stops them from calling click on the released template.
    itemLlClickView.setOnClickListener(null);
    itemLlClickView = null;
    modifyIvClickView.setOnClickListener(null);
    modifyIvClickView = null;
  }
}
