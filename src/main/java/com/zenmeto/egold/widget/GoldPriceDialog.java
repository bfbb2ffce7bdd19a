/*
 * Builds a one-button explanation dialog from the shared confirm layout, sized to 80% of the
 * screen width, with the cancel button hidden and the confirm button relabelled to dismiss the
 * dialog; setMessageType then fills in the title and message for type "1" or "2".
 */
package com.zenmeto.egold.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmeto.egold.R;

/**
 * The explanation dialog of the gold asset screen: type "1" explains the
 * gold value, type "2" the historical income; one button closes it (R.layout.widget_confirm_dialog).
 */
public class GoldPriceDialog extends Dialog {
    private final TextView titleTv, messageTv;

    public GoldPriceDialog(Context context) {
        super(context, R.style.confirm_dialog);
        setContentView(R.layout.widget_confirm_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 80% of the display width in pixels, truncated; for example, 1080 px gives
        // 864 px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(params);
        titleTv = (TextView) findViewById(R.id.dialog_title_tv);
        messageTv = (TextView) findViewById(R.id.dialog_message_tv);
        findViewById(R.id.dialog_cancel_tv).setVisibility(View.GONE);
        TextView closeTv = (TextView) findViewById(R.id.dialog_confirm_tv);
        closeTv.setText("知道了");
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Any other type, including null, leaves the title and message as they were; "1".equals(type)
     * does not throw on null.
     */
    public void setMessageType(String type) {
        if ("1".equals(type)) {
            titleTv.setText("黄金市值");
            messageTv.setText("黄金市值 = 持有黄金总克数 × 当前实时金价，随金价变动。");
        } else if ("2".equals(type)) {
            titleTv.setText("历史收益");
            messageTv.setText("历史收益为您持有黄金期间已获得的收益总和。");
        }
    }
}
