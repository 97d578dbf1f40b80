/*
 * Walks through adding a product with one extra pack and a photo, and through editing a product,
 * its pack and deleting that pack. Each test reaches the product list with openProductList and
 * works the forms through AppHost by view id or visible text, checking toasts and which activity
 * is on top. Saved results are checked by opening the product again through the list's search with
 * openForEdit, and once by reading the server's data file.
 */
package com.synera.supermarketpos.commod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.synera.supermarketpos.activity.commod.AddCommodPackActivity;
import com.synera.supermarketpos.activity.commod.CommodAddActivity;
import com.synera.supermarketpos.activity.commod.CommodEditActivity;
import com.synera.supermarketpos.activity.commod.CommodListActivity;
import com.synera.supermarketpos.activity.commod.CommodSearchActivity;
import com.synera.supermarketpos.image.SelectImageActivity;
import com.synera.supermarketpos.testsupport.AppHost;
import com.synera.supermarketpos.testsupport.FakeGallery;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.time.Duration;

/** Jobs 38 and 39: add a product with a pack, edit a product and its packs. */
@RunWith(RobolectricTestRunner.class)
public class CommodAddJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * A fake gallery with one image is installed before each test, so the photo picker has
     * something to show.
     */
    @Before
    public void installGallery() throws Exception {
        FakeGallery.install(host.app(), "IMG_1.png");
    }

    /**
     * Logs in and opens the product list from the feature tab; every test in this class starts
     * here.
     */
    private void openProductList() {
        host.logIn();
        host.click("nav_feature");
        host.settle(Duration.ofMillis(300));
        host.click("commodity_list_view");
        host.settle(Duration.ofMillis(1500));
        assertTrue(host.top() instanceof CommodListActivity);
    }

    /**
     * Opens a picker field, then taps the entry with the given text; the short settles let the
     * picker open and close.
     */
    private void pick(String field, String text) {
        host.click(field);
        host.settle(Duration.ofMillis(500));
        host.click(host.findText(text));
        host.settle(Duration.ofMillis(300));
    }

    /** Finds a product with the list's search and opens it for editing. */
    private void openForEdit(String keyword, String name) {
        host.click("search_btn");
        host.settle(Duration.ofMillis(300));
        host.type("et_search", keyword);
        host.settle(Duration.ofMillis(1200));
        host.click(host.findText(name));
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof CommodEditActivity);
    }

    @Test
    public void addProductWithPack() throws Exception {
        openProductList();
        host.click("add_btn");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof CommodAddActivity);

        // Submitting the empty form stops at the first missing field, the barcode.
        host.click("right_tv");
        assertEquals("请输入商品条码", host.toast());
        // the barcode is scanned; the camera permission is asked for first
        host.click("scan_btn");
        // Confirms the camera permission prompt before the scanner can read a code.
        host.click(host.findText("确定"));
        host.settle(Duration.ofMillis(500));
        // feedScan returns true when a scanner is open to take the code, which then fills
        // barcode_edit.
        assertTrue(com.huawei.hms.hmsscankit.RemoteView.feedScan("6900000000066"));
        host.settle(Duration.ofMillis(500));
        assertEquals("6900000000066", host.text("barcode_edit"));
        host.type("name_edit", "苹果汁 1L");
        host.click("right_tv");
        // With a barcode and a name present, the next missing field reported is the unit.
        assertEquals("请选择商品单位", host.toast());

        pick("unitTv", "瓶");
        assertEquals("瓶", host.text("unit_et"));
        pick("category_et", "饮料");
        assertEquals("饮料", host.text("category_et"));
        // 统配 is the default mode: its suppliers come from /provider/list
        pick("supplier_edit", "中心仓");
        assertEquals("中心仓", host.text("supplier_edit"));
        // The member price of 7 typed here is the value later found as commod_member in the
        // snapshot.
        host.type("price_edit", "8");
        host.type("member_price_edit", "7");
        host.type("cost_edit", "5");
        host.type("sellPriceEdit", "6");
        host.type("min_edit", "1");
        host.type("delivery_tv", "1");

        host.click("add_plu_tv");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof AddCommodPackActivity);
        // An empty pack form is refused at its barcode, like the product form.
        host.click(host.findText("保存"));
        assertEquals("请输入商品条码", host.toast());
        host.type("barcode_edit", "6900000000073");
        pick("unit_button", "箱");
        // One case holds 12 bottles, a whole number, which the pack form accepts.
        host.type("unit_factor_edit", "12");
        host.type("price_edit", "90");
        host.type("cost_price_edit", "55");
        host.type("sell_price_edit", "66");
        host.type("min_pursh_edit", "1");
        host.type("delivery_edit", "1");
        host.click(host.findText("保存"));
        host.settle(Duration.ofMillis(300));
        // Saving the pack returns to the product form, where the pack's own barcode field is the
        // second barcode_edit, at index 1.
        assertTrue(host.top() instanceof CommodAddActivity);
        assertEquals("6900000000073", ((TextView) host.find("barcode_edit", 1)).getText().toString());

        // one photo from the gallery, uploaded on submit
        host.click("photo");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof SelectImageActivity);
        host.click(((RecyclerView) host.find("recyclerView", 0)).findViewHolderForAdapterPosition(1).itemView);
        host.click("doneBtn");
        assertTrue(host.top() instanceof CommodAddActivity);

        // a barcode the shop already has is refused by the server; the form stays for a retry
        host.type("barcode_edit", "6900000000011");
        host.click("right_tv");
        host.settle(Duration.ofMillis(1500));
        // The refused barcode appears in the toast after a colon and space and is followed by a
        // full stop.
        assertEquals("条码已存在: 6900000000011.", host.toast());
        assertTrue(host.top() instanceof CommodAddActivity);
        // The scanned barcode is put back, so the second submit succeeds.
        host.type("barcode_edit", "6900000000066");

        host.click("right_tv");
        host.settle(Duration.ofMillis(1500));
        assertEquals("新增成品成功", host.toast());
        // After a successful add the product list is on top again.
        assertTrue(host.top() instanceof CommodListActivity);
        // the shop's snapshot of the new product takes its member price
        JsonArray snapshots = JsonParser.parseString(Files.readString(AppHost.serverDataFile()))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("snapshot_commods");
        // The new product's snapshot is taken as the array's last entry, and its member price must
        // equal the 7 typed into the form.
        assertEquals(7.0, snapshots.get(snapshots.size() - 1).getAsJsonObject().get("commod_member").getAsDouble(), 0);

        // the saved product opens with its base unit, category, supplier and the extra pack
        openForEdit("苹果汁", "苹果汁 1L");
        assertEquals("6900000000066", host.text("barcode_edit"));
        assertEquals("饮料", host.text("category_et"));
        assertEquals("中心仓", host.text("supplier_edit"));
        // The added case shows up as the second pack, labelled 包装2.
        assertNotNull(host.findText("包装2"));
        assertEquals("箱", host.text("unit_edit"));
        // the uploaded photo and the add tile
        assertEquals(2, ((RecyclerView) host.find("photo_rv", 0)).getAdapter().getItemCount());
    }

    @Test
    public void aDecimalPackFactorIsRefusedAndTheFormStays() {
        openProductList();
        openForEdit("可乐", "可乐 330ml");
        host.click("edit_btn");
        host.settle(Duration.ofMillis(300));
        host.type("unit_factor_edit", "1.5");
        host.click(host.findText("保存"));
        // The pack is refused because the factor, minimum order and delivery factor must be whole
        // numbers, and the pack form stays on top.
        assertEquals("包装因子、最小订货数和配送因子须为整数", host.toast());
        assertTrue(host.top() instanceof AddCommodPackActivity);
    }

    @Test
    public void editProductAndPack() {
        openProductList();
        openForEdit("可乐", "可乐 330ml");
        assertEquals("6900000000011", host.text("barcode_edit"));
        // The cola is expected with the self_type radio button checked and the local supplier
        // selected.
        assertTrue(((RadioButton) host.find("self_type_btn", 0)).isChecked());
        assertEquals("本地供应商", host.text("supplier_edit"));
        // The cola already has a pack, whose barcode sits in the second barcode_edit.
        assertEquals("6900000000028", ((TextView) host.find("barcode_edit", 1)).getText().toString());

        // Clearing the name makes the save stop with the name prompt before anything is sent.
        host.type("name_edit", "");
        host.click("right_tv");
        assertEquals("请输入商品名称", host.toast());
        host.type("name_edit", "可乐 330ml 罐装");

        // the 24-can case is edited in the pack form and comes back into the list
        host.click("edit_btn");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof AddCommodPackActivity);
        assertEquals("6900000000028", host.text("barcode_edit"));
        // The pack price typed as 60 comes back formatted with two decimals, 60.00.
        host.type("price_edit", "60");
        host.click(host.findText("保存"));
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof CommodEditActivity);

        host.click("right_tv");
        host.settle(Duration.ofMillis(1500));
        assertEquals("商品修改成功", host.toast());
        // The edit form was opened from search, so after saving the search screen is on top and
        // back leads to the list.
        assertTrue(host.top() instanceof CommodSearchActivity);
        host.back();

        openForEdit("罐装", "可乐 330ml 罐装");
        // The product is found again by its new name, which shows the rename was saved too.
        assertEquals("60.00", ((TextView) host.find("price_edit", 1)).getText().toString());

        // a deleted pack is sent as deleted and is gone when the product opens again
        host.click("delete_btn");
        host.click("right_tv");
        host.settle(Duration.ofMillis(1500));
        assertEquals("商品修改成功", host.toast());
        host.back();
        openForEdit("罐装", "可乐 330ml 罐装");
        // After the delete and a save, the pack list holds no rows.
        assertEquals(0, ((RecyclerView) host.find("pack_rv", 0)).getAdapter().getItemCount());
    }
}
