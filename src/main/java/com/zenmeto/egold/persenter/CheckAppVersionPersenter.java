/*
 * Asks the server for the Android app version and reports it to an AppVersionView. getAppVersion
 * starts from a fresh HashMap holding only appType and lets AppContext.getRequestMapParams turn it
 * into the posted parameters; no sign is computed in this file. The parsed AppVersionBean travels
 * with the raw response through onNext into onResult. Code 200 calls getVersionResult(true, bean),
 * onError calls (false, null), and other codes call nothing. onDestroy clears the view.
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
import com.zenmeto.egold.model.AppVersionBean;
import com.zenmeto.egold.persenter.view.AppVersionView;

import java.util.HashMap;
import java.util.Map;

public class CheckAppVersionPersenter extends BasePresenter {
    private AppVersionView checkAppVersionView;

    public CheckAppVersionPersenter(AppVersionView checkAppVersionView) {
        this.checkAppVersionView = checkAppVersionView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    public void getAppVersion() {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                // A new map is made per call holding only appType; the rest of the request
                // parameters come from getRequestMapParams below.
                Map<String, String> map = new HashMap<String, String>();
                map.put("appType", "android");
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/conf/conf/appVersion", AppContext
                        .getInstance().getRequestMapParams(map));
                // The data is parsed into the version bean and kept with the raw response so the
                // code check can use both.
                AppVersionBean appVersionBean = JSON.parseObject(responseBean.getData(), AppVersionBean.class);
                handler.onNext(new ResponseParseBean<>(responseBean, appVersionBean));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A thrown error is reported as false with no bean.
                checkAppVersionView.getVersionResult(false, null);
            }

            public void onResult(ResponseParseBean<AppVersionBean> appVersionBeanResponseParseBean) {
                // The empty default means a non-200 code, e.g. 500, leaves the view with no
                // callback at all.
                switch (appVersionBeanResponseParseBean.responseBean.getCode()) {
                    case 200:
                        checkAppVersionView.getVersionResult(true, appVersionBeanResponseParseBean.entity);
                        break;
                    default:
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                // The cast is unchecked; onBackground emits only this ResponseParseBean.
                onResult((ResponseParseBean) o);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkAppVersionView = null;
    }
}
