package com.zenmeto.egold.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MyOrderListActivity;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.SkusBean;
import com.zenmeto.egold.ui.buygold.CarryGoldConfirmOrderActivity;
import com.zenmeto.egold.ui.buygold.SellGoldSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SellJobsTest extends AppTest {

    /** The screen the given one opens once its server calls are back. */
    private static Activity opened(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    private AccountOverviewBean.MemberAccountDto account() throws Exception {
        return AccountOverviewBean.parse(post("/member/member/accountOverview", "token", ac.getProperty("token"))).getData();
    }

    /** The confirm screen for count gold beans (1 g each), with the extras the bar detail puts, fees loaded. */
    private Activity carryOrder(String count) throws Exception {
        SkusBean.SkuDto bean = SkusBean.parse(post("/goods/spu/skus", "spuId", "2")).getData().get(0);
        Activity a = start(CarryGoldConfirmOrderActivity.class, extrasOf("sku", bean, "count", count, "goodsName", "金豆"));
        waitFor(() -> text(a, R.id.fee_tv).equals(15 * Integer.parseInt(count) + ".00元"));
        return a;
    }

    /** Selling rise gold shows the expected income, refuses a wrong trade password, then sells and shows income less fee. */
    @Test
    public void sellingRiseGoldPaysTheIncomeLessTheFee() throws Exception {
        cardMember();
        fund(0, 551);
        Activity sell = start(SellGoldActivity.class, extrasOf("product", productOf("2")));
        waitFor(() -> text(sell, R.id.rise_price_tv).contains("275.50"));
        type(sell, R.id.gold_num, "1");
        assertEquals("275.50", text(sell, R.id.money_tv));
        click(sell, R.id.confirm);
        enterInDialog(R.id.pwd, "000000", R.id.action);
        waitFor(() -> toast() != null);
        assertEquals("交易密码错误", toast());
        enterInDialog(R.id.pwd, DEAL_PWD, R.id.action);
        Activity sold = opened(sell);
        assertTrue(sold instanceof SellGoldSuccessActivity);
        assertEquals("收入274.67", text(sold, R.id.money_tv));
        assertEquals("1.0000", text(sold, R.id.weight_tv));
        assertEquals("0.83", text(sold, R.id.coupon_tv));
        assertEquals("1.0000", account().getCurrentGoldBalanceRise());
    }

    /** "all" fills the whole balance, and the trade password withdraws it to the card, less the fee. */
    @Test
    public void withdrawalPaysTheBalanceOutLessTheFee() throws Exception {
        cardMember();
        fund(500, 0);
        Activity out = start(WithdrawalsActivity.class, null);
        waitFor(() -> "中国工商银行".equals(text(out, R.id.bank_tv)));
        assertEquals("尾号0001", text(out, R.id.card_tv));
        click(out, R.id.all_money_ty);
        assertEquals("500.00", text(out, R.id.money_et));
        click(out, R.id.next_tv);
        enterInDialog(R.id.pwd_et, DEAL_PWD, R.id.confirm_tv);
        Activity done = opened(out);
        assertEquals("提现500.00元", text(done, R.id.money));
        assertEquals("2.00", text(done, R.id.fee_tv));
        assertEquals("498.00", text(done, R.id.pay_amount_tv));
        assertEquals("0.00", account().getEnableBalance());
    }

    /** Selling, withdrawing and taking out more than is held are refused before any password is asked. */
    @Test
    public void moreThanHeldIsRefused() throws Exception {
        cardMember();
        fund(100, 551);
        Activity sell = start(SellGoldActivity.class, extrasOf("product", productOf("2")));
        type(sell, R.id.gold_num, "0");
        click(sell, R.id.confirm);
        assertEquals("卖出不能为0克", toast());
        type(sell, R.id.gold_num, "2.001");
        click(sell, R.id.confirm);
        assertEquals("买涨金余量不足", toast());

        Activity out = start(WithdrawalsActivity.class, null);
        assertEquals(View.GONE, out.findViewById(R.id.no_enough_tv).getVisibility());
        type(out, R.id.money_et, "100.01");
        click(out, R.id.next_tv);
        assertEquals(View.VISIBLE, out.findViewById(R.id.no_enough_tv).getVisibility());

        Activity carry = carryOrder("3");
        click(carry, R.id.tv_pay);
        assertEquals("可提出黄金重量不足", toast());
    }

    /** "gold bars" lists the goods; a good's spec (with its stock) and quantity open its order with the fees. */
    @Test
    public void pickedSpecAndQuantityOpenTheOrderWithFees() throws Exception {
        cardMember();
        Activity choose = start(WithdrawalGoldActivity.class, null);
        click(choose, R.id.kd_tv);
        Activity list = next(choose);
        waitFor(() -> shown(list, "金豆") != null);
        tap(list, "金豆");
        Activity detail = next(list);
        assertEquals("纯度：Au9999", text(detail, R.id.purityDes_tv));
        click(detail, R.id.now_buy);
        Dialog pick = ShadowDialog.getLatestDialog();
        click(pick.findViewById(R.id.action));
        assertEquals("请选择黄金规格", toast());
        waitFor(() -> shown(detail, "1克") != null);
        tap(detail, "1克");
        String stock = SkusBean.parse(post("/goods/spu/skus", "spuId", "2")).getData().get(0).getStock();
        assertEquals("库存" + stock + "件", ((TextView) pick.findViewById(R.id.num_tv)).getText().toString());
        // the quantity handed on is the one shown, 1 until changed
        assertEquals("1", ((TextView) pick.findViewById(R.id.count_tv)).getText().toString());
        click(pick.findViewById(R.id.add_tv));
        click(pick.findViewById(R.id.action));
        Activity order = opened(detail);
        waitFor(() -> "30.00元".equals(text(order, R.id.fee_tv)));
        assertEquals("数量：2", text(order, R.id.count_tv));
        assertEquals("20.00元", text(order, R.id.express_tv));
        assertEquals("0.55元", text(order, R.id.coupon_tv));
    }

    /** Paid from the balance with the trade password, the gold-bean order takes the gold out and opens my orders. */
    @Test
    public void physicalGoldPaidFromBalanceOpensMyOrders() throws Exception {
        String mobile = cardMember();
        fund(100, 551);
        post("/member/address/add", "token", ac.getProperty("token"), "receiver", "张三", "receiverTel", mobile, "province", "北京市", "city", "北京市",
                "county", "东城区", "address", "金街1号", "defaultAddress", "1");
        Activity order = carryOrder("1");
        assertEquals("张三", text(order, R.id.name_tv));
        assertEquals("35.28元", text(order, R.id.total_price_tv));
        click(order, R.id.toggle_btn);
        assertEquals("0 元", text(order, R.id.confirm_pay_money_tv));
        click(order, R.id.tv_pay);
        enterInDialog(R.id.pwd, DEAL_PWD, R.id.action);
        assertTrue(opened(order) instanceof MyOrderListActivity);
        assertEquals("1.0000", account().getCurrentGoldBalance());
        assertEquals("64.72", account().getEnableBalance());
    }

    /** "in transit" lists the partner shops; a shop opens its detail, and the list links the storing rules. */
    @Test
    public void partnerShopOpensItsDetailAndTheRules() throws Exception {
        Activity choose = start(WithdrawalGoldActivity.class, null);
        click(choose, R.id.jdzt_tv);
        Activity shops = next(choose);
        waitFor(() -> shown(shops, "城西金店") != null);
        tap(shops, "城东金店");
        Activity shop = next(shops);
        assertEquals("东城区金街1号", text(shop, R.id.address_tv));
        assertEquals("010-80000001", text(shop, R.id.phone_tv));
        click(shops, R.id.rules_tv);
        assertTrue(next(shops) instanceof RulesActivity);
    }
}
