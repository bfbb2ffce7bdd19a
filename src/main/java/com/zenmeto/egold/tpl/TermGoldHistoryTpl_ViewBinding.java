/*
 * Connects a TermGoldHistoryTpl to its five text views by id and clears them again. The
 * constructor searches source for each view, throwing if one is absent or not a TextView. unbind
 * may run once, because it nulls its own reference before the fields and throws on a repeat call.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class TermGoldHistoryTpl_ViewBinding implements Unbinder {
  private TermGoldHistoryTpl tpl;

  /**
   * The single-argument form binds against the template's own view hierarchy.
   */
  @UiThread
  public TermGoldHistoryTpl_ViewBinding(TermGoldHistoryTpl tpl) {
    this(tpl, tpl);
  }

  @UiThread
  public TermGoldHistoryTpl_ViewBinding(TermGoldHistoryTpl tpl, View source) {
    this.tpl = tpl;

    tpl.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    tpl.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    tpl.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    tpl.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    tpl.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermGoldHistoryTpl tpl = this.tpl;
    if (tpl == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.tpl = null;

    tpl.name_tv = null;
    tpl.time_tv = null;
    tpl.weight_tv = null;
    tpl.price_tv = null;
    tpl.status_tv = null;
  }
}
