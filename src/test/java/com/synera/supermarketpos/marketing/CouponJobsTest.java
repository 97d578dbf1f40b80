/*
 * Drives the marketing screens through the host to check three flows: creating a coupon template,
 * listing coupon summaries by status, and issuing a coupon to a member. Each test starts from
 * openMarketing, which logs in and walks Feature › marketing to one entry. It then checks the top
 * activity, toast texts and the row counts that rows reads from a list's adapter. The expected
 * counts assume one existing template, 满50减5, and one member, 张三, before each test.
 */
package com.synera.supermarketpos.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.synera.supermarketpos.activity.marketing.CouponCreateActivity;
import com.synera.supermarketpos.activity.marketing.CouponDetailActivity;
import com.synera.supermarketpos.activity.marketing.CouponIssuanceActivity;
import com.synera.supermarketpos.activity.marketing.CouponListActivity;
import com.synera.supermarketpos.activity.marketing.ShopCouponActivity;
import com.synera.supermarketpos.member.SelectMemberActivity;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 34, 35 and 36: coupon templates, summaries with their receivers, issuing coupons to members. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {
    /**
     * Rule that hosts the app for each test; every helper and assertion goes through it.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** Logs in and opens Feature › marketing_view › the given entry. */
    private void openMarketing(String entry) {
        host.logIn();
        host.click("nav_feature");
        host.click("marketing_view");
        host.click(entry);
        // The pause lets the chosen screen load its list before callers count rows.
        host.settle(Duration.ofMillis(500));
    }

    /**
     * Counts the items held by the adapter of the named RecyclerView, which includes rows not yet
     * laid out on screen.
     */
    private int rows(String list) {
        return ((RecyclerView) host.find(list, 0)).getAdapter().getItemCount();
    }

    /**
     * Shared half-second pause used after each step that opens a screen or loads data.
     */
    private void waitFor() {
        host.settle(Duration.ofMillis(500));
    }

    @Test
    public void createACouponTemplate() {
        openMarketing("coupon_list");
        // Taps the first child of the title bar's action layout, which the next assertion expects
        // to open ShopCouponActivity.
        host.click(((ViewGroup) host.top().findViewById(host.id("nav_action_layout"))).getChildAt(0));
        waitFor();
        assertTrue(host.top() instanceof ShopCouponActivity);
        assertEquals(1, rows("recycler_view"));

        host.click(host.findText("新建"));
        assertTrue(host.top() instanceof CouponCreateActivity);
        // Saving is checked field by field: an empty form is refused on the name first, and then
        // on the amount once a name is given.
        host.click(host.findText("保存"));
        assertEquals("请输入优惠券名称", host.toast());

        host.type("name_edit", "满30减3");
        host.click(host.findText("保存"));
        assertEquals("请输入优惠券金额", host.toast());

        // A 3 off a 30 spend completes the form, and the template count rises from 1 to 2.
        host.type("money_edit", "3");
        host.type("pay_money_edit", "30");
        host.click(host.findText("保存"));
        waitFor();
        assertEquals("创建成功", host.toast());
        assertTrue(host.top() instanceof ShopCouponActivity);
        assertEquals(2, rows("recycler_view"));
    }

    @Test
    public void couponSummariesByStatus() {
        openMarketing("coupon_list");
        assertTrue(host.top() instanceof CouponListActivity);
        assertEquals(1, rows("recycler_view"));

        // The deactivated tab holds no coupons, while the opening tab holds the one template.
        host.click("deactivateBtn");
        waitFor();
        assertEquals(0, rows("recycler_view"));

        host.click("issuingBtn");
        waitFor();
        // The detail's limit text reads "usable from 50" and its receiver list is empty because
        // nobody has been given this coupon yet.
        host.click(host.findText("满50减5"));
        waitFor();
        assertTrue(host.top() instanceof CouponDetailActivity);
        assertEquals("满50元可用", host.text("limitText"));
        assertEquals(0, rows("recyclerView"));
    }

    @Test
    public void issueACouponToAMemberWhoThenShowsAsReceiver() {
        openMarketing("coupon_issuance");
        assertTrue(host.top() instanceof CouponIssuanceActivity);
        // Submit asks for a member before a coupon, so each missing choice shows its own toast in
        // that order.
        host.click("submitBtn");
        assertEquals("请选择发放会员", host.toast());

        host.click("memberSelectLayout");
        waitFor();
        assertTrue(host.top() instanceof SelectMemberActivity);
        host.click(host.findText("张三"));
        host.click(host.findText("确定"));
        // Picking 张三 and confirming sets the count text to one person.
        assertEquals("1人", host.text("totalCountText"));
        host.click("submitBtn");
        assertEquals("请选择发放的优惠券", host.toast());

        host.click("couponSelectLayout");
        waitFor();
        assertTrue(host.top() instanceof ShopCouponActivity);
        host.click(host.findText("满50减5"));
        host.click("confirm_button");
        // The chosen coupon appears as a single row on the issuing screen.
        assertEquals(1, rows("recyclerView"));

        host.click("submitBtn");
        waitFor();
        assertEquals("优惠券发成功", host.toast());
        host.click("coupon_list");
        waitFor();
        host.click(host.findText("满50减5"));
        waitFor();
        // After issuing, the coupon's detail lists 张三 as its one receiver: one issued, one claimed
        // and none used.
        assertEquals(1, rows("recyclerView"));
        host.findText("张三");
        assertEquals("共发放1张,已领取1,已使用0张", host.text("remarkText"));
    }
}
