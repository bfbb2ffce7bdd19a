/*
 * Binds the four views of FindFragmentNew's layout into its fields and clears them again on
 * unbind. The constructor looks up each id in the given root view through ButterKnife's Utils, and
 * the quoted field text names the field if a required view is absent. unbind drops the target
 * reference first, so a second call finds null and throws IllegalStateException.
 */
package com.zenmeto.egold.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public class FindFragmentNew_ViewBinding implements Unbinder {
  private FindFragmentNew target;

  @UiThread
  public FindFragmentNew_ViewBinding(FindFragmentNew target, View source) {
    this.target = target;

    // mGap gets no type check and is kept as a plain View.
    target.mGap = Utils.findRequiredView(source, R.id.status_bar_gap, "field 'mGap'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.find_new_top_bar, "field 'mTopBar'", TopBarView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.find_refresh_view, "field 'mRefreshView'", CoolRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.find_listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGap = null;
    target.mTopBar = null;
    target.mRefreshView = null;
    target.mListView = null;
  }
}
