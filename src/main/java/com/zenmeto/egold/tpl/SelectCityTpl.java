/*
 * One row in a chain of SelectProviderActivity screens that sets the provider, city, area and
 * street values in turn. initView reads step from the "index" integer in _Bundle, and setBean
 * stores the row's id and name. nextClick writes those two values into the matching pair of ac
 * fields, clears every deeper level, and opens the next screen with index step + 1. At step 3 it
 * ends the chain through updateCity instead.
 */
package com.zenmeto.egold.tpl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.CityBean;
import com.zenmeto.egold.ui.person.SelectProviderActivity;
import com.zenmeto.egold.utils.UIHelper;

public class SelectCityTpl extends BaseTpl {
    @BindView(R.id.city_tv)
    TextView city_tv;
    /**
     * Id and name of the bound row, copied into ac when the row is tapped.
     */
    private String selectedId;
    private String selectedName;
    /**
     * Selection depth from 0 to 3; any other value makes nextClick do nothing.
     */
    private int step = 0;

    public SelectCityTpl(Context context) {
        super(context);
    }

    public SelectCityTpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectCityTpl(Context context, int resource) {
        super(context, resource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_citytpl;
    }

    @Override
    protected void initView() {
        super.initView();
        step = _Bundle.getInt("index");
    }

    @OnClick(R.id.city_tv)
    public void nextClick() {
        Bundle bundle = new Bundle();
        // Example: on the second screen step is 1, so a tap stores this row as the city, clears
        // area and street, and opens a third screen with index 2.
        if (step == 0) {
            ac.providerId = selectedId;
            ac.providerName = selectedName;
            //每次点击下一级的时候都将下面级别的清空
            ac.cityId = null;
            ac.cityName = null;
            ac.areaId = null;
            ac.areaName = null;
            ac.streetId = null;
            ac.streetName = null;
            bundle.putInt("index", 1);
            UIHelper.jump(_activity, SelectProviderActivity.class, bundle);

        } else if (step == 1) {
            ac.cityId = selectedId;
            ac.cityName = selectedName;
            ac.areaId = null;
            ac.areaName = null;
            ac.streetId = null;
            ac.streetName = null;
            bundle.putInt("index", 2);
            UIHelper.jump(_activity, SelectProviderActivity.class, bundle);

        } else if (step == 2) {
            ac.areaId = selectedId;
            ac.areaName = selectedName;
            ac.streetId = null;
            ac.streetName = null;
            bundle.putInt("index", 3);
            UIHelper.jump(_activity, SelectProviderActivity.class, bundle);
        } else if (step == 3) {
            ac.streetId = selectedId;
            ac.streetName = selectedName;
            // At the last level no further screen opens; updateCity closes the chain instead.
            bundle.putInt("index", 4);
            updateCity();

        }
    }

    @Override
    public void setBean(Object bean, int position) {
        CityBean.CityDtoList itemBean = (CityBean.CityDtoList) bean;
        city_tv.setText(itemBean.getName());
        selectedId = itemBean.getId();
        selectedName = itemBean.getName();
    }

    /**
     * Finishes SelectProviderActivity once per level reached. At step 3 it sets RESULT_OK on the
     * current activity before the four finishActivity calls, so the result is already in place
     * when that screen closes.
     */
    public void updateCity() {
        if (step == 0) {
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);

        } else if (step == 1) {
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);

        } else if (step == 2) {
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);

        } else if (step == 3) {
            _activity.setResult(Activity.RESULT_OK);
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);
            AppManager.getAppManager().finishActivity(SelectProviderActivity.class);
        }
    }
}
