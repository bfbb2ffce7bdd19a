/*
 * Loads pages of fund records for one fund account and hands them to an AccountDetailView. getList
 * and getNextList send the same request: a token-bearing parameter map with the page, a fixed size
 * of 20, the account and a sign entry, posted from the async background callback. The parsed body
 * goes through handler.onNext into onResult, which picks a view method by response code. On code
 * 200, getList reports through getListResult and getNextList through getNextListResult. On any
 * other code or a thrown error, both fall back to getListResult(null), and onDestroy drops the
 * view reference.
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
import com.zenmeto.egold.model.AccountDetailListBean;
import com.zenmeto.egold.persenter.view.AccountDetailView;
import com.zenmeto.egold.utils.HashUtil;

import java.util.Map;

public class AccountDetailPersener extends BasePresenter {
    /**
     * Receives every result and is set to null in onDestroy.
     */
    private AccountDetailView accountDetailView;

    public AccountDetailPersener(AccountDetailView accountDetailView) {
        this.accountDetailView = accountDetailView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void initData(Bundle bundle) {

    }


    public void getList(int page, String fundAccount) {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> map = AppContext.getInstance().getParamsMapWithToken();
                // The page number is sent as text, so page 3 becomes "3"; the size stays 20 for
                // every page.
                map.put("page", "" + page);
                map.put("size", "20");
                map.put("fundAccount", fundAccount);
                // The hash is computed over the map as it stands here, so it covers the token
                // parameters, page, size and fundAccount; any entry put after this line would not
                // be in it.
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/fund/fundRecords", map);
                // The data part of the response is parsed into the list bean and paired with the
                // raw response, so onResult can still read the code.
                AccountDetailListBean accountDetailListBean = JSON.parseObject(responseBean.getData(), AccountDetailListBean.class);
                handler.onNext(new ResponseParseBean<>(responseBean, accountDetailListBean));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // To the view, a thrown error looks the same as a non-200 code: a null list.
                accountDetailView.getListResult(null);
            }

            public void onResult(ResponseParseBean<AccountDetailListBean> accountDetailListBean) {
                // Only code 200 delivers the parsed entity; any other code, say 500, ends in
                // getListResult(null).
                switch (accountDetailListBean.responseBean.getCode()) {
                    case 200:
                        accountDetailView.getListResult(accountDetailListBean.entity);
                        break;
                    default:
                        accountDetailView.getListResult(null);
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                // The cast is unchecked; onBackground only ever emits a ResponseParseBean wrapping
                // an AccountDetailListBean.
                onResult((ResponseParseBean) o);
            }
        }));
    }

    /**
     * 获取更多数据
     *
     * @param page
     * @param fundAccount
     */
    public void getNextList(int page, String fundAccount) {
        addSubscription(new AsyncHelper<>().async(new AsyncInterface() {
            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> map = AppContext.getInstance().getParamsMapWithToken();
                map.put("page", "" + page);
                map.put("size", "20");
                map.put("fundAccount", fundAccount);
                map.put("sign", HashUtil.SHA1(map));
                ResponseBean responseBean;
                responseBean = EGoldHttp.getInstance().doPostV2("https://app.service.example/fund/fundRecords", map);
                AccountDetailListBean accountDetailListBean = JSON.parseObject(responseBean.getData(), AccountDetailListBean.class);
                handler.onNext(new ResponseParseBean<>(responseBean, accountDetailListBean));
                handler.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                accountDetailView.getListResult(null);
            }

            public void onResult(ResponseParseBean<AccountDetailListBean> accountDetailListBean) {
                switch (accountDetailListBean.responseBean.getCode()) {
                    case 200:
                        // Success here goes to getNextListResult, while the default branch below
                        // and onError still report through getListResult(null).
                        accountDetailView.getNextListResult(accountDetailListBean.entity);
                        break;
                    default:
                        accountDetailView.getListResult(null);
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                onResult((ResponseParseBean) o);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is dropped after super.onDestroy, so the presenter no longer holds the
        // view.
        accountDetailView = null;
    }
}
