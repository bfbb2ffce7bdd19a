/*
 * Binds SelectCityTpl's city_tv and routes its clicks to nextClick through a debouncing listener.
 * The constructor finds the view in source, failing if it is absent or not a TextView. unbind
 * clears the field, removes the listener and throws if called a second time.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class SelectCityTpl_ViewBinding implements Unbinder {
  private SelectCityTpl tpl;

  /**
   * Holds the clicked view separately so unbind can still detach its listener after city_tv is set
   * to null.
   */
  private View clickView;

  @UiThread
  public SelectCityTpl_ViewBinding(SelectCityTpl tpl) {
    this(tpl, tpl);
  }

  @UiThread
  public SelectCityTpl_ViewBinding(final SelectCityTpl tpl, View source) {
    this.tpl = tpl;

    View view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'nextClick'");
    tpl.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        tpl.nextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityTpl tpl = this.tpl;
    if (tpl == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.tpl = null;

    tpl.city_tv = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
