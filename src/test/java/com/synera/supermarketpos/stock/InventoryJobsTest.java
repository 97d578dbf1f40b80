/*
 * Runs a stock-take through AppHost: products are picked from the grid and counted on a keypad,
 * the count is reviewed and submitted, and the saved record is opened from the history. A second
 * test checks that finishing with nothing counted stays on the count screen.
 */
package com.synera.supermarketpos.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.synera.supermarketpos.activity.inventory.InventoryActivity;
import com.synera.supermarketpos.activity.inventory.InventoryConfirmActivity;
import com.synera.supermarketpos.activity.inventory.InventoryDetailActivity;
import com.synera.supermarketpos.activity.inventory.InventoryHistoryActivity;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 42 and 43: a stock-take counted from the product grid, submitted, then found in the history. */
@RunWith(RobolectricTestRunner.class)
public class InventoryJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Logs in, goes to the feature tab and opens stock-take, which must be on top after 1 s.
     */
    private void openStockTake() {
        host.logIn();
        host.click("nav_feature");
        host.click("inventory_view");
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof InventoryActivity);
    }

    /**
     * Taps the product by its shown name, keys the count and confirms with settle_btn.
     */
    private void count(String name, String... keys) {
        host.click(host.findText(name));
        host.settle();
        for (String key : keys) {
            host.click(key);
        }
        host.click("settle_btn");
        host.settle();
    }

    @Test
    public void countSubmitAndReviewInHistory() {
        openStockTake();
        // A count of 28 for the first product.
        count("薯片 70g", "id_two", "id_eight");
        count("散装大米", "id_two", "id_zero");
        // a second count of the same product replaces its line
        count("散装大米", "id_clear", "id_two", "id_zero", "id_zero");
        // Two products counted give 2 lines, not 3.
        assertEquals("2", host.text("qtyText"));

        host.click("doneBtn");
        host.settle();
        assertTrue(host.top() instanceof InventoryConfirmActivity);
        // The second line holds 200, the replacement count rather than 20.
        assertEquals("200", ((TextView) host.find("check_text", 1)).getText().toString());
        // One line counts as balanced and one as a loss against stock.
        assertEquals("1", host.text("balance_text"));
        assertEquals("1", host.text("loss_text"));
        host.click("commit_btn");
        host.settle();
        // Confirms the submit dialog.
        host.click(host.findText("确定"));
        host.settle(Duration.ofMillis(1000));

        assertTrue(host.top() instanceof InventoryActivity);
        // A submitted count leaves the screen with no lines.
        assertEquals("0", host.text("qtyText"));
        host.click(host.findText("盘点记录"));
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof InventoryHistoryActivity);
        assertEquals("共2种商品", host.text("itemNumber"));
        // The row's clickable item sits two levels above its order-number text.
        host.click((View) host.find("orderNumber_text", 0).getParent().getParent());
        host.settle();
        assertTrue(host.top() instanceof InventoryDetailActivity);
        // The detail's first line is the first product counted.
        assertEquals("薯片 70g", host.text("name_text"));
    }

    @Test
    public void anEmptyCountIsNotSubmitted() {
        openStockTake();
        host.click("doneBtn");
        host.settle();
        assertTrue(host.top() instanceof InventoryActivity);
        assertEquals("请先添加盘点商品", host.toast());
    }
}
