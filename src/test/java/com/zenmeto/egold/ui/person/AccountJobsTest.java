/*
 * Checks the account screens end to end against the test server. A member is set up through
 * cardMember or invested, a screen is started, and the test waits for loaded values before
 * asserting exact text, toasts or started activities. The private helpers read views without
 * relying on what is on screen: record binds a fresh view holder, rows builds list rows through
 * the adapter, find walks the view tree, and dragToEnd scrolls with synthetic touch events. Tests
 * that change the server's app version set it back to ("1", "0") in a finally block, so later
 * tests still see an up-to-date app.
 */
package com.zenmeto.egold.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.AccountDetailActivityNew;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.service.UpdateService;
import com.zenmeto.egold.v133.ReChargeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The mine tab, assets, income, records and the account menu (jobs G1..G9). */
public class AccountJobsTest extends AppTest {

    /** The mine tab shows the member's gold worth, income, cash and weight; the eye hides the amounts. */
    @Test
    public void mineTabShowsMoneyAndGoldAndTheEyeHidesThem() throws Exception {
        // The worth 1551.01 is 5.6298 g at 275.50 a gram (5.6298 × 275.50 ≈ 1551.01). Waiting on
        // it ensures the data has loaded before the other fields are read.
        invested();
        View mine = mineTab(laterStart());
        waitFor(() -> text(mine, R.id.all_monet_tv).equals("1551.01"));
        assertEquals("0.12", text(mine, R.id.yesterday_income_tv));
        assertEquals("0.25", text(mine, R.id.all_income_tv));
        assertEquals("1000.00", text(mine, R.id.balance_tv));
        assertEquals("5.6298克", text(mine, R.id.gold_assets_weight_tv));
        // The eye masks the money fields as "******" but leaves the gold weight visible.
        click(mine.findViewById(R.id.hide_see_iv));
        assertEquals("******", text(mine, R.id.all_monet_tv));
        assertEquals("******", text(mine, R.id.balance_tv));
        assertEquals("5.6298克", text(mine, R.id.gold_assets_weight_tv));
    }

