/*
 * Binds the top bar, refresh view and RecyclerView of FindFragment's layout into its fields by id,
 * and sets those fields back to null on unbind. Each lookup goes through ButterKnife's Utils with
 * a type check for that view. The target reference is cleared before the fields, so a second call
 * to unbind throws IllegalStateException instead of touching a released fragment.
 */
package com.zenmeto.egold.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // Each id must exist under source; if one does not, the quoted text identifies the field in
    // the error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.find_top_bar, "field 'mTopBar'", TopBarView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.find_refresh_view, "field 'mRefreshView'", CoolRefreshView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
  }
}
