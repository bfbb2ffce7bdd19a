/*
 * Robolectric tests drive the main screen from launch onward: the first-start guide, the home tab
 * filled from the test server, tab switching and back-to-exit, refused permissions, the price
 * service's lifetime, update dialogs, the push receiver, the location broadcast and the home
 * activity popup. Results that load later are awaited with waitFor polling a condition rather than
 * asserted at once. Tests that change the server's version or app config restore the defaults
 * ("1","0" and homeActOpen "0") in a finally block, so later tests start from the same server
 * state.
 */
package com.zenmeto.egold.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.service.TimerService;
import com.zenmeto.egold.service.UpdateService;
import com.zenmeto.egold.v133.EgoldPushReceiver;
import com.zenmeto.egold.ui.GuideActivity;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartJobsTest extends AppTest {
    /** The first start shows the guide over the home screen; its button leads home, and the next start skips it. */
    @Test
    public void firstStartShowsTheGuideOnce() {
        // Granting every entry of PERMISSIONS before setup lets start-up get past the permission
        // request, which refusedPermissionsHideTheContent instead answers by hand.
        shadowOf(ac).grantPermissions(PERMISSIONS);
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        Activity guide = next(main);
        assertTrue(guide instanceof GuideActivity);
        click(guide.findViewById(R.id.skipBtn));
        // The skip button both starts the main screen again and finishes the guide, as the next
        // assertion checks.
        assertEquals(MainActivityNew.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The first-start flag is cleared by passing through the guide, so the next start skips
        // it.
        assertFalse(AppContext.isFristStart());
    }

    /** A later start opens the home tab filled from the server: price, products, notices, config. */
    @Test
    public void laterStartOpensTheFilledHomeTab() throws Exception {
        MainActivityNew main = laterStart();
        // No started activity here means the guide was not shown.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Each condition waits on a separate load: price text, hot list rows, main product card
        // and the aboutUsUrl config property; the price is asserted only once all four are in.
        waitFor(() -> text(main, R.id.current_gold_tv).length() > 0
                && ((ListView) main.findViewById(R.id.hot_product_list)).getCount() > 0
                && ((TextView) main.findViewById(R.id.main_product_name_tv)).getText().length() > 0
                && ac.getProperty("aboutUsUrl") != null);
        assertEquals("275.50", text(main, R.id.current_gold_tv));
        assertTrue(main.findViewById(R.id.home_tv).isSelected());
    }

    /** The tabs switch by tap and by the MainEvent other screens post; back twice exits. */
    @Test
    public void tabsSwitchAndBackTwiceExits() throws Exception {
        MainActivityNew main = laterStart();
        // Waiting for timePrice keeps the home load from racing the tab switches below.
        waitFor(() -> ac.getProperty("timePrice") != null);
        click(main, R.id.mine_ll);
        assertTrue(main.findViewById(R.id.mine_tv).isSelected());
        // A posted MainEvent(2) selects the buy tab, as asserted below; idle lets the main looper
        // deliver it before the check.
        EventBus.getDefault().post(new MainEvent(2));
        idle();
        assertTrue(main.findViewById(R.id.buy_tv).isSelected());
        assertFalse(main.findViewById(R.id.mine_tv).isSelected());

        // The same key event is sent twice: the first press only shows the toast and leaves the
        // screen open, the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /** Refused start-up permissions replace the content with the no-permission text. */
    @Test
    public void refusedPermissionsHideTheContent() {
        // The guide is skipped and permissions are left ungranted, so setup adds AndPermission's
        // request fragment, found below by its class-name tag.
        AppContext.setFristStart(false);
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        android.app.Fragment asking = main.getFragmentManager().findFragmentByTag(AndPermission.RequestFragment.class.getName());
        int[] refused = new int[PERMISSIONS.length];
        // A denied result for every requested permission, answered straight to the fragment.
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(100, PERMISSIONS, refused);
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_permission_tv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.content_fragment).getVisibility());
    }

    /** The price refresh service runs while the main screen lives and stops with it. */
    @Test
    public void priceServiceRunsWhileTheMainScreenLives() {
        ActivityController<MainActivityNew> controller = Robolectric.buildActivity(MainActivityNew.class).setup();
        // Setup starts TimerService, and destroying the controller stops it.
        assertEquals(TimerService.class.getName(), shadowOf(ac).getNextStartedService().getComponent().getClassName());
        controller.pause().stop().destroy();
        assertEquals(TimerService.class.getName(), shadowOf(ac).getNextStoppedService().getComponent().getClassName());
    }

    /** A newer version on the server offers the update, whose button starts the download service. */
    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        // Version "2","0" gives an optional update; dismissedForcedUpdateExits uses "2","1" and
        // gets a forced one.
        server.setAppVersion("2", "0");
        try {
            MainActivityNew main = laterStart();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("更新提示", ((TextView) dialog.findViewById(R.id.dialog_title_tv)).getText().toString());
            assertEquals("发现新版本，请更新", ((TextView) dialog.findViewById(R.id.dialog_message_tv)).getText().toString());
            click(dialog.findViewById(R.id.dialog_confirm_tv));
            Intent download = shadowOf(ac).getNextStartedService();
            // TimerService is started at setup too, so started services are skipped until the
            // UpdateService intent is reached.
            while (!UpdateService.class.getName().equals(download.getComponent().getClassName())) {
                download = shadowOf(ac).getNextStartedService();
            }
            // The download address handed to the service points at the test server.
            assertTrue(download.getStringExtra(UpdateService.BUNDLE_KEY_DOWN_URL).startsWith(server.baseUrl()));
            assertFalse(main.isFinishing());
        } finally {
            // Restores the server version even if an assertion fails.
            server.setAppVersion("1", "0");
        }
    }

    /** A forced update, dismissed at start-up, tells why and closes the app. */
    @Test
    public void dismissedForcedUpdateExits() throws Exception {
        server.setAppVersion("2", "1");
        try {
            MainActivityNew main = laterStart();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            // Cancelling the forced update shows the toast and then closes the main screen,
            // awaited below.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_tv));
            assertEquals("很抱歉，软件升级后才可以继续使用", toast());
            waitFor(main::isFinishing);
        } finally {
            server.setAppVersion("1", "0");
        }
    }

    /** An opened push notification starts the main screen; a received one does nothing. */
    @Test
    public void openedPushNotificationOpensTheApp() {
        EgoldPushReceiver receiver = new EgoldPushReceiver();
        // A received-notification broadcast starts no activity.
        receiver.onReceive(ac, new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED"));
        assertNull(shadowOf(ac).getNextStartedActivity());
        // The opened-notification broadcast carries an empty JSON object as its extra.
        receiver.onReceive(ac, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        assertEquals(MainActivityNew.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
    }

    /** The location broadcast reaches the main screen while it is visible. */
    @Test
    public void locationBroadcastReachesTheMainScreen() throws Exception {
        MainActivityNew main = laterStart();
        // Sent while the screen is visible, so its receiver for this action gets province and
        // city.
        ac.sendBroadcast(new Intent("baidu_loc_success").putExtra("province", "广东省").putExtra("city", "广州市"));
        idle();
        // The city is read from the private field by reflection, since the test checks no view for
        // it.
        java.lang.reflect.Field city = MainActivityNew.class.getDeclaredField("city");
        city.setAccessible(true);
        assertEquals("广州市", city.get(main));
    }

    /** With the home activity switched on in the app config, the home tab shows its popup, which opens the page. */
    @Test
    public void homeActivityPopupOpensItsPage() throws Exception {
        // homeActOpen "1" switches the home activity popup on.
        server.setAppConfig("homeActOpen", "1");
        try {
            // loggedIn returns the member's mobile, which the page address below must carry.
            String mobile = loggedIn();
            MainActivityNew main = laterStart();
            // The popup is read from the private activeWindow field and awaited until it is
            // showing.
            java.lang.reflect.Field field = MainActivityNew.class.getDeclaredField("activeWindow");
            field.setAccessible(true);
            android.widget.PopupWindow popup = (android.widget.PopupWindow) field.get(main);
            waitFor(popup::isShowing);
            // The popup content's first child is the view that opens the page.
            click(((ViewGroup) popup.getContentView()).getChildAt(0));
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            // The page address is the server's /h5/activity page with the member's mobile as a
            // query parameter.
            assertEquals(server.baseUrl() + "/h5/activity?mobile=" + mobile, page.getStringExtra("WebActivity_URL"));
        } finally {
            server.setAppConfig("homeActOpen", "0");
        }
    }
}
