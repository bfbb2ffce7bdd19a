/*
 * Loads the buy-gold product list for a BugGoldFragmentView. getProducts sends a token-bearing,
 * signed parameter map to the product endpoint from the async background callback. It parses the
 * data into a BuyGoldProductsBean and emits it with the raw response through onNext. onResult maps
 * code 200 to getProductsResult(true, bean) and every other code to (false, null), the same shape
 * onError uses, so the bean is null whenever the flag is false. onDestroy clears the view.
 */
package com.zenmeto.egold.persenter;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.base.async.AsyncHelper;
import com.zenmeto.egold.base.async.AsyncInterface;
import com.zenmeto.egold.base.async.UIHandler;
import com.zenmeto.egold.base.net.EGoldHttp;
import com.zenmeto.egold.base.net.ResponseBean;
import com.zenmeto.egold.base.net.ResponseParseBean;
import com.zenmeto.egold.base.presenter.BasePresenter;
import com.zenmeto.egold.model.BuyGoldProductsBean;
import com.zenmeto.egold.persenter.view.BugGoldFragmentView;
import com.zenmeto.egold.utils.HashUtil;

import java.util.Map;

public class BuyGoldFragmentPersener extends BasePresenter {
    private BugGoldFragmentView buyGoldView;

    public BuyGoldFragmentPersener(BugGoldFragmentView buyGoldView) {
        this.buyGoldView = buyGoldView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    public void getProducts() {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> map = AppContext.getInstance().getParamsMapWithToken();
                // No extra fields are added, so the sign covers only the token parameters from
                // AppContext.
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/v2/invest/financial/product/buyGoldProducts", map);
                BuyGoldProductsBean buyGoldProductsBean = JSON.parseObject(responseBean.getData(), BuyGoldProductsBean.class);
                // Wrapping the bean keeps the response code next to it, which onResult needs to
                // decide success.
                handler.onNext(new ResponseParseBean<>(responseBean, buyGoldProductsBean));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                buyGoldView.getProductsResult(false, null);
            }

            public void onResult(ResponseParseBean<BuyGoldProductsBean> buyGoldProductsBean) {

                switch (buyGoldProductsBean.responseBean.getCode()) {
                    case 200:
                        buyGoldView.getProductsResult(true, buyGoldProductsBean.entity);
                        break;

                    default:
                        // Any non-200 code, for example 401, gives the view false with a null
                        // bean.
                        buyGoldView.getProductsResult(false, null);
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                // The cast is unchecked; the only object emitted is the ResponseParseBean built in
                // onBackground.
                onResult((ResponseParseBean) o);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buyGoldView = null;
    }
}
