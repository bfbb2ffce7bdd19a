/*
 * Shows the details of one gold product and starts a purchase from it. The product comes in
 * through the activity's bundle and fills the views once. A buy tap first checks the stored bank
 * card flag; if no card is bound it sends the user to MyBankCardActivity, otherwise it opens a
 * CarryGoldDialog for this product. The dialog calls back into doCinfirm, which passes the chosen
 * spec, count and name on to the order confirmation screen and closes this one.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.SkusBean;
import com.zenmeto.egold.bean.SpuListBean;
import com.zenmeto.egold.ui.buygold.CarryGoldConfirmOrderActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.CarryGoldDialog;
import com.zenmeto.egold.widget.TopBarView;

public class GoldListDetailActivity extends BaseActivity implements CarryGoldDialog.DialogClickInterface {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.name_tv)
    TextView namtv_tv;
    @BindView(R.id.purityDes_tv)
    TextView purityDes_tv;
    @BindView(R.id.weightDes_tv)
    TextView weightDes_tv;
    @BindView(R.id.sizeDes_tv)
    TextView sizeDes_tv;
    @BindView(R.id.feeDes_tv)
    TextView feeDes_tv;
    @BindView(R.id.remarks_tv)
    TextView remarks_tv;
    @BindView(R.id.now_buy)
    TextView now_buy;

    /**
     * Read from the incoming bundle under the key "product" and may be null, in which case the
     * detail views keep their layout defaults.
     */
    private SpuListBean.SpuList product;

    private CarryGoldDialog carryGoldDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_list_detail);

        // Read before binding because showProductInfo, called at the end of onCreate, needs it.
        product = (SpuListBean.SpuList) _Bundle.getSerializable("product");

        ButterKnife.bind(this);

        topbar.recovery()
                .setTitle("黄金名称")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));

        showProductInfo();
    }

    private void showProductInfo() {
        if (product != null) {
            ac.setImage(image_iv, product.getImgUrl());
            // Name and type are joined by one space, for example "A" and "B" give "A B".
            namtv_tv.setText(product.getGoodsName() + " " + product.getGoodsTypeName());
            purityDes_tv.setText("纯度：" + product.getPurityDes());
            weightDes_tv.setText("克里：" + product.getWeightDes());
            sizeDes_tv.setText("尺寸：" + product.getSizeDes());
            feeDes_tv.setText("工费：" + product.getFeeDes());
            remarks_tv.setText(product.getRemarks());
        }
    }

    @OnClick({R.id.now_buy})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.now_buy:
                // Only the value "0" counts as not bound; any other stored value lets the purchase
                // continue.
                boolean isBand = ac.getProperty("bankcardBind").equals("0") ? false : true;
                // Without a bound card the dialog is not shown at all; the user is sent to the
                // bank card screen and this screen stays open.
                if (!isBand) {
                    AppContext.showToast("您还未绑定银行卡，请先绑定");
                    UIHelper.jump(_activity, MyBankCardActivity.class);
                    break;
                }

                // 弹窗
                carryGoldDialog = new CarryGoldDialog(_activity, product.getId());
                carryGoldDialog.setTitleText(product.getGoodsName());
                carryGoldDialog.setClicklistener(this);
                carryGoldDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void doCinfirm(SkusBean.SkuDto skuDto, String count) {
        if (skuDto == null) {
            AppContext.showToast("请选择黄金规格");
            return;
        }
        carryGoldDialog.dismiss();

        Bundle bundle = new Bundle();
        bundle.putSerializable("sku", skuDto);
        bundle.putString("count", count);
        bundle.putString("goodsName", product.getGoodsName());
        UIHelper.jump(_activity, CarryGoldConfirmOrderActivity.class, bundle);
        // Closing this screen means going back from the confirmation screen does not return to the
        // product details.
        finish();
    }
}
