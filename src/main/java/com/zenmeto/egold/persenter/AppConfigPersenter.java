/*
 * Fetches app configuration for an AppConfigView. getAppVersion builds a parameter map without a
 * token, signs it and posts it from the async background callback. It then parses the data into an
 * AppConfigBean and passes the pair through onNext to onResult. Only code 200 reaches the view, as
 * getVersionResult(true, bean); onError reports (false, null), and onDestroy clears the view
 * reference.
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
import com.zenmeto.egold.model.AppConfigBean;
import com.zenmeto.egold.persenter.view.AppConfigView;
import com.zenmeto.egold.utils.HashUtil;

import java.util.Map;

public class AppConfigPersenter extends BasePresenter {
    private AppConfigView appConfigView;

    public AppConfigPersenter(AppConfigView appConfigView) {
        this.appConfigView = appConfigView;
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
                Map<String, String> map = AppContext.getInstance().getParamsMapWithoutToken();
                // Nothing is added before the sign, so it is the hash of the token-free parameters
                // alone.
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/conf/conf/appConfig", map);
                AppConfigBean appConfigBean = JSON.parseObject(responseBean.getData(), AppConfigBean.class);
                handler.onNext(new ResponseParseBean<>(responseBean, appConfigBean));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Unlike non-200 codes, thrown errors do reach the view, as a false result with no
                // bean.
                appConfigView.getVersionResult(false, null);
            }

            public void onResult(ResponseParseBean<AppConfigBean> appConfigBeanResponseParseBean) {
                // A code other than 200, such as 404, falls into the empty default branch, so the
                // view gets no callback at all in that case.
                switch (appConfigBeanResponseParseBean.responseBean.getCode()) {
                    case 200:
                        appConfigView.getVersionResult(true, appConfigBeanResponseParseBean.entity);
                        break;
                    default:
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
        appConfigView = null;
    }
}
