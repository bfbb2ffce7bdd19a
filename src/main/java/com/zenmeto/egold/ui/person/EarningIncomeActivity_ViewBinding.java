/*
 * Binds the topbar field of EarningIncomeActivity and clears it on unbind.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class EarningIncomeActivity_ViewBinding implements Unbinder {
    private EarningIncomeActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must already be in place
     * when this runs.
     */
    @UiThread
    public EarningIncomeActivity_ViewBinding(EarningIncomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarningIncomeActivity_ViewBinding(EarningIncomeActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second call, because target is nulled the first time.
        EarningIncomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
    }
}
