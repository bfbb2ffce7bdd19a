/*
 * Wires an ExistGoldTpl's five display views and its item_ll container to views found by id under
 * a source view, and makes taps on item_ll call the template's click(); unbind undoes both, and
 * may run only once.
 */
package com.zenmeto.egold.tpl;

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

public class ExistGoldTpl_ViewBinding implements Unbinder {
  private ExistGoldTpl target;

  private View itemLlView;

  @UiThread
  public ExistGoldTpl_ViewBinding(ExistGoldTpl target) {
    // The template itself is the search root, so its own view tree must contain every id listed
    // below.
    this(target, target);
  }

  @UiThread
  public ExistGoldTpl_ViewBinding(final ExistGoldTpl target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException, quoting the description string, when an id is
    // absent or its view has another type.
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.label_1_iv = Utils.findRequiredViewAsType(source, R.id.label_1_iv, "field 'label_1_iv'", ImageView.class);
    target.label_2_iv = Utils.findRequiredViewAsType(source, R.id.label_2_iv, "field 'label_2_iv'", ImageView.class);
    // Kept in a field so unbind can still remove the listener after the target's own reference is
    // cleared.
    itemLlView = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(itemLlView, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    // Debounced: a second tap that arrives before clicks are re-enabled on the main thread is
    // dropped, so a quick double tap calls click() once.
    itemLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExistGoldTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_iv = null;
    target.name_tv = null;
    target.address_tv = null;
    target.label_1_iv = null;
    target.label_2_iv = null;
    target.item_ll = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
