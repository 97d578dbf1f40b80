/*
 * Covers the day's order list, order search, the order detail with reprint, and refunds, each test
 * starting logged in through the @Before method. Most orders come from sell, which builds an order
 * the way the sale screens send it and posts it with its cash payment through NestClient. Two
 * tests sell through the sale screen instead, to get a weighed line and a member-card discount.
 * The list, detail and refund screens are then reached through openOrderList, openDetailOf or
 * openRefundOfTheOnlyOrder. The product 6900000000011 sells at 3.00, so two make 6.00 and three
 * make 9.00.
 */
package com.synera.supermarketpos.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.synera.supermarketpos.activity.order.OrderListActivity;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.DaoHelper.CommodDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.testsupport.AppHost;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.EntityConverter;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.OrderIdGenerator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Jobs 20 to 23: orders by day, order search, order detail with reprint, refunds. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void logIn() throws Exception {
        // Logging in here also loads the shop that sell reads its shop_id from.
        host.logIn();
    }

    /** A sale of count items of the product with that barcode, paid in cash (pay type 1), as the sale screens send it. */
    private String sell(String barcode, int count) {
        // The product becomes its own pack with factor 1, so the chosen price and cost are the
        // product's own, and count is the quantity.
        Commod commod = new CommodDaoHelper().getCommodByBarCode(barcode);
        commod.setSelectPackId(commod.getId());
        commod.setSelectPackFactor(1);
        commod.setSelectMoney(commod.getMoney());
        commod.setSelectCost(commod.getCost());
        commod.setSelectorNumber(count);
        // The line total from those choices, e.g. 3.00 × 2 = 6.00 for 6900000000011, is what the
        // list later shows.
        double price = commod.getTotalMoney();
        Order order = new Order();
        // Ids from OrderIdGenerator are what later steps search, scan and tap by.
        order.setOrder_id(String.valueOf(OrderIdGenerator.getInstance().nextId()));
        order.setPrice(price);
        // Every price field and the pay money carry the same total because no discount applies.
        order.setPrice_ori(price);
        order.setPrice_order(price);
        order.setPay_money(price);
        order.setPay_type(1);
        // pay_info maps pay type 1 to the amount, matching setPay_type(1).
        order.setPay_info("{\"1\":\"" + price + "\"}");
        order.setCommod(JsonUtils.toJson(Collections.singletonList(commod)));
        // The order is posted first and the cash payment after it names it by orderNum;
        // blockingFirst makes each call finish before the next step.
        NestClient.getInstance().postOrder(EntityConverter.buildOrderJson(order, 0, new ArrayList<>())).blockingFirst();
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderNum", order.getOrder_id());
        pay.put("amount", price);
        pay.put("shop_id", SnackData.getInstance().getShop().getId());
        NestClient.getInstance().payByCash(pay).blockingFirst();
        return order.getOrder_id();
    }

    private void openOrderList() {
        host.click("nav_feature");
        host.click("order_list_view");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof OrderListActivity);
    }

    /** Home › 收银, the camera allowed. */
    private void openSale() {
        host.click("sale_button");
        // act_neg answers the camera prompt so the scanner can open.
        host.click("act_neg");
        host.settle(Duration.ofMillis(500));
    }

    /** 订单管理 › the day's only order › 退货. */
    private void openRefundOfTheOnlyOrder() {
        openOrderList();
        // Taps the first order_number view, which is the day's order when there is just one.
        host.click("order_number");
        host.settle(Duration.ofMillis(300));
        host.click("refund_btn");
        host.settle(Duration.ofMillis(300));
    }

    /**
     * Counts the order list; the overload taking a name counts any other list.
     */
    private int rows() {
        return ((RecyclerView) host.find("recyclerView", 0)).getAdapter().getItemCount();
    }

    private void openDetailOf(String orderId) {
        openOrderList();
        host.click(host.findText(orderId));
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof OrderDetailActivity);
    }

    @Test
    public void browseTheOrdersOfADay() {
        String orderId = sell("6900000000011", 2);
        openOrderList();
        // The list opens on today's date, with the next-day arrow disabled.
        String today = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        assertEquals(today, host.text("tvCalendar"));
        assertEquals(1, rows());
        assertEquals("¥6.00", host.text("price"));
        assertFalse(host.find("ivLast", 0).isEnabled());

        // Going back a day shows no orders and enables the next-day arrow.
        host.click("ivPrevious");
        host.settle(Duration.ofMillis(300));
        assertEquals(DateUtils.subtractDays(today, "yyyy-MM-dd", 1), host.text("tvCalendar"));
        assertEquals(0, rows());
        assertTrue(host.find("ivLast", 0).isEnabled());

        // the date dialog opens on today: confirming it shows today's orders again
        host.click("tvCalendar");
        host.click("btn_confirm_sp");
        host.settle(Duration.ofMillis(300));
        assertEquals(today, host.text("tvCalendar"));
        assertEquals(orderId, host.text("order_number"));
        assertFalse(host.find("ivLast", 0).isEnabled());
    }

    @Test
    public void searchAnOrderByNumberAndOpenIt() {
        String orderId = sell("6900000000011", 1);
        // A second order makes the scanned search prove that it narrows the list to one row.
        sell("6900000000035", 1);
        openOrderList();
        host.click("ivSearch");
        assertTrue(host.top() instanceof OrderSearchActivity);

        // the number is scanned: the camera is allowed first, then the scanner fills the field
        host.click("scan_btn");
        host.click("act_neg");
        // The scanner fills search_edit with the scanned id, which runs the search.
        assertTrue(RemoteView.feedScan(orderId));
        host.settle(Duration.ofMillis(1000));
        assertEquals(orderId, host.text("search_edit"));
        assertEquals(1, rows("recycler_view"));
        host.click("order_number");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof OrderDetailActivity);
        assertEquals(orderId, host.text("order_number_text"));
    }

    private int rows(String list) {
        return ((RecyclerView) host.find(list, 0)).getAdapter().getItemCount();
    }

    @Test
    public void orderDetailShowsTheSaleAndReprintAsksForAPrinter() {
        String orderId = sell("6900000000011", 3);
        openDetailOf(orderId);
        assertEquals("订单详情", host.text("title_text"));
        // Three units at 3.00: count x3, 9.00 due, paid in cash.
        assertEquals("x3", host.text("total_count_text"));
        assertEquals("应收 ¥9.00", host.text("pay_amount_text"));
        assertEquals("支付方式：现金", host.text("payment_info_text"));
        assertEquals(1, rows("recycler_view"));

        host.click("print_btn");
        // Reprint without a connected printer brings up the device-not-connected text.
        host.findText("设备未连接");
    }

    @Test
    public void refundPartOfAnOrderThenTheRest() {
        String orderId = sell("6900000000011", 2);
        openDetailOf(orderId);
        host.click("refund_btn");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof OrderRefundActivity);
        // Confirm stays disabled until something is chosen to return.
        assertFalse(host.find("confirm_btn", 0).isEnabled());

        // add_commod_btn adds one unit, refunding 3.00 of the 6.00; the cash refund is then
        // confirmed in a dialog.
        host.click("add_commod_btn");
        assertEquals("¥3.00", host.text("refund_money_text"));
        host.click("confirm_btn");
        host.settle(Duration.ofMillis(500));
        host.findText("请现金退款给客户，共计退款3.00元");
        host.click(host.findText("确定"));

        // one item is left to return; the refund order shows in the day's list as a return
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof OrderDetailActivity);
        host.click("refund_btn");
        host.settle(Duration.ofMillis(300));
        host.click("select_all_btn");
        // Select all takes the one remaining unit, 3.00.
        assertEquals("1.00", host.text("count_text"));
        assertEquals("¥3.00", host.text("refund_money_text"));
        host.click("confirm_btn");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("确定"));
        host.settle(Duration.ofMillis(300));
        // A third refund attempt is refused with the fully-returned toast and the detail stays on
        // top.
        host.click("refund_btn");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof OrderDetailActivity);
        assertEquals("本订单已全部退货", host.toast());
    }

    @Test
    public void aWeighedItemRefundedWholeLeavesNothingToReturn() {
        // 1.5 kg of 散装大米 weighed at the sale screen, paid 10.00 in cash
        openSale();
        assertTrue(RemoteView.feedScan("2000001"));
        host.settle(Duration.ofMillis(500));
        host.type("numberEditText", "1.5");
        host.click("confirmBtn");
        host.click("settleBtn");
        host.click("cash_pay_btn");
        host.click("settle_btn");
        // Keys 1, 0 and confirm tender 10 in cash.
        for (String key : new String[]{"cash_key_1", "cash_key_0", "cash_key_confirm"}) host.click(key);
        host.settle(Duration.ofMillis(1000));
        host.back();

        openRefundOfTheOnlyOrder();
        host.click("add_commod_btn"); // a weighed line is returned whole
        assertEquals("1.50", host.text("count_text"));
        host.click("confirm_btn");
        host.settle(Duration.ofMillis(500));
        // 1.50 kg refunds 9.00, i.e. 6.00 per kg; the 10.00 was the cash handed over, not the
        // price.
        host.findText("请现金退款给客户，共计退款9.00元");
        host.click(host.findText("确定"));
        host.settle(Duration.ofMillis(300));
        host.click("refund_btn");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof OrderDetailActivity);
        assertEquals("本订单已全部退货", host.toast());
    }

    @Test
    public void aDiscountedMemberCardOrderFullyRefundedGoesBackToTheCardToTheCent() {
        // 张三 pays by card for water at its member price and washing-up liquid at 10% off: 11.90 listed, 10.71 paid
        openSale();
        assertTrue(RemoteView.feedScan("6900000000035"));
        host.settle(Duration.ofMillis(2000));
        assertTrue(RemoteView.feedScan("6900000000059"));
        host.settle(Duration.ofMillis(500));
        host.click("settleBtn");
        host.click("action_text");
        host.type("search_edit", "13900000001");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("张三"));
        host.click("member_pay_btn");
        host.click("settle_btn");
        // Keys one to six enter the code 123456 that the card payment asks for.
        for (String key : new String[]{"btnOne", "btnTwo", "btnThree", "btnFour", "btnFive", "btnSix"}) host.click(key);
        host.settle(Duration.ofMillis(1000));
        host.back();

        openRefundOfTheOnlyOrder();
        host.click("select_all_btn");
        // Select all refunds 10.71, what was paid, not the 11.90 list total.
        assertEquals("¥10.71", host.text("refund_money_text"));
        host.click("confirm_btn");
        host.settle(Duration.ofMillis(500));
        host.findText("订单退款已会员卡原路退回，共计退款10.71元");
        // The card balance is back to exactly 100.00, so the refund reaches the card to the cent.
        assertEquals(100.0, NestClient.getInstance().getMemberInfo("1").blockingFirst().getMoney(), 1e-9);
    }
}
