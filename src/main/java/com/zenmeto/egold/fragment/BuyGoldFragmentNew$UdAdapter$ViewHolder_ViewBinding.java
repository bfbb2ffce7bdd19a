/*
 * Fills the four view fields of a rise/fall row holder from a row view and later clears them. The
 * constructor looks each view up by id through ButterKnife's Utils.findRequiredViewAsType, which
 * fails when an id is missing or has the wrong type. unbind empties the holder's fields.
 */
package com.zenmeto.egold.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldFragmentNew$UdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyGoldFragmentNew.UdAdapter.ViewHolder target;

  @UiThread
  public BuyGoldFragmentNew$UdAdapter$ViewHolder_ViewBinding(BuyGoldFragmentNew.UdAdapter.ViewHolder target, View source) {
    this.target = target;

    target.up_down_ll = Utils.findRequiredViewAsType(source, R.id.up_down_ll, "field 'up_down_ll'", LinearLayout.class);
    target.ud_income_tv = Utils.findRequiredViewAsType(source, R.id.ud_income_tv, "field 'ud_income_tv'", TextView.class);
    target.ud_annualrate_tv = Utils.findRequiredViewAsType(source, R.id.ud_annualrate_tv, "field 'ud_annualrate_tv'", TextView.class);
    target.ud_des_tv = Utils.findRequiredViewAsType(source, R.id.ud_des_tv, "field 'ud_des_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldFragmentNew.UdAdapter.ViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here before
    // touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.up_down_ll = null;
    target.ud_income_tv = null;
    target.ud_annualrate_tv = null;
    target.ud_des_tv = null;
  }
}
