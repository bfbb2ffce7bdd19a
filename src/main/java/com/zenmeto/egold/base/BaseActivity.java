package com.zenmeto.egold.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.widget.WaitDialog;
import com.socks.library.KLog;

/**
 * Stands in for the app's missing base of its screens, after BaseFragmentActivity: the common
 * fields, the wait dialog, default ApiCallback handling and registration with AppManager.
 */
public class BaseActivity extends FragmentActivity implements ApiCallback {

    protected BaseActivity _activity;
    protected FragmentManager fm;
    protected AppContext ac;
    // Null when the intent carries no extras.
    protected Bundle _Bundle;

    protected WaitDialog mWaitDialog;

    /**
     * Registers with AppManager first; onDestroy reverses this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        this._activity = this;
        this.ac = (AppContext) getApplication();
        this.fm = getSupportFragmentManager();
        this._Bundle = getIntent().getExtras();
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        t.printStackTrace();
        hideWaitDialog();
    }

    @Override
    public void onApiStart(String tag) {
    }

    /**
     * Success does not hide the wait dialog; subclasses do it.
     */
    @Override
    public void onApiSuccess(Result result, String tag) {
    }

    @Override
    public void onApiLoading(long count, long current, String tag) {
    }

    @Override
    public void onParseError(String tag) {
        KLog.a("解析失败");
        hideWaitDialog();
    }

    /**
     * Reuses one dialog and leaves it untouched while showing. Backing out of it finishes the
     * activity.
     */
    public void showWaitDialog() {
        if (mWaitDialog == null || !mWaitDialog.isShowing()) {
            if (mWaitDialog == null)
                mWaitDialog = new WaitDialog(this);
            mWaitDialog.setCanceledOnTouchOutside(false);
            mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            mWaitDialog.showMessage("");
        }
    }

    public void hideWaitDialog() {
        if (mWaitDialog != null) mWaitDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
        if (mWaitDialog != null) mWaitDialog.dismiss();
    }
}
