/*
 * Exercises the gold purchase flow under Robolectric: product pages, the confirm screens with
 * their money and gram previews, the order screen with coupons and payment, the success screens
 * and the transfer into term gold. Most tests begin with cardMember, start a screen with a
 * serialized product, drive it with click, type and enterInDialog, and follow each started intent
 * with next. Asynchronous answers are awaited with waitFor. Card payment outcomes depend on the
 * server's card-payment flag, which one test turns on inside a try block and turns off again in
 * finally.
 */
package com.zenmeto.egold.ui.buygold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.google.gson.JsonParser;
import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.ui.home.UpDownsActivity;
import com.zenmeto.egold.ui.home.UpDownsConfirmOrderActivity;
import com.zenmeto.egold.v133.BuyGoldOrderActivity;
import com.zenmeto.egold.v133.BuyGoldSuccessfullyActivity;
import com.zenmeto.egold.widget.togglebutton.ToggleButton;

import org.junit.Test;

public class BuyJobsTest extends AppTest {

    /**
     * Checks the agreement box, which the confirm screens require before they go on.
     */
    static void tick(Activity a) {
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
    }

    /** The order screen as the current-gold confirm screen opens it for 551 yuan (2 g), coupons loaded. */
    private Activity order() throws Exception {
        // 551 yuan for 2.000 g matches the 275.50 per gram price: 2 × 275.50 = 551.
        Activity order = start(BuyGoldOrderActivity.class, extrasOf("money", "551", "wegiht", "2.000", "product", productOf("2"), "fromType", "1",
                "flowEntrance", "app", "estimateFall", "false"));
        // The red packet row shows the querying text until the coupon request answers, so callers
        // get an order screen with coupons already loaded.
        waitFor(() -> !"查询中".equals(text(order, R.id.bgo_red_tv)));
        return order;
    }

    /**
     * Chooses the YiBao card channel, pays and enters the trade password, and leaves the answer
     * for the caller to await. It returns the same screen so it can be reused after a refusal.
     */
    private Activity payByYiBao(Activity order) throws Exception {
        click(order, R.id.bgo_btn_yibao_pay);
        click(order, R.id.bgo_tv_pay);
        enterInDialog(R.id.pwd, DEAL_PWD, R.id.action);
        return order;
    }

    private static String opened(Activity a) throws Exception {
        // Peeks rather than takes, so the caller can still pass the same intent to next
        // afterwards.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).peekNextStartedActivity().getComponent().getClassName();
    }

    /** "buy" on the current-gold page, an amount typed shows its grams, and confirming opens the order with both. */
    @Test
    public void amountTypedOpensTheGoldOrder() throws Exception {
        cardMember();
        Activity page = start(CurrentGoldActivity.class, extrasOf("product", productOf("2")));
        click(page, R.id.now_buy);
        Activity confirm = next(page);
        tick(confirm);
        type(confirm, R.id.input_et, "551");
        // 551 at 275.50 per gram is exactly 2 g, shown with three decimals.
        assertEquals("2.000", text(confirm, R.id.tv_num));
        click(confirm, R.id.confirm);
        Activity order = next(confirm);
        assertEquals("活期金", text(order, R.id.bgo_gold_name));
        assertEquals("551.00", text(order, R.id.bgo_total_price_tv));
        assertEquals("2.000", text(order, R.id.bgo_tv_weight));
    }

