/*
 * Full-screen promotional dialog that shows one image with a close button. Each constructor runs
 * initViews, which sizes the window, inflates the layout and routes both image views to one shared
 * click listener. Callers chain setImage to load the picture through the application object.
 * Tapping the close icon dismisses the dialog. Tapping the image opens a detail screen for the URL
 * kept in the application's "activityHref" property, then dismisses.
 */
package com.zenmeto.egold.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.ui.home.BannerDetailActivity;
import com.zenmeto.egold.utils.UIHelper;

public class HomeDialog extends Dialog implements DialogInterface.OnShowListener {
    private static final int dialogStyle = R.style.confirm_dialog;
    private Context context;
    private Activity activity;
    private AppContext app;

    private View contentView;
    private ImageView imageView, closeView;

    /**
     * One listener serves both views and tells them apart by view id. The property is read at tap
     * time, not when the dialog is built. If the property is empty, a toast is shown and the
     * dialog stays open.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == closeView.getId()) {
                dismiss();
            } else if (v.getId() == imageView.getId()) {
                if (TextUtils.isEmpty(app.getProperty("activityHref"))) {
                    AppContext.showToast("链接为空!");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", app.getProperty("activityHref"));
                    UIHelper.jump(activity, BannerDetailActivity.class, bundle);
                    dismiss();
                }
            }
        }
    };

    /**
     * The context must be an Activity and its application an AppContext, or the casts throw
     * ClassCastException. The window fills the screen and outside taps do not close it.
     */
    private void initViews(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        this.app = (AppContext) context.getApplicationContext();
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(false);
        contentView = View.inflate(context, R.layout.dialog_home, null);
        imageView = (ImageView) contentView.findViewById(R.id.image_iv);
        closeView = (ImageView) contentView.findViewById(R.id.close_iv);
        imageView.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        setContentView(contentView);
        setOnShowListener(this);
    }

    public HomeDialog(Context context) {
        super(context, dialogStyle);
        initViews(context);
    }

    public HomeDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews(context);
    }

    public HomeDialog(Context context, boolean cancelAble, OnCancelListener listener) {
        super(context, cancelAble, listener);
        initViews(context);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * Loading is handed to AppContext.setImage, and the method returns this so the call can be
     * chained before show().
     */
    public HomeDialog setImage(String url) {
        this.app.setImage(imageView, url);
        return this;
    }
}
