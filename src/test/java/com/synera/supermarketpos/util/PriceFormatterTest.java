/*
 * Pins PriceFormatter's forms: amounts with two decimals, prices, quantities and stock without
 * trailing zeros, and discounts clamped to 0..100.
 */
package com.synera.supermarketpos.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceFormatterTest {

    @Test
    public void amountsHaveTwoDecimalsRoundedHalfUp() {
        // 50.0 - 45.0 is exactly 5.0, so this case checks only the padding to two decimals.
        assertEquals("5.00", PriceFormatter.format(50.0 - 45.0));
        // 0.125 is exact in binary, so 0.13 shows a true half rounded up, not floating-point
        // noise.
        assertEquals("0.13", PriceFormatter.format(0.125));
        assertEquals("12.00", PriceFormatter.format("12."));
        assertEquals(12.35, PriceFormatter.normalize(12.345), 0);
    }

    @Test
    public void emptyOrHalfTypedTextIsZero() {
        assertEquals("0.00", PriceFormatter.format(""));
        // Text that does not parse as a number, such as a double dot, formats as zero.
        assertEquals("0.00", PriceFormatter.format("1.."));
        assertEquals("0.00", PriceFormatter.format((Double) null));
        assertEquals("0", PriceFormatter.formatStock(""));
    }

    @Test
    public void pricesAndQuantitiesDropTrailingZeros() {
        assertEquals("100", PriceFormatter.formatPrice(100.0));
        assertEquals("2.5", PriceFormatter.formatQuantity(2.50));
        assertEquals("3.5", PriceFormatter.formatStock("3.50"));
    }

    @Test
    public void discountStaysBetweenZeroAndHundred() {
        assertEquals(100, PriceFormatter.toDiscount(120));
        assertEquals(0, PriceFormatter.toDiscount(-5));
        assertEquals(85, PriceFormatter.toDiscount(85));
    }
}
