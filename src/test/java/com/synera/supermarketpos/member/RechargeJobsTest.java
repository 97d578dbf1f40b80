/*
 * Runs balance top-ups, recharge packages and flat-rate card sales for the existing member 张三,
 * reached through openMember. Payments by scanned code go through RemoteView.feedScan, and the
 * long pauses that follow leave time for the app to poll until the payment settles. Balances are
 * checked on the detail screen, or straight through NestClient.getMemberInfo for member id 1. The
 * starting balance is 100.00: 50 paid plus 5 given gives 155.00, and the 100 package with 10 given
 * gives 210.00.
 */
package com.synera.supermarketpos.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.huawei.hms.hmsscankit.RemoteView;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.flatrate.FlatrateDayActivity;
import com.synera.supermarketpos.flatrate.FlatrateTimeActivity;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 29, 30, 32 and 33: balance recharge, recharge packages, flat-rate cards (use, sign-in) and selling them. */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Logs in and opens 张三's detail from the member list, the starting point for every test here
     * except creating a package.
     */
    private void openMember() {
        host.logIn();
        host.click("member_button");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("张三"));
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof MemberDetailActivity);
    }

    @Test
    public void topUpACustomAmountInCash() {
        openMember();
        host.click("charger_btn");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof MemberRechargeActivity);
        host.click("customized_btn");
        host.click("cash_btn");
        host.click("recharge_btn");
        // An empty amount and an amount of 0 are refused with different toasts, both before any
        // payment.
        assertEquals("请输入充值金额", host.toast());
        host.type("input_edit", "0");
        host.click("recharge_btn");
        assertEquals("充值金额必须大于零", host.toast());

        host.type("input_edit", "50");
        host.type("give_money_edit", "5");
        host.click("recharge_btn");
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof MemberDetailActivity);
        // 100.00 + 50 paid + 5 given = 155.00.
        assertEquals("155.00", host.text("member_balance_text"));
    }

    @Test
    public void topUpAPackageByScannedCodeAfterPolling() {
        openMember();
        host.click("charger_btn");
        host.settle(Duration.ofMillis(500));
        // the cheapest package (100, 10 given) is preselected and WeChat is the default
        assertNotNull(host.findText("10.00"));
        // a code that is no payment code is refused and the screen stays
        host.click("recharge_btn");
        host.settle(Duration.ofMillis(300));
        // 6900000000011 is a product barcode elsewhere; as a payment code it is refused and no
        // top-up happens.
        assertTrue(RemoteView.feedScan("6900000000011"));
        host.settle(Duration.ofMillis(1000));
        assertEquals("付款码无效.", host.toast());
        assertTrue(host.top() instanceof MemberRechargeActivity);

        host.click("recharge_btn");
        host.settle(Duration.ofMillis(300));
        assertTrue(RemoteView.feedScan("134567890123456789"));
        // the server answers USERPAYING first; the app polls again after 2 s
        host.settle(Duration.ofMillis(5000));
        assertTrue(host.top() instanceof MemberDetailActivity);
        // 100.00 + 100 paid + 10 given = 210.00.
        assertEquals("210.00", host.text("member_balance_text"));

        // a later request that the server refuses (a new member with 张三's card number) keeps the top-up
        host.back();
        host.click(host.findText("添加"));
        host.type("edt_name", "李四");
        host.type("exchange_rate", "13900000002");
        host.type("edt_password", "123456");
        host.type("edt_password2", "123456");
        host.type("et_card_number", "10001");
        host.click(host.findText("保存"));
        host.settle(Duration.ofMillis(1000));
        assertEquals("会员卡号已存在.", host.toast());
        // Reading member 1 through the client shows that the refused member save left the earlier
        // 210.00 in place.
        assertEquals(210.0, NestClient.getInstance().getMemberInfo("1").blockingFirst().getMoney(), 1e-9);
    }

    @Test
    public void createARechargePackage() {
        host.logIn();
        host.click("nav_feature");
        host.click("recharge_view");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof RechargeListActivity);
        // An existing 500.00 package is listed before anything is created.
        assertNotNull(host.findText("500.00"));

        host.click(host.findText("创建"));
        host.settle(Duration.ofMillis(300));
        host.click("confirmBtn");
        // The amount is checked before the given money, so an empty form names the amount.
        assertEquals("请输入充值金额", host.toast());
        host.type("changeEdit", "200");
        host.type("giveEdit", "20");
        host.click("confirmBtn");
        host.settle(Duration.ofMillis(500));
        assertEquals("创建成功", host.toast());
        // The new package shows both its 200.00 amount and its 20.00 given.
        assertNotNull(host.findText("200.00"));
        assertNotNull(host.findText("20.00"));
    }

    @Test
    public void sellATimeCardThenDeductAUse() {
        openMember();
        host.click(host.findText("十次卡"));
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof FlatrateTimeActivity);
        // the second tier: 20 uses for 180
        host.click(host.findText("20次"));
        assertEquals("180.00", host.text("payment_total_price"));
        host.click("balance_pay");
        host.settle(Duration.ofMillis(300));
        assertTrue(RemoteView.feedScan("284567890123456789"));
        host.settle(Duration.ofMillis(5000));
        // The card is paid by scanned code, with the same long pause for polling as the balance
        // top-up.
        assertEquals("充值成功", host.toast());

        host.back();
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof MemberDetailActivity);
        // The detail shows the 20 uses bought; one sign-in spends one use, leaving 19.
        assertEquals("20", host.text("count_text"));
        host.click("sign_btn");
        host.settle(Duration.ofMillis(1000));
        assertEquals("19", host.text("count_text"));
    }

    @Test
    public void sellADayCardThenSignInOnceADay() {
        openMember();
        host.click(host.findText("月卡"));
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof FlatrateDayActivity);
        // The day card's price is 30.00 before any option is changed.
        assertEquals("30.00", host.text("tv_total_price_text"));
        host.click("btn_pay_now");
        host.settle(Duration.ofMillis(300));
        assertTrue(RemoteView.feedScan("284567890123456789"));
        host.settle(Duration.ofMillis(5000));
        assertEquals("充值成功", host.toast());

        host.back();
        host.settle(Duration.ofMillis(1000));
        View sign = host.find("sign_btn", 0);
        host.click(sign);
        host.settle(Duration.ofMillis(1000));
        host.click(host.find("sign_btn", 0));
        host.settle(Duration.ofMillis(1000));
        // A second sign-in on the same day is refused with the already-signed-in toast.
        assertEquals("今日已签到.", host.toast());
    }
}
