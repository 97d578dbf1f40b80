/*
 * Checks that App.switchShopDatabase gives each shop id its own database, and that the open
 * helper's upgrade keeps old rows while adding columns. The first test writes an account for shop
 * 11, looks at shop 12, then goes back to 11. The second test builds an old-style unit table by
 * hand, runs the upgrade and reads the row back through the shop database.
 */
package com.synera.supermarketpos.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.DaoHelper.SubAccountDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.THDevOpenHelper;
import com.synera.supermarketpos.db.DaoHelper.UnitDaoHelper;
import com.synera.supermarketpos.db.greendao.SubAccount;
import com.synera.supermarketpos.db.greendao.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login opens the shop's own database (App.switchShopDatabase) and an upgrade keeps its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShopDatabaseTest {

    @Test
    public void eachShopKeepsItsOwnDatabase() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.switchShopDatabase("11");
        SubAccount cashier = new SubAccount(null, "demo001", 11L, "2024-01-01T08:00:00.000Z", 0);
        new SubAccountDaoHelper().addData(cashier);
        // getSubAccount finds the cashier by name and shop 11.
        assertEquals(1, new SubAccountDaoHelper().getSubAccount("demo001", 11).size());

        app.switchShopDatabase("12");
        // Shop 12 opens a separate, empty database, so the cashier of shop 11 is not there.
        assertTrue(new SubAccountDaoHelper().getAllData().isEmpty());

        app.switchShopDatabase("11");
        // Going back to shop 11 finds the row written before the switch.
        assertEquals("demo001", ((SubAccount) new SubAccountDaoHelper().getAllData().get(0)).getName());
    }

    @Test
    public void upgradeKeepsRowsAndAddsNewColumns() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The helper is pointed at the file 21.db, which switchShopDatabase("21") is expected to
        // open later.
        THDevOpenHelper helper = new THDevOpenHelper(app, "21.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        // The unit table is replaced by one with only an id and a name, so the upgrade has columns
        // to add.
        db.execSQL("DROP TABLE tb_Unit");
        db.execSQL("CREATE TABLE tb_Unit (_id INTEGER PRIMARY KEY, NAME TEXT)");
        db.execSQL("INSERT INTO tb_Unit (_id, NAME) VALUES (5, '斤')");
        helper.onUpgrade(db, 0, 1);
        // The helper is closed before the shop switch, so the switch opens the upgraded file.
        helper.close();

        app.switchShopDatabase("21");
        Unit unit = (Unit) new UnitDaoHelper().getDataById(5L);
        assertEquals("斤", unit.getName());
        // The upgrade keeps the row's name and leaves the added is_weight column null.
        assertNull(unit.getIs_weight());
    }
}
