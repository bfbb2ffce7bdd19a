/*
 * Wires a RongBaoBCFragment's refresh view and list view from an inflated layout. The constructor
 * looks up each id in the source view, checks its type and stores it in the fragment's fields.
 * unbind later clears those fields, and a binding can be unbound only once.
 */
package com.zenmeto.egold.v133;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public class RongBaoBCFragment_ViewBinding implements Unbinder {
    private RongBaoBCFragment fragment;

    @UiThread
    public RongBaoBCFragment_ViewBinding(RongBaoBCFragment frag, View source) {
        // The fragment is kept so that unbind can reach the same fields, and setting it to null
        // later marks the binding as cleared.
        this.fragment = frag;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // or the view has another type, so a layout mismatch fails here rather than as a later
        // null.
        frag.mRefreshView = Utils.findRequiredViewAsType(source, R.id.rongbao_refresh_view, "field 'mRefreshView'", CoolRefreshView.class);
        frag.mListView = Utils.findRequiredViewAsType(source, R.id.rongbao_listview, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RongBaoBCFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields makes any second unbind call hit the exception
        // above.
        this.fragment = null;
        fragment.mRefreshView = null;
        fragment.mListView = null;
    }
}
