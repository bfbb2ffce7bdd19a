/*
 * Implements ButterKnife's Unbinder for ForgetPwdActivity. The constructor looks up every bound
 * view by id under a root view and stores it in the activity's fields. It routes clicks on both
 * the next button and the code button to nextClick, which switches on the view id. unbind clears
 * those fields and listeners again and may be called only once.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private ForgetPwdActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View nextView;

  private View getCodeView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity activity) {
    // Uses the window's decor view as the root, so all ids are searched in the whole content tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // processed, and passes the clicked view so nextClick can tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClick(v);
      }
    });
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint_tv'", TextView.class);
    target.voice_tv = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice_tv'", TextView.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code, "field 'code_et'", EditText.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name, "field 'name_et'", EditText.class);
    target.card_et = Utils.findRequiredViewAsType(source, R.id.card, "field 'card_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd_et'", EditText.class);
    target.confirm_pwd_et = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirm_pwd_et'", EditText.class);
    // Second button wired to the same nextClick method, which picks its branch from the view id.
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'get_code_btn' and method 'nextClick'");
    target.get_code_btn = Utils.castView(view, R.id.get_code_btn, "field 'get_code_btn'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClick(v);
      }
    });
    target.pwd_ll = Utils.findRequiredViewAsType(source, R.id.pwd_ll, "field 'pwd_ll'", LinearLayout.class);
    target.name_ll = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'name_ll'", LinearLayout.class);
    target.card_ll = Utils.findRequiredViewAsType(source, R.id.card_ll, "field 'card_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against double unbinding, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next_btn = null;
    target.hint_tv = null;
    target.voice_tv = null;
    target.code_et = null;
    target.name_et = null;
    target.card_et = null;
    target.pwd_et = null;
    target.confirm_pwd_et = null;
    target.get_code_btn = null;
    target.pwd_ll = null;
    target.name_ll = null;
    target.card_ll = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by the
    // views.
    nextView.setOnClickListener(null);
    nextView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
