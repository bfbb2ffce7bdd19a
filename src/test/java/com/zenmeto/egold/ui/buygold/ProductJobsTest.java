package com.zenmeto.egold.ui.buygold;

import static com.zenmeto.egold.fragment.HomeJobsTest.assertScreen;
import static com.zenmeto.egold.fragment.HomeJobsTest.home;
import static com.zenmeto.egold.fragment.HomeJobsTest.opens;
import static com.zenmeto.egold.fragment.HomeJobsTest.productId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.BuyDownsActivity;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.bean.UserBean;
import com.zenmeto.egold.ui.find.GoldTrendActivity;
import com.zenmeto.egold.ui.home.UpDownsActivity;
import com.zenmeto.egold.ui.home.UpDownsConfirmOrderActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.person.SellGoldActivity;
import com.zenmeto.egold.v133.MyBankCardActivity;

import org.junit.Test;

public class ProductJobsTest extends AppTest {

    private void relogin(String mobile) throws Exception {
        ac.saveUserInfo(UserBean.parse(post("/member/member/login", "userName", mobile, "password", "abc123")).getData());
    }

    /** Pays count orders of amount yuan for the product by card (the card channel set to pay for this call only). */
    private void bought(String productId, int count, String amount) throws Exception {
        server.setCardPaymentsPay(true);
        try {
            for (int i = 0; i < count; i++) {
                assertTrue(post("/order/order/submitReapalOrder", "token", ac.getProperty("token"), "memberId", ac.getProperty("memberId"),
                        "productId", productId, "totalAmount", amount, "payPwd", DEAL_PWD, "terminalType", "android").contains("支付成功"));
            }
        } finally {
            server.setCardPaymentsPay(false);
        }
    }

    /** The product page as the buy tab opens it: the product as its only extra. */
    private static <A extends Activity> A page(Class<A> screen, String id) throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("product", productOf(id));
        return start(screen, extras);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(View root, int list, int position) {
        ListView l = (ListView) root.findViewById(list);
        return l.getAdapter().getView(position, null, l).findViewById(R.id.up_down_ll);
    }

    private static View buyTab(MainActivityNew main) throws Exception {
        click(main, R.id.buy_ll);
        View tab = main.getSupportFragmentManager().findFragmentByTag(MainActivityNew.TAG_BUY).getView();
        waitFor(() -> ((ListView) tab.findViewById(R.id.ud_list)).getAdapter().getCount() > 0);
        return tab;
    }

    /** The buy tab lists every kind, and each row opens its page (rise/fall by the name's 涨), the price header the trend. */
    @Test
    public void buyTabListsProductsAndOpensEachKind() throws Exception {
        MainActivityNew main = home();
        View tab = buyTab(main);
        assertEquals("275.50", text(tab, R.id.gold_price_tv));
        assertEquals("新手专享金", text(tab, R.id.new_title_tv));
        assertEquals("275.50", text(tab, R.id.new_price_tv));
        assertEquals("活期金", text(tab, R.id.current_title_tv));
        assertEquals("1元起购 随时买卖", text(tab, R.id.current_income_tv));
        assertEquals("3.00～10.00%", text(row(tab, R.id.ud_list, 0), R.id.ud_annualrate_tv));
        assertEquals("30天", text(row(tab, R.id.term_gold_list, 0), R.id.ud_des_tv));
        assertScreen(StableGoldActivity.class, opens(main, row(tab, R.id.stable_profit_gold_list, 0)));
        assertScreen(RegularGoldActivity.class, opens(main, row(tab, R.id.term_gold_list, 0)));
        assertScreen(UpDownsActivity.class, opens(main, row(tab, R.id.ud_list, 0)));
        assertScreen(BuyDownsActivity.class, opens(main, row(tab, R.id.ud_list, 1)));
        assertScreen(CurrentGoldActivity.class, opens(main, tab.findViewById(R.id.current_gold_ll)));
        Intent trend = opens(main, tab.findViewById(R.id.gold_price_ll));
        assertScreen(GoldTrendActivity.class, trend);
        assertEquals("2", productId(trend));
        Intent fresh = opens(main, tab.findViewById(R.id.new_ll));
        assertScreen(HandsPrivateGoldActivity.class, fresh);
        assertEquals("1", productId(fresh));
    }

