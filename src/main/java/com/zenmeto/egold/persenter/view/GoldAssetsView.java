/*
 * Callback that delivers whether the gold assets loaded, along with the assets bean.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.GoldAssetsBean;

public interface GoldAssetsView {
    void getDataResult(Boolean isSuccess, GoldAssetsBean goldAssetsBean);

}
