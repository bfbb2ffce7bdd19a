/*
 * Robolectric tests open WebActivity with different extras and check what it shows: a title and
 * URL, local HTML text, and a share mode whose targets answer with a toast; one more checks that
 * WXEntryActivity finishes at once. The find helper walks a dialog's view tree to locate a share
 * target by its label.
 */
package com.zenmeto.egold.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WebJobsTest extends AppTest {

    /** O: a page opens with its title and loads its address (e.g. the mine tab's help centre). */
    @Test
    public void pageShowsItsTitleAndAddress() {
        Bundle extras = new Bundle();
        // WebActivity_URL and WebActivity_TITLE are the extras the page reads for its address and
        // title bar.
        extras.putString("WebActivity_URL", server.baseUrl() + "/h5/help");
        extras.putString("WebActivity_TITLE", "帮助中心");
        Activity page = start(WebActivity.class, extras);
        assertEquals("帮助中心", text(page, R.id.title_tv));
        // The shadow WebView records the last URL passed to loadUrl.
        assertEquals(server.baseUrl() + "/h5/help", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** O: the payment form the server returns is shown as a page of its own. */
    @Test
    public void paymentFormIsShown() {
        Bundle extras = new Bundle();
        // With local_html_text the page loads the markup as data instead of an address, so
        // loadDataWithBaseURL is checked.
        extras.putString("local_html_text", "<form action='pay'></form>");
        Activity page = start(WebActivity.class, extras);
        assertEquals("<form action='pay'></form>",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    /** A shared page offers the share targets, each of which says it is not available here. */
    @Test
    public void shareTargetsSayTheyAreNotAvailable() {
        Bundle extras = new Bundle();
        extras.putString("WebActivity_URL", server.baseUrl() + "/h5/invite");
        // The share flag and share_url put the page in share mode, after which the app's share
        // set-up flag is expected ready.
        extras.putBoolean("WebActivity_isShare", true);
        extras.putString("share_url", server.baseUrl() + "/h5/invite?from=share");
        Activity page = start(WebActivity.class, extras);
        assertTrue(ac.isInitShareReady);
        // right_tv opens the share dialog; its targets are found by label in the latest dialog's
        // decor view.
        click(page, R.id.right_tv);
        View wechat = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        click(wechat);
        assertEquals("微信好友分享在此版本不可用", toast());
    }

    /** WeChat's callback entry closes at once. */
    @Test
    public void wechatEntryCloses() {
        // No extras are passed; the entry finishes during start.
        assertTrue(start(WXEntryActivity.class, null).isFinishing());
    }

    /**
     * Depth-first search returning the first TextView whose text matches; contentEquals compares
     * the CharSequence directly, so styled text also matches. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order, so the earliest match in the tree wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
