/*
 * Robolectric tests that drive the recharge, bank-card, unbinding and real-name screens against
 * the test server reached through the AppTest helpers. Each test first sets up a member with
 * cardMember, loggedIn or noCardMember. It then starts a screen, types and clicks, and waits with
 * waitFor for the asynchronous replies. It checks the next started activity, a toast, or the
 * account overview fetched straight from the server. Server-side card payments are switched on
 * only inside try/finally, so every other test sees them off.
 */
package com.zenmeto.egold.v133;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.ui.person.BuildBankFinishActivity;
import com.zenmeto.egold.ui.person.BuildBankcardThreeActivity;
import com.zenmeto.egold.ui.person.BuildBankcardTwoActivity;
import com.zenmeto.egold.ui.person.BuildingBankcardActivity;
import com.zenmeto.egold.ui.person.RealNameAuthActivity;
import com.zenmeto.egold.ui.person.RealNameFinishActivity;
import com.zenmeto.egold.ui.person.RechargeSuccessActivity;
import com.zenmeto.egold.ui.person.UnBuildBankFinishActivity;
import com.zenmeto.egold.ui.person.UnbuildBankUploadActivity;
import com.zenmeto.egold.utils.FileUtils;
import com.zenmeto.egold.widget.PwdDialog;
import com.zenmeto.egold.widget.RechangeDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

/** Recharge, bank cards and real-name verification (jobs F1..F8). */
public class MoneyJobsTest extends AppTest {

    /** Recharging by card (YiBao) asks for the trade password, then the SMS code, and shows the new balance. */
    @Test
    public void cardRechargeThroughSmsCodeShowsTheNewBalance() throws Exception {
        // cardMember returns the member's mobile, which is later compared with the dialog's "code
        // sent to" line and used to fetch the SMS code.
        String mobile = cardMember();
        // Card payments must succeed for this flow; the finally block switches them off again,
        // because other tests rely on the unpaid answer.
        server.setCardPaymentsPay(true);
        try {
            // true picks the channel behind the radio button; openRecharge returns right after
            // tapping next, with the password dialog open.
            Activity recharge = openRecharge("200", true);
            RechangeDialog dialog = passwordTyped(DEAL_PWD);
            // The SMS step appears in the same dialog once the password is accepted, so waiting on
            // this text means the send request has returned.
            waitFor(() -> ("短信验证码已发送至" + mobile).equals(((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString()));
            ((TextView) dialog.findViewById(R.id.code)).setText(server.lastSmsCode(mobile));
            click(dialog.findViewById(R.id.action));
            // The success screen is started only after the server confirms the code, hence the
            // wait instead of an immediate check.
            waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
            Activity done = next(recharge);
            assertTrue(done instanceof RechargeSuccessActivity);
            assertEquals("充值200.00元", text(done, R.id.money));
            // The shown balance is checked against the server's own overview on the next line: 0
            // funded plus 200 recharged gives 200.00.
            assertEquals("200.00", text(done, R.id.balance_tv));
            assertEquals("200.00", account().getString("enableBalance"));
        } finally {
            server.setCardPaymentsPay(false);
        }
    }

    /** When the card channel answers unpaid the user reads why, and the balance stays as it was. */
    @Test
    public void unpaidCardRechargeShowsWhyAndAddsNothing() throws Exception {
        cardMember();
        openRecharge("200", true);
        // An empty password is refused on the client with a toast and the dialog stays open, so
        // passwordTyped can find it again.
        passwordTyped("");
        assertEquals("请输入交易密码", toast());
        passwordTyped(DEAL_PWD);
        // Card payments are off by default here, so the channel refuses and the toast carries its
        // reason.
        waitFor(() -> "银行卡支付未成功：支付通道未开通".equals(toast()));
        assertEquals("0.00", account().getString("enableBalance"));
    }

    /** The RongBao channel (the default) opens the gateway's answer page once it pays. */
    @Test
    public void rongBaoRechargeOpensTheGatewaysPage() throws Exception {
        cardMember();
        server.setCardPaymentsPay(true);
        try {
            // false leaves the default channel selected.
            Activity recharge = openRecharge("50", false);
            passwordTyped(DEAL_PWD);
            waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
            // Unlike the peek inside waitFor, getNextStartedActivity takes the intent off the
            // queue.
            Intent page = shadowOf(recharge).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            // The gateway's answer reaches WebActivity as local HTML text rather than as a URL.
            assertTrue(page.getStringExtra("local_html_text").contains("充值成功"));
            assertEquals("50.00", account().getString("enableBalance"));
        } finally {
            server.setCardPaymentsPay(false);
        }
    }

    /** Without a bound card recharge gives way to the card screen, whose "add" starts real-name verification. */
    @Test
    public void withoutACardRechargeLeadsToAddingOne() throws Exception {
        // noCardMember stores bankcardBind as "0", which the recharge screen must see when it
        // starts.
        noCardMember();
        Activity recharge = start(ReChargeActivity.class, null);
        // No waitFor here: the test expects the redirect to happen while the screen starts.
        assertTrue(recharge.isFinishing());
        Activity cards = next(recharge);
        assertTrue(cards instanceof MyBankCardActivity);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.no_bound_card_layout).getVisibility());
        assertEquals(View.GONE, cards.findViewById(R.id.has_bound_card_layout).getVisibility());
        click(cards, R.id.btn_add_bank_card);
        assertTrue(next(cards) instanceof RealNameAuthActivity);
    }

