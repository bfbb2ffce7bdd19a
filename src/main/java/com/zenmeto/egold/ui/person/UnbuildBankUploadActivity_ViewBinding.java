/*
 * Connects the upload screen's views. It finds the top bar, the two image views and the finish
 * text in the given root and stores them on the activity. Debounced clicks on all three clickable
 * views go to the activity's single click(View) method, which switches on the view id. unbind
 * clears the fields, detaches the three listeners, and throws if it is called a second time.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class UnbuildBankUploadActivity_ViewBinding implements Unbinder {
  private UnbuildBankUploadActivity target;

  /**
   * Each clickable view gets its own reference, kept only so that unbind can remove the listener
   * that was set on it.
   */
  private View cardView;

  private View bankView;

  private View finishView;

  @UiThread
  public UnbuildBankUploadActivity_ViewBinding(UnbuildBankUploadActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbuildBankUploadActivity_ViewBinding(final UnbuildBankUploadActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // findRequiredView throws if the id is absent from the layout, so all three views must exist
    // for binding to succeed.
    view = Utils.findRequiredView(source, R.id.card_iv, "field 'card_iv' and method 'click'");
    target.card_iv = Utils.castView(view, R.id.card_iv, "field 'card_iv'", ImageView.class);
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity tell the three views apart by their id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_iv, "field 'bank_iv' and method 'click'");
    target.bank_iv = Utils.castView(view, R.id.bank_iv, "field 'bank_iv'", ImageView.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finish_tv' and method 'click'");
    target.finish_tv = Utils.castView(view, R.id.finish_tv, "field 'finish_tv'", TextView.class);
    finishView = view;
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
    UnbuildBankUploadActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.card_iv = null;
    target.bank_iv = null;
    target.finish_tv = null;

    // Removing the listeners means the views no longer point back to the activity once unbind has
    // run.
    cardView.setOnClickListener(null);
    cardView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
