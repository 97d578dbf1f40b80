/*
 * Further sale-flow tests through AppHost cover searching, the cart panel, promotions and full
 * reduction, member discounts and coupons, and member lookup by code, card and face. They also
 * cover printing without a printer and weighed goods. The prices traced in the comments come from
 * the seed data as the assertions show, and scan feeds a code to the camera view and waits out the
 * scanner's pause.
 */
package com.synera.supermarketpos.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.hmsscankit.RemoteView;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.device.BluetoothActivity;
import com.synera.supermarketpos.member.LiveDetectionActivity;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Jobs 10, 12, 14, 13 (code, card, face), 18 (print without a printer) and 8 (weight dialog, scale labels). */
@RunWith(RobolectricTestRunner.class)
public class SaleMoreJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Same steps as the other sale tests' helper, but without checking the top activity.
     */
    private void openSale() {
        host.logIn();
        host.click("sale_button");
        host.click("act_neg");
        host.settle(Duration.ofMillis(500));
    }

    @Test
    public void searchedItemGoesIntoTheCartAndToTheSettleScreen() {
        openSale();
        // The first child of the action bar opens product search.
        host.click(((ViewGroup) host.find("nav_action_layout", 0)).getChildAt(0));
        assertTrue(host.top() instanceof SaleSearchCommodActivity);
        host.type("clear_edit_text", "薯片");
        host.settle(Duration.ofMillis(800));
        host.click("iv_add");

        assertEquals("7.50", host.text("total_price_text"));
        host.click("cart_layout");
        // One more bag makes 2 × 7.50 = 15.00.
        host.click(host.find("iv_add", 1)); // the row in the cart panel
        host.settle(Duration.ofMillis(300));
        assertEquals("15.00", host.text("total_price_text"));
        host.click("settle_btn");
        assertTrue(host.top() instanceof SaleSettleActivity);
        // The settle screen carries over the same 15.00, written with "¥" where the cart uses "￥".
        assertEquals("¥15.00", host.text("pay_money_text"));
    }

    private void scan(String code) {
        assertTrue(RemoteView.feedScan(code));
        host.settle(Duration.ofMillis(1800)); // the scanner pauses 1.5 s after a code
    }

    @Test
    public void cartPanelStepsActOnTheirOwnRowAfterARowIsRemoved() {
        openSale();
        scan("6900000000011"); // 可乐 3.00
        scan("6900000000035"); // 矿泉水 2.00
        scan("6900000000042"); // 薯片 7.50
        host.click("cartLayout");
        // Taken before any removal, so this is still the second row's view when the rows shift
        // after the first one goes.
        View second = host.find("iv_sub", 1);
        host.find("iv_sub", 0).performClick(); // 可乐 goes
        host.click(second); // and 矿泉水, tapped before the totals come back
        assertEquals("1", host.text("totalCountText"));
        // 3.00 + 2.00 + 7.50, less the two removed rows, leaves one row at 7.50.
        assertEquals("￥7.50", host.text("totalPriceText"));
    }

    @Test
    public void fullReductionInTheCartGivesWayToAnItemPromotionAtSettle() {
        openSale();
        scan("6900000000028");
        scan("6900000000028");
        // 2 cases at 66.00 reach the 100 tier of the full reduction (-10)
        assertEquals("￥122.00", host.text("totalPriceText"));
        scan("6900000000059");
        // The 9.90 item brings the sum to 141.90, with the single -10 taken: 131.90.
        assertEquals("￥131.90", host.text("totalPriceText"));
        // a weighed item reloads the totals twice; the reduction is still taken once
        scan("2000001");
        host.type("numberEditText", "1.5");
        host.click("confirmBtn");
        host.settle(Duration.ofMillis(300));
        // 1.5 kg at 6.00 adds 9.00, and 150.90 - 10 = 140.90.
        assertEquals("￥140.90", host.text("totalPriceText"));

        // at the settle screen the detergent takes its own 10% promotion, and an order with a promoted
        // item gets no full reduction
        host.click("settleBtn");
        host.settle(Duration.ofMillis(500));
        // 132.00 + 8.91 (9.90 less 10%) + 9.00 = 149.91, with no reduction taken.
        assertEquals("¥149.91", host.text("pay_money_text"));
        // The undiscounted sum is 132.00 + 9.90 + 9.00.
        assertEquals("¥150.90", host.text("original_amount_text"));
    }

    /**
     * Opens member search, finds the seeded member by phone and attaches them to the order.
     */
    private void attachMember() {
        host.click("action_text");
        host.type("search_edit", "13900000001");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("张三"));
    }

    @Test
    public void aMembersLevelDiscountIsTakenWithAPromotedItem() {
        host.logIn();
        Map<String, Object> level = new HashMap<>();
        level.put("type", "普通会员"); // 张三's level, at 100 in the seed
        level.put("discount", 90);
        level.put("isdefault", true);
        // Sets level 1 to a discount of 90 on the server and waits for the reply before going on.
        NestClient.getInstance().updateMemberLevel(1, level).blockingFirst();
        // The changed level reaches the app only through the next shop-data sync, hence the
        // restart.
        host.close();
        host.launch(); // logs in by itself and syncs the shop data again
        host.click("sale_button");
        host.click("act_neg");
        host.settle(Duration.ofMillis(500));
        scan("6900000000059");
        host.click("settleBtn");
        attachMember();
        // 9.90 × 0.9 = 8.91, then × 0.9 = 8.019, shown rounded to 8.02.
        assertEquals("¥8.02", host.text("pay_money_text")); // 9.90, less the 10% promotion, less the 10% level discount
    }

    @Test
    public void aMemberCouponLowersWhatIsPaidInCash() {
        openSale();
        Map<String, Object> push = new HashMap<>();
        push.put("coupon_id", 1);
        push.put("member_ids", Collections.singletonList(1));
        // Gives coupon 1 to member 1 on the server, waiting for the reply.
        NestClient.getInstance().pushCoupon(push).blockingFirst();
        scan("6900000000028");
        host.click("settleBtn");
        // The coupon row stays hidden until a member is attached.
        assertEquals(View.GONE, host.top().findViewById(host.id("coupon_layout")).getVisibility());
        attachMember();
        host.click("coupon_layout");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof SaleCouponActivity);
        host.click(host.findText("满50减5"));
        assertEquals("已选择: 1张", host.text("text_count"));
        host.click("btn_ok");

        assertEquals("¥5", host.text("coupon_text"));
        assertEquals("¥57.00", host.text("pay_money_text")); // member price 62.00 less 5
        host.click("cash_pay_btn");
        host.click("settle_btn");
        // Tenders 100, so the change is 100 - 57 = 43.00.
        for (String key : new String[]{"cash_key_1", "cash_key_0", "cash_key_0", "cash_key_confirm"}) host.click(key);
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof SettleSuccessActivity);
        assertEquals("￥43.00", host.text("changeText"));
    }

    @Test
    public void memberFoundByScannedCodeOrCardButNotByAnUnknownFace() throws Exception {
        openSale();
        scan("6900000000011");
        host.click("settleBtn");
        host.click("scan_member_btn");
        // Here the scanned code identifies the member rather than a product.
        scan("10001");
        assertEquals("张三 13900000001", host.text("phone_text"));
        // The member price of 2.80 replaces the list price of 3.00.
        assertEquals("¥2.80", host.text("pay_money_text")); // member price

        host.click("clear_member_btn");
        assertEquals("输入会员手机号", host.text("phone_text"));
        assertEquals("¥3.00", host.text("pay_money_text"));
        // Reading a card id attaches the same member again.
        host.holdCard("D4C3B2A1");
        assertEquals("张三 13900000001", host.text("phone_text"));

        // a face nobody registered finds no member
        host.click("clear_member_btn");
        host.click("face_btn");
        assertTrue(host.top() instanceof LiveDetectionActivity);
        // The face stub takes a face no member has registered. Submitting returns to settle with
        // the member field reset.
        assertTrue(host.face("nobody"));
        host.click("btn_submit");
        host.settle(Duration.ofMillis(1500));
        assertTrue(host.top() instanceof SaleSettleActivity);
        assertEquals("未找到匹配的会员.", host.toast());
        assertEquals("输入会员手机号", host.text("phone_text"));
    }

    @Test
    public void printingWithoutAPrinterOffersTheBluetoothSettings() {
        openSale();
        host.click(host.find("tabItemTitle", 1));
        // A temporary item at 5, paid with exactly 5 in cash.
        host.click("btn5");
        host.click("btnConfirm");
        host.click("settleBtn");
        host.click("cash_pay_btn");
        host.click("settle_btn");
        host.click("cash_key_5");
        host.click("cash_key_confirm");
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof SettleSuccessActivity);

        host.click("print_btn");
        // With no printer connected, the print button opens a dialog instead of printing, and its
        // add button leads to the Bluetooth page.
        assertEquals("设备未连接", host.text("act_msg"));
        host.click(host.findText("添加"));
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof BluetoothActivity);
    }

    @Test
    public void weighedGoodsByTheirWeightDialogAndByAScaleLabel() {
        openSale();
        scan("2000001");
        host.type("numberEditText", "0");
        host.click("confirmBtn");
        // A zero weight is refused with a warning toast and the dialog stays open, so the weight
        // can be typed again.
        assertEquals("称重商品实际重量必须大于0", host.toast());
        assertEquals(R.mipmap.toast_bg_warning, host.toastIcon());
        host.type("numberEditText", "1.5");
        host.click("confirmBtn");
        // 1.5 kg giving 9.00 means a price of 6.00 per kg.
        assertEquals("￥9.00", host.text("totalPriceText"));

        // a scale label: 16, the 5-digit code 20001, the weight 00002 (in the pack's unit, kg), a check digit
        scan("1620001000028");
        assertEquals("2", host.text("totalCountText"));
        // The label adds a second row of 2 kg × 6.00 = 12.00, and 9.00 + 12.00 = 21.00.
        assertEquals("￥21.00", host.text("totalPriceText"));
    }

    @Test
    public void twoRowsOfAWeighedItemAreSettledAtTheirWeightEachTimeTheSettleScreenOpens() {
        openSale();
        scan("2000001");
        host.type("numberEditText", "1.5");
        host.click("confirmBtn");
        scan("1620001000028"); // 2 kg
        host.click("settleBtn");
        assertEquals("¥21.00", host.text("pay_money_text"));
        // Leaving and reopening settle must price the two rows again at the same 21.00.
        host.back();
        host.click("settleBtn");
        assertEquals("¥21.00", host.text("pay_money_text")); // 3.5 kg at 6.00
    }
}
