/*
 * Connects a ChangeJyActivity to its layout: it finds the top bar, the submit button, the three
 * password inputs and the reset text, and writes them into the activity's fields. Clicks on submit
 * and on reset both go to the same click(View) method, which tells them apart by view id. unbind
 * releases the fields and listeners and throws if called twice.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.utils.CEditText;
import com.zenmeto.egold.widget.TopBarView;

public class ChangeJyActivity_ViewBinding implements Unbinder {
  private ChangeJyActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View submitBtnView;

  private View resetIvView;

  @UiThread
  public ChangeJyActivity_ViewBinding(ChangeJyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeJyActivity_ViewBinding(final ChangeJyActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Throws if the layout lacks this id, and the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'click'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
    submitBtnView = view;
    // Passing the view lets click switch on its id, and the debouncing listener filters out quick
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.pwd_cet = Utils.findRequiredViewAsType(source, R.id.pwd_cet, "field 'pwd_cet'", CEditText.class);
    target.new_pwd_cet = Utils.findRequiredViewAsType(source, R.id.new_pwd_cet, "field 'new_pwd_cet'", CEditText.class);
    target.confirm_pwd_cet = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_cet, "field 'confirm_pwd_cet'", CEditText.class);
    view = Utils.findRequiredView(source, R.id.reset_iv, "field 'reset_iv' and method 'click'");
    target.reset_iv = Utils.castView(view, R.id.reset_iv, "field 'reset_iv'", TextView.class);
    resetIvView = view;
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
    ChangeJyActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.submit_btn = null;
    target.pwd_cet = null;
    target.new_pwd_cet = null;
    target.confirm_pwd_cet = null;
    target.reset_iv = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    resetIvView.setOnClickListener(null);
    resetIvView = null;
  }
}
