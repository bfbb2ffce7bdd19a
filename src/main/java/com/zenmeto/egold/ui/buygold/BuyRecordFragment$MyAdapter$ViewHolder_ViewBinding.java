/*
 * Sets the four view fields of a buy-record row holder by id under the row view and clears them in
 * unbind. Only the two-argument constructor exists, because a holder is not a View and has no
 * window, so the caller must pass the row view as source.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyRecordFragment$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyRecordFragment.MyAdapter.ViewHolder target;

  @UiThread
  public BuyRecordFragment$MyAdapter$ViewHolder_ViewBinding(BuyRecordFragment.MyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.status_iv = Utils.findRequiredViewAsType(source, R.id.status, "field 'status_iv'", ImageView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone_tv'", TextView.class);
    // weight_tv is read from id tv_weight, not from a weight id.
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'weight_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordFragment.MyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the fields again.
    this.target = null;

    // statusImageView is not touched here; the holder sets it itself.
    target.status_iv = null;
    target.phone_tv = null;
    target.weight_tv = null;
    target.time_tv = null;
  }
}
