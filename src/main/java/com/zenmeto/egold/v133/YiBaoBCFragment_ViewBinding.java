/*
 * Binds YiBaoBCFragment's eight view fields from an inflated layout and routes clicks on the
 * unbind button to onUnBindClick. The constructor looks up each id in the source view, type-checks
 * it, assigns it, and keeps the clickable view so that unbind can later detach its listener.
 * unbind clears the fields and the listener, and a second call throws because the fragment
 * reference is already null.
 */
package com.zenmeto.egold.v133;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public class YiBaoBCFragment_ViewBinding implements Unbinder {
    private YiBaoBCFragment fragment;
    private View unbindClickView;

    @UiThread
    public YiBaoBCFragment_ViewBinding(final YiBaoBCFragment frag, View source) {
        // Stored so that unbind can clear the same fragment's fields.
        this.fragment = frag;
        frag.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.yibao_iv_bank_card_logo, "field 'ivBankLogo'", ImageView.class);
        frag.tvBankName = Utils.findRequiredViewAsType(source, R.id.yibao_tv_bank_name, "field 'tvBankName'", TextView.class);
        frag.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.yibao_tv_bank_card_number, "field 'tvCardNumber'", TextView.class);

        // One lookup serves both the field and the click handler, so the description names both
        // for the error message raised when the id is missing.
        View id = Utils.findRequiredView(source, R.id.yibao_tv_unbind, "field 'btnUnbindCard' and method 'onUnBindClick'");
        // castView checks that the found view is a TextView before it is stored.
        frag.btnUnbindCard = Utils.castView(id, R.id.yibao_tv_unbind, "field 'btnUnbindCard'", TextView.class);
        unbindClickView = id;
        // DebouncingOnClickListener ignores a click that follows another before it re-enables
        // itself, so rapid taps do not each reach onUnBindClick.
        id.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                frag.onUnBindClick(clickView);
            }
        });
        frag.tvWarmTipsTitle = Utils.findRequiredViewAsType(source, R.id.yibao_tv_warm_tips_title, "field 'tvWarmTipsTitle'", TextView.class);
        frag.tvWarmTipsDetail = Utils.findRequiredViewAsType(source, R.id.yibao_tv_warm_tips_detail, "field 'tvWarmTipsDetail'", TextView.class);
        frag.bank_card_layout = Utils.findRequiredViewAsType(source, R.id.yibao_bank_card_list_layout, "field 'bank_card_layout'", ConstraintLayout.class);
        frag.mRefreshView = Utils.findRequiredViewAsType(source, R.id.yibao_refresh_view, "field 'mRefreshView'", CoolRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiBaoBCFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.ivBankLogo = null;
        fragment.tvBankName = null;
        fragment.tvCardNumber = null;
        fragment.btnUnbindCard = null;
        fragment.tvWarmTipsTitle = null;
        fragment.tvWarmTipsDetail = null;
        fragment.bank_card_layout = null;
        fragment.mRefreshView = null;
        // Removing the listener drops the view's reference to the anonymous class that holds the
        // fragment.
        unbindClickView.setOnClickListener(null);
        unbindClickView = null;
    }
}
