/*
 * Connects SubmitInfoActivity to its layout. It finds the top bar, the next button and the four
 * images by id and stores them in the activity's fields, and it sends next-button clicks to click.
 * unbind nulls every field, removes the listener, and throws if called a second time.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class SubmitInfoActivity_ViewBinding implements Unbinder {
  private SubmitInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View nextView;

  @UiThread
  public SubmitInfoActivity_ViewBinding(SubmitInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitInfoActivity_ViewBinding(final SubmitInfoActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Throws with this description if the layout has no view with this id; castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    // The debounced listener ignores further taps until the main thread has handled the current
    // one, so the finish screen opens once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sb_iv = Utils.findRequiredViewAsType(source, R.id.sb_iv, "field 'sb_iv'", ImageView.class);
    target.bank_iv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bank_iv'", ImageView.class);
    target.card_n_iv = Utils.findRequiredViewAsType(source, R.id.card_n_iv, "field 'card_n_iv'", ImageView.class);
    target.card_p_iv = Utils.findRequiredViewAsType(source, R.id.card_p_iv, "field 'card_p_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;
    target.sb_iv = null;
    target.bank_iv = null;
    target.card_n_iv = null;
    target.card_p_iv = null;

    // Detaching the listener means the button no longer holds the activity through it.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
