/*
 * Base activity that registers itself with AppManager on creation and deregisters on destroy,
 * keeps the launching intent's extras, and manages one reusable WaitDialog for API calls. The
 * ApiCallback methods hide that dialog on failure or parse error, while success leaves it to
 * subclasses. showWaitDialog creates the dialog lazily and only reconfigures it when it is not
 * already showing.
 */
package com.zenmeto.egold.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.widget.WaitDialog;
import com.socks.library.KLog;

/**
 * 基类的Activity
 * 提供一些常用的成员变量, and 调用显示等待框的方法
 */
public class BaseFragmentActivity extends FragmentActivity implements ApiCallback {

    protected Activity _activity;
    protected FragmentManager fm;
    protected AppContext ac;
    protected Intent _Intent;
    protected Bundle mBundle;

    protected WaitDialog mWaitDialog;// 进度条对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        this._activity = this;
        this.ac = (AppContext) getApplication();
        this.fm = getSupportFragmentManager();
        this._Intent = getIntent();
        if (_Intent != null) {
            // getExtras returns null when the intent carries no extras, so mBundle may be null and
            // subclasses must check it.
            mBundle = _Intent.getExtras();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wraps the bundle in a new Intent so callers can return a result without building the Intent
     * themselves.
     */
    protected void setResult(int resultCode, Bundle bl) {
        Intent data = new Intent();
        data.putExtras(bl);
        setResult(resultCode, data);
    }

    /**
     * find view，返回自动转换的view
     *
     * @param resourceId
     */
    protected <T extends View> T findView(int resourceId) {
        // Unchecked cast: the caller's target type decides T, so a wrong type fails at the
        // caller's assignment rather than here.
        return (T) findViewById(resourceId);
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        t.printStackTrace();
        hideWaitDialog();
    }

    @Override
    public void onApiStart(String tag) {

    }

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

    public void showWaitDialog() {
        showWaitDialog("", false);
    }

    public void showWaitDialog(String message, final boolean isNotBackFinish) {
        // A second call while the dialog is visible does nothing, keeping the first message and
        // cancel behaviour.
        if (mWaitDialog == null || !mWaitDialog.isShowing()) {
            if (mWaitDialog == null)
                mWaitDialog = new WaitDialog(this);
            // The one flag sets two things: true lets an outside touch cancel the dialog and keeps
            // the activity open on cancel, while false blocks outside touches and makes any cancel
            // finish the activity. The no-argument overload passes false.
            mWaitDialog.setCanceledOnTouchOutside(isNotBackFinish);
            mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (!isNotBackFinish)
                        finish();
                }
            });
            mWaitDialog.showMessage(message);
        }
    }

    public void hideWaitDialog() {
        if (mWaitDialog != null) mWaitDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
        // Dismisses a dialog still on screen so its window is not left attached to the destroyed
        // activity.
        if (mWaitDialog != null) mWaitDialog.dismiss();
    }
}
