/*
 * Wires ReaActivity's header texts, underlines, top bar and pager to views under a source view,
 * and sends taps on tv1, tv2 and tv3 to clickListener. The three clickable views are kept in
 * fields so that unbind can detach their listeners after setting the activity's fields to null; a
 * second unbind throws.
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

public class ReaActivity_ViewBinding implements Unbinder {
  private ReaActivity target;

  private View tv1View;
  private View tv2View;
  private View tv3View;

  @UiThread
  public ReaActivity_ViewBinding(ReaActivity target) {
    // An activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReaActivity_ViewBinding(final ReaActivity target, View source) {
    // Stored before binding so that unbind can later find and clear the same activity.
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    View view;
    // Looked up once as a plain View, so the same object gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickListener'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // Debounced, so a quick repeat tap before the listener turns itself back on does not call
    // clickListener a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickListener'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'clickListener'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    // The underlines are bound as plain Views, since selectTab only changes their visibility.
    target.tv1_line = Utils.findRequiredView(source, R.id.tv1_line, "field 'tv1_line'");
    target.tv2_line = Utils.findRequiredView(source, R.id.tv2_line, "field 'tv2_line'");
    target.tv3_line = Utils.findRequiredView(source, R.id.tv3_line, "field 'tv3_line'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReaActivity target = this.target;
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

    // Clears listeners that still reference the activity, so these views no longer keep it
    // reachable.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
  }
}
