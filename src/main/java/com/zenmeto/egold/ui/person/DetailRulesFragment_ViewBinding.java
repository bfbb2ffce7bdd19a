/*
 * Connects the four text fields of DetailRulesFragment to views found under a given root, and
 * releases them again on unbind.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class DetailRulesFragment_ViewBinding implements Unbinder {
    private DetailRulesFragment target;

    /**
     * Each lookup throws with the quoted field description if the root lacks the id or the view is
     * not a TextView, so the fragment layout must contain all four views.
     */
    @UiThread
    public DetailRulesFragment_ViewBinding(DetailRulesFragment target, View source) {
        this.target = target;

        target.one_title_tv = Utils.findRequiredViewAsType(source, R.id.one_title_tv, "field 'one_title_tv'", TextView.class);
        target.one_small_tv = Utils.findRequiredViewAsType(source, R.id.one_small_tv, "field 'one_small_tv'", TextView.class);
        target.two_title_tv = Utils.findRequiredViewAsType(source, R.id.two_title_tv, "field 'two_title_tv'", TextView.class);
        target.two_small_tv = Utils.findRequiredViewAsType(source, R.id.two_small_tv, "field 'two_small_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because target is cleared on the first; nulling the fields lets
        // the fragment drop its references to views it no longer shows.
        DetailRulesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.one_title_tv = null;
        target.one_small_tv = null;
        target.two_title_tv = null;
        target.two_small_tv = null;
    }
}
