/*
 * Callers set title and value, and optionally context, before the dialog is shown, since
 * onCreateView reads them once. onCreate drops the platform title, onCreateView fills the layout
 * and wires its one button, and onStart sizes the window.
 */
package com.zenmeto.egold.customview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmeto.egold.R;

/**
 * The explanation dialog of the gold asset screen: shows a title and a text
 * with one button that closes it (R.layout.widget_confirm_dialog).
 */
public class GoldTotalGramDialogFragment extends DialogFragment {
    /**
     * Optional; when it is unset, onCreateView inflates with the host activity.
     */
    private Context context;
    private String title;
    private String value;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform title bar, so the layout's dialog_title_tv is the
        // only title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context != null ? context : getActivity(), R.layout.widget_confirm_dialog, null);
        ((TextView) view.findViewById(R.id.dialog_title_tv)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_message_tv)).setText(value);
        // Single-button form: the cancel button is hidden, and the confirm button only dismisses
        // the dialog.
        view.findViewById(R.id.dialog_cancel_tv).setVisibility(View.GONE);
        TextView closeTv = (TextView) view.findViewById(R.id.dialog_confirm_tv);
        closeTv.setText("知道了");
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, once the dialog's window exists, to 80% of the screen width (1080 px
        // gives 864 px); the height is left unchanged.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        getDialog().getWindow().setAttributes(params);
    }
}
