/*
 * Binds the product detail views into GoldListDetailActivity and makes the buy button call the
 * activity's click(View). The button view is kept here so unbind can remove its listener after
 * clearing the activity's fields.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class GoldListDetailActivity_ViewBinding implements Unbinder {
  private GoldListDetailActivity target;

  /**
   * Held only so unbind can detach the buy button's listener.
   */
  private View nowBuyView;

  /**
   * Uses the window's decor view as root, so the content view has to be set first, as the activity
   * does before binding.
   */
  @UiThread
  public GoldListDetailActivity_ViewBinding(GoldListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldListDetailActivity_ViewBinding(final GoldListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    // The layout id name_tv fills the field namtv_tv; the two names differ, and both must stay as
    // they are for the binding to match.
    target.namtv_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'namtv_tv'", TextView.class);
    target.purityDes_tv = Utils.findRequiredViewAsType(source, R.id.purityDes_tv, "field 'purityDes_tv'", TextView.class);
    target.weightDes_tv = Utils.findRequiredViewAsType(source, R.id.weightDes_tv, "field 'weightDes_tv'", TextView.class);
    target.sizeDes_tv = Utils.findRequiredViewAsType(source, R.id.sizeDes_tv, "field 'sizeDes_tv'", TextView.class);
    target.feeDes_tv = Utils.findRequiredViewAsType(source, R.id.feeDes_tv, "field 'feeDes_tv'", TextView.class);
    target.remarks_tv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarks_tv'", TextView.class);
    // Found as a plain view first so the same object serves as the typed field, the stored
    // reference and the listener target.
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'now_buy' and method 'click'");
    target.now_buy = Utils.castView(view, R.id.now_buy, "field 'now_buy'", TextView.class);
    nowBuyView = view;
    // The debouncing listener drops a tap that comes while the previous one is still being
    // handled, so one quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view because the activity's click switches on its id.
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldListDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.image_iv = null;
    target.namtv_tv = null;
    target.purityDes_tv = null;
    target.weightDes_tv = null;
    target.sizeDes_tv = null;
    target.feeDes_tv = null;
    target.remarks_tv = null;
    target.now_buy = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // listener.
    nowBuyView.setOnClickListener(null);
    nowBuyView = null;
  }
}
