/*
 * Base fragment that caches its host activity, the application object and its child fragment
 * manager when attached, and responds to API callbacks by hiding the host's wait dialog on
 * success, failure or parse error. Subclasses show or hide that dialog through the two forwarding
 * methods, which need onAttach to have run first because they dereference _activity.
 */
package com.zenmeto.egold.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.utils.LoadingDialogUtils;
import com.socks.library.KLog;

public class BaseFragment extends Fragment implements ApiCallback {

    protected BaseActivity _activity;
    protected Fragment _fragment;
    protected FragmentManager fm;
    protected AppContext ac;
    private Dialog mLoadingDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a BaseActivity, so this fragment
        // can only be attached to such hosts.
        this._activity = (BaseActivity) activity;
        this.ac = (AppContext) _activity.getApplication();
        // Uses the child manager, so fragments added through fm nest inside this fragment instead
        // of the activity.
        this.fm = getChildFragmentManager();
        this._fragment = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...", true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        t.printStackTrace();
        // Without this, a dialog shown before a failed call would stay on screen.
        _activity.hideWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        _activity.hideWaitDialog();
    }

    @Override
    public void onApiStart(String tag) {

    }

    @Override
    public void onApiLoading(long count, long current, String tag) {

    }

    @Override
    public void onParseError(String tag) {
        _activity.hideWaitDialog();
        KLog.a("解析失败");
    }

    public void showWaitDialog() {
        _activity.showWaitDialog();
    }

    public void hideWaitDialog() {
        _activity.hideWaitDialog();
    }
}
