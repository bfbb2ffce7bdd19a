/*
 * Connects a ChangeLoginPhoneActivity to its layout: it finds the top bar, the next and code
 * buttons and the two text inputs, and fills the activity's fields. Clicks on both buttons go to
 * click(View), which branches on the id. unbind clears these fields and removes both listeners,
 * and a second call throws.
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
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class ChangeLoginPhoneActivity_ViewBinding implements Unbinder {
  private ChangeLoginPhoneActivity target;

  /**
   * Held so unbind can remove the listeners from the two clickable views.
   */
  private View nextView;

  private View codeBtnView;

  @UiThread
  public ChangeLoginPhoneActivity_ViewBinding(ChangeLoginPhoneActivity target) {
    // The decor view is searched, so setContentView must come before this binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPhoneActivity_ViewBinding(final ChangeLoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The local view variable is reused, so each clickable view is saved to its own field before
    // the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'code_btn' and method 'click'");
    target.code_btn = Utils.castView(view, R.id.code_btn, "field 'code_btn'", Button.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.code_cet = Utils.findRequiredViewAsType(source, R.id.code_cet, "field 'code_cet'", ClearEditText.class);
    target.phone_cet = Utils.findRequiredViewAsType(source, R.id.phone_cet, "field 'phone_cet'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLoginPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;
    target.code_btn = null;
    target.code_cet = null;
    target.phone_cet = null;

    // Listeners are dropped so the views no longer call into the released activity.
    nextView.setOnClickListener(null);
    nextView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
  }
}
