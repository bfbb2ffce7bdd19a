/*
 * Callback that delivers whether loading the app config succeeded, along with the config bean.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.AppConfigBean;

public interface AppConfigView {
    void getVersionResult(Boolean isSuccess, AppConfigBean appConfigBean);

}
