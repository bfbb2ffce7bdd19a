/*
 * Sets BuyRecordFragment's listView and hint_tv fields by id under the fragment's root view and
 * clears them in unbind. Only the two-argument form exists, so the caller supplies the inflated
 * root as source.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ListViewForScrollView;

public class BuyRecordFragment_ViewBinding implements Unbinder {
  private BuyRecordFragment target;

  @UiThread
  public BuyRecordFragment_ViewBinding(BuyRecordFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListViewForScrollView.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordFragment target = this.target;
    // Calling unbind a second time throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.hint_tv = null;
  }
}
