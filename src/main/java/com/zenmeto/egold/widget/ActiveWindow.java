/*
 * Builds the popup content in code: a FrameLayout holding the picture at 80% of screen width, with
 * the close icon over its top right corner. setData stores the link and share fields and loads the
 * picture through AppContext. The picture's click handler reads those fields at click time to fill
 * the WebActivity intent. The popup takes focus and closes on an outside touch.
 */
package com.zenmeto.egold.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.WebActivity;

/**
 * The home-activity popup: shows the activity picture with a close button;
 * tapping the picture opens the activity page in WebActivity (with its share settings) and closes
 * the popup.
 */
public class ActiveWindow extends PopupWindow {
    private final Context context;
    private final ImageView pictureIv;
    /**
     * Set only by setData; until it runs they are null, and null extras are put into the intent.
     */
    private String url, shareTitle, shareContent, shareUrl;
    private boolean isShare;

    public ActiveWindow(Context context) {
        super(context);
        this.context = context;
        // Pixels, truncated: a 1080px screen gives 864. The same value sizes both the picture and
        // the window, so they match.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        FrameLayout content = new FrameLayout(context);
        pictureIv = new ImageView(context);
        // With adjustViewBounds and wrap-content height, the picture's height follows its aspect
        // ratio at the fixed width.
        pictureIv.setAdjustViewBounds(true);
        pictureIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActiveWindow.this.context, WebActivity.class);
                // Keys are passed exactly as spelt, including share_connet; the receiving screen
                // can only find them under these names.
                intent.putExtra("WebActivity_URL", url);
                intent.putExtra("WebActivity_isShare", isShare);
                intent.putExtra("share_title", shareTitle);
                intent.putExtra("share_connet", shareContent);
                intent.putExtra("share_url", shareUrl);
                ActiveWindow.this.context.startActivity(intent);
                // The popup closes after the page starts, so returning shows the screen without
                // it.
                dismiss();
            }
        });
        content.addView(pictureIv, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView closeIv = new ImageView(context);
        closeIv.setImageResource(R.mipmap.icon_wechat_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Added after the picture, so the FrameLayout draws the close icon on top of it.
        content.addView(closeIv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        setContentView(content);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Colour 0 is fully transparent, so only the content is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setData(String url, String imageUrl, boolean isShare, String shareTitle, String shareContent, String shareUrl) {
        this.url = url;
        this.isShare = isShare;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        // Image loading is handed to AppContext.setImage, so the picture can arrive after the
        // popup is already shown.
        AppContext.getInstance().setImage(pictureIv, imageUrl);
    }
}
