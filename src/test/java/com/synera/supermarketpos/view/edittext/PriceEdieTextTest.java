/*
 * Checks PriceEdieText's input filtering: keys appended to its Editable are refused when they
 * would break an amount with two decimals, while text set from code is not filtered.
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

/** Price fields (product, coupon, level and cash screens) take plain amounts with two decimals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceEdieTextTest {

    private PriceEdieText newField() {
        return new PriceEdieText(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
    }

    @Test
    public void typedInputStaysAPriceWithTwoDecimals() {
        PriceEdieText field = newField();
        for (String key : new String[]{"1", "2", ".", "5", "0", "9", "."}) {
            // Appending to getText() runs through the Editable's input filters, just as typing
            // would.
            field.getText().append(key);
        }
        // The third decimal and the second dot are refused.
        assertEquals("12.50", field.getText().toString());

        field.setText("");
        field.getText().append("0");
        field.getText().append("5");
        field.getText().append(".");
        // A second digit after a leading zero is refused, so 0 and then 5 leaves 0, while the dot
        // is accepted.
        assertEquals("0.", field.getText().toString());
    }

    @Test
    public void valuesSetByCodeAreKept() {
        PriceEdieText field = newField();
        // Three decimals set from code are kept, unlike typed input.
        field.setText("1.234");
        assertEquals("1.234", field.getText().toString());
    }
}