    /** The bound card shows on the first tab with its bank and tail number. */
    @Test
    public void boundCardIsShownWithBankAndTailNumber() throws Exception {
        cardMember();
        Activity cards = start(MyBankCardActivity.class, null);
        // The bank name is filled in only after a server call, so the test waits for it before
        // checking the rest.
        waitFor(() -> text(cards, R.id.yibao_tv_bank_name).equals("中国工商银行"));
        assertEquals("尾号0001", text(cards, R.id.yibao_tv_bank_card_number));
        assertEquals("解绑此卡", text(cards, R.id.yibao_tv_unbind));
        assertEquals(View.VISIBLE, cards.findViewById(R.id.has_bound_card_layout).getVisibility());
        // With a bound card, the add-card prompt must not be visible anywhere on the screen.
        assertNull(shown(cards, "添加银行卡"));
    }

    /** A verified name is stored and the member goes on to add a card, greeted by that name. */
    @Test
    public void realNameVerificationGoesOnToAddingACard() throws Exception {
        loggedIn();
        Activity auth = start(RealNameAuthActivity.class, null);
        type(auth, R.id.name_et, "李四");
        type(auth, R.id.card_et, "11010119900101123X");
        // The agreement box must be ticked; without it next stops with the toast checked in
        // cardScreensRefuseIncompleteInput.
        auth.findViewById(R.id.checkbox).performClick();
        click(auth, R.id.next);
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        // Waiting for the next screen first ensures the verified flag has been stored before it is
        // read.
        assertEquals("1", ac.getProperty("realNameValid"));
        Activity add = next(auth);
        assertTrue(add instanceof BuildingBankcardActivity);
        assertEquals("尊敬的持卡人：李四", text(add, R.id.name));
    }