    /** The buy tab opened before any gold price is stored still fills its lists. */
    @Test
    public void buyTabBeforeAnyPriceFillsItsLists() throws Exception {
        MainActivityNew main = home();
        ac.removeProperty("timePrice");
        View tab = buyTab(main);
        assertEquals("活期金", text(tab, R.id.current_title_tv));
    }

    /** For a member who has bought, home's main product is term gold, and the buy tab drops the new-user card. */
    @Test
    public void memberWhoBoughtSeesTermGoldAsMainProduct() throws Exception {
        cardMember();
        fund(0, 10);
        MainActivityNew main = home();
        assertEquals("定期金30天", text(main, R.id.main_product_name_tv));
        assertEquals("30天", text(main, R.id.new_day_two_tv));
        assertEquals("投资期限", text(main, R.id.new_des_two_tv));
        assertScreen(RegularGoldActivity.class, opens(main, main.findViewById(R.id.new_buy_gold_tv)));
        assertEquals(View.GONE, buyTab(main).findViewById(R.id.new_ll).getVisibility());
    }

    /** A new-user card loaded for a guest only says "新手专享" once a member who has bought logs in. */
    @Test
    public void newUserCardIsRefusedToAMemberWhoBought() throws Exception {
        MainActivityNew main = home();
        View tab = buyTab(main);
        cardMember();
        fund(0, 10);
        relogin(ac.getProperty("mobilePhone"));
        shadowOf(main).clearNextStartedActivities();
        click(tab.findViewById(R.id.new_ll));
        assertEquals("新手专享", toast());
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);
    }

    /** Current gold's two buttons open the amount entry, betting on a rise or on a fall. */
    @Test
    public void currentGoldOpensAmountEntryForRiseOrFall() throws Exception {
        cardMember();
        CurrentGoldActivity page = page(CurrentGoldActivity.class, "2");
        assertEquals("活期金", text(page, R.id.title_tv));
        assertEquals("2.50", text(page, R.id.time_price_tv));
        assertEquals("*近一年金价已长涨3.20%，相当于年化收益5.7%", text(page, R.id.currentYearPriceRisePercent_tv));
        Intent rise = opens(page, page.findViewById(R.id.now_buy));
        assertScreen(CurrentGoldConfirmActivity.class, rise);
        assertEquals("1", rise.getStringExtra("fromType"));
        assertEquals("false", rise.getStringExtra("estimateFall"));
        Intent fall = opens(page, shown(page, "买跌"));
        assertEquals("true", fall.getStringExtra("estimateFall"));
        assertEquals("金价跌幅", fall.getStringExtra("annumString"));
        next(page);
    }

    /** Term gold shows its term, minimum and rate plus last year's rise; buy opens the amount entry as term gold, income the transfer-in. */
    @Test
    public void termGoldShowsItsTermsAndOpensBuyOrTransfer() throws Exception {
        cardMember();
        RegularGoldActivity page = page(RegularGoldActivity.class, "3");
        assertEquals("定期金30天", text(page, R.id.title_tv));
        assertEquals("100元起购", text(page, R.id.time_price_tv));
        assertEquals("4.50", text(page, R.id.annu_tv));
        assertEquals("*近一年金价已长涨3.20%，相当于年化收益7.7%", text(page, R.id.currentYearPriceRisePercent_tv));
        Intent buy = opens(page, page.findViewById(R.id.now_buy));
        assertScreen(CurrentGoldConfirmActivity.class, buy);
        assertEquals("2", buy.getStringExtra("fromType"));
        assertScreen(CurrentIncomeActivity.class, opens(page, shown(page, "转入")));
    }

    /** Stable gold shows its name and top rate; buy opens the amount entry as stable gold. */
    @Test
    public void stableGoldShowsTopRateAndOpensBuy() throws Exception {
        cardMember();
        StableGoldActivity page = page(StableGoldActivity.class, "4");
        assertEquals("稳盈金90天", text(page, R.id.title_tv));
        assertEquals("最高达年化7.00%", text(page, R.id.tv_max_rate));
        Intent buy = opens(page, page.findViewById(R.id.now_buy));
        assertScreen(CurrentGoldConfirmActivity.class, buy);
        assertEquals("3", buy.getStringExtra("fromType"));
        assertEquals("4", productId(buy));
    }

    /** New-user gold fetched by id shows its gram price, term and detail rows, and buy opens its confirm screen. */
    @Test
    public void newUserGoldByIdOpensItsConfirm() throws Exception {
        cardMember();
        Bundle extras = new Bundle();
        extras.putString("id", "1");
        extras.putString("type", "id");
        HandsPrivateGoldActivity page = start(HandsPrivateGoldActivity.class, extras);
        waitFor(() -> text(page, R.id.new_day_tv).equals("7天"));
        assertEquals("275.50元/克", text(page, R.id.new_prices_tv));
        assertEquals("8.00%", text(page, R.id.annu_tv));
        assertEquals("期限", text(page, R.id.label_tv));
        assertEquals("7天", text(page, R.id.value_tv));
        assertScreen(HandsPrivateGoldConfirmActivity.class, opens(page, page.findViewById(R.id.now_buy)));
        next(page);
    }

    /** The rise and fall pages show the rate range, deadline price and close price, and buy opens the rise/fall amount entry. */
    @Test
    public void riseAndFallPagesOpenTheirAmountEntry() throws Exception {
        cardMember();
        for (String id : new String[]{"5", "6"}) {
            Activity page = "5".equals(id) ? page(UpDownsActivity.class, id) : page(BuyDownsActivity.class, id);
            assertEquals("5".equals(id) ? "看涨金14天" : "看跌金14天", text(page, R.id.title_tv));
            assertEquals("3.00%～10.00%", text(page, R.id.annu_tv));
            assertEquals("500元", text(page, R.id.term_price_tv));
            assertEquals("275.50", text(page, R.id.price_tv));
            assertEquals("到期收盘价", text(page, R.id.sp_time_tv));
            Intent buy = opens(page, page.findViewById(R.id.now_buy));
            assertScreen(UpDownsConfirmOrderActivity.class, buy);
            assertEquals(id, productId(buy));
        }
    }

    /** The trend page shows the cached price, then the live one, and the current rate; buy and sell open their screens. */
    @Test
    public void goldTrendShowsLivePriceAndOpensBuyAndSell() throws Exception {
        cardMember();
        ac.setProperty("timePrice", "270.1");
        Bundle extras = new Bundle();
        extras.putSerializable("product", productOf("2"));
        GoldTrendActivity page = start(GoldTrendActivity.class, extras);
        assertEquals("2.50%", text(page, R.id.annual_rate_tv));
        waitFor(() -> text(page, R.id.time_price_tv).equals("275.50元/克"));
        assertScreen(CurrentGoldActivity.class, opens(page, page.findViewById(R.id.buy_gold)));
        assertScreen(SellGoldActivity.class, opens(page, page.findViewById(R.id.sell_gold)));
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The records tab lists 15 purchases a page, newest first, and "more" appends the next page. */
    @Test
    public void purchaseRecordsPageByFifteen() throws Exception {
        cardMember();
        bought("4", 16, "1000");
        int total = Integer.parseInt(post("/invest/financial/product/buyHistory", "id", "4").replaceAll(".*\"total\":(\\d+).*", "$1"));
        StableGoldActivity page = page(StableGoldActivity.class, "4");
        click(page, R.id.tv2);
        ListView list = (ListView) page.findViewById(R.id.list_view);
        waitFor(() -> list.getFooterViewsCount() == 1);
        assertEquals(15, rows(list));
        assertEquals("3.6298克", text(list.getAdapter().getView(0, null, list), R.id.tv_weight));
        click(list.findViewById(R.id.more_tv));
        waitFor(() -> rows(list) > 15);
        assertEquals(Math.min(total, 30), rows(list));
        assertEquals(total > 30 ? 1 : 0, list.getFooterViewsCount());
    }

    /** Product pages' checks: a guest is sent to log in; a member without a card is sent to bind one and the page closes. */
    @Test
    public void buyNeedsLoginThenABoundCard() throws Exception {
        RegularGoldActivity guest = page(RegularGoldActivity.class, "3");
        assertScreen(LoginRegisterActivity.class, opens(guest, guest.findViewById(R.id.now_buy)));
        loggedIn();
        fund(0, 0);
        RegularGoldActivity member = page(RegularGoldActivity.class, "3");
        assertScreen(MyBankCardActivity.class, opens(member, member.findViewById(R.id.now_buy)));
        assertTrue(member.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(member).getResultCode());
    }

    /** A product that the server does not know is reported and the page closes. */
    @Test
    public void unknownProductIsReportedAndPageCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("id", "999");
        extras.putString("type", "id");
        CurrentGoldActivity page = start(CurrentGoldActivity.class, extras);
        waitFor(page::isFinishing);
        assertEquals("产品不存在", toast());
    }
}
