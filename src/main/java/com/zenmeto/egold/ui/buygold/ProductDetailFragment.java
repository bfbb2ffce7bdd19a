/*
 * Renders a list of product properties into property_ll, one inflated item_product_property row
 * per entry showing its label and value. The list can arrive before or after the view exists:
 * setDatas stores it and onCreateView finds the container, and both then call showDatas, which
 * builds rows only once both are present.
 */
package com.zenmeto.egold.ui.buygold;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.bean.FinancialProductDto;

import java.util.ArrayList;

/**
 * "Detail" tab of the product pages: one label/value row per product property.
 */
public class ProductDetailFragment extends BaseFragment {
    private LinearLayout property_ll;
    private ArrayList<FinancialProductDto.ProductPropertyDto> datas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        property_ll = (LinearLayout) view.findViewById(R.id.property_ll);
        showDatas();
        return view;
    }

    /**
     * The product pages call this right after adding the fragment, before its view exists; the
     * rows are then built in onCreateView.
     */
    public void setDatas(ArrayList<FinancialProductDto.ProductPropertyDto> datas) {
        this.datas = datas;
        showDatas();
    }

    private void showDatas() {
        // Runs whenever either half is still missing, so the first call to find both does the
        // work.
        if (property_ll == null || datas == null) {
            return;
        }
        // Clearing first makes repeated calls replace the rows rather than append; an empty list
        // leaves no rows.
        property_ll.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (FinancialProductDto.ProductPropertyDto property : datas) {
            // Inflating against property_ll without attaching gives the row its parent's layout
            // params before addView.
            View row = inflater.inflate(R.layout.item_product_property, property_ll, false);
            ((TextView) row.findViewById(R.id.label_tv)).setText(property.getPropertyLabel());
            ((TextView) row.findViewById(R.id.value_tv)).setText(property.getPropertyValue());
            property_ll.addView(row);
        }
    }
}
