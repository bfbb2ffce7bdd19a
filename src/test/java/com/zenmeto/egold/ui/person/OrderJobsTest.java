package com.zenmeto.egold.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.GoldAssetActivity;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.activity.MyOrderListActivity;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.adapter.PagerTabAdapter;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.bean.MemberOutPutDto;
import com.zenmeto.egold.bean.UserBean;
import com.zenmeto.egold.fragment.FindFragment;
import com.zenmeto.egold.ui.find.NewsDetailActivity;
import com.zenmeto.egold.ui.home.NoticeDetailActivity;
import com.zenmeto.egold.ui.login.ServiceAgreementActivity;
import com.zenmeto.egold.ui.main.fragment.TimeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderJobsTest extends AppTest {

    /** Stands in for the missing host of the unreached discover fragments. */
    public static class Host extends BaseActivity {
    }

    private final List<MainEvent> mainEvents = new ArrayList<>();

    @Subscribe
    public void onEvent(MainEvent e) {
        mainEvents.add(e);
    }

    /** An order of the product, submitted as the buy screens do and not yet paid. */
    private void order(String productId, String amount) throws Exception {
        String body = post("/order/order/submitOrder", "token", ac.getProperty("token"), "memberId", ac.getProperty("id"), "productId", productId, "totalAmount", amount);
        assertTrue(body, body.contains("\"code\":200"));
    }

    /** Gold assets' current-gold record opens my orders on the current-gold tab, with only that type's orders; a paid one sits under 托管中. */
    @Test
    public void goldAssetRecordOpensTheCurrentGoldOrders() throws Exception {
        cardMember();
        order("2", "100");
        order("3", "200");
        fund(0, 300);
        Activity assets = start(GoldAssetActivity.class, null);
        click(assets, R.id.current_gold_record_tv);
        Activity orders = next(assets);
        ViewPager types = (ViewPager) orders.findViewById(R.id.order_type_pager);
        waitFor(() -> types.getCurrentItem() == 1);
        // the pager's slide is not drawn here: read the current tab's own lists (status tabs 全部, 处理中, 托管中, 已完成)
        View tab = ((FragmentPagerAdapter) types.getAdapter()).getItem(1).getView();
        ViewPager states = (ViewPager) tab.findViewById(R.id.view_pager);
        View all = ((FragmentPagerAdapter) states.getAdapter()).getItem(0).getView();
        waitFor(() -> texts(all).contains("订单总额：¥100.0"));
        assertTrue(texts(all).containsAll(Arrays.asList("处理中", "活期金", "0.363克", "买金")));
        assertFalse(texts(all).contains("订单总额：¥200.0"));
        states.setCurrentItem(2);
        View held = ((FragmentPagerAdapter) states.getAdapter()).getItem(2).getView();
        waitFor(() -> texts(held).contains("订单总额：¥300.0"));
        assertTrue(texts(held).contains("托管中"));
        assertFalse(texts(held).contains("订单总额：¥100.0"));
    }

    /** My orders come 20 to a page; scrolling to the end of the list brings the 21st, and no further page. */
    @Test
    public void orderListLoadsTheNextPageAtItsEnd() throws Exception {
        cardMember();
        for (int i = 1; i <= 21; i++) {
            order("2", String.valueOf(i));
        }
        Activity orders = start(MyOrderListActivity.class, null);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.smoothScrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        list.smoothScrollBy(0, 100000);
        settle();
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /** An order row opens its detail, whose contract link opens the contract for that order. */
    @Test
    public void orderRowShowsDetailAndContract() throws Exception {
        String mobile = cardMember();
        order("2", "100");
        Activity orders = start(MyOrderListActivity.class, null);
        waitFor(() -> shown(orders, "订单总额：¥100.0") != null);
        tap(orders, "订单总额：¥100.0");
        Activity detail = next(orders);
        waitFor(() -> shown(detail, "处理中") != null);
        assertNotNull(shown(detail, "0.3630克"));
        assertNotNull(shown(detail, "275.50元/克"));
        assertTrue(text(detail, R.id.footer_time_tv).startsWith("交易时间："));
        click(detail, R.id.footer_look_tv);
        Intent contract = shadowOf(detail).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/contract/viewContract?orderId=" + detail.getIntent().getStringExtra("id") + "&mobile=" + mobile,
                contract.getStringExtra("url"));
    }

    /** The old order list's type filter keeps only the picked type's orders. */
    @Test
    public void oldOrderListFiltersByType() throws Exception {
        cardMember();
        order("2", "100");
        order("5", "500");
        Activity orders = start(MyOrderActivity.class, null);
        waitFor(() -> shown(orders, "看涨金14天") != null && shown(orders, "活期金") != null);
        click(orders, R.id.right_tv);
        click(orders, R.id.tv9);
        waitFor(() -> shown(orders, "活期金") == null);
        assertNotNull(shown(orders, "看涨金14天"));
        assertNotNull(shown(orders, "看涨跌"));
    }

    /** An unused discount coupon is listed; tapping it asks the main screen for the Buy tab and closes. */
    @Test
    public void unusedCouponLeadsToTheBuyTab() throws Exception {
        loggedIn();
        Activity coupons = start(CouponActivity.class, null);
        waitFor(() -> shown(coupons, "1.0%") != null);
        assertNotNull(shown(coupons, "投资满1000元可用\n投资期限≥30天"));
        EventBus.getDefault().register(this);
        try {
            tap(coupons, "1.0%");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(2, mainEvents.get(0).getPageNum());
        assertTrue(coupons.isFinishing());
    }

    /** The register red packets are listed as unused; the tab labelled 已使用 opens the used ones. */
    @Test
    public void registerRedPacketsAreListed() throws Exception {
        loggedIn();
        Activity packets = start(ReaActivity.class, null);
        waitFor(() -> shown(packets, "10元") != null);
        assertNotNull(shown(packets, "5元"));
        assertNotNull(shown(packets, "投资满300元可用\n投资期限≥0天"));
        tap(packets, "已使用");
        ViewPager pager = packets.findViewById(R.id.pager);
        assertEquals("HAD_USED", ((PagerTabAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getArguments().getString("couponStatus"));
    }

    /** Friends registered with my mobile as referee show in my invitations, with the commission of what they invested. */
    @Test
    public void invitedFriendsAndCommissionAreListed() throws Exception {
        String me = loggedIn();
        String friend = friendInvests(me);
        friendInvests(me);
        Activity invites = start(MyInviteActivity.class, null);
        String masked = friend.substring(0, 3) + "****" + friend.substring(7);
        waitFor(() -> shown(invites, masked) != null);
        assertEquals("10.00", text(invites, R.id.money_tv));
    }

    /** A friend registered with referee's mobile who binds a card and buys current gold for 1000 by card, paying with the
     *  login password, which registering made the trade password too. */
    private static String friendInvests(String referee) throws Exception {
        String friend = newMobile();
        post("/sys/sms/send", "mobile", friend, "smsTplType", "REGISTER");
        post("/member/member/register", "mobile", friend, "password", "abc123", "smsCode", server.lastSmsCode(friend), "refereeMobile", referee);
        MemberOutPutDto f = UserBean.parse(post("/member/member/login", "userName", friend, "password", "abc123")).getData();
        post("/member/member/realNameAuth", "token", f.getToken(), "realName", "李四", "idCard", "11010119900101123X");
        String no = new JsonParser().parse(post("/member/bankcard/bindCardRequest", "token", f.getToken(), "bankCardNo", "6222020000000002",
                "mobile", friend)).getAsJsonObject().get("data").getAsString();
        post("/member/bankcard/bindCardConfirm", "token", f.getToken(), "bindCardRequestNo", no, "smsCode", server.lastSmsCode(friend));
        server.setCardPaymentsPay(true);
        try {
            post("/order/order/submitReapalOrder", "token", f.getToken(), "payPwd", "abc123", "memberId", f.getId(), "productId", "2",
                    "totalAmount", "1000", "estimateFall", "false");
        } finally {
            server.setCardPaymentsPay(false);
        }
        return friend;
    }

    /** The message centre lists my mails and, on its second tab, the notices; "all read" only says so. */
    @Test
    public void messageCentreListsMailsAndNotices() throws Exception {
        loggedIn();
        Activity letters = start(LetterActivity.class, null);
        waitFor(() -> shown(letters, "注册成功") != null && texts(letters.getWindow().getDecorView()).contains("平台系统升级公告"));
        click(letters, R.id.right_tv);
        assertEquals("已读", toast());
    }

    /** A token the server no longer knows answers 55005 to the mail list: the message centre logs out. */
    @Test
    public void staleTokenOnTheMailListLogsOut() throws Exception {
        String mobile = loggedIn();
        post("/member/member/login", "userName", mobile, "password", "abc123");
        start(LetterActivity.class, null);
        waitFor(() -> "您的账号已经在其他设备登陆，请重新登录".equals(toast()));
        assertFalse(ac.isAccess());
    }

    /** The notice detail screen shows its title. */
    @Test
    public void noticeDetailShowsItsTitle() {
        assertEquals("公告详情", text(start(NoticeDetailActivity.class, null), R.id.title_tv));
    }

    /** The discover tab lists the news; a row opens its article. */
    @Test
    public void discoverTabOpensTheNews() throws Exception {
        Activity main = laterStart();
        click(main, R.id.faxian_ll);
        assertTrue(((MainActivityNew) main).getSupportFragmentManager().findFragmentByTag("buyfaxian") instanceof TimeFragment);
        waitFor(() -> shown(main, "国际金价本周小幅上涨") != null);
        assertNotNull(shown(main, "投资课堂"));
        tap(main, "国际金价本周小幅上涨");
        Activity news = next(main);
        assertEquals(NewsDetailActivity.class, news.getClass());
        assertEquals(server.baseUrl() + "/h5/news?id=1", news.getIntent().getStringExtra("url"));
    }

    /** The old discover page lists the articles and its banner opens the advert page. */
    @Test
    public void oldDiscoverBannerOpensTheAdvert() throws Exception {
        loggedIn();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FindFragment()).commitNow();
        waitFor(() -> shown(host, "央行连续增持黄金储备") != null);
        click(clickable(host.findViewById(R.id.find_header_banner)));
        Intent advert = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("广告详情", advert.getStringExtra("WebActivity_TITLE"));
        assertEquals(server.baseUrl() + "/h5/activity?id=2&mobile=" + ac.getProperty("mobilePhone"), advert.getStringExtra("WebActivity_URL"));
        assertTrue(advert.getBooleanExtra("WebActivity_isShare", false));
    }

    private static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return texts;
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /** An article offers the share sheet (no share service here) and going back reports 1001. */
    @Test
    public void newsArticleSharesAndReturns() throws Exception {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("url", server.baseUrl() + "/h5/news?id=1");
        Activity news = start(NewsDetailActivity.class, extras);
        assertEquals("资讯详情", text(news, R.id.title_tv));
        click(news, R.id.right_tv);
        tap(news, "微信好友");
        assertEquals("微信好友分享在此版本不可用", toast());
        click(news, R.id.left_ib);
        assertEquals(1001, shadowOf(news).getResultCode());
        assertTrue(news.isFinishing());
    }
}
