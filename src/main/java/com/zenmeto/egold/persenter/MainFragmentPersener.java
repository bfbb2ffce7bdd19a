/*
 * Supplies two data sets to a MainFragmentView: banners for a given code and the home product
 * list. Both methods build a parameter map from AppContext, sign it last and post it from the
 * async background callback. They parse the data and emit it, paired with the raw response,
 * through onNext into onResult. The view gets (true, entity) on code 200 and (false, null) on any
 * other code or an error. The banner request uses the token-free map and parses a JSON array,
 * while the product request uses the token map and parses one object; onDestroy clears the view.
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
import com.zenmeto.egold.model.BannerBean;
import com.zenmeto.egold.model.HomeProductBeanNew;
import com.zenmeto.egold.persenter.view.MainFragmentView;
import com.zenmeto.egold.utils.HashUtil;

import java.util.List;
import java.util.Map;

public class MainFragmentPersener extends BasePresenter {
    private MainFragmentView mainFragmentView;

    public MainFragmentPersener(MainFragmentView mainFragmentView) {
        this.mainFragmentView = mainFragmentView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    public void getBanner(String code) {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> map = AppContext.getInstance().getParamsMapWithoutToken();
                // The caller's banner code goes in before sign, so it is part of the hash.
                map.put("code", code);
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/cms/cms/banner", map);
                // The data is a JSON array, so parseArray yields a list of BannerBean rather than
                // one object.
                List<BannerBean> bannerBeanList = JSON.parseArray(responseBean.getData(), BannerBean.class);
                handler.onNext(new ResponseParseBean<>(responseBean, bannerBeanList));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mainFragmentView.getBannerResult(false, null);
            }

            public void onResult(ResponseParseBean<List<BannerBean>> listResponseParseBean) {
                // Only 200 delivers the list; for example, a 500 code gives getBannerResult(false,
                // null).
                switch (listResponseParseBean.responseBean.getCode()) {
                    case 200:
                        mainFragmentView.getBannerResult(true, listResponseParseBean.entity);
                        break;

                    default:
                        mainFragmentView.getBannerResult(false, null);
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                onResult((ResponseParseBean) o);
            }

        }));
    }

    public void getHomeProducts() {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                // Unlike getBanner, this uses the token map, so the product request carries the
                // token parameters.
                Map<String, String> map = AppContext.getInstance().getParamsMapWithToken();
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/v2/invest/financial/product/homeProducts", map);
                HomeProductBeanNew hpbn = JSON.parseObject(responseBean.getData(), HomeProductBeanNew.class);

                handler.onNext(new ResponseParseBean<>(responseBean, hpbn));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mainFragmentView.getHomeProductsResult(false, null);
            }

            public void onResult(ResponseParseBean<HomeProductBeanNew> homeProductBeanResponseParseBean) {

                // Same rule as the banners: code 200 passes the parsed HomeProductBeanNew, and
                // anything else passes false and null.
                switch (homeProductBeanResponseParseBean.responseBean.getCode()) {
                    case 200:
                        mainFragmentView.getHomeProductsResult(true, homeProductBeanResponseParseBean.entity);
                        break;

                    default:
                        mainFragmentView.getHomeProductsResult(false, null);
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                onResult((ResponseParseBean) o);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is released after super.onDestroy, so the presenter stops holding it.
        mainFragmentView = null;
    }
}
