/*
 * Drives CashKeyBoardView by clicking its key views, with an EditText preset to an amount due of
 * 87.5, and checks the text it writes, the numbers it reports and its confirm callback.
 */
package com.synera.supermarketpos.view.keyboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.synera.supermarketpos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The cash screen keys the amount tendered over the amount due (job: cash payment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashKeyBoardViewTest {

    private CashKeyBoardView keyboard;
    private EditText edit;
    /**
     * Every text the keyboard reports through its number-change listener, in order; the test reads
     * the last one.
     */
    private final List<String> changes = new ArrayList<>();
    /**
     * Counts the calls to the confirm callback.
     */
    private int confirms;

    @Before
    public void setUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        keyboard = new CashKeyBoardView(context);
        edit = new EditText(context);
        // The amount due, which the first key pressed replaces.
        edit.setText("87.5");
        keyboard.setEditText(edit);
        keyboard.setNumberChangeListener(changes::add);
        keyboard.setConfirmListener(() -> confirms++);
    }

    private void press(int... ids) {
        for (int id : ids) {
            keyboard.findViewById(id).performClick();
        }
    }

    @Test
    public void firstKeyReplacesTheAmountDueThenDigitsAppend() {
        // 1 and 00 replace 87.5 with 100 and the dot adds a point; the third 5 would be a third
        // decimal and is refused, and so is the second dot, which leaves 100.55.
        press(R.id.cash_key_1, R.id.cash_key_00, R.id.cash_key_dot, R.id.cash_key_5, R.id.cash_key_5,
                R.id.cash_key_5, R.id.cash_key_dot);
        assertEquals("100.55", edit.getText().toString());
        assertEquals("100.55", changes.get(changes.size() - 1));
        press(R.id.cash_key_confirm);
        assertEquals(1, confirms);
    }

    @Test
    public void refusesLeadingZerosAndMoreThanEightIntegerDigits() {
        press(R.id.cash_key_0, R.id.cash_key_0, R.id.cash_key_5);
        // A second 0 after a lone 0 is refused, and so is 5, so leading zeros cannot build up.
        assertEquals("0", edit.getText().toString());
        press(R.id.cash_key_delete, R.id.cash_key_dot);
        assertEquals("0.", edit.getText().toString());
        // Two deletes remove the point and the zero before the nines are keyed.
        press(R.id.cash_key_delete, R.id.cash_key_delete);
        for (int i = 0; i < 9; i++) {
            press(R.id.cash_key_9);
        }
        // Nine presses of 9 leave eight nines, because a ninth integer digit is refused.
        assertEquals("99999999", edit.getText().toString());
    }
}
