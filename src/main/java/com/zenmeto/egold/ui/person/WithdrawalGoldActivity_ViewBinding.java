/*
 * Binds the withdrawal menu's top bar and its two image entries from the given root into the
 * activity. Debounced clicks on both entries go to the activity's click(View), which tells them
 * apart by id. unbind clears the three fields, removes both listeners, and throws if the binding
 * was already cleared.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class WithdrawalGoldActivity_ViewBinding implements Unbinder {
  private WithdrawalGoldActivity target;

  /**
   * Kept only so that unbind can detach the listener from the exact view it was set on.
   */
  private View jdztView;

  private View kdView;

  @UiThread
  public WithdrawalGoldActivity_ViewBinding(WithdrawalGoldActivity target) {
    // A binding made with only the activity searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalGoldActivity_ViewBinding(final WithdrawalGoldActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.jdzt_tv, "field 'jdzt_tv' and method 'click'");
    target.jdzt_tv = Utils.castView(view, R.id.jdzt_tv, "field 'jdzt_tv'", ImageView.class);
    jdztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener drops rapid repeat taps, so a double tap opens one screen, not
        // two.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kd_tv, "field 'kd_tv' and method 'click'");
    target.kd_tv = Utils.castView(view, R.id.kd_tv, "field 'kd_tv'", ImageView.class);
    kdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalGoldActivity target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.jdzt_tv = null;
    target.kd_tv = null;

    jdztView.setOnClickListener(null);
    jdztView = null;
    kdView.setOnClickListener(null);
    kdView = null;
  }
}
