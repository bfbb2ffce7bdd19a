/*
 * Wires BuildBankcardThreeActivity's fields and click handler to views under a root view. topbar,
 * account, status, status_num, next and pwd are looked up and stored on the activity. status and
 * next each get a DebouncingOnClickListener that passes the tapped view to nextClick, which
 * switches on its id. unbind nulls every field and detaches both listeners.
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
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class BuildBankcardThreeActivity_ViewBinding implements Unbinder {
  private BuildBankcardThreeActivity target;

  private View statusView;
  private View nextView;

  @UiThread
  public BuildBankcardThreeActivity_ViewBinding(BuildBankcardThreeActivity target) {
    // Defaults the root to the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildBankcardThreeActivity_ViewBinding(final BuildBankcardThreeActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.account_tv = Utils.findRequiredViewAsType(source, R.id.account, "field 'account_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status, "field 'status_tv' and method 'nextClick'");
    target.status_tv = Utils.castView(view, R.id.status, "field 'status_tv'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets nextClick tell status apart from next by id, since both listeners call
        // the same method.
        target.nextClick(v);
      }
    });
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.status_num, "field 'num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClick(v);
      }
    });
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd_et'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildBankcardThreeActivity target = this.target;
    // Throws once the bindings have been cleared, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.account_tv = null;
    target.status_tv = null;
    target.num_tv = null;
    target.next_btn = null;
    target.pwd_et = null;

    // Listeners are removed through the view references kept here, because the activity's fields
    // are already null at this point.
    statusView.setOnClickListener(null);
    statusView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