    /** Card number, bank's phone and SMS code bind the card; the finish button opens the main screen. */
    @Test
    public void addingACardBindsItAfterTheSmsCode() throws Exception {
        String mobile = loggedIn();
        // Real-name verification is done straight through the API, so the flow starts at the
        // card-number screen.
        post("/member/member/realNameAuth", "token", ac.getProperty("token"), "realName", "李四", "idCard", "11010119900101123X");
        Activity add = start(BuildingBankcardActivity.class, null);
        type(add, R.id.et_bank, "6222020000005678");
        click(add, R.id.next);
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Activity phone = next(add);
        assertTrue(phone instanceof BuildBankcardTwoActivity);
        // The second step shows the bank together with the last four digits, 5678, of the typed
        // number.
        assertEquals("中国工商银行  尾号5678", text(phone, R.id.bank_tv));
        type(phone, R.id.et_phone, mobile);
        click(phone, R.id.next);
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        Activity code = next(phone);
        assertTrue(code instanceof BuildBankcardThreeActivity);
        assertEquals(mobile, text(code, R.id.account));
        type(code, R.id.pwd, server.lastSmsCode(mobile));
        click(code, R.id.next);
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        // The bound flag is checked both in the app's stored properties and on the server.
        assertEquals("1", ac.getProperty("bankcardBind"));
        assertEquals("1", account().getString("bankcardBind"));
        Activity finish = next(code);
        assertTrue(finish instanceof BuildBankFinishActivity);
        click(finish, R.id.next);
        assertEquals(MainActivityNew.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }

    /** Unbinding the first tab's card uploads an ID photo and a card photo, then waits for review. */
    @Test
    public void unbindRequestUploadsBothPhotosAndWaitsForReview() throws Exception {
        cardMember();
        Activity cards = start(MyBankCardActivity.class, null);
        // Waits until the card has loaded, so the unbind link reflects the card's current status.
        waitFor(() -> text(cards, R.id.yibao_tv_bank_name).length() > 0);
        click(cards, R.id.yibao_tv_unbind);
        Activity upload = next(cards);
        assertTrue(upload instanceof UnbuildBankUploadActivity);
        // Each photo slot uploads into its own field, named here so the helper can wait for it.
        photo(upload, R.id.card_iv, "idCardUrl");
        photo(upload, R.id.bank_iv, "bankCardUrl");
        click(upload, R.id.finish_tv);
        waitFor(() -> "解绑申请已提交，请等待审核".equals(toast()));
        assertTrue(upload.isFinishing());

        // A fresh screen reloads the card status, now under review, so the link text changes and
        // leads to the waiting screen.
        Activity again = start(MyBankCardActivity.class, null);
        waitFor(() -> text(again, R.id.yibao_tv_unbind).equals("解绑审核中"));
        click(again, R.id.yibao_tv_unbind);
        assertTrue(next(again) instanceof UnBuildBankFinishActivity);
    }

    /** A card on the second tab is unbound after confirming, and the tab's list empties. */
    @Test
    public void secondTabCardIsUnboundAfterConfirming() throws Exception {
        cardMember();
        Activity cards = start(MyBankCardActivity.class, null);
        ((ViewPager) cards.findViewById(R.id.yibao_pay_channel_viewpager)).setCurrentItem(1);
        ListView list = cards.findViewById(R.id.rongbao_listview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The row is built with no recycled view and is never attached, so clicking its unbind
        // link runs the adapter's listener directly.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("尾号0001", ((TextView) row.findViewById(R.id.rongbao_tv_bank_card_number)).getText().toString());
        click(row.findViewById(R.id.rongbao_tv_unbind));
        // The confirm dialog is taken as the latest dialog shown.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "解绑成功".equals(toast()) && list.getAdapter().getCount() == 0);
        assertEquals("0", account().getString("bankcardBind"));
    }

    /** The trade-password unbind dialog refuses an empty password and frees the card with the right one. */
    @Test
    public void unbindWithTradePasswordFreesTheCard() throws Exception {
        cardMember();
        MyBankCardActivity cards = start(MyBankCardActivity.class, null);
        // The dialog is built by hand with the activity as its listener, so the test drives the
        // activity's unbind callback without the path that opens it.
        PwdDialog dialog = new PwdDialog(cards);
        dialog.setClicklistener(cards);
        dialog.show();
        click(dialog.findViewById(R.id.unbind_tv));
        assertEquals("请输入解绑密码", toast());
        ((TextView) dialog.findViewById(R.id.pwd_et)).setText(DEAL_PWD);
        click(dialog.findViewById(R.id.unbind_tv));
        waitFor(() -> "解绑成功".equals(toast()));
        assertEquals("0", ac.getProperty("bankcardBind"));
        assertEquals("0", account().getString("bankcardBind"));
    }

    /** After verification, a member without a card is offered to bind one. */
    @Test
    public void realNameDoneOffersToBindACard() throws Exception {
        noCardMember();
        Activity done = start(RealNameFinishActivity.class, null);
        assertEquals("绑定银行卡", text(done, R.id.next));
        click(done, R.id.next);
        assertTrue(next(done) instanceof MyBankCardActivity);
        assertTrue(done.isFinishing());
    }

    /** Input checks: the card screens stop at an empty field or a missing agreement before any call. */
    @Test
    public void cardScreensRefuseIncompleteInput() throws Exception {
        loggedIn();
        Activity auth = start(RealNameAuthActivity.class, null);
        type(auth, R.id.name_et, "李四");
        type(auth, R.id.card_et, "11010119900101123X");
        click(auth, R.id.next);
        assertEquals("请确认同意e黄金服务协议", toast());
        Activity add = start(BuildingBankcardActivity.class, null);
        click(add, R.id.next);
        assertEquals("请输入银行卡号", toast());
        Activity upload = start(UnbuildBankUploadActivity.class, null);
        click(upload, R.id.finish_tv);
        assertEquals("身份证件不能为空", toast());
        assertNull(shadowOf(auth).peekNextStartedActivity());
        assertNull(shadowOf(add).peekNextStartedActivity());
    }

    private static Activity openRecharge(String amount, boolean yiBao) throws Exception {
        Activity recharge = start(ReChargeActivity.class, null);
        // The card's tail number appears once the card info has loaded; until an amount is typed,
        // next stays disabled.
        waitFor(() -> text(recharge, R.id.recharge_card_tv).equals("尾号0001"));
        assertFalse(recharge.findViewById(R.id.recharge_next_tv).isEnabled());
        // true clicks the other channel's radio button; false keeps the default channel.
        if (yiBao) {
            ((RadioButton) recharge.findViewById(R.id.recharge_btn_yibao_channel)).performClick();
        }
        type(recharge, R.id.recharge_money_et, amount);
        click(recharge, R.id.recharge_next_tv);
        return recharge;
    }

    /** Types the password into the open recharge dialog and confirms it. */
    private static RechangeDialog passwordTyped(String pwd) {
        RechangeDialog dialog = null;
        // Keeps the last recharge dialog that is still showing, so a dialog from an earlier step
        // that was closed is skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof RechangeDialog && d.isShowing()) {
                dialog = (RechangeDialog) d;
            }
        }
        ((TextView) dialog.findViewById(R.id.pwd)).setText(pwd);
        click(dialog.findViewById(R.id.action));
        return dialog;
    }

