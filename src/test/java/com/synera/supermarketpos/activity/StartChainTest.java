/*
 * Runs the launcher, login and logout flows under Robolectric through the AppHost rule. Each test
 * launches the app and drives views by their id names, then checks the top activity and what was
 * stored in preferences and the database. One test logs in and checks the synced tables, one
 * leaves the password empty, and one logs in from stored credentials and then logs out.
 */
package com.synera.supermarketpos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.DaoHelper.CommodDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.CommodUnitDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.MembersDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.PayTypeDaoHelper;
import com.synera.supermarketpos.testsupport.AppHost;
import com.synera.supermarketpos.util.CryptoUtils;
import com.synera.supermarketpos.util.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 1, 2 and 5: the launcher, logging in, the data sync after login, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    /**
     * Each test gets its own host, through which it launches, settles, types, clicks and reads
     * toasts.
     */
    @Rule
    public final AppHost host = new AppHost();

    private void openLogin() {
        host.launch();
        // The 2 s settle gives the launcher time to reach LoginActivity, which the next line
        // checks.
        host.settle(Duration.ofMillis(2000));
        assertTrue(host.top() instanceof LoginActivity);
    }

    /**
     * The checkbox at index 0 is always ticked before logging in.
     */
    private void fillLogin(String shop, String account, String password) {
        host.type("edtShop", shop);
        host.type("edtAccount", account);
        host.type("edtPassword", password);
        ((CheckBox) host.find("checkbox", 0)).setChecked(true);
    }

    @Test
    public void logInAndSyncTheShopData() {
        openLogin();
        fillLogin("shop001", "cashier01", "123456");
        host.click("btnLogin");
        host.settle(Duration.ofMillis(1000));

        assertTrue(host.top() instanceof MainActivity);
        // The shop code entered at login is read back from the "supermarket" preferences.
        assertEquals("shop001", PreferenceHelper.getInstance().getString("supermarket", "login_shop_account", ""));
        assertNotNull(App.getDaoSession().getShopDao().load(1L));
        // the catalogue the sale screens read, with the temporary-price item
        assertNotNull(new CommodDaoHelper().getCommodByBarCode("0000001"));
        // Counts above zero show that the sync after login filled these tables.
        assertTrue(new CommodUnitDaoHelper().getTotalCount() > 0);
        assertTrue(new MembersDaoHelper().getTotalCount() > 0);
        assertTrue(new PayTypeDaoHelper().getTotalCount() > 0);
    }

    @Test
    public void anEmptyFieldIsRefused() {
        openLogin();
        // With an empty password, the login stays on LoginActivity; no settle is needed before
        // checking the toast.
        fillLogin("shop001", "cashier01", "");
        host.click("btnLogin");

        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("请输入密码", host.toast());
    }

    @Test
    public void savedCredentialsLogInFromTheLauncherAndLogOutForgetsThem() {
        PreferenceHelper.getInstance().putString("supermarket", "login_shop_account", "shop001");
        PreferenceHelper.getInstance().putString("supermarket", "login_employee_account", "cashier01");
        // The password is stored in the form CryptoUtils.encrypt gives, and the launcher logs in
        // with it without showing LoginActivity.
        PreferenceHelper.getInstance().putString("supermarket", "login_employee_password", CryptoUtils.encrypt("123456"));
        host.launch();
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof MainActivity);

        // Logging out goes through the profile tab and its logout button.
        host.click("nav_profile");
        host.click("logout_button");

        assertTrue(host.top() instanceof LoginActivity);
        // Only the password is checked as forgotten; the stored shop and account codes are not
        // checked.
        assertEquals("", PreferenceHelper.getInstance().getString("supermarket", "login_employee_password", ""));
    }
}
