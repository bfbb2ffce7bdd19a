/*
 * Drives screens of the older main shell through the Robolectric setup inherited from AppTest.
 * Each test starts an activity, clicks views by id, and then checks either the activity that opens
 * next or the text a view shows. The tab helper finds a shell tab by its fragment class, because
 * the tests reach tabs through clicks or onTabChange rather than by tag. Properties are written to
 * ac before the screen starts, because the URLs checked afterwards are built from them.
 */
package com.zenmeto.egold.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.ui.common.ImageViewerActivity;
import com.zenmeto.egold.ui.home.BannerDetailActivity;
import com.zenmeto.egold.ui.home.MallActivity;
import com.zenmeto.egold.ui.main.fragment.BuyGoldFragment1;
import com.zenmeto.egold.ui.main.fragment.MeFragment;
import com.zenmeto.egold.ui.person.AccountDetailActivity;
import com.zenmeto.egold.ui.person.SettingActivity;
import com.zenmeto.egold.widget.HomeDialog;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** Screens of the old shell and pages that nothing in the main navigation opens. */
public class OldScreensTest extends AppTest {

    /**
     * Returns the first fragment of the given class held by the main activity's fragment manager.
     * Failing with an AssertionError instead of returning null turns a missing tab into a clear
     * test failure.
     */
    private static <F extends Fragment> F tab(MainActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The old shell: home's "more" opens the buy tab, whose stable section tells its own key point; the me tab opens settings and the fund records. */
    @Test
    public void oldShellOpensItsPages() throws Exception {
        loggedIn();
        MainActivity main = start(MainActivity.class, null);
        // hot_more is home's "more" entry, and the buy fragment is looked up only after this click
        // has switched to it.
        click(main, R.id.hot_more);
        BuyGoldFragment1 buy = tab(main, BuyGoldFragment1.class);
        assertTrue(buy.isVisible());
        // The description is filled asynchronously, so the test waits for the exact text instead
        // of asserting it at once.
        waitFor(() -> "保底收益 金价涨多赚".equals(((TextView) buy.getView().findViewById(R.id.stable_profit_gold_des_tv)).getText().toString()));

        // Index 3 selects the me tab, and idle lets the fragment switch run before the tab is
        // looked up.
        main.onTabChange(3);
        idle();
        MeFragment me = tab(main, MeFragment.class);
        click(me.getView().findViewById(R.id.setting));
        // Each click opens an activity that is read back through next(main), so settings is
        // checked before the second click.
        Activity settings = next(main);
        assertTrue(settings instanceof SettingActivity);
        assertEquals("设置", text(settings, R.id.title_tv));
        click(me.getView().findViewById(R.id.balance_tv));
        Activity records = next(main);
        assertTrue(records instanceof AccountDetailActivity);
        assertEquals("账户明细", text(records, R.id.title_tv));
    }

    /** The old home dialog's picture opens the activity page it links to. */
    @Test
    public void homeDialogOpensTheBannerPage() {
        // The property is set before the activity starts so that the dialog built below links to
        // this href, which the WebView must then load unchanged.
        ac.setProperty("activityHref", server.baseUrl() + "/h5/activity?id=1");
        MainActivity main = start(MainActivity.class, null);
        HomeDialog dialog = new HomeDialog(main);
        dialog.show();
        click(dialog.findViewById(R.id.image_iv));
        Activity page = next(main);
        assertTrue(page instanceof BannerDetailActivity);
        assertEquals(server.baseUrl() + "/h5/activity?id=1", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Pages nothing opens: the mall with the session, the image viewer with its page count. */
    @Test
    public void mallAndImageViewerShowTheirContent() throws Exception {
        loggedIn();
        ac.setProperty("mallUrl", server.baseUrl() + "/h5/mall?from=app");
        Activity mall = start(MallActivity.class, null);
        // startsWith is used because only the prefix is fixed: the configured URL, then "&token="
        // and the session token.
        assertTrue(shadowOf((WebView) mall.findViewById(R.id.webview)).getLastLoadedUrl()
                .startsWith(server.baseUrl() + "/h5/mall?from=app&token=" + ac.getProperty("token")));

        Bundle extras = new Bundle();
        extras.putStringArrayList("images", new ArrayList<>(Arrays.asList("/img/a.jpg", "/img/b.jpg")));
        // The index is zero-based and the indicator is one-based, so index 1 of two images shows
        // "2/2".
        extras.putInt("index", 1);
        Activity viewer = start(ImageViewerActivity.class, extras);
        assertEquals("2/2", text(viewer, R.id.indicator));
    }
}
