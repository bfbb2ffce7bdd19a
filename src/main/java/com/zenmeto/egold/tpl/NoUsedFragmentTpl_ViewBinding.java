/*
 * Connects a NoUsedFragmentTpl to the seven views its setBean writes, including a VerticalTextView
 * and two TrapeziumLabelView labels. The constructor looks each one up in source by id and type,
 * throwing if any is absent or of a different type. unbind sets all seven fields back to null.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.customview.TrapeziumLabelView;
import com.zenmeto.egold.utils.VerticalTextView;

public class NoUsedFragmentTpl_ViewBinding implements Unbinder {
  private NoUsedFragmentTpl tpl;

  /**
   * Uses the template itself as the view to search, so its layout must already contain every bound
   * id.
   */
  @UiThread
  public NoUsedFragmentTpl_ViewBinding(NoUsedFragmentTpl tpl) {
    this(tpl, tpl);
  }

  @UiThread
  public NoUsedFragmentTpl_ViewBinding(NoUsedFragmentTpl tpl, View source) {
    this.tpl = tpl;

    tpl.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", VerticalTextView.class);
    tpl.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    tpl.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
    tpl.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    tpl.enable_iv = Utils.findRequiredViewAsType(source, R.id.enable_iv, "field 'enable_iv'", ImageView.class);
    tpl.mInvalidLabel = Utils.findRequiredViewAsType(source, R.id.invalid_label, "field 'mInvalidLabel'", TrapeziumLabelView.class);
    tpl.mUsedLabel = Utils.findRequiredViewAsType(source, R.id.used_label, "field 'mUsedLabel'", TrapeziumLabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing this.tpl first makes a second unbind call throw instead of silently
    // doing nothing.
    NoUsedFragmentTpl tpl = this.tpl;
    if (tpl == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.tpl = null;

    tpl.type_tv = null;
    tpl.time_tv = null;
    tpl.desc_tv = null;
    tpl.num_tv = null;
    tpl.enable_iv = null;
    tpl.mInvalidLabel = null;
    tpl.mUsedLabel = null;
  }
}
