/*
 * Checks the member screens after login: the member list and its level filter, and opening a
 * member's detail from the list or from the Home search. It also covers editing a member, where an
 * empty name is refused, and adding a member level. Every test logs in afresh, moves through the
 * app by view id or visible text, and asserts on the top activity, a toast or a view's text. The
 * expectations assume one existing member, 张三 (card 10001, phone 13900000001), and an existing
 * level, 金卡会员, that no member holds.
 */
package com.synera.supermarketpos.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 24, 25, 27, 28 and 31: member lookup, the member list and its filter, editing, the member detail, levels. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void browseAndFilterTheMemberList() {
        host.logIn();
        host.click("member_button");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof MemberListActivity);
        assertNotNull(host.findText("张三"));
        // The total matches the single existing member.
        assertEquals("共1个会员", host.text("totalCountText"));

        // a level nobody holds empties the list
        host.click("filterBtn");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("金卡会员"));
        // Confirming the filter reloads the list, hence the pause before the total is read.
        host.click("btn_confirm");
        host.settle(Duration.ofMillis(500));
        assertEquals("共0个会员", host.text("totalCountText"));
    }

    @Test
    public void aListedMemberOpensTheDetail() {
        host.logIn();
        host.click("member_button");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("张三"));
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof MemberDetailActivity);
        // The detail of 张三 carries the existing phone number.
        assertEquals("13900000001", host.text("member_phone_text"));
    }

    @Test
    public void searchFromHomeOpensTheDetail() {
        host.logIn();
        host.click("search_button");
        host.settle(Duration.ofMillis(300));
        // Typing the card number runs the search; the longer pause lets results arrive before 张三
        // is tapped.
        host.type("search_edit", "10001");
        host.settle(Duration.ofMillis(1500));
        host.click(host.findText("张三"));
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof MemberDetailActivity);
        assertEquals("张三", host.text("member_name_text"));
    }

    @Test
    public void editAMemberAndRefuseAnEmptyName() {
        host.logIn();
        host.click("member_button");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("张三"));
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("编辑"));
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof MemberEditActivity);

        // Clearing the name and submitting keeps the edit screen open with the empty-name toast.
        host.type("name_edit", "");
        host.click(host.findText("提交"));
        assertEquals("会员姓名不能为空", host.toast());
        assertTrue(host.top() instanceof MemberEditActivity);

        host.type("name_edit", "张三丰");
        host.click(host.findText("提交"));
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof MemberDetailActivity);
        // A valid name returns to the detail, which already shows the new name.
        assertEquals("张三丰", host.text("member_name_text"));
    }

    @Test
    public void addAMemberLevel() {
        host.logIn();
        host.click("nav_feature");
        host.click("member_level_view");
        host.settle(Duration.ofMillis(500));
        assertTrue(host.top() instanceof LevelListActivity);
        assertNotNull(host.findText("金卡会员"));

        host.click(host.findText("添加"));
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof MemberLevelActivity);
        host.type("name_edit", "银卡会员");
        host.click("confirm_button");
        // A level with only a name is refused; the recharge amount needed to reach the level is
        // asked for next.
        assertEquals("请输入达到等级的充值金额", host.toast());
        host.type("price_edit", "500");
        host.type("discount_edit", "98");
        host.click("confirm_button");
        host.settle(Duration.ofMillis(1000));
        // After a full form is saved, the level list comes back and holds the new level alongside
        // 金卡会员.
        assertTrue(host.top() instanceof LevelListActivity);
        assertNotNull(host.findText("银卡会员"));
    }
}
