/*
 * Fills the three view fields of a TermAdapter row holder from a row view, using required lookups
 * that also check each view's type. unbind sets those fields back to null so the holder drops the
 * row's views. The binding is single-use: once unbind has cleared the holder reference, another
 * call to unbind throws IllegalStateException.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldFragment1$TermAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyGoldFragment1.TermAdapter.ViewHolder holder;

  @UiThread
  public BuyGoldFragment1$TermAdapter$ViewHolder_ViewBinding(
      BuyGoldFragment1.TermAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.regular_ll = Utils.findRequiredViewAsType(view, R.id.regular_ll, "field 'regular_ll'", LinearLayout.class);
    holder.current_dec_tv = Utils.findRequiredViewAsType(view, R.id.current_dec_tv, "field 'current_dec_tv'", TextView.class);
    holder.current_annu_tv = Utils.findRequiredViewAsType(view, R.id.current_annu_tv, "field 'current_annu_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldFragment1.TermAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields, so a repeated call reaches the null
    // check above and throws.
    this.holder = null;

    holder.regular_ll = null;
    holder.current_dec_tv = null;
    holder.current_annu_tv = null;
  }
}
