/*
 * Stores rows through each DAO helper and reads them back through its query methods, in the
 * database opened for shop 7. openShop runs before every test, switching to that shop's database
 * and making shop 7 the current shop in SnackData. Several checks add a row for shop 8 as well and
 * expect it to be left out, which shows these queries only return rows of the current shop. Sort
 * order, paging and filtering by kind are checked with small hand-built rows whose expected
 * results are traced in the comments.
 */
package com.synera.supermarketpos.db.DaoHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Advert;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.Guider;
import com.synera.supermarketpos.db.greendao.Integral_record;
import com.synera.supermarketpos.db.greendao.Inventory;
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.Recharge_record;
import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.SubAccount;
import com.synera.supermarketpos.db.greendao.UseType;
import com.synera.supermarketpos.db.greendao.Workrecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The DAO helpers the jobs use store and find their rows in the shop database that login opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DaoHelpersTest {

    /**
     * Helpers whose queries take no shop id, such as getAllGuiders, need shop 7 both as the open
     * database and as the shop set in SnackData.
     */
    @Before
    public void openShop() {
        ((App) RuntimeEnvironment.getApplication()).switchShopDatabase("7");
        Shop shop = new Shop();
        shop.setId(7L);
        SnackData.getInstance().setmShop(shop);
    }

    @Test
    public void staffListsComeFromTheShopsAccounts() {
        SubAccountDaoHelper accounts = new SubAccountDaoHelper();
        accounts.addListData(Arrays.asList(
                new SubAccount(1, "li", 7L, "2024-01-02T00:00:00.000Z", 1),
                new SubAccount(2, "wang", 7L, "2024-01-01T00:00:00.000Z", 0),
                new SubAccount(3, "zhao", 8L, "2024-01-01T00:00:00.000Z", 1)));
        // Only the two accounts of shop 7 are listed, with wang first though its id is 2, and wang
        // has the earlier timestamp of the two.
        assertEquals(Arrays.asList("wang", "li"), accounts.getSubAccountName(7));
        // li and zhao share the last argument 1, but zhao belongs to shop 8, so only li is named.
        assertEquals(Arrays.asList("li"), accounts.getStoreManagerNames(7));

        GuiderDaoHelper guiders = new GuiderDaoHelper();
        guiders.addData(new Guider(null, 1L, 7L, "导购甲", "g1", 1, 0.05));
        guiders.addData(new Guider(null, 1L, 8L, "导购乙", "g2", 1, 0.05));
        assertEquals("导购甲", guiders.getAllGuiders().get(0).getName());
        // getAllGuiders takes no shop, yet the guider of shop 8 is left out.
        assertEquals(1, guiders.getAllGuiders().size());
    }

    @Test
    public void membersArePagedSortedAndFoundByCard() {
        MembersDaoHelper members = new MembersDaoHelper();
        for (int i = 1; i <= 3; i++) {
            Member m = new Member();
            m.setUser_id(9);
            m.setName("会员" + i);
            m.setSpell("hy" + i);
            m.setMoney(10.0 * i);
            m.setCard_number("C" + i);
            m.setRfid_id("R" + i);
            members.addData(m);
        }
        // Balances are 10, 20 and 30; sorted high to low, page 1 of size 2 holds 会员3 and 会员2.
        List<Member> richest = members.getMemberLimit(9, 1, 2, MembersDaoHelper.SORT_BALANCE_DESC, null);
        assertEquals(Arrays.asList("会员3", "会员2"), Arrays.asList(richest.get(0).getName(), richest.get(1).getName()));
        // Pages count from 1, so page 2 of size 2 holds only the remaining 会员1.
        assertEquals("会员1", members.getMemberLimit(9, 2, 2, MembersDaoHelper.SORT_BALANCE_DESC, null).get(0).getName());
        // The keyword hy2 matches only the second member's spell.
        assertEquals(1, members.getMemberLimit(9, 1, 20, MembersDaoHelper.SORT_DEFAULT, "hy2").size());
        // getMemberByCardNumber is given R2, the rfid_id value rather than the card_number C2, and
        // finds 会员2; an unknown id gives null.
        assertEquals("会员2", members.getMemberByCardNumber("R2").getName());
        assertNull(members.getMemberByCardNumber("R9"));
    }

    @Test
    public void rechargeAndPointRecordsAreFilteredAndSummed() {
        RechargeDaoHelper recharges = new RechargeDaoHelper();
        recharges.addData(new Recharge_record("o1", 1, "2024-03-01T10:00:00.000Z", null, "o1", 7L, 9, 5L, 100.5,
                0.0, 1, null, 2L, "现金", "li"));
        recharges.addData(new Recharge_record("o2", 1, "2024-03-02T10:00:00.000Z", null, "o2", 7L, 9, 5L, 50.25,
                0.0, 1, null, 3L, "现金", "wang"));
        recharges.addData(new Recharge_record("o3", 2, "2024-03-02T11:00:00.000Z", null, "o3", 7L, 9, 5L, 8.0,
                0.0, 1, null, 2L, "余额", "li"));
        // o1 and o2 have the second argument 1 and o3 has 2; member 5 has two recharges and one
        // consumption, o3.
        assertEquals(2, recharges.getRechargeRecordByMemberId(5L).size());
        assertEquals("o3", recharges.getConsumeRecordByMemberId(5L).get(0).getId());
        // Only the recharges count toward the total: 100.5 + 50.25 = 150.75, and o3's 8.0 is left
        // out.
        assertEquals(150.75f, recharges.getRecordTotalAmountByTime(null, "2024-03-01", "2024-03-03"), 0.001f);
        // Both o1 and o3 carry 2L in that position, but only o1 is a recharge, so one row matches.
        assertEquals(1, recharges.getRechargeRecord(2L, "2024-03-01", "2024-03-03").size());

        IntegralDaoHelper points = new IntegralDaoHelper();
        Integral_record synced = new Integral_record(null, 5L, 7L, 10.0, 1, "u9", "u9", true);
        points.addData(synced);
        points.addData(new Integral_record(null, 5L, 7L, 20.0, 1, "u9", "u9", false));
        points.addData(new Integral_record(null, 5L, 7L, 30.0, 2, "u9", "u9", false));
        // getChange returns two of the three rows of user u9.
        assertEquals(2, points.getChange("u9").size());
        // Only the second row is both unsynced and of kind 1, so its 20.0 points are returned.
        assertEquals(20.0, points.getNotSyncRecord("u9", 1).get(0).getIntegral(), 0);
    }

    @Test
    public void shopSettingsAreScopedToTheShop() {
        AdvertDaoHelper adverts = new AdvertDaoHelper();
        adverts.addData(new Advert(null, "7", null, null, "9", "b.png", "b", "img", "banner", 2, true));
        adverts.addData(new Advert(null, "7", null, null, "9", "a.png", "a", "img", "banner", 1, true));
        adverts.addData(new Advert(null, "7", null, null, "9", "off.png", "off", "img", "banner", 0, false));
        List<Advert> shown = adverts.getAdverts(7);
        // a is added after b but comes first, following its value 1 against b's 2.
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(shown.get(0).getName(), shown.get(1).getName()));

        UseTypeDaoHelper useTypes = new UseTypeDaoHelper();
        useTypes.addData(new UseType(4L, 7L, "堂食", 1));
        useTypes.addData(new UseType(5L, 8L, "外卖", 1));
        assertEquals("堂食", useTypes.getUseTypeName(4L));
        // UseType 5 belongs to shop 8, so its name comes back as an empty string rather than null.
        assertEquals("", useTypes.getUseTypeName(5L));

        ClassifyDaoHelper classes = new ClassifyDaoHelper();
        classes.addData(new Commod_classify(21L, null, null, "饮料", 2, false, 1L, 1L, 2));
        classes.addData(new Commod_classify(22L, null, null, "零食", 1, false, 1L, 1L, 2));
        List<Commod_classify> children = classes.getClassByFatherId(1L);
        // Both categories sit under parent 1; 零食 with the value 1 comes before 饮料 with 2, though
        // it was added second.
        assertEquals(Arrays.asList("零食", "饮料"), Arrays.asList(children.get(0).getName(), children.get(1).getName()));
    }

    @Test
    public void stockTakeAndShiftsAreStoredWithTheirDetails() {
        Commod cola = new Commod();
        cola.setId(3L);
        cola.setName("可乐");
        cola.setStock(10.0);
        // The counted item starts from the product's stock of 10 and records a count of 8.
        InventoryItem item = new InventoryItem(cola);
        item.setInventory(8);
        List<InventoryItem> counted = Arrays.asList(item);
        Inventory inventory = new Inventory(null, "PD001", 7L, 1, 1, 1, counted, null, 1, null, null);
        new InventoryDaoHelper().addData(inventory);
        // opened again, so the row is read back from the table, not from the session's cache
        ((App) RuntimeEnvironment.getApplication()).switchShopDatabase("7");
        // The counted list is read back with both the count and the stock it was taken against.
        Inventory stored = (Inventory) new InventoryDaoHelper().getDataById(inventory.getId());
        assertEquals(8.0, stored.getCommod_list().get(0).getInventory(), 0);
        assertEquals(10.0, stored.getCommod_list().get(0).getStock(), 0);

        WorkrecordHelper shifts = new WorkrecordHelper();
        Workrecord shift = new Workrecord("w1", null, null, "li", 1, "2024-03-01T01:00:00.000Z", null, 7, 9, true);
        shifts.addData(shift);
        // The shift is found by a date range that covers its start time, and its sync flag reads
        // false.
        assertEquals(Boolean.FALSE, shifts.getWorkDataByTime("2024-03-01", "2024-03-02").get(0).getIsSyncFinish());
    }
}
