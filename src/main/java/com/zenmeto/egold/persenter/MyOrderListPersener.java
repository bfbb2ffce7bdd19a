/*
 * Loads the user's order list one page at a time for a MyOrderListView. getList and getNextList
 * send the same signed POST with the page, a fixed size of 20, the status and the product type.
 * Each parses the reply data into a MyOrderListBean with fastjson and reports it back, and the two
 * differ only in which view callback gets a successful page. Each request is an AsyncInterface
 * handed to addSubscription: onBackground makes the call and feeds the parsed result to onNext,
 * which routes it by response code.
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
import com.zenmeto.egold.model.MyOrderListBean;
import com.zenmeto.egold.persenter.view.MyOrderListView;
import com.zenmeto.egold.utils.HashUtil;

import java.util.Map;

public class MyOrderListPersener extends BasePresenter {
    private MyOrderListView view;
    public MyOrderListPersener(MyOrderListView view) {
        this.view = view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view after the base presenter's own teardown so the presenter stops holding
        // the screen.
        view = null;
    }

    /**
     * page is sent as text, so 2 becomes "2"; status and productType are put as given, and size is
     * always "20".
     */
    public void getList(int page, String status, String productType) {
        addSubscription(new AsyncHelper<Object>().async(new AsyncInterface() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.getListResult(null);
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseParseBean<MyOrderListBean>) o);
            }

            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> params = AppContext.getInstance().getParamsMapWithToken();
                params.put("page", page + "");
                params.put("size", "20");
                params.put("myorderStatus", status);
                params.put("productType", productType);
                // The sign is computed from the map as it stands here, so any field meant to be
                // covered by it must be put before this line.
                params.put("sign", HashUtil.SHA1(params));
                ResponseBean responseBean = EGoldHttp.getInstance().doPostV2("https://app.vendor.example/v2/order/myOrderList", params);
                MyOrderListBean bean = JSON.parseObject(responseBean.getData(), MyOrderListBean.class);
                // The raw response and its parsed entity travel together, so handleResponse can
                // check the code and still reach the bean.
                handler.onNext(new ResponseParseBean<MyOrderListBean>(responseBean, bean));
                handler.onCompleted();
            }

            public void handleResponse(ResponseParseBean<MyOrderListBean> bean) {
                // Only code 200 passes the entity on; any other code, for example 500, reports
                // null, the same as onError does.
                switch (bean.responseBean.getCode()) {
                    case 200:
                        view.getListResult(bean.entity);
                        break;
                    default:
                        view.getListResult(null);
                        break;
                }
            }
        }));
    }

    /**
     * Sends the same request as getList, but only a 200 reply goes to getNextListResult; errors
     * and other codes still report through getListResult(null), the callback the first page uses.
     */
    public void getNextList(int page, String status, String productType) {
        addSubscription(new AsyncHelper<Object>().async(new AsyncInterface() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.getListResult(null);
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseParseBean<MyOrderListBean>) o);
            }

            @Override
            public void onBackground(UIHandler handler) {
                Map<String, String> params = AppContext.getInstance().getParamsMapWithToken();
                params.put("page", page + "");
                params.put("size", "20");
                params.put("myorderStatus", status);
                params.put("productType", productType);
                params.put("sign", HashUtil.SHA1(params));
                ResponseBean responseBean = EGoldHttp.getInstance().doPostV2("https://app.vendor.example/v2/order/myOrderList", params);
                MyOrderListBean bean = JSON.parseObject(responseBean.getData(), MyOrderListBean.class);
                handler.onNext(new ResponseParseBean<MyOrderListBean>(responseBean, bean));
                handler.onCompleted();
            }

            public void handleResponse(ResponseParseBean<MyOrderListBean> bean) {
                switch (bean.responseBean.getCode()) {
                    case 200:
                        view.getNextListResult(bean.entity);
                        break;
                    default:
                        view.getListResult(null);
                        break;
                }
            }
        }));
    }

}
