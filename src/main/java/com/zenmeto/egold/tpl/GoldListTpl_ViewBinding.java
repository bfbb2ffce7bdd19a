/*
 * Binds GoldListTpl's row container, image and three text views by id, and makes a tap on the
 * container call the template's click(). unbind clears the fields and detaches the listener, after
 * which this binding cannot be used again.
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

public class GoldListTpl_ViewBinding implements Unbinder {
  private GoldListTpl target;

  /**
   * Held apart from target.item_ll so the listener can be removed even after the target's field is
   * nulled.
   */
  private View itemLlView;

  @UiThread
  public GoldListTpl_ViewBinding(GoldListTpl target) {
    this(target, target);
  }

  @UiThread
  public GoldListTpl_ViewBinding(final GoldListTpl target, View source) {
    this.target = target;

    // One lookup serves both the field and the click method; castView then demands a
    // RelativeLayout and throws IllegalStateException otherwise.
    itemLlView = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(itemLlView, R.id.item_ll, "field 'item_ll'", RelativeLayout.class);
    // Debounced so that a rapid second tap, arriving before the main thread re-enables clicks, is
    // dropped and click() does not start the detail screen twice.
    itemLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldListTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.image_iv = null;
    target.name_tv = null;
    target.desc_tv = null;
    target.weight_tv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
