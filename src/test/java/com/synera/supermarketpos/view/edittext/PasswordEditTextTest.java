/*
 * Feeds a PasswordEditText text that grows by one digit at a time, and checks that it stops at six
 * digits and calls its full listener exactly once.
 */
package com.synera.supermarketpos.view.edittext;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The member payment dialog takes one six-digit password from its keypad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordEditTextTest {

    @Test
    public void reportsThePasswordOnceWhenSixDigitsAreIn() {
        PasswordEditText field = new PasswordEditText(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        List<String> passwords = new ArrayList<>();
        // Every reported password is collected, so both the number of calls and the value can be
        // checked.
        field.setPasswordFullListener(passwords::add);
        // The keypad appends by setting the whole text, as PasswordKeyboard does.
        for (String text : new String[]{"1", "12", "123", "1234", "12345", "123456", "1234567"}) {
            field.setText(text);
        }
        // The seventh digit is refused, so the text stays at six digits.
        assertEquals("123456", field.getText().toString());
        // Setting 123456 fires the listener; the refused 1234567 does not fire it a second time.
        assertEquals(1, passwords.size());
        assertEquals("123456", passwords.get(0));
    }
}
