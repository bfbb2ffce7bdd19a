/*
 * Bottom sheet that lists text actions plus a cancel button. After construction, config inflates
 * one row per string into itemsView, adding dividers and choosing rounded backgrounds by position.
 * Tapping a row reports its index to the listener and dismisses. itemsView and the cancel click
 * are wired by ButterKnife through ListActionDialog_ViewBinding.
 */
package com.zenmeto.egold.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;

import java.util.ArrayList;

public class ListActionDialog extends Dialog {
    private static final int bottomDialogStyle = R.style.bottom_dialog;
    @BindView(R.id.items)
    LinearLayout itemsView;
    private Context context;

    public ListActionDialog(Context context) {
        super(context, bottomDialogStyle);
        init(context);
    }

    public ListActionDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * The sheet is pinned to the bottom at full width and content height, and outside taps cancel
     * it. ButterKnife.bind must follow inflation so that itemsView exists before config is called.
     */
    private void init(Context context) {
        this.context = context;
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_list_action, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.cancel)
    public void clickCancel() {
        dismiss();
    }

    /**
     * Copies the list into an array of its size and passes it to the array overload.
     */
    public ListActionDialog config(ArrayList<String> items, OnItemClickListener listener) {
        String[] title = new String[items.size()];
        return config(items.toArray(title), listener);
    }

    /**
     * Each call appends rows to those already in itemsView. An empty array adds nothing.
     */
    public ListActionDialog config(String[] items, OnItemClickListener listener) {
        for (int i = 0; i < items.length; i++) {
            final TextView itemView = (TextView) View.inflate(getContext(), R.layout.dialog_item, null);
            final ImageView dividerView = (ImageView) View.inflate(getContext(), R.layout.dialog_divider, null);
            // Captured per row so each click reports its own index.
            final int position = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    dismiss();
                }
            });
            itemView.setText(items[i]);
            itemsView.addView(itemView);
            // A lone row gets the fully rounded background and no divider.
            if (items.length == 1) {
                itemView.setBackgroundResource(R.drawable.dialog_item_bg);
            } else {
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                // A one-pixel divider goes after every row except the last. Example with three
                // items: row 0 (first bg), divider, row 1 (middle bg), divider, row 2 (last bg).
                if (i == 0) {
                    itemsView.addView(dividerView, lineParams);
                    itemView.setBackgroundResource(R.drawable.dialog_first_item_bg);
                } else if (i == items.length - 1) {
                    itemView.setBackgroundResource(R.drawable.dialog_last_item_bg);
                } else {
                    itemsView.addView(dividerView, lineParams);
                    itemView.setBackgroundResource(R.drawable.dialog_middle_item_bg);
                }
            }

        }
        return this;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
