/*
 * List row for a store. setBean shows a StoreDto's image, name and address and toggles two label
 * icons from its canStore and canWithdraw flags. It also keeps the DTO so that a tap on item_ll
 * can open ExistGoldDetailActivity with it. The views and the click handler are wired by
 * ButterKnife from the annotations.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.StoreListBean;
import com.zenmeto.egold.ui.person.ExistGoldDetailActivity;
import com.zenmeto.egold.utils.UIHelper;

public class ExistGoldTpl extends BaseTpl {

    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.label_1_iv)
    ImageView label_1_iv;
    @BindView(R.id.label_2_iv)
    ImageView label_2_iv;
    @BindView(R.id.address_tv)
    TextView address_tv;

    /**
     * Null until setBean runs. click checks it, so a tap before binding shows a toast instead of
     * opening the details.
     */
    private StoreListBean.StoreDto storeDto;

    public ExistGoldTpl(Context context) {
        super(context);
    }

    public ExistGoldTpl(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    public ExistGoldTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @OnClick(R.id.item_ll)
    public void click(){
        if (storeDto != null){
            Bundle bundle = new Bundle();
            // The DTO travels under the key "bean", which the receiving screen has to use as well.
            // StoreDto must be Serializable for this call.
            bundle.putSerializable("bean",storeDto);
            UIHelper.jump(_activity,ExistGoldDetailActivity.class,bundle);
        }else{
            AppContext.showToast("详情为空");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exist_gold;
    }

    @Override
    public void setBean(Object bean, int index) {
        StoreListBean.StoreDto dto = (StoreListBean.StoreDto) bean;
        this.storeDto = dto;
        ac.setImage(image_iv, dto.getImg());
        name_tv.setText(dto.getStoreName());
        address_tv.setText(dto.getStoreAddr());
        String canStore = dto.getCanStore();
        String canWithdraw = dto.getCanWithdraw();
        // Only the exact string "0" hides the label and any other string shows it; canWithdraw
        // follows the same rule below.
        if (canStore.equals("0")) {
            label_1_iv.setVisibility(View.GONE);
        } else {
            label_1_iv.setVisibility(View.VISIBLE);
        }
        if (canWithdraw.equals("0")) {
            label_2_iv.setVisibility(View.GONE);
        } else {
            label_2_iv.setVisibility(View.VISIBLE);
        }
    }
}
