package com.zenmeto.egold.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.BuyDownsActivity;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.buygold.HandsPrivateGoldActivity;
import com.zenmeto.egold.ui.buygold.RegularGoldActivity;
import com.zenmeto.egold.ui.find.GoldTrendActivity;
import com.zenmeto.egold.ui.home.GuarantActivity;
import com.zenmeto.egold.ui.home.ProductIntroActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;

import org.junit.Test;

import java.time.Duration;

public class HomeJobsTest extends AppTest {

    /** The launcher on a later start with the home tab loaded: banner, products, price, notices (posted 200-800 ms on). */
    public static MainActivityNew home() throws Exception {
        MainActivityNew main = laterStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> list(main).getAdapter().getCount() > 0 && !text(main, R.id.current_gold_tv).isEmpty()
                && ((ViewGroup) main.findViewById(R.id.advert_asv)).getChildCount() > 0 && !android.text.TextUtils.isEmpty(AppContext.getInstance().getProperty("aboutUsUrl"))
                && ((ViewGroup) ((ViewGroup) main.findViewById(R.id.convenient_banner)).getChildAt(0)).getChildCount() > 0);
        return main;
    }

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.hot_product_list);
    }

    /** Taps v and returns the screen it asked for. */
    public static Intent opens(Activity a, View v) {
        shadowOf(a).clearNextStartedActivities();
        click(v);
        Intent intent = shadowOf(a).peekNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return intent;
    }

    public static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    public static String productId(Intent intent) {
        return ((FinancialProductDto) intent.getSerializableExtra("product")).getId();
    }

    /** The home tab shows the live price, the main product (new-user gold for a guest), the hot list and the notices. */
    @Test
    public void homeShowsPriceProductsAndNotices() throws Exception {
        MainActivityNew main = home();
        assertEquals("275.50", text(main, R.id.current_gold_tv));
        assertEquals("275.50", ac.getProperty("timePrice"));
        assertEquals("新手专享金", text(main, R.id.main_product_name_tv));
        assertEquals("8.00", text(main, R.id.new_annualRate_tv));
        assertEquals("7", text(main, R.id.new_day_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_new_one_ll).getVisibility());
        assertEquals(4, list(main).getAdapter().getCount());
        assertEquals("什么是黄金投资", text(main, R.id.product_title_tv));
        assertEquals("2", ((FinancialProductDto) ac.readObject("product")).getId());
        ViewGroup notices = (ViewGroup) main.findViewById(R.id.advert_asv);
        assertEquals(2, notices.getChildCount());
        assertEquals("平台系统升级公告", ((android.widget.TextView) notices.getChildAt(0)).getText().toString());
    }

    /** A web banner opens the advert page with the member's mobile; a product banner opens that product by id. */
    @Test
    public void bannerOpensAdvertPageOrProduct() throws Exception {
        MainActivityNew main = home();
        String mobile = loggedIn();
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.convenient_banner)).getChildAt(0);
        assertEquals(2, pager.getChildCount());
        Intent web = opens(main, pager.getChildAt(0));
        assertScreen(WebActivity.class, web);
        assertEquals(server.baseUrl() + "/h5/activity?id=1&mobile=" + mobile, web.getStringExtra("WebActivity_URL"));
        assertEquals("广告详情", web.getStringExtra("WebActivity_TITLE"));

        Intent product = opens(main, pager.getChildAt(1));
        assertScreen(HandsPrivateGoldActivity.class, product);
        assertEquals("3", product.getStringExtra("id"));
        Activity page = next(main);
        waitFor(() -> text(page, R.id.new_day_tv).equals("30天"));
        assertEquals("275.50元/克", text(page, R.id.new_prices_tv));
    }

    /** Tapping the scrolling notice opens its page under its title. */
    @Test
    public void noticeOpensItsPage() throws Exception {
        MainActivityNew main = home();
        Intent web = opens(main, ((ViewGroup) main.findViewById(R.id.advert_asv)).getChildAt(1));
        assertScreen(WebActivity.class, web);
        assertEquals(server.baseUrl() + "/h5/notice?id=2", web.getStringExtra("WebActivity_URL"));
        assertEquals("春节交易时间安排", web.getStringExtra("WebActivity_TITLE"));
    }

    /** "about us" opens its configured page; "invite" asks a guest to log in, and opens the shared invite page for a member. */
    @Test
    public void shortcutsOpenConfiguredPages() throws Exception {
        MainActivityNew main = home();
        Intent about = opens(main, main.findViewById(R.id.tv_our));
        assertEquals(server.baseUrl() + "/h5/about?from=app&terminalType=android", about.getStringExtra("WebActivity_URL"));
        assertEquals("一分钟了解E黄金", about.getStringExtra("WebActivity_TITLE"));
        assertScreen(LoginRegisterActivity.class, opens(main, main.findViewById(R.id.tv_invite)));

        loggedIn();
        Intent invite = opens(main, main.findViewById(R.id.tv_invite));
        assertEquals(server.baseUrl() + "/h5/invite?from=app&terminalType=android&memberId=" + ac.getProperty("memberId"),
                invite.getStringExtra("WebActivity_URL"));
        assertTrue(invite.getBooleanExtra("WebActivity_isShare", false));
    }

    /** A guest's main product card is new-user gold, and its buy button opens the new-user gold page. */
    @Test
    public void mainProductBuyOpensNewUserGold() throws Exception {
        MainActivityNew main = home();
        Intent intent = opens(main, main.findViewById(R.id.new_buy_gold_tv));
        assertScreen(HandsPrivateGoldActivity.class, intent);
        assertEquals("1", productId(intent));
        Activity page = next(main);
        assertEquals("新手特权金", text(page, R.id.title_tv));
        assertEquals("7天", text(page, R.id.new_day_tv));
    }

    /** A hot row opens the page of its kind: term gold, and fall gold for a RISE_FALL row with riseOrFall "0". */
    @Test
    public void hotRowsOpenThePageOfTheirKind() throws Exception {
        MainActivityNew main = home();
        ListView hot = list(main);
        Intent term = opens(main, hot.getAdapter().getView(0, null, hot).findViewById(R.id.up_down_ll));
        assertScreen(RegularGoldActivity.class, term);
        assertEquals("3", productId(term));
        Intent fall = opens(main, hot.getAdapter().getView(3, null, hot).findViewById(R.id.up_down_ll));
        assertScreen(BuyDownsActivity.class, fall);
        assertEquals("6", productId(fall));
        assertEquals("看跌金14天", text(next(main), R.id.title_tv));
    }

    /** Trend and "buy" get the current-gold product; intro and guarantee open their configured pages. */
    @Test
    public void trendBuyIntroAndGuaranteeOpenTheirScreens() throws Exception {
        MainActivityNew main = home();
        Intent trend = opens(main, main.findViewById(R.id.gold_trend));
        assertScreen(GoldTrendActivity.class, trend);
        assertEquals("2", productId(trend));
        Intent buy = opens(main, main.findViewById(R.id.buy_gold));
        assertScreen(CurrentGoldActivity.class, buy);
        assertEquals("2", productId(buy));
        Intent intro = opens(main, main.findViewById(R.id.look_tv));
        assertScreen(ProductIntroActivity.class, intro);
        assertEquals(server.baseUrl() + "/h5/product-desc?from=app", intro.getStringExtra("url"));
        Intent guarantee = opens(main, main.findViewById(R.id.guarant));
        assertScreen(GuarantActivity.class, guarantee);
        assertEquals(server.baseUrl() + "/h5/account-agreement?from=app", guarantee.getStringExtra("url"));
    }

    /** Before the products have loaded, the product buttons only say the data is missing. */
    @Test
    public void productButtonsBeforeLoadSayDataIsMissing() throws Exception {
        MainActivityNew main = laterStart();
        click(main, R.id.new_buy_gold_tv);
        assertEquals("未正确获取数据，请退出重试", toast());
        click(main, R.id.gold_trend);
        assertEquals("未正确获取数据，请退出重试", toast());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertTrue(String.valueOf(started), started == null);
    }

    /** Without a network the price load says so, and the page's buttons ask to check the network. */
    @Test
    public void withoutNetworkHomeSaysSo() throws Exception {
        MainActivityNew main = laterStart();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("没有网络", toast());
        click(main, R.id.tv_our);
        assertEquals("网络故障，请检查后重新进入", toast());
    }
}
