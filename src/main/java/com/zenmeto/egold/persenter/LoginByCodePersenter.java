/*
 * Drives SMS-code login for a LogByCodeView in two steps. getSms asks the server to send a login
 * code to a mobile number, and loginByCode submits that number with the received code. Both build
 * a token-free parameter map, add their fields, sign it last and post it from the async background
 * callback. getSms emits the raw ResponseBean and passes the server message to getSmsResult.
 * loginByCode parses the data into a LoginBean and hands it over only on code 200, and onDestroy
 * clears the view reference.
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
import com.zenmeto.egold.model.LoginBean;
import com.zenmeto.egold.persenter.view.LogByCodeView;
import com.zenmeto.egold.utils.HashUtil;

import java.util.Map;

public class LoginByCodePersenter extends BasePresenter {
    private LogByCodeView loginByCodeView;

    public LoginByCodePersenter(LogByCodeView loginByCodeView) {
        this.loginByCodeView = loginByCodeView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * 获取手机验证码
     *
     * @param mobile
     */
    public void getSms(String mobile) {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> map = AppContext.getInstance().getParamsMapWithoutToken();
                map.put("mobile", mobile);
                // This marks the SMS template as the login kind; it is put before sign, so the
                // hash covers it.
                map.put("smsTplType", "LOGIN");
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/sys/sms/send", map);
                // No body is parsed for this call; the ResponseBean itself is emitted, and onNext
                // casts it back.
                handler.onNext(responseBean);
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Thrown errors get a fixed local message instead of one from the server.
                loginByCodeView.getSmsResult(false, "网络错误");
            }

            public void onResult(ResponseBean responseBean) {
                switch (responseBean.getCode()) {
                    case 200:
                        // Both branches forward the server message; only the flag depends on
                        // whether the code is 200.
                        loginByCodeView.getSmsResult(true, responseBean.getMsg());
                        break;
                    default:
                        loginByCodeView.getSmsResult(false, responseBean.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                onResult((ResponseBean) o);
            }
        }));

    }


    public void loginByCode(String mobile, String smsCode) {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> map = AppContext.getInstance().getParamsMapWithoutToken();
                map.put("mobile", mobile);
                map.put("smsCode", smsCode);
                // Signing after both mobile and smsCode are in means the hash covers them; a field
                // added later would be unsigned.
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/member/member/validateLoginSmsCode", map);
                // The login data is parsed into a LoginBean and kept with the raw response for the
                // code check.
                LoginBean loginBean = JSON.parseObject(responseBean.getData(), LoginBean.class);
                handler.onNext(new ResponseParseBean<>(responseBean, loginBean));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                loginByCodeView.loginByCodeResult(false, null);
            }

            public void onResult(ResponseParseBean<LoginBean> loginBeanResponseParseBean) {
                // Any code other than 200 reports false with a null bean, the same as a thrown
                // error.
                switch (loginBeanResponseParseBean.responseBean.getCode()) {
                    case 200:
                        loginByCodeView.loginByCodeResult(true, loginBeanResponseParseBean.entity);
                        break;
                    default:
                        loginByCodeView.loginByCodeResult(false, null);
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                // The cast is unchecked; loginByCode emits only a ResponseParseBean, unlike
                // getSms, which emits a bare ResponseBean.
                onResult((ResponseParseBean) o);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginByCodeView = null;
    }
}
