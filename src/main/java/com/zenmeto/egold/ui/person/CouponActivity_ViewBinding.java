/*
 * Binds CouponActivity's top bar, three tab labels, their underline views and the pager by id
 * under a root view. Taps on each tab label go to the activity's clickListener; the three labels
 * share that one handler, which tells them apart by the id of the view passed in. unbind may run
 * once; it nulls every bound field and removes the three listeners through the views kept in this
 * class.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * The three view fields are kept so unbind can detach the listeners after the activity's tv1,
   * tv2 and tv3 fields are nulled.
   */
  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Found as a plain view first, since the same object goes into the typed field and also
    // receives the listener. The description text appears only in the error raised if tv1 is
    // missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickListener'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so clickListener can switch on its id.
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickListener'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'clickListener'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // The underlines are bound as plain views because only their visibility is ever changed.
    target.tv1_line = Utils.findRequiredView(source, R.id.tv1_line, "field 'tv1_line'");
    target.tv2_line = Utils.findRequiredView(source, R.id.tv2_line, "field 'tv2_line'");
    target.tv3_line = Utils.findRequiredView(source, R.id.tv3_line, "field 'tv3_line'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // target is nulled on first use, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv1_line = null;
    target.tv2_line = null;
    target.tv3_line = null;
    target.pager = null;

    // Clearing the listeners drops their captured references to the activity.
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
  }
}
