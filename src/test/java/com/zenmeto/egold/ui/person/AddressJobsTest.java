/*
 * Tests the address list, the add-address flow with its region picker, and the invoice form, each
 * started with string extras. Screens that return results are checked through their result code
 * and intent. Where one screen waits on another's result, the test captures the started intent
 * first and later delivers RESULT_OK for it by hand.
 */
package com.zenmeto.egold.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.bean.AddressListBean;

import org.junit.Test;

public class AddressJobsTest extends AppTest {

    /**
     * Builds a Bundle from alternating key and value strings; an odd count throws on the missing
     * value.
     */
    private static Bundle extras(String... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            b.putString(pairs[i], pairs[i + 1]);
        }
        return b;
    }

    /** A saved address is listed; tapping it hands it back to the caller and closes. */
    @Test
    public void pickedAddressGoesBackToTheCaller() throws Exception {
        loggedIn();
        post("/member/address/add", "token", ac.getProperty("token"), "receiver", "李四", "receiverTel", "13800000000",
                "town", "东华门街道", "address", "北京市北京市东城区东华门街道1号", "defaultAddress", "0");
        // With type "2", the list acts as a picker that hands back the tapped address.
        Activity list = start(AddressActivity.class, extras("type", "2"));
        waitFor(() -> shown(list, "李四") != null);
        // The line shows the full address followed by its town.
        assertEquals("北京市北京市东城区东华门街道1号东华门街道", text(list, R.id.address_tv));
        tap(list, "李四");
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The address comes back as a serializable extra under "addressBean".
        AddressListBean.AddressOutputDto picked = (AddressListBean.AddressOutputDto) shadowOf(list).getResultIntent().getSerializableExtra("addressBean");
        assertEquals("13800000000", picked.getReceiverTel());
        assertTrue(list.isFinishing());
    }

    /** A new address takes its region from the four-level picker and shows in the list once added. */
    @Test
    public void newAddressWithPickedRegionIsAdded() throws Exception {
        loggedIn();
        Activity list = start(AddressActivity.class, extras("type", "2"));
        click(list, R.id.next);
        // The intent is captured before next() so that the list can later be given this request's
        // result.
        Intent adding = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity add = next(list);
        click(add, R.id.next);
        // Checks run in order: the receiver name first, then the region.
        assertEquals("收货人不能为空", toast());
        type(add, R.id.name_et, "王五");
        type(add, R.id.tel_tv, "13800000001");
        click(add, R.id.next);
        assertEquals("请选择有效的收货地\u5735", toast());
        click(add, R.id.address_ll);
        // The picker's request is captured in the same way, so its result can be handed to the add
        // screen.
        Intent picking = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity level = next(add);
        // There are four levels: each tap except the last opens the next level, and the town tap
        // finishes the current level itself.
        for (String region : new String[]{"北京市", "北京市", "东城区", "东华门街道"}) {
            Activity shown = level;
            waitFor(() -> shown(shown, region) != null);
            tap(shown, region);
            level = region.endsWith("街道") ? shown : next(shown);
        }
        assertTrue(level.isFinishing());
        // The result is delivered with no data, after which the region line joins the upper three
        // levels.
        shadowOf(add).receiveResult(picking, Activity.RESULT_OK, null);
        assertEquals("北京市北京市东城区", text(add, R.id.address_tv));
        click(add, R.id.next);
        waitFor(() -> "添加成功".equals(toast()));
        // The stored address carries the picked town's id.
        assertTrue(post("/member/address/list", "token", ac.getProperty("token")).contains("\"townId\":\"110101001\""));
        // Handing the list its result makes it show the new address, followed by its town.
        shadowOf(list).receiveResult(adding, Activity.RESULT_OK, null);
        waitFor(() -> shown(list, "北京市北京市东城区东华门街道东华门街道") != null);
    }

    /** A company invoice needs its tax number, then goes back as the invoice id and title; the amount counts the gold. */
    @Test
    public void companyInvoiceGoesBackToTheOrder() throws Exception {
        loggedIn();
        ac.setProperty("timePrice", "275.50");
        Activity invoice = start(InvoiceActivity.class, extras("money", "120.0", "count", "1", "wegiht", "10"));
        // 2875.0 = 120.0 × 1 + 10 × 275.50, that is, the money times the count plus the weight at
        // timePrice.
        assertEquals("2875.0元", text(invoice, R.id.invoice_tv));
        click(invoice, R.id.submit_tv);
        // The invoice type must be chosen first, and the company tax number is required next.
        assertEquals("请选择发开票类型", toast());
        click(invoice, R.id.company_ll);
        type(invoice, R.id.company_et, "某某金融有限公司");
        click(invoice, R.id.submit_tv);
        assertEquals("请输入公司税号", toast());
        type(invoice, R.id.number_et, "91110000MA01ABCD1X");
        click(invoice, R.id.submit_tv);
        waitFor(invoice::isFinishing);
        Intent result = shadowOf(invoice).getResultIntent();
        assertEquals("某某金融有限公司", result.getStringExtra("invoiceType"));
        // "data" holds the invoice id as digits only, and "invoiceType" carries the company title.
        assertTrue(result.getStringExtra("data").matches("\\d+"));
    }
}
