/*
 * Builds a bottom-anchored share sheet entirely in code: a white vertical panel holding a row of
 * equal-width target labels and a full-width cancel label. A click on a target shows a toast
 * naming that target, and cancel or a touch outside dismisses the dialog. The four-argument show
 * ignores its arguments and only shows the sheet.
 */
package com.zenmeto.egold.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;

/**
 * The share sheet: a bottom dialog listing the share targets and a cancel
 * button. The WeChat, Weibo and QQ share services are not part of this build, so each target only
 * reports that it is not available here.
 */
public class ShareDialog extends Dialog {
    /**
     * The labels appear left to right in this order.
     */
    private static final String[] TARGETS = {"微信好友", "朋友圈", "新浪微博", "QQ"};

    public ShareDialog(Context context) {
        super(context, R.style.bottom_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with full width and wrapped height pins the panel to the bottom edge of
        // the screen across its whole width.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout targets = new LinearLayout(context);
        // The loop variable is final so that each anonymous listener captures its own target name.
        for (final String target : TARGETS) {
            TextView targetTv = textView(context, target);
            targetTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppContext.showToast(target + "分享在此版本不可用");
                }
            });
            // Each target has zero width and weight 1, so the four labels split the row evenly,
            // each 80 dp tall.
            targets.addView(targetTv, new LinearLayout.LayoutParams(0, dp(context, 80), 1));
        }
        content.addView(targets);
        TextView cancelTv = textView(context, "取消");
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(cancelTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
        setContentView(content);
    }

    private static TextView textView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(context.getResources().getColor(R.color.cl33));
        return textView;
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels using the display density and truncates the result; for example,
        // 48 dp at density 2.75 is 132 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the targets for sharing this page; no service can take it here. */
    public void show(String url, String title, String content, String imageUrl) {
        show();
    }
}