    /** Taps a photo slot, "takes" a picture into the camera's output and waits until it is uploaded. */
    private static void photo(Activity upload, int slot, String uploaded) throws Exception {
        click(upload, slot);
        // Clicking a slot starts the camera for a result; its intent carries the output URI the
        // picture must be written to.
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 40x30 JPEG at quality 90 into the app's SD root under the URI's last path
        // segment, so the file exists under that name when the result arrives.
        try (OutputStream file = new FileOutputStream(new File(FileUtils.getRootDirOfSDForApp(upload), out.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // Delivers RESULT_OK with no data, as a camera that saved to EXTRA_OUTPUT would.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
        // Reads the private field by reflection; a value starting with "upload/" means the upload
        // has finished.
        Field field = UnbuildBankUploadActivity.class.getDeclaredField(uploaded);
        field.setAccessible(true);
        waitFor(() -> field.get(upload) != null && ((String) field.get(upload)).startsWith("upload/"));
    }

    /** A logged-in member without a card, its card flag stored as the Mine tab stores it. */
    private void noCardMember() throws Exception {
        loggedIn();
        // Overrides the stored flag after login, since the account may otherwise be read as having
        // a card.
        ac.setProperty("bankcardBind", "0");
    }

    /** The logged-in member's account as the stand-in holds it. */
    private JSONObject account() throws Exception {
        // Returns raw JSON, so tests read fields such as enableBalance and bankcardBind by name as
        // strings.
        return new JSONObject(post("/member/member/accountOverview", "token", ac.getProperty("token"))).getJSONObject("data");
    }
}
