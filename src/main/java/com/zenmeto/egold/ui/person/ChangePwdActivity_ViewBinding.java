/*
 * Binds the change-password screen's top bar, submit button and three password inputs onto a
 * ChangePwdActivity. A tap on submit reaches the activity's click method through a debounced
 * listener. unbind may run once; it clears those fields and the listener. forget_pass_tv is not
 * handled here because the activity looks it up itself.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Held so unbind can remove the submit listener after the activity's submit_btn field is nulled.
   */
  private View viewSubmitBtn;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // Looked up as a plain view first because the same instance is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'click'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", Button.class);
    viewSubmitBtn = view;
    // Repeated taps within one frame trigger click only once, so a double tap cannot send two
    // updatePwd requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.pwd_cet = Utils.findRequiredViewAsType(source, R.id.pwd_cet, "field 'pwd_cet'", CEditText.class);
    target.new_pwd_cet = Utils.findRequiredViewAsType(source, R.id.new_pwd_cet, "field 'new_pwd_cet'", CEditText.class);
    target.confirm_pwd_cet = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_cet, "field 'confirm_pwd_cet'", CEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.submit_btn = null;
    target.pwd_cet = null;
    target.new_pwd_cet = null;
    target.confirm_pwd_cet = null;

    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
