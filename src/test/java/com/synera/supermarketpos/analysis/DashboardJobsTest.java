/*
 * Checks the figures on Home, on the sales dashboard and on the member dashboard after two cash
 * sales made through the app's own network client. Each test logs in, records sales with sell,
 * moves to a screen, lets it settle and reads text views by id. Both tests with a member tie sale
 * T1 to member 1 and leave T2 without one, so member figures only count T1's 6.00.
 */
package com.synera.supermarketpos.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synera.supermarketpos.activity.analysis.MemberAnalysisActivity;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Jobs 6, 47 and 48: Home's figures, the sales dashboard and the member dashboard, after paid sales. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DashboardJobsTest {
    /**
     * Each test gets its own AppHost, which the tests use for logging in, finding views, clicking
     * and reading toasts.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** A paid cash sale of {@code count} colas (commod 2) at 3.00, through the app's own client. */
    private void sell(String orderId, int count, long memberId) {
        // The order line always carries commod 2 with a pack factor of 1, so SelectorNumber is the
        // number of single colas sold.
        String line = "{\"id\":2,\"name\":\"可乐 330ml\",\"is_weight\":false,\"SelectorNumber\":" + count + ",\"selectPackFactor\":1}";
        // Price is 3 per cola and profit 1 per cola, so sell("T1", 2, 1) posts price 6 and profit
        // 2; member_id is left out entirely when memberId is 0.
        String order = "{\"order_id\":\"" + orderId + "\",\"price\":" + 3 * count + ",\"profit\":" + count
                + ",\"pay_type\":1" + (memberId == 0 ? "" : ",\"member_id\":" + memberId)
                + ",\"commodList\":[" + line + "]}";
        // blockingFirst makes the order exist before the payment for the same orderNum is sent.
        NestClient.getInstance().postOrder(RequestBody.create(MediaType.parse("application/json"), order)).blockingFirst();
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderNum", orderId);
        pay.put("amount", 3 * count);
        pay.put("type", "consume");
        // As in the order body, 0 means no member, so member 1 is the only member these tests use.
        if (memberId != 0) pay.put("member_id", memberId);
        NestClient.getInstance().payByCash(pay).blockingFirst();
    }

    @Test
    public void homeShowsTodaysFiguresAfterPullToRefresh() {
        host.logIn();
        assertEquals("0", host.text("order_count_text"));
        // T1 is 2 colas for member 1 (6.00), T2 is 1 cola without a member (3.00), so the expected
        // totals are 2 orders, 9.00 sold and 6.00 member spending.
        sell("T1", 2, 1);
        sell("T2", 1, 0);

        ((SmartRefreshLayout) host.find("refresh_layout", 0)).autoRefresh();
        host.settle(Duration.ofMillis(1500));

        assertEquals("2", host.text("order_count_text"));
        assertEquals("9.00", host.text("sale_amount_text"));
        assertEquals("¥6.00", host.text("member_consume_text"));
    }

    @Test
    public void salesDashboardShowsTodayAndItsPayTypes() {
        host.logIn();
        sell("T1", 2, 0);
        sell("T2", 1, 0);
        host.click("nav_analysis");
        host.settle(Duration.ofMillis(1500));

        assertEquals("2", host.text("value_order_count"));
        assertEquals("¥9.00", host.text("value_sales_price"));
        // The average ticket is 9.00 over 2 orders, which gives 4.50.
        assertEquals("¥4.50", host.text("customerPriceText"));
        host.findText("现金");
        // Both sales used pay_type 1, so the cash row counts 2 transactions.
        host.findText("2笔");

        // Switching to yesterday shows 0, because both sales fall on today.
        host.click(host.findText("昨日"));
        host.settle(Duration.ofMillis(1500));
        assertEquals("0", host.text("value_order_count"));
    }

    @Test
    public void memberDashboardRanksTheMemberAndOpensTheirAnalysis() {
        host.logIn();
        sell("T1", 2, 1);
        sell("T2", 1, 0);
        host.click("nav_analysis");
        host.click("member_button");
        host.settle(Duration.ofMillis(1500));

        assertEquals("¥6.00", host.text("value_member_consume"));
        host.click(host.findText("张三"));
        host.settle(Duration.ofMillis(1500));

        assertTrue(host.top() instanceof MemberAnalysisActivity);
        assertEquals("¥6.00", host.text("total_amount_text"));
        host.findText("可乐 330ml");
        // T1, the member's only sale, carried two colas, which matches the expected 2次.
        host.findText("2次");
    }
}