    /** Confirming asks for the agreement, then an amount, then at least the product's minimum. */
    @Test
    public void confirmChecksAgreementAmountAndMinimum() throws Exception {
        cardMember();
        Activity confirm = start(CurrentGoldConfirmActivity.class, extrasOf("product", productOf("3"), "fromType", "2"));
        // The refusals come in order: first the agreement, then an empty amount, then the minimum.
        click(confirm, R.id.confirm);
        assertEquals("请阅读并同意e黄金消费协议", toast());
        tick(confirm);
        click(confirm, R.id.confirm);
        assertEquals("请输入购买金额或重量", toast());
        // 99 is just under the product's 100 minimum.
        type(confirm, R.id.input_et, "99");
        click(confirm, R.id.confirm);
        assertEquals("购买金额不得低于100元", toast());
        // None of the three refusals started a screen.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /** Previews convert at the stored price, money to grams (3 decimals), grams to money (2), extra decimals cut. */
    @Test
    public void previewsConvertMoneyAndGramsAtTheGoldPrice() throws Exception {
        cardMember();
        Activity current = start(CurrentGoldConfirmActivity.class, extrasOf("product", productOf("2"), "fromType", "1", "annumString", "金价涨幅"));
        type(current, R.id.input_et, "100");
        // 100 / 275.50 = 0.36298, shown rounded to 0.363.
        assertEquals("0.363", text(current, R.id.tv_num));
        type(current, R.id.input_et, "12.3456");
        // In money mode, input with more than two decimals is cut back to two, not rounded:
        // 12.3456 becomes 12.34.
        assertEquals("12.34", text(current, R.id.input_et));
        click(current, R.id.by_weight);
        // Switching to weight mode resets the preview before any weight is typed.
        assertEquals("0.00", text(current, R.id.tv_num));
        type(current, R.id.input_et, "1.23456");
        assertEquals("1.234", text(current, R.id.input_et));
        // 1.234 × 275.50 = 339.967, shown as 339.97.
        assertEquals("339.97", text(current, R.id.tv_num));

        Activity rise = start(UpDownsConfirmOrderActivity.class, extrasOf("product", productOf("5")));
        type(rise, R.id.input_et, "1000");
        // The rise confirm screen keeps three decimals even when they end in zero: 1000 / 275.50 =
        // 3.6298, shown as 3.630.
        assertEquals("3.630", text(rise, R.id.tv_num));
        type(rise, R.id.input_et, "");
        // Clearing the input shows a bare 0 rather than a formatted zero.
        assertEquals("0", text(rise, R.id.tv_num));
    }

    /** A new member's "buy" on the new-user page confirms one gram at the product price and opens its order. */
    @Test
    public void newMemberConfirmsOneGramAtTheProductPrice() throws Exception {
        cardMember();
        Activity page = start(HandsPrivateGoldActivity.class, extrasOf("product", productOf("1")));
        click(page, R.id.now_buy);
        Activity confirm = next(page);
        // The new-user confirm screen fixes the weight at one gram, so its preview is the price of
        // 1 g.
        assertEquals("275.50", text(confirm, R.id.tv_num));
        tick(confirm);
        click(confirm, R.id.confirm);
        Activity order = next(confirm);
        assertEquals("新手专享金", text(order, R.id.bgo_gold_name));
        assertEquals("275.50", text(order, R.id.bgo_total_price_tv));
        // This weight shows as 1 without decimals, unlike the 2.000 of current gold.
        assertEquals("1", text(order, R.id.bgo_tv_weight));
    }

    /** "buy" on the rise page, a weight typed shows its money, and confirming opens the rise product's order. */
    @Test
    public void riseGoldByWeightOpensItsOrder() throws Exception {
        cardMember();
        Activity page = start(UpDownsActivity.class, extrasOf("product", productOf("5")));
        click(page, R.id.now_buy);
        Activity confirm = next(page);
        click(confirm, R.id.by_weight);
        type(confirm, R.id.input_et, "2");
        // 2 × 275.50 = 551.00.
        assertEquals("551.00", text(confirm, R.id.tv_num));
        tick(confirm);
        click(confirm, R.id.confirm);
        Activity order = next(confirm);
        assertEquals("看涨金14天", text(order, R.id.bgo_gold_name));
        assertEquals("551.00", text(order, R.id.bgo_total_price_tv));
        assertEquals("2", text(order, R.id.bgo_tv_weight));
    }

    /** The balance pays the order after the first red packet, and the success screen shows the purchase. */
    @Test
    public void balancePaysTheOrderAndTheSuccessScreenShowsIt() throws Exception {
        cardMember();
        fund(1000, 0);
        Activity order = order();
        // The order uses the first red packet, worth 5 yuan.
        assertEquals("5元", text(order, R.id.bgo_red_tv));
        assertEquals("0.00", text(order, R.id.bgo_confirm_pay_money_tv));
        click(order, R.id.bgo_tv_pay);
        enterInDialog(R.id.pwd, DEAL_PWD, R.id.action);
        assertEquals(BuyGoldSuccessActivity.class.getName(), opened(order));
        Activity success = next(order);
        assertEquals("2.0000", text(success, R.id.weight));
        assertEquals("551.00 元", text(success, R.id.money_tv));
        assertEquals("5.00 元", text(success, R.id.read_tv));
        // The paid amount is 551 − 5 = 546, printed without the two-decimal format used on the
        // rows above.
        assertEquals("546.0", text(success, R.id.pay_money_tv));
        // The stored balance changes after the success screen opens, hence the wait: 1000 − 546 =
        // 454.00.
        waitFor(() -> "454.00".equals(ac.getProperty("enableBalance")));
        click(success, R.id.next);
        assertEquals(MainActivityNew.class.getName(), opened(success));
    }

    /** A card payment answered unpaid shows the failure and resets every payment choice; once the gateway pays, paying again on the same screen goes through with the SMS code. */
    @Test
    public void cardPaymentFailsUnpaidAndGoesThroughWhenTheGatewayPays() throws Exception {
        String mobile = cardMember();
        Activity refused = payByYiBao(order());
        // The refusal arrives asynchronously, so the toast is awaited before its text is compared.
        waitFor(() -> toast() != null);
        assertEquals("银行卡支付未成功：支付通道未开通", toast());
        // All three payment toggles must be off after the refusal.
        for (int id : new int[]{R.id.bgo_btn_yibao_pay, R.id.bgo_btn_rongbao_pay, R.id.bgo_toggle_btn}) {
            assertFalse(((ToggleButton) refused.findViewById(id)).isToggleOn());
        }
        // From here the server's card channel pays; the finally block turns it off again so later
        // tests still see refusals.
        server.setCardPaymentsPay(true);
        try {
            // Paying again on the refused screen shows that the reset left it usable.
            Activity paid = payByYiBao(refused);
            waitFor(() -> server.lastSmsCode(mobile) != null);
            // The card payment asks for an SMS code, which is read back from the server for the
            // member's mobile.
            enterInDialog(R.id.code, server.lastSmsCode(mobile), R.id.action);
            assertEquals(BuyGoldSuccessActivity.class.getName(), opened(paid));
        } finally {
            server.setCardPaymentsPay(false);
        }
    }

    /** The RongBao purchase result shows the paid order under its product name. */
    @Test
    public void rongBaoResultShowsThePaidOrder() throws Exception {
        cardMember();
        fund(0, 551);
        // Takes the relateOrderId of the first order in the member's list, the purchase that fund
        // made, and uses it as the result screen's order number.
        String sn = new JsonParser().parse(post("/order/order/myOrderList", "token", ac.getProperty("token"))).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("relateOrderId").getAsString();
        Activity result = start(BuyGoldSuccessfullyActivity.class, extrasOf("ordersn", sn));
        // The result screen loads by order number, and the wait ends once its money row is filled.
        waitFor(() -> "551.0 元".equals(text(result, R.id.successfully_money_tv)));
        assertEquals("活期金", text(result, R.id.title_tv));
        // The result screen prints plain doubles, 2.0 and 551.0, unlike the formatted order
        // screen.
        assertEquals("2.0", text(result, R.id.successfully_weight));
        assertEquals("551.0", text(result, R.id.successfully_pay_money_tv));
    }

    /** "transfer in" on the term-gold page refuses more than the current gold and moves the rest into the term product. */
    @Test
    public void currentGoldTransfersIntoTermGold() throws Exception {
        cardMember();
        fund(0, 551);
        Activity page = start(RegularGoldActivity.class, extrasOf("product", productOf("3")));
        click(page, R.id.income_tv);
        Activity amount = next(page);
        // 2.000 g is the current gold that 551 bought at 275.50 per gram.
        assertEquals("2.000", text(amount, R.id.weight_tv));
        tick(amount);
        // A lone dot counts as no weight entered.
        type(amount, R.id.input_et, ".");
        click(amount, R.id.next);
        assertEquals("请输入转入克重", toast());
        // 3 g is more than the 2 g held.
        type(amount, R.id.input_et, "3");
        click(amount, R.id.next);
        assertEquals("转入黄金不能超过当前活期金余额", toast());
        type(amount, R.id.input_et, "1.5");
        click(amount, R.id.next);
        Activity confirm = next(amount);
        // The coupon query must answer before the confirm tap.
        waitFor(() -> "暂无可使用优惠券".equals(text(confirm, R.id.coupon_tv)));
        click(confirm, R.id.confirm_btn);
        waitFor(() -> "转入成功".equals(toast()));
        assertTrue(confirm.isFinishing());
        // Balances are checked through the server's account overview rather than the UI: 2 − 1.5
        // leaves 0.5 g of current gold and puts 1.5 g in term gold.
        AccountOverviewBean.MemberAccountDto a = AccountOverviewBean.parse(post("/member/member/accountOverview", "token", ac.getProperty("token"))).getData();
        assertEquals("0.5000", a.getCurrentGoldBalance());
        assertEquals("1.5000", a.getTermGoldBalance());
    }

    /** A failed request reaches the screen under its name: the order's red packet and coupon rows say the query failed. */
    @Test
    public void failedCouponQueryShowsOnTheOrderRows() throws Exception {
        cardMember();
        // The server address points at an unreachable local port only while the order screen
        // starts, so its startup queries fail. It is restored straight after, so later requests
        // and tests reach the test server again.
        System.setProperty("egold.server", "http://127.0.0.1:1");
        Activity order = start(BuyGoldOrderActivity.class, extrasOf("money", "551", "wegiht", "2.000", "product", productOf("2"), "fromType", "1"));
        System.setProperty("egold.server", server.baseUrl());
        waitFor(() -> "查询失败".equals(text(order, R.id.bgo_red_tv)));
        // Both coupon rows report the same failure.
        assertEquals("查询失败", text(order, R.id.bgo_coupon_tv));
    }
}
