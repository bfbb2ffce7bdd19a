/*
 * Callbacks for the main screen: a success flag with the banner list, and another with the home
 * products.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.BannerBean;
import com.zenmeto.egold.model.HomeProductBeanNew;

import java.util.List;

public interface MainFragmentView {
    void getBannerResult(Boolean isSuccess, List<BannerBean> result);

    void getHomeProductsResult(Boolean isSuccess, HomeProductBeanNew homeProductBeanNew);
}
