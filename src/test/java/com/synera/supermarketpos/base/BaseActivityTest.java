/*
 * Checks that an activity built on BaseActivity reports a scanned NFC tag to onCardScanned as the
 * tag id's bytes in reverse order, written as hex. A minimal CardActivity sets up NFC in initView
 * and stores the id it is given. The test builds it, hands it a tag intent through newIntent and
 * reads the stored string.
 */
package com.synera.supermarketpos.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.testsupport.ShadowARouterClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Runs on a plain Application with ShadowARouterClassUtils in place, so ARouter can be set up
 * without the app's own startup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowARouterClassUtils.class)
public class BaseActivityTest {

    /**
     * The smallest concrete BaseActivity: a stock layout, empty data and release steps, and a
     * field that keeps the last card id.
     */
    public static class CardActivity extends BaseActivity {
        String card;

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_loading;
        }

        @Override
        protected void initView() {
            // initNfc is called from initView, so it runs during setup, before the tag intent
            // arrives.
            initNfc();
        }

        @Override
        protected void initData() {
        }

        @Override
        protected boolean isStatusBarLight() {
            return true;
        }

        @Override
        protected void releaseResources() {
        }

        @Override
        protected void onCardScanned(String cardId) {
            card = cardId;
        }
    }

    @Test
    public void aCardHeldToTheDeviceIsReportedAsItsIdBytesReversedInHex() throws Exception {
        // ARouter is set up before the activity is built.
        ARouter.init(RuntimeEnvironment.getApplication());
        ActivityController<CardActivity> controller = Robolectric.buildActivity(CardActivity.class).setup();
        // Tag has no public constructor, so createMockTag is reached by reflection with the id
        // bytes 01 A2 3B 04, no technologies and no extras.
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{0x01, (byte) 0xA2, 0x3B, 0x04}, new int[0], new Bundle[0], 0L);

        // The tag reaches the running activity as a new intent with ACTION_TAG_DISCOVERED and
        // EXTRA_TAG.
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));

        // Reversing 01 A2 3B 04 gives 04 3B A2 01, which is written as two upper-case hex digits
        // per byte: 043BA201.
        assertEquals("043BA201", controller.get().card);
    }
}
