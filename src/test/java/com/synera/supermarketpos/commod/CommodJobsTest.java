/*
 * Covers browsing products, scanning, searching, adding a unit and adding a category, all reached
 * from the feature tab after login. openFeature opens one tile and waits for its screen to load,
 * then each test works that screen through AppHost and checks toasts and the activity on top.
 */
package com.synera.supermarketpos.commod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.synera.supermarketpos.activity.commod.AddCategoryActivity;
import com.synera.supermarketpos.activity.commod.ClassifyActivity;
import com.synera.supermarketpos.activity.commod.CommodListActivity;
import com.synera.supermarketpos.activity.commod.CommodSearchActivity;
import com.synera.supermarketpos.activity.commod.UnitListActivity;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 37, 41, 40, 38 and 39: products, units and categories. */
@RunWith(RobolectricTestRunner.class)
public class CommodJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Logs in, opens the feature tab and taps the given tile; the longer settle lets the list
     * behind it load.
     */
    private void openFeature(String item) {
        host.logIn();
        host.click("nav_feature");
        host.settle(Duration.ofMillis(300));
        host.click(item);
        host.settle(Duration.ofMillis(1500));
    }

    @Test
    public void browseAndSearchProducts() {
        openFeature("commodity_list_view");
        assertTrue(host.top() instanceof CommodListActivity);
        assertNotNull(host.findText("洗洁精 500g"));

        // the scan button: once the camera is allowed, the scanner opens and reads a code
        host.click("unit_btn");
        host.click("act_neg");
        assertTrue(RemoteView.feedScan("6900000000059"));
        host.settle(Duration.ofMillis(1200));
        // The scan leaves the product list on top rather than opening another screen.
        assertTrue(host.top() instanceof CommodListActivity);

        host.click("search_btn");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof CommodSearchActivity);
        host.type("et_search", "矿泉水");
        host.settle(Duration.ofMillis(1200));
        assertNotNull(host.findText("矿泉水 550ml"));
        // The search for 矿泉水 returns exactly one row.
        assertEquals(1, ((RecyclerView) host.find("recycler_view", 0)).getAdapter().getItemCount());

        // a result is a row that can be tapped (it opens /commod/edit)
        assertTrue(((RecyclerView) host.find("recycler_view", 0)).getChildAt(0).hasOnClickListeners());

        // A keyword with no match shows a toast instead of rows.
        host.type("et_search", "zzz");
        host.settle(Duration.ofMillis(1200));
        assertEquals("查询不到商品", host.toast());
    }

    @Test
    public void listAndCreateUnits() {
        openFeature("commodity_unit_view");
        assertTrue(host.top() instanceof UnitListActivity);
        assertNotNull(host.findText("千克"));

        host.click(host.findText("新增"));
        host.settle(Duration.ofMillis(300));
        // Confirming the new-unit form with an empty name is refused with a prompt.
        host.click("confirm_btn");
        assertEquals("请输入单位名称", host.toast());

        host.type("unit_edit", "盒");
        host.click("confirm_btn");
        host.settle(Duration.ofMillis(800));
        assertEquals("添加商品单位成功", host.toast());
        // The new unit shows up in unit_text as soon as it is saved.
        assertEquals("盒", host.text("unit_text"));
    }

    @Test
    public void browseAndAddCategories() {
        openFeature("category_view");
        assertTrue(host.top() instanceof ClassifyActivity);
        assertNotNull(host.findText("食品"));
        assertNotNull(host.findText("零食"));

        host.click(host.findText("添加"));
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof AddCategoryActivity);
        // An empty category name is refused before anything is saved.
        host.click("submit_btn");
        assertEquals("请输入分类名称", host.toast());

        host.type("classify_edit", "冷冻食品");
        host.click("submit_btn");
        host.settle(Duration.ofMillis(800));
        assertEquals("新增分类成功", host.toast());
        // After saving, the add screen closes and the category list is on top again.
        assertTrue(host.top() instanceof ClassifyActivity);
    }
}
