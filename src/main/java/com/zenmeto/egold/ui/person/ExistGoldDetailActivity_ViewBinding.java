/*
 * Binds the seven view fields of ExistGoldDetailActivity and wires taps on the phone text to the
 * activity's click method through a debouncing listener. unbind undoes both.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.PagerSlidingTabStrip;
import com.zenmeto.egold.widget.TopBarView;

public class ExistGoldDetailActivity_ViewBinding implements Unbinder {
    private ExistGoldDetailActivity target;

    private View phoneTvView;

    /**
     * Searches from the window's decor view, so setContentView must already have run, as it does
     * in the activity's onCreate.
     */
    @UiThread
    public ExistGoldDetailActivity_ViewBinding(ExistGoldDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExistGoldDetailActivity_ViewBinding(final ExistGoldDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field description when the id is missing or
        // names another view type, so the layout must hold all seven views.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        View view;
        // phone_tv is found once as a View and then cast, letting one lookup serve both the field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phone_tv' and method 'click'");
        target.phone_tv = Utils.castView(view, R.id.phone_tv, "field 'phone_tv'", TextView.class);
        // Stored so that unbind can remove the listener after target.phone_tv has been cleared.
        phoneTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because target is already null; the fields are cleared first, then
        // the listener is removed, and neither step depends on the other.
        ExistGoldDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tabs = null;
        target.pager = null;
        target.image_iv = null;
        target.name_tv = null;
        target.address_tv = null;
        target.phone_tv = null;

        phoneTvView.setOnClickListener(null);
        phoneTvView = null;
    }
}
