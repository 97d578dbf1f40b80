/*
 * Covers the side screens reached from login and the profile tab through AppHost: the privacy and
 * service pages shown in a WebView, the help dialog's dial intent, account detail, and the
 * payment-account photo picker. It also covers settings switches stored in PreferenceHelper and
 * the Bluetooth printer page with its paper width, print count, device list and refused
 * connection. Two helpers reach the login screen and the profile tab, and outside effects are read
 * through Robolectric shadows rather than by running other apps.
 */
package com.synera.supermarketpos.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.AboutActivity;
import com.synera.supermarketpos.activity.AccountDetailActivity;
import com.synera.supermarketpos.activity.LoginActivity;
import com.synera.supermarketpos.activity.MainActivity;
import com.synera.supermarketpos.activity.ServiceAgreementActivity;
import com.synera.supermarketpos.activity.paybox.PayInfoActivity;
import com.synera.supermarketpos.device.BluetoothActivity;
import com.synera.supermarketpos.device.SettingActivity;
import com.synera.supermarketpos.testsupport.AppHost;
import com.synera.supermarketpos.testsupport.FakeGallery;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

/** Jobs 3, 4, 49, 50, 51, 52 and 53: agreements, customer service, settings, Bluetooth printer, about, account detail, payment account. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Launches the app and waits 2 s, after which the login screen must be on top.
     */
    private void openLogin() {
        host.launch();
        host.settle(Duration.ofMillis(2000));
        assertTrue(host.top() instanceof LoginActivity);
    }

    /**
     * Logs in with the seeded shop, account and password, with the first checkbox ticked, then
     * switches to the profile tab.
     */
    private void openProfile() {
        openLogin();
        host.type("edtShop", "shop001");
        host.type("edtAccount", "cashier01");
        host.type("edtPassword", "123456");
        ((CheckBox) host.find("checkbox", 0)).setChecked(true);
        host.click("btnLogin");
        host.settle(Duration.ofMillis(1000));
        assertTrue(host.top() instanceof MainActivity);
        host.click("nav_profile");
    }

    private String loadedUrl() {
        // Robolectric's WebView shadow records the last URL asked for, so the page address can be
        // checked without rendering it.
        return shadowOf((WebView) host.find("mWebView", 0)).getLastLoadedUrl();
    }

    @Test
    public void thePrivacyLinkOnLoginOpensThePolicy() {
        openLogin();
        TextView privacy = (TextView) host.find("tv_privacy", 0);
        Spanned spans = (Spanned) privacy.getText();
        ClickableSpan[] links = spans.getSpans(0, spans.length(), ClickableSpan.class);
        // The last clickable span in the text is the one tapped.
        links[links.length - 1].onClick(privacy);
        host.settle();

        assertTrue(host.top() instanceof ServiceAgreementActivity);
        assertEquals("file:android_asset/privacy.html", loadedUrl());
        // Back returns to login, showing the policy page was opened on top of it.
        host.back();
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void theHelpDialogOnLoginDialsCustomerService() {
        openLogin();
        host.click("tvForgetPassword");
        // the dialer is an outside app: look at the Intent before the host takes it
        host.find("btn_call", 0).performClick();
        // Peeking reads the next started Intent without removing it, and settle runs only
        // afterwards.
        Intent dial = shadowOf(host.app()).peekNextStartedActivity();
        host.settle();

        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals("tel:13000000000", dial.getDataString());
    }

    @Test
    public void accountDetailShowsTheShopAndItsExpiry() {
        openProfile();
        host.click("account_detail_view");

        assertTrue(host.top() instanceof AccountDetailActivity);
        assertEquals("示例超市", host.text("shop_name_text"));
        assertEquals("示例路1号", host.text("address_text"));
        assertEquals("2099-12-31", host.text("date_text"));
    }

    @Test
    public void aPhotoPickedForThePaymentAccountFillsItsSlot() throws IOException {
        // The fake gallery holds one image and is installed before the app launches, so the picker
        // can list it.
        FakeGallery.install(host.app(), "DCIM/Camera/IMG_0.png");
        openProfile();
        host.click(host.findText("收款账户"));
        assertTrue(host.top() instanceof PayInfoActivity);
        host.click("bank_photo_view");
        host.settle(Duration.ofMillis(500));
        // Picks the item at adapter position 1; doneBtn then hands it back to the payment-account
        // page.
        host.click(((RecyclerView) host.find("recyclerView", 0)).findViewHolderForAdapterPosition(1).itemView);
        host.click("doneBtn");
        assertTrue(host.top() instanceof PayInfoActivity);
        // The slot's inner image view must now be shown.
        assertTrue(host.find("bank_photo_view", 0).findViewById(R.id.image).isShown());
    }

    @Test
    public void aboutShowsTheVersionCopiesThePhoneAndOpensTheTerms() {
        openProfile();
        host.click("about_view");
        assertTrue(host.top() instanceof AboutActivity);
        assertTrue(host.text("version_text").startsWith("版本:"));

        // The copied number is the same one the help dialog dials, checked both on the clipboard
        // and by the toast.
        host.click("copy_phone_button");
        ClipboardManager clipboard = (ClipboardManager) host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", host.toast());

        host.click("service_agreement_view");
        assertTrue(host.top() instanceof ServiceAgreementActivity);
        assertEquals("file:android_asset/service.html", loadedUrl());
    }

    @Test
    public void settingSwitchesAreKeptForTheShop() {
        openProfile();
        host.click("setting_view");
        assertTrue(host.top() instanceof SettingActivity);
        assertEquals("未连接蓝牙打印机", host.text("bluetooth_connect"));
        // A fresh shop starts with no printer connected and automatic printing off.
        assertFalse(((CheckBox) host.find("print_switch", 0)).isChecked());

        host.click("print_switch");
        host.click("open_cash_box_switch");
        // Switches are stored under key "1", with the given defaults as fallbacks; the untouched
        // voice switch stays false.
        assertTrue(PreferenceHelper.getInstance().getBoolean("1", "auto_print_receipt", false));
        assertTrue(PreferenceHelper.getInstance().getBoolean("1", "auto_open_cash_box", false));
        assertFalse(PreferenceHelper.getInstance().getBoolean("1", "auto_play_voice", false));

        host.back();
        host.click("setting_view");
        // Reopening settings reads the stored value back into the switch.
        assertTrue(((CheckBox) host.find("print_switch", 0)).isChecked());
    }

    @Test
    public void theBluetoothPageListsThePairedPrinterAndKeepsThePaperWidth() {
        // Both the adapter BluetoothManager returns and the platform default adapter are enabled
        // and given the same bonded printer, so the page sees it whichever one it asks.
        BluetoothAdapter adapter = BluetoothManager.getInstance().getAdapter();
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("POS-58");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));

        openProfile();
        host.click("setting_view");
        // location is not yet allowed: the page opens once the person allows it
        shadowOf(host.app()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        host.click("bluetooth_btn");
        // After the tap the location permission is granted, and the Bluetooth page follows.
        assertEquals(PackageManager.PERMISSION_GRANTED, host.app().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));

        assertTrue(host.top() instanceof BluetoothActivity);
        assertEquals("选择一个蓝牙打印机连接", host.text("tv_blt_content"));
        host.click("paper_80");
        // Choosing 80 mm stores paper58 as false.
        assertFalse(PreferenceHelper.getInstance().getBoolean("1", "paper58", true));
        ((Spinner) host.find("spinner", 0)).setSelection(2);
        host.settle();
        assertEquals(3, PreferenceHelper.getInstance().getInt("1", "print_count", 1));

        // the radio finds an unpaired printer: the list shows the paired one, then the found one
        BluetoothDevice found = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(found).setName("BT-80");
        // These broadcasts stand in for the radio: one found device, then the end of discovery.
        host.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        host.app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        host.settle();
        // Called only to look up the found printer's row; its result is not used.
        host.findText("BT-80");

        // the printer's serial-port service id is blank in the app, so connecting is refused
        host.click(host.findText("POS-58"));
        host.settle(Duration.ofMillis(500));
        assertEquals("选择一个蓝牙打印机连接", host.text("tv_blt_content"));
        assertEquals(null, BluetoothManager.getInstance().getConnectedPrinter());
        // The refresh control is visible again after the refused connection.
        assertEquals(View.VISIBLE, host.find("refresh_tv", 0).getVisibility());
    }
}
