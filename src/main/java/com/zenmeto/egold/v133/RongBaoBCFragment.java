/*
 * Lists the user's bank cards for one channel, loading them with myBankcardRB("3") into a
 * RongBaoCardBaseAdapter, with pull-to-refresh and an unbind action for each card. A load starts
 * when the fragment becomes visible with nothing loaded yet, on pull-to-refresh, and after a
 * successful unbind. skipWaitDialog suppresses the wait dialog for the refresh and post-unbind
 * loads. dataLoaded stops repeat loads on visibility changes. Both flags are reset in the shared
 * reply handlers. Unbinding asks for confirmation in an AlertDialog, calls unbindBankCardRB with
 * its own callback, and reloads the list on success.
 */
package com.zenmeto.egold.v133;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.RongBaoCardBaseAdapter;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.RbBankCardBean;
import com.zenmeto.egold.listener.OnUnBindRongBaoListener;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;

public class RongBaoBCFragment extends BaseFragment {
    @BindView(R.id.rongbao_listview)
    ListView mListView;
    @BindView(R.id.rongbao_refresh_view)
    CoolRefreshView mRefreshView;
    private Unbinder unbinder;
    private RongBaoCardBaseAdapter adapter;
    /**
     * Set before refresh and post-unbind reloads so the wait dialog is not shown. It is cleared
     * when the reply arrives.
     */
    private boolean skipWaitDialog;
    /**
     * Set to true after a successful card-list reply, including an empty one, and at the start of
     * a pull refresh. Any failure or non-OK reply clears it so that the next visibility change
     * reloads.
     */
    private boolean dataLoaded;
    /**
     * Bound to the looper of the thread that constructs the fragment; the unbind callbacks post
     * their toasts through it.
     */
    private Handler mainHandler = new Handler();

    private OnUnBindRongBaoListener unbindListener = new OnUnBindRongBaoListener() {
        @Override
        public void onUnBind(final String bankCardNo) {
            // Each card's unbind action goes through this confirmation dialog; only the positive
            // button sends the request with that card's number.
            new AlertDialog.Builder(getContext())
                    .setTitle("温馨提示")
                    .setMessage("确认解绑此卡吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ac.api.unbindBankCardRB(new ApiCallback() {
                                @Override
                                public void onApiFailure(Throwable e, int errorNo, String strMsg, String tag) {
                                    showUnbindFailure();
                                }

                                @Override
                                public void onApiLoading(long count, long current, String tag) {

                                }

                                @Override
                                public void onApiStart(String tag) {
                                    showWaitDialog();
                                }

                                @Override
                                public void onApiSuccess(Result result, String tag) {
                                    hideWaitDialog();
                                    // Either isOK or code "200" counts as success; any other code
                                    // gives no toast and no reload.
                                    if (result.isOK() || result.code.equals("200")) {
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(ac, "解绑成功", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        // The reload after unbinding skips the wait dialog, and
                                        // its reply is handled by this fragment's onApiSuccess.
                                        skipWaitDialog = true;
                                        ac.api.myBankcardRB("3", RongBaoBCFragment.this);
                                    }
                                }

                                @Override
                                public void onParseError(String tag) {
                                    showUnbindFailure();
                                }
                            }, bankCardNo);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(true)
                    .create().show();
        }
    };

    /**
     * Shared by the failure and parse-error paths of the unbind request.
     */
    private void showUnbindFailure() {
        hideWaitDialog();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ac, "解绑失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onApiFailure(Throwable e, int errorNo, String strMsg, String tag) {
        super.onApiFailure(e, errorNo, strMsg, tag);
        // Stops the refresh spinner and clears both flags so that the next time the page becomes
        // visible a new load starts.
        mRefreshView.setRefreshing(false);
        skipWaitDialog = false;
        dataLoaded = false;
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        if (!skipWaitDialog) {
            showWaitDialog();
        }
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        mRefreshView.setRefreshing(false);
        skipWaitDialog = false;
        if (result.isOK() || result.code.equals("200")) {
            if ("myBankcardRB".equals(tag)) {
                RbBankCardBean cardBean = (RbBankCardBean) result;
                // A null or empty card list clears the adapter; otherwise the returned cards are
                // handed to addData.
                if (cardBean.getData() != null && cardBean.getData().size() > 0) {
                    adapter.addData(cardBean.getData());
                } else {
                    adapter.clearData();
                }
                dataLoaded = true;
            }
        } else {
            dataLoaded = false;
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rongbao_bc_layout, null);
        unbinder = ButterKnife.bind(this, rootView);
        mRefreshView.setPullHeader(new RefreshHeadVeiw());
        mRefreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView view) {
                // The list is cleared before the request so the reply's cards are not added after
                // the old ones. dataLoaded is set at once so that a visibility change during the
                // refresh does not start a second load.
                skipWaitDialog = true;
                adapter.clearData();
                ac.api.myBankcardRB("3", RongBaoBCFragment.this);
                dataLoaded = true;
            }
        });
        adapter = new RongBaoCardBaseAdapter(ac);
        // Gives each row's unbind action the confirmation flow defined above.
        adapter.setListener(unbindListener);
        mListView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Releases the ButterKnife bindings made in onCreateView; the view fields become null
            // while the adapter and flags stay.
            unbinder.unbind();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the page becomes visible and no successful load is recorded, so swiping
        // back to it does not fetch again.
        if (isVisibleToUser) {
            if (!dataLoaded) {
                ac.api.myBankcardRB("3", this);
            }
        }
    }


}
