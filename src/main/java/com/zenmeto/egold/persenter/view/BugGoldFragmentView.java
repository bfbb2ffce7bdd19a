/*
 * Callback that delivers whether the gold products request succeeded, along with its data.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.BuyGoldProductsBean;

public interface BugGoldFragmentView {
    void getProductsResult(Boolean isSuccess, BuyGoldProductsBean data);

}
