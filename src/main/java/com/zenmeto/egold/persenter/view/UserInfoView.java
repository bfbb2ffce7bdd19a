/*
 * Callbacks UserInfoPersener uses: the account overview and the in-progress order, each as a
 * success flag plus a bean that is null on failure.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.HandingOrderBean;
import com.zenmeto.egold.model.UserInfoBean;

public interface UserInfoView {
    void getDataResult(Boolean isSuccess, UserInfoBean userInfoBean);

    void getHandlingOrder(Boolean isSuccess, HandingOrderBean handlingOrder);
}
