/*
 * Fragment that shows one of two fixed rule texts, chosen by its "type" argument. With "out" it
 * hides both titles and the second body, and fills only the first body with a five-item list. With
 * "in" it shows all four text views and fills each with a heading or an item list. Any other
 * value, or a missing key, leaves the views as the layout inflates them.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseFragment;

public class DetailRulesFragment extends BaseFragment {
    private String contentType;
    @BindView(R.id.one_title_tv)
    TextView one_title_tv;
    @BindView(R.id.one_small_tv)
    TextView one_small_tv;
    @BindView(R.id.two_title_tv)
    TextView two_title_tv;
    @BindView(R.id.two_small_tv)
    TextView two_small_tv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fragment_detail_rules, null);
        ButterKnife.bind(this, convertView);
        // Arguments must be set before the view is created, or getArguments returns nothing to
        // read here; ExistGoldDetailActivity sets them right after constructing each instance.
        contentType = getArguments().getString("type");
        if ("out".equals(contentType)) {
            one_title_tv.setVisibility(View.GONE);
            one_small_tv.setText("1.请携带本人身份证件\n2.仅可选购店内的黄金类产品\n3.通过e黄金账户余额可兑换店内千足金饰品，详情请咨询合作金店\n4.如需使用e黄金进行黄金兑换，需线下支付兑换物品制作工费\n5.线下支付部分的金额，将由合作金店开具");

            two_title_tv.setVisibility(View.GONE);
            two_small_tv.setVisibility(View.GONE);
        } else if ("in".equals(contentType)) {
            // Visibility is set explicitly instead of relying on the layout, so this branch shows
            // every view whatever state it was inflated in.
            one_title_tv.setVisibility(View.VISIBLE);
            two_title_tv.setVisibility(View.VISIBLE);
            two_small_tv.setVisibility(View.VISIBLE);

            one_title_tv.setText("一、请携带以下物品前往门店办理存金手续");
            one_small_tv.setText("1.存金人身份证\n2.已安装e黄金app的智能手机1台\n3.索要存储生息的实物黄金(如有黄金购买单据请携带)");
            two_title_tv.setText("二、存金损耗说明如下：");
            two_small_tv.setText("1.本专柜金条、e黄金金条：无损耗\n2.投资金条、工艺金条：无损耗\n3.足金及其以上成色金饰：1%损耗)");
        }
        return convertView;
    }
}
