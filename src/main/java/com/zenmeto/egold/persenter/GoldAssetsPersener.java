/*
 * Loads a gold asset summary for a GoldAssetsView. getData posts a token-bearing, signed parameter
 * map from the async background callback. It parses the data into a GoldAssetsBean and sends it
 * with the raw response through onNext to onResult. Code 200 gives getDataResult(true, bean),
 * while any other code or thrown error gives getDataResult(false, null). onDestroy releases the
 * view.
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
import com.zenmeto.egold.model.GoldAssetsBean;
import com.zenmeto.egold.persenter.view.GoldAssetsView;
import com.zenmeto.egold.utils.HashUtil;

import java.util.Map;

public class GoldAssetsPersener extends BasePresenter {
    private GoldAssetsView goldAssetsView;

    public GoldAssetsPersener(GoldAssetsView goldAssetsView) {
        this.goldAssetsView = goldAssetsView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    public void getData() {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> map = AppContext.getInstance().getParamsMapWithToken();
                // The sign is added last, after all parameters are in; with no extra fields, the
                // hash covers the token parameters only.
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/v2/fund/goldAssets", map);
                // The bean is paired with the raw response so the code check in onResult can run
                // on the same object.
                GoldAssetsBean goldAssetsBean = JSON.parseObject(responseBean.getData(), GoldAssetsBean.class);
                handler.onNext(new ResponseParseBean<>(responseBean, goldAssetsBean));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                goldAssetsView.getDataResult(false, null);
            }

            public void onResult(ResponseParseBean<GoldAssetsBean> goldAssetsBeanResponseParseBean) {

                // Only 200 counts as success; for example, a 401 code is reported as false with a
                // null bean.
                switch (goldAssetsBeanResponseParseBean.responseBean.getCode()) {
                    case 200:
                        goldAssetsView.getDataResult(true, goldAssetsBeanResponseParseBean.entity);
                        break;
                    default:
                        goldAssetsView.getDataResult(false, null);
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                // The cast is unchecked; the only object emitted is this ResponseParseBean.
                onResult((ResponseParseBean) o);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        goldAssetsView = null;
    }
}
