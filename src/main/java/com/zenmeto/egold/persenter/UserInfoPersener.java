/*
 * Fetches two things for a UserInfoView: the account overview, parsed into a UserInfoBean, and the
 * user's in-progress order, parsed into a HandingOrderBean. Both methods post only the token
 * parameters plus a sign and run as AsyncInterface tasks handed to addSubscription. Each reports
 * back as a success flag with the entity, or as false with null. onBackground performs the call
 * and passes the result to onNext, where handleResponse picks the outcome by response code;
 * onDestroy drops the view reference.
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
import com.zenmeto.egold.model.HandingOrderBean;
import com.zenmeto.egold.model.UserInfoBean;
import com.zenmeto.egold.persenter.view.UserInfoView;
import com.zenmeto.egold.utils.HashUtil;

import java.util.Map;

public class UserInfoPersener extends BasePresenter {
    private UserInfoView view;
    public UserInfoPersener(UserInfoView view) {
        this.view = view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the presenter no longer holds the screen.
        view = null;
    }

    /**
     * Reports through view.getHandlingOrder: true with the bean on code 200, false with null on
     * any other code or on an error.
     */
    public void getHandlingOrder() {
        addSubscription(new AsyncHelper<Object>().async(new AsyncInterface() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error reports failure in the same shape as a non-200 code, so the view only
                // has one failure case to handle.
                view.getHandlingOrder(false, null);
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseParseBean<HandingOrderBean>) o);
            }

            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> params = AppContext.getInstance().getParamsMapWithToken();
                // No request fields are added beyond the token map, so the sign covers just those;
                // it is put last so it is computed from the finished map.
                params.put("sign", HashUtil.SHA1(params));
                ResponseBean responseBean = EGoldHttp.getInstance().doPostV2("https://app.vendor.example/v2/order/myHandlingOrder", params);
                HandingOrderBean bean = JSON.parseObject(responseBean.getData(), HandingOrderBean.class);
                handler.onNext(new ResponseParseBean<HandingOrderBean>(responseBean, bean));
                handler.onCompleted();
            }

            public void handleResponse(ResponseParseBean<HandingOrderBean> bean) {
                // Code 200 yields (true, entity); any other code, such as 401, yields (false,
                // null).
                switch (bean.responseBean.getCode()) {
                    case 200:
                        view.getHandlingOrder(true, bean.entity);
                        break;
                    default:
                        view.getHandlingOrder(false, null);
                        break;
                }
            }
        }));
    }

    /**
     * Loads the account overview and reports it through view.getDataResult, with the same success
     * and failure shape as getHandlingOrder.
     */
    public void getUserInfo() {
        addSubscription(new AsyncHelper<Object>().async(new AsyncInterface() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.getDataResult(false, null);
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseParseBean<UserInfoBean>) o);
            }

            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> params = AppContext.getInstance().getParamsMapWithToken();
                params.put("sign", HashUtil.SHA1(params));
                ResponseBean responseBean = EGoldHttp.getInstance().doPostV2("https://app.vendor.example/v2/fund/accountOverview", params);
                // fastjson maps the reply's data string onto UserInfoBean, and the full
                // ResponseBean is kept alongside it so the code stays available.
                UserInfoBean bean = JSON.parseObject(responseBean.getData(), UserInfoBean.class);
                handler.onNext(new ResponseParseBean<UserInfoBean>(responseBean, bean));
                handler.onCompleted();
            }

            public void handleResponse(ResponseParseBean<UserInfoBean> bean) {
                switch (bean.responseBean.getCode()) {
                    case 200:
                        view.getDataResult(true, bean.entity);
                        break;
                    default:
                        view.getDataResult(false, null);
                        break;
                }
            }
        }));
    }

}
