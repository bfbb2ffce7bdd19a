/*
 * Callbacks for an account detail list: one for the first page and one for each page after it.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.AccountDetailListBean;

public interface AccountDetailView {
    void getListResult(AccountDetailListBean list);

    void getNextListResult(AccountDetailListBean list);
}
