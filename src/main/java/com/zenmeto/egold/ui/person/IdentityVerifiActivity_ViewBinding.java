/*
 * Binds the title bar, the two input fields and the next button into IdentityVerifiActivity. A tap
 * on the button calls the activity's click(). The button view is kept here so unbind can remove
 * its listener after clearing the activity's fields.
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
import com.zenmeto.egold.utils.CEditText;
import com.zenmeto.egold.widget.TopBarView;

public class IdentityVerifiActivity_ViewBinding implements Unbinder {
  private IdentityVerifiActivity target;

  /**
   * Held only so unbind can detach the next button's listener.
   */
  private View nextView;

  @UiThread
  public IdentityVerifiActivity_ViewBinding(IdentityVerifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityVerifiActivity_ViewBinding(final IdentityVerifiActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Found as a plain view so it can be stored, typed as a Button and given a listener in turn.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    // The debouncing listener drops a repeat tap while one is still being handled, so one double
    // tap moves on only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's click takes no argument, so the tapped view is not passed on.
        target.click();
      }
    });
    target.pwd_cet = Utils.findRequiredViewAsType(source, R.id.pwd_cet, "field 'pwd_cet'", CEditText.class);
    target.card_cet = Utils.findRequiredViewAsType(source, R.id.card_cet, "field 'card_cet'", CEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityVerifiActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;
    target.pwd_cet = null;
    target.card_cet = null;

    // Detaching the listener drops the view's hold on the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
