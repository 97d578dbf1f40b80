/*
 * Drives the sale screens end to end through the AppHost rule, which logs in, taps views by id
 * name, types, lets time pass and reports the top activity, toasts and texts. Each test rings up
 * items by temporary price, scan or browsing. It then settles by cash, scanned code or member
 * card, or checks the fast-settle keypad.
 */
package com.synera.supermarketpos.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.huawei.hms.hmsscankit.RemoteView;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 8, 9, 11, 13, 15-19: ringing up by scan and temporary item, cash and scanned-code payment, the success screen. */
@RunWith(RobolectricTestRunner.class)
public class SaleJobsTest {
    /**
     * A new AppHost is built for each test, since JUnit makes a new test instance per method.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** Logs in and opens the sale screen from Home, allowing the camera. */
    private void openSale() {
        host.logIn();
        host.click("sale_button");
        host.click("act_neg");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof SaleActivity);
    }

    /**
     * Opens the second tab, keys the price digits on its pad and confirms. The 300 ms settle runs
     * pending work before the caller asserts.
     */
    private void keyTempItem(String... keys) {
        host.click(host.find("tabItemTitle", 1));
        for (String key : keys) host.click(key);
        host.click("btnConfirm");
        host.settle(Duration.ofMillis(300));
    }

    @Test
    public void tempItemPaidInCashEndsOnTheSuccessScreen() {
        openSale();
        // Keys a price of 12.
        keyTempItem("btn1", "btn2");
        assertEquals("临时商品添加成功", host.toast());
        assertEquals(R.mipmap.toast_bg_success, host.toastIcon());
        host.click("settleBtn");
        assertTrue(host.top() instanceof SaleSettleActivity);
        host.click("cash_pay_btn");
        host.click("settle_btn");
        assertTrue(host.top() instanceof CashPayActivity);
        host.click("cash_key_2");
        host.click("cash_key_0");
        // The keys 2 then 0 tender 20, so the change is 20 - 12 = 8.00.
        host.click("cash_key_confirm");
        host.settle(Duration.ofMillis(1000));

        assertTrue(host.top() instanceof SettleSuccessActivity);
        assertEquals("￥8.00", host.text("changeText"));
        host.click("continueBtn");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof SaleActivity);
    }

    @Test
    public void aZeroTempPriceIsRefused() {
        openSale();
        // Keys only zeros, so the item is refused and the cart stays empty, which the settle
        // button then reports.
        keyTempItem("btn00");
        assertEquals("临时商品价格应必须大于0", host.toast());
        host.click("settleBtn");
        assertEquals("请先选购商品", host.toast());
    }

    @Test
    public void scannedItemPaidByScannedCodeAfterPolling() {
        openSale();
        // Rings up the 3.00 item; the second code fed below is read as the customer's payment
        // code.
        assertTrue(RemoteView.feedScan("6900000000011"));
        host.settle(Duration.ofMillis(500));
        host.click("settleBtn");
        host.click("wechat_pay_btn");
        host.click("settle_btn");
        assertTrue(RemoteView.feedScan("134567890123456789"));
        // the server answers USERPAYING first; the app polls again after 2 s
        host.settle(Duration.ofMillis(5000));

        assertTrue(host.top() instanceof SettleSuccessActivity);
        // The success screen shows 3.00, the scanned item's price.
        assertEquals("￥3.00", host.text("changeText"));
    }

    @Test
    public void fastSettleForAMemberPaidByMemberCard() {
        host.logIn();
        host.click("settle_button");
        // The keypad amount is 5. A member is looked up by phone and pays by member card with the
        // six keys below.
        host.click("id_five");
        host.click("settle_btn");
        host.click("action_text");
        host.type("search_edit", "13900000001");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("张三"));
        host.click("member_pay_btn");
        host.click("settle_btn");
        for (String key : new String[]{"btnOne", "btnTwo", "btnThree", "btnFour", "btnFive", "btnSix"}) host.click(key);
        host.settle(Duration.ofMillis(1000));

        assertTrue(host.top() instanceof SettleSuccessActivity);
        // Shows 5.00, the amount keyed at the start.
        assertEquals("￥5.00", host.text("changeText"));
    }

    @Test
    public void fastSettleTakesADigitAfterALeadingZeroAndAnOperator() {
        host.logIn();
        host.click("settle_button");
        for (String key : new String[]{"id_zero", "id_add", "id_five"}) host.click(key);
        // A 0 followed by an operator does not swallow the next digit: the expression reads "0+5"
        // and the total 5.
        assertEquals("0+5", host.text("tv_show_detail"));
        assertEquals("¥5", host.text("tv_show_total")); // the amount settle takes
    }

    @Test
    public void browsedItemGoesIntoTheCartTotals() {
        openSale();
        // The third tab browses by category; adding one item gives a count of 1 and a total of
        // 2.00.
        host.click(host.find("tabItemTitle", 2));
        host.click(host.findText("饮料"));
        host.click("iv_add");

        assertEquals("1", host.text("totalCountText"));
        assertEquals("￥2.00", host.text("totalPriceText"));
    }
}