    /** Logged out, the mine tab shows zeros and any tap asks for a login. */
    @Test
    public void loggedOutMineTabShowsZerosAndAsksForLogin() throws Exception {
        MainActivityNew main = laterStart();
        View mine = mineTab(main);
        assertEquals("0.00", text(mine, R.id.balance_tv));
        // Logged out, the weight shows three decimals ("0.000克"), while a member's weight shows
        // four.
        assertEquals("0.000克", text(mine, R.id.gold_assets_weight_tv));
        // Clearing the recorded starts means the next started activity is the one the tap opened.
        shadowOf(main).clearNextStartedActivities();
        click(mine.findViewById(R.id.balance_tv));
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The mine tab's entries open their screens; buy switches to the buy tab once the product is known. */
    @Test
    public void mineEntriesOpenTheirScreens() throws Exception {
        cardMember();
        MainActivityNew main = laterStart();
        View mine = mineTab(main);
        // Waits for the cached product and the help-desk URL, which the buy and held entries
        // depend on.
        waitFor(() -> ac.readObject("product") != null && ac.getProperty("helpDeskUrl") != null);
        shadowOf(main).clearNextStartedActivities();
        // ids and screens are parallel arrays: the entry at index i must open screens[i], with
        // eight pairs in all.
        int[] ids = {R.id.gold_assets_tv, R.id.balance_tv, R.id.recharge_tv, R.id.all_income_ll, R.id.mine_iv, R.id.my_invitation_tv,
                R.id.sell_gold, R.id.held_tv};
        Class<?>[] screens = {com.zenmeto.egold.activity.GoldAssetActivity.class, AccountDetailActivityNew.class, ReChargeActivity.class,
                EarningIncomeActivity.class, MyAccountActivity.class, MyInviteActivity.class, SellGoldActivity.class, WebActivity.class};
        Intent opened = null;
        for (int i = 0; i < ids.length; i++) {
            click(mine.findViewById(ids[i]));
            opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        // After the loop, opened holds the last entry's intent, held_tv's WebActivity, whose URL
        // is the help-desk URL with "&terminalType=android" appended.
        assertEquals(ac.getProperty("helpDeskUrl") + "&terminalType=android", opened.getStringExtra("WebActivity_URL"));
        click(mine.findViewById(R.id.buy_gold));
        // Buy switches tabs instead of starting an activity, so the buy fragment must be visible
        // and the mine fragment hidden.
        Fragment buy = main.getSupportFragmentManager().findFragmentByTag(MainActivityNew.TAG_BUY);
        assertTrue(buy != null && buy.isVisible() && mineFragment(main).isHidden());
    }

    /** Gold assets split the weight by kind (three decimals) with worth and income. */
    @Test
    public void goldAssetsSplitTheWeightByKind() throws Exception {
        invested();
        // The class is fully qualified because the unqualified GoldAssetActivity resolves to the
        // older screen in this package, which is tested further down.
        Activity assets = start(com.zenmeto.egold.activity.GoldAssetActivity.class, null);
        // Weights are rounded to three decimals: 5.6298 g shows as 5.630 and the term part, 3.6298
        // g, as 3.630, while 2 g of current gold shows as 2.000.
        waitFor(() -> text(assets, R.id.total_gold_weight_tv).equals("5.630"));
        assertEquals("2.000", text(assets, R.id.current_gold_weight_tv));
        assertEquals("3.630", text(assets, R.id.term_gold_weight_tv));
        assertEquals("0.000", text(assets, R.id.stable_gold_weight_tv));
        assertEquals("1551.01", text(assets, R.id.current_gold_price_tv));
        assertEquals("0.25", text(assets, R.id.total_income_tv));
        assertEquals("0.12", text(assets, R.id.term_gold_yesincome_tv));
        // Started on its own, this screen has no product information, so the sell tap only raises
        // this toast.
        click(assets, R.id.sell_current_gold_tv);
        assertEquals("未获取产品信息，请重新进入", toast());
    }

    /** The fund records list the member's deals, newest first, with the weight of gold deals. */
    @Test
    public void fundRecordsListTheDealsNewestFirst() throws Exception {
        invested();
        Activity records = start(AccountDetailActivityNew.class, null);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // invested leaves three records, newest first: row 0 is the 1000.00 term buy and row 2 the
        // 2000.00 recharge, both with a blank weight.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("买金|-1000.00|", record(list, 0));
        assertEquals("充值|+2000.00|", record(list, 2));
    }

    /** G4 paging: reaching the bottom of a full first page (20) loads and appends the next one. */
    @Test
    public void fundRecordsLoadTheNextPageAtTheBottom() throws Exception {
        cardMember();
        // Twenty-one recharges of 1.00 up to 21.00 make one full page of 20 plus one more record.
        for (int i = 1; i <= 21; i++) {
            fund(i, 0);
        }
        Activity records = start(AccountDetailActivityNew.class, null);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Newest first, the first page runs from +21.00 down to +2.00, so +1.00 only arrives with
        // the second page, at index 20.
        assertEquals("充值|+21.00|", record(list, 0));
        dragToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("充值|+1.00|", record(list, 20));
    }

    /** Accumulated income shows the total and each day's interest of the term gold. */
    @Test
    public void accumulatedIncomeListsEachDaysInterest() throws Exception {
        invested();
        EarningIncomeActivity income = start(EarningIncomeActivity.class, null);
        ListView list = find(income.getWindow().getDecorView(), ListView.class);
        waitFor(() -> rows(list).size() == 2);
        // rows rebuilds its views on every call, so each get(0) is a fresh row view.
        assertEquals("0.12元", text(rows(list).get(0), R.id.money_tv));
        assertEquals("当日收益", text(rows(list).get(0), R.id.name_tv));
        // The total is read from the activity's money_tv field directly.
        assertEquals("0.25", income.money_tv.getText().toString());
    }

    /** The version row says up to date for the stand-in's version; a newer one offers the download. */
    @Test
    public void versionRowOffersANewerVersion() throws Exception {
        String mobile = loggedIn();
        Activity account = start(MyAccountActivity.class, null);
        // Keeps the first three digits and everything from index 7 on, so an 11-digit number such
        // as 13800000000 shows as 138****0000.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(account, R.id.account));
        assertEquals("1.0", text(account, R.id.verson_tv));
        click(account, R.id.verson_ll);
        // The server first reports the app's own version, so the tap ends with the up-to-date
        // toast.
        waitFor(() -> "已是最新版本".equals(toast()));
        // A higher version makes the same tap open the update dialog, and the finally block puts
        // the version back for other tests.
        server.setAppVersion("2", "0");
        try {
            click(account, R.id.verson_ll);
            Dialog update = waitForDialog();
            click(update.findViewById(R.id.dialog_confirm_tv));
            // Confirming starts UpdateService with the apk download URL and leaves the screen
            // open.
            Intent download = shadowOf(ac).getNextStartedService();
            assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
            assertTrue(download.getStringExtra(UpdateService.BUNDLE_KEY_DOWN_URL).endsWith("/download/app.apk"));
            assertFalse(account.isFinishing());
        } finally {
            server.setAppVersion("1", "0");
        }
    }

    /** A forced update closes the app when its dialog is dismissed. */
    @Test
    public void forcedUpdateClosesTheAppWhenDismissed() throws Exception {
        loggedIn();
        Activity account = start(MyAccountActivity.class, null);
        // With "1" as the second value, cancelling the dialog leads to the toast and the screen
        // finishing, which this test treats as the forced case.
        server.setAppVersion("2", "1");
        try {
            click(account, R.id.verson_ll);
            click(waitForDialog().findViewById(R.id.dialog_cancel_tv));
            assertEquals("很抱歉，软件升级后才可以继续使用", toast());
            // The finish happens after a delay, so the main looper is advanced by one second
            // before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(account.isFinishing());
        } finally {
            server.setAppVersion("1", "0");
        }
    }

    /** The account menu clears the cache, opens "about us" and logs out. */
    @Test
    public void accountMenuClearsCacheOpensAboutAndLogsOut() throws Exception {
        loggedIn();
        ac.setProperty("aboutUsUrl", server.baseUrl() + "/h5/about?from=app");
        Activity account = start(MyAccountActivity.class, null);
        // Clearing the cache keeps the session, so access is still granted afterwards.
        tap(account, "清除缓存");
        assertEquals("清除成功", toast());
        assertTrue(ac.isAccess());
        click(account, R.id.about_ll);
        Activity about = next(account);
        // The about page loads the configured URL with "&terminalType=android" appended.
        assertEquals(server.baseUrl() + "/h5/about?from=app&terminalType=android",
                shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
        click(account, R.id.login_out);
        // Logging out drops access and finishes the menu screen.
        assertFalse(ac.isAccess());
        assertTrue(account.isFinishing());
    }

    /** Personal info shows the phone and sends an unverified member to real-name verification. */
    @Test
    public void personalInfoSendsUnverifiedMemberToRealName() throws Exception {
        String mobile = loggedIn();
        Activity account = start(MyAccountActivity.class, null);
        click(account, R.id.person_ll);
        Activity info = next(account);
        assertTrue(info instanceof AccountInfoActivity);
        assertEquals(mobile, text(info, R.id.phone_tv));
        // An unverified member sees a prompt in place of the name, and the unbound status.
        assertEquals("请前往实名认证", text(info, R.id.name_tv));
        assertEquals("未绑定", text(info, R.id.status_tv));
        click(info, R.id.name_ll);
        assertTrue(next(info) instanceof RealNameAuthActivity);
    }

    /** The old gold assets screen shows the totals and opens the current gold history. */
    @Test
    public void oldGoldAssetsShowTotalsAndCurrentHistory() throws Exception {
        invested();
        // Unqualified, this is the older GoldAssetActivity of this package, which shows weights
        // with four decimals.
        Activity assets = start(GoldAssetActivity.class, null);
        waitFor(() -> text(assets, R.id.weight_tv).equals("5.6298"));
        assertEquals("1551.01", text(assets, R.id.gold_amount_tv));
        assertEquals("2.0000", text(assets, R.id.current_gold_tv));
        // 275.50 is 551.00 divided by 2 g of current gold.
        assertEquals("275.50", text(assets, R.id.current_gold_price_tv));
        assertEquals("3.6298", text(assets, R.id.term_gold_tv));
        click(assets, R.id.current_gold_history_tv);
        Activity history = next(assets);
        assertTrue(history instanceof CurrentGoldHistoryActivity);
        ListView list = find(history.getWindow().getDecorView(), ListView.class);
        waitFor(() -> rows(list).size() == 1);
        assertEquals("买金", text(rows(list).get(0), R.id.name_tv));
        assertEquals("2.0000", text(rows(list).get(0), R.id.weight_tv));
    }

    /** My investments show the totals and the term product on the "on invest" tab. */
    @Test
    public void myInvestmentsShowTotalsAndProductsOnInvest() throws Exception {
        invested();
        MyInvestActivity invest = start(MyInvestActivity.class, null);
        waitFor(() -> text(invest, R.id.on_money_tv).equals("1000.00"));
        assertEquals("1000.00", text(invest, R.id.invest_tv));
        assertEquals("3.70", text(invest, R.id.totalProfit_tv));
        // The list sits in the activity's first fragment, the "on invest" tab.
        ListView list = find(invest.getSupportFragmentManager().getFragments().get(0).getView(), ListView.class);
        waitFor(() -> rows(list).size() == 1);
        assertEquals("定期金30天", text(rows(list).get(0), R.id.name_tv));
    }

    /** A member with 2 g current gold (551.00), 3.6298 g of 30-day term gold (1000.00 from the balance), 1000.00 cash left,
     *  three days after buying. */
    private void invested() throws Exception {
        // cardMember returns the mobile number, which is needed later to backdate this member.
        String mobile = cardMember();
        fund(2000, 551);
        String token = ac.getProperty("token");
        // Submits an order for product 3 that pays the full 1000 from the balance. The orderSn in
        // the response data is what the payment confirmation needs.
        String sn = new JSONObject(post("/order/order/submitOrder", "token", token, "memberId", ac.getProperty("id"), "productId", "3",
                "totalAmount", "1000", "balancePayAmount", "1000")).getJSONObject("data").getString("orderSn");
        // The payment is confirmed with the deal password against that order serial.
        post("/order/order/confirmPay", "token", token, "orderSn", sn, "payPwd", DEAL_PWD);
        // Moves the member's records three days back, after which the screens report income of
        // 0.12 for yesterday and 0.25 in total.
        server.backdate(mobile, 3);
    }

    /** Opens the mine tab as the launcher's user does (no guide, permissions granted); returns its view. */
    private static View mineTab(MainActivityNew main) {
        // Clicking the bottom tab adds the fragment, so it can then be found by TAG_MINE.
        click(main, R.id.mine_ll);
        return mineFragment(main).getView();
    }

    /**
     * Returns the fragment tagged TAG_MINE, or null if the mine tab has not been opened yet.
     */
    private static Fragment mineFragment(MainActivityNew main) {
        return main.getSupportFragmentManager().findFragmentByTag(MainActivityNew.TAG_MINE);
    }

    /**
     * Reads the text of a view under root; a view that is not a TextView fails the cast.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of a fund record list as name|amount|weight. */
    private static String record(RecyclerView list, int i) {
        // Binds a newly created holder for position i instead of reading on-screen children, so
        // rows outside the visible area can be read too.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(row, i);
        return text(row.itemView, R.id.name) + "|" + text(row.itemView, R.id.money) + "|" + text(row.itemView, R.id.weight_tv);
    }

    /** The data rows of a list (its headers and footers left out), as the list draws them. */
    private static List<View> rows(ListView list) {
        List<View> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A null adapter yields an empty list, and header and footer positions are skipped by
        // their view type.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItemViewType(i) != AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER) {
                // Passing null as convertView makes the adapter build a new view on every call.
                rows.add(adapter.getView(i, null, list));
            }
        }
        return rows;
    }

    /**
     * Searches depth first in pre-order, the view itself and then each child subtree in order, and
     * returns the first view of the type or null.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags the list up with a finger, slowly (no fling), until it can go no further. */
    private static void dragToEnd(RecyclerView list) {
        // In each round the finger goes down near the bottom, makes ten moves 100 ms apart up to
        // y=10, and lifts 5000 ms after going down, which keeps the release slow enough not to
        // fling.
        long t = SystemClock.uptimeMillis();
        int x = list.getWidth() / 2, h = list.getHeight();
        // Runs at most 30 rounds and stops once the list cannot scroll further down. t advances 10
        // s per round, so the rounds never overlap in event time.
        for (int n = 0; n < 30 && list.canScrollVertically(1); n++, t += 10000) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h - 10, 0));
            for (int i = 1; i <= 10; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, h - 10 - i * (h - 20) / 10, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, x, 10, 0));
            // idle lets the scroll, and any page load it triggers, run before the next
            // canScrollVertically check.
            idle();
        }
    }

    private static Dialog waitForDialog() throws Exception {
        // Waits for a showing dialog that has the confirm button, so a dialog without that button
        // is not returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv) != null);
        return ShadowDialog.getLatestDialog();
    }
}
