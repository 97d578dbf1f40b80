/*
 * Checks the purchasing flows end to end under Robolectric: goods received by scan or by picking,
 * a receipt found again by part of its number, a supplier created from the picker or edited from
 * the profile, and refusals for no item or no count. Every step goes through the AppHost rule,
 * which clicks, types and settles as a person would, and then asserts on the top Activity, field
 * texts and the latest toast. The enter and chooseSupplier helpers only work once openGoodsReceipt
 * has reached the goods receipt screen.
 */
package com.synera.supermarketpos.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.synera.supermarketpos.activity.purchase.PurchaseDetailActivity;
import com.synera.supermarketpos.activity.purchase.SearchPurchaseOrderActivity;
import com.synera.supermarketpos.activity.purchase.SelfPurchaseActivity;
import com.synera.supermarketpos.activity.purchase.SelfPurchaseConfirmActivity;
import com.synera.supermarketpos.activity.purchase.SelfPurchaseListActivity;
import com.synera.supermarketpos.activity.supplier.SupplierActivity;
import com.synera.supermarketpos.activity.supplier.SupplierCreateActivity;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 44, 45 and 46: goods received from a supplier, the receipt found again, a supplier created on the way or edited. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    /** Logs in and opens the goods receipt from the purchase orders' nav action. */
    private void openGoodsReceipt() {
        host.logIn();
        host.click("nav_feature");
        host.click("purchase_history_view");
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof SelfPurchaseListActivity);
        // The first child of the purchase list's nav action layout opens a new goods receipt.
        host.click(((ViewGroup) host.find("nav_action_layout", 0)).getChildAt(0));
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof SelfPurchaseActivity);
    }

    /**
     * Fills count and unit price for the item currently open on the goods receipt screen and adds
     * it as a line.
     */
    private void enter(String count, String price) {
        host.type("numberEdit", count);
        host.type("priceEdit", price);
        host.click("settle_btn");
        host.settle();
    }

    /**
     * Called from the confirm screen: opens the supplier list, picks a supplier by its exact text
     * and checks that the confirm screen now names it.
     */
    private void chooseSupplier(String name) {
        host.click("supplier_button");
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof SupplierActivity);
        host.click(host.findText(name));
        host.settle();
        assertEquals(name, host.text("supplier_text"));
    }

    @Test
    public void receiveScannedGoodsFromASupplier() {
        openGoodsReceipt();
        RemoteView.feedScan("6900000000028");
        host.settle(Duration.ofMillis(1000));
        assertEquals("可乐 330ml", host.text("nameText"));
        enter("2", "45.5");
        // the same pack scanned again edits its line instead of adding one
        RemoteView.feedScan("6900000000028");
        host.settle(Duration.ofMillis(1000));
        // The count field shows the earlier 2, so the second scan reopened the existing line.
        assertEquals("2", host.text("numberEdit"));
        enter("3", "45.5");
        assertEquals("1", host.text("qty_text"));

        host.click("btn_next");
        host.settle();
        assertTrue(host.top() instanceof SelfPurchaseConfirmActivity);
        // The second price_text is the total: the one line holds 3 at 45.5, and 3 × 45.5 gives
        // 136.50, where adding both entries would give 5 × 45.5.
        assertEquals("¥136.50", ((TextView) host.find("price_text", 1)).getText().toString());
        host.click("confirm_btn");
        assertEquals("请先选择供应商", host.toast());
        chooseSupplier("本地供应商");
        host.click("confirm_btn");
        host.settle(Duration.ofMillis(1500));
        assertEquals("进货成功", host.toast());

        // After success the app is back on the purchase list, showing the new receipt's supplier
        // and its total without the currency sign.
        assertTrue(host.top() instanceof SelfPurchaseListActivity);
        assertEquals("本地供应商", host.text("text_supplier"));
        assertEquals("136.50", host.text("text_amount"));
    }

    @Test
    public void findAReceiptByItsNumberAndOpenIt() {
        openGoodsReceipt();
        host.click(host.find("item_text", 1));
        host.click(host.findText("6900000000042"));
        enter("10", "4.2");
        host.click("btn_next");
        chooseSupplier("本地供应商");
        host.click("confirm_btn");
        host.settle(Duration.ofMillis(1500));
        // Strips the label prefix so the bare receipt number can be searched and compared.
        String number = host.text("text_no").replace("进货单号:", "");

        host.click("search_button");
        host.settle();
        assertTrue(host.top() instanceof SearchPurchaseOrderActivity);
        // Typing only the final six characters checks that the search matches on part of the
        // number.
        host.type("search_edit_text", number.substring(number.length() - 6));
        host.settle(Duration.ofMillis(1500));
        host.click("text_no");
        host.settle();
        assertTrue(host.top() instanceof PurchaseDetailActivity);
        assertEquals(number, host.text("order_number_text"));
        assertEquals("薯片 70g", host.text("name_text"));
        assertEquals("10", host.text("qty_text"));
    }

    @Test
    public void createASupplierWhileChoosingOne() {
        openGoodsReceipt();
        host.click(host.find("item_text", 1));
        host.click(host.findText("6900000000042"));
        enter("1", "5");
        host.click("btn_next");
        host.click("supplier_button");
        host.settle(Duration.ofMillis(1000));
        host.click(((ViewGroup) host.find("nav_action_layout", 0)).getChildAt(0));
        assertTrue(host.top() instanceof SupplierCreateActivity);
        host.type("number_edit", "S002");
        host.type("name_edit", "新鲜果蔬");
        host.click("submit");
        // Number and name alone are refused with a toast asking for the contact, so the other
        // fields are filled before resubmitting.
        assertEquals("请输入供应商联系人", host.toast());
        host.type("contact_edit", "王小二");
        host.type("phone_edit", "13800001111");
        host.type("address_edit", "菜市场1号");
        host.click("submit");
        host.settle(Duration.ofMillis(1500));

        assertTrue(host.top() instanceof SupplierActivity);
        // Two suppliers means the seeded one plus the new one, listed again after saving.
        assertEquals("共2个供应商", host.text("count"));
        host.click(host.findText("新鲜果蔬"));
        host.settle();
        assertTrue(host.top() instanceof SelfPurchaseConfirmActivity);
        assertEquals("新鲜果蔬", host.text("supplier_text"));
    }

    @Test
    public void editASupplierFromTheProfile() {
        host.logIn();
        host.click("nav_profile");
        host.click(host.findText("供应商"));
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof SupplierActivity);
        host.click(host.findText("本地供应商"));
        assertTrue(host.top() instanceof SupplierCreateActivity);
        host.type("name_edit", "本地果蔬供应商");
        host.click(host.findText("保存"));
        host.settle(Duration.ofMillis(1500));
        assertTrue(host.top() instanceof SupplierActivity);
        // Still one supplier: saving an edit changes the seeded one instead of adding another.
        assertEquals("共1个供应商", host.text("count"));
        assertNotNull(host.findText("本地果蔬供应商"));
    }

    @Test
    public void nothingPickedOrNoCountIsRefused() {
        openGoodsReceipt();
        // With nothing chosen, next stays on the goods receipt screen and a toast asks for goods
        // first.
        host.click("btn_next");
        assertTrue(host.top() instanceof SelfPurchaseActivity);
        assertEquals("请先选择商品", host.toast());
        host.click(host.find("item_text", 1));
        host.click(host.findText("6900000000042"));
        // An empty count is refused by toast and no line is added, so the line count stays 0.
        enter("", "5");
        assertEquals("进货数不能为空", host.toast());
        assertEquals("0", host.text("qty_text"));
        // the nav action leads to the purchase orders, not to the stock-take history
        host.click(host.findText("进货记录"));
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof SelfPurchaseListActivity);
    }
}
