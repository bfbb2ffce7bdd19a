/*
 * Wires the submission-finish activity to its layout. It finds the top bar and the next button in
 * the given root view, stores them in the activity's fields, and sends debounced clicks on the
 * button to the activity's click method. unbind reverses all of this and throws if it is called a
 * second time.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class SubmitInfoFinishActivity_ViewBinding implements Unbinder {
  private SubmitInfoFinishActivity target;

  /**
   * Kept only so that unbind can remove the listener from the same view it was set on.
   */
  private View nextView;

  @UiThread
  public SubmitInfoFinishActivity_ViewBinding(SubmitInfoFinishActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitInfoFinishActivity_ViewBinding(final SubmitInfoFinishActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitInfoFinishActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
