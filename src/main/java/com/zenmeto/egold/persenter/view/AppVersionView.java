/*
 * Callback that delivers whether the version check succeeded, along with the version bean.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.AppVersionBean;

public interface AppVersionView {
    void getVersionResult(Boolean isSuccess, AppVersionBean tag);

}
