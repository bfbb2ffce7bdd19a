/*
 * Fetches pages of hot-info articles for a FindView and forwards banner requests. getArticle
 * queues work on a single background thread. Each queued job first stores its page number in the
 * shared pageNumber field and then runs fetchTask, which reads that field and calls the api. On an
 * OK result with a non-null list, it passes the list, the has-next-page flag and the total to the
 * view. Non-OK results go to AppContext.handleErrorCode, and exceptions are only printed.
 */
package com.zenmeto.egold.persenter;

import android.os.Bundle;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.base.presenter.BasePresenter;
import com.zenmeto.egold.bean.HotInfoDtoBean;
import com.zenmeto.egold.view.FindView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FindPresenter extends BasePresenter {

    private FindView findView;
    private  int pageNumber;
    /**
     * One worker thread runs jobs in submission order, so the write to pageNumber and the fetch
     * that reads it never interleave with another page's job.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private Runnable fetchTask = new Runnable() {
        @Override
        public void run() {
            try {
                HotInfoDtoBean fetchData = AppContext.getInstance().api.hotInfoList(String.valueOf(pageNumber));
                if (fetchData.isOK()) {

                    // An OK result with a null list makes no view call.
                    if (fetchData.getData().getList()!=null) {
                        findView.setArticle(fetchData.getData().getList(), fetchData.getData().isHasNextPage(), fetchData.getData().getTotal());
                    }
                } else {
                    AppContext.getInstance().handleErrorCode(AppContext.context(), fetchData.code, fetchData.msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public FindPresenter(FindView findView) {
        this.findView = findView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    public void getArticle(final int pageNumber) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                FindPresenter.this.pageNumber = pageNumber;
                fetchTask.run();
            }
        });
    }

    public void getBannerInfo(ApiCallback apiCallback) {
        // A fixed banner code is passed, and the caller's callback goes straight to the api; no
        // executor is used here.
        AppContext.getInstance().api.getBanner("APP_ACTIVITY_BANNER", apiCallback);
    }
}
