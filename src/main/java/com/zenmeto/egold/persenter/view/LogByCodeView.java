/*
 * Callbacks for logging in by code: first the SMS request result text, then the login result.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.LoginBean;

public interface LogByCodeView {
    void getSmsResult(Boolean isSuccess, String result);

    void loginByCodeResult(Boolean isSuccess, LoginBean result);

}
