/*
 * Connects ListActionDialog's itemsView field and cancel button to views found under a source
 * view, and undoes that in unbind. The one-argument constructor searches the dialog's decor view.
 */
package com.zenmeto.egold.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class ListActionDialog_ViewBinding implements Unbinder {
  private ListActionDialog target;

  private View cancelView;

  @UiThread
  public ListActionDialog_ViewBinding(ListActionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActionDialog_ViewBinding(final ListActionDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout, naming the field or
    // method in the message.
    target.itemsView = Utils.findRequiredViewAsType(source, R.id.items, "field 'itemsView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    cancelView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling clickCancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActionDialog target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
