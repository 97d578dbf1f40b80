/*
 * Checks ChineseNumerals.toChinese against fixed amounts, from zero up to a five-digit number with
 * inner zeros.
 */
package com.synera.supermarketpos.tts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The sale amount is voiced from these readings (job 18). */
public class ChineseNumeralsTest {

    @Test
    public void readsAmountsAsSpoken() {
        assertEquals("0", ChineseNumerals.toChinese(0));
        assertEquals("拾5", ChineseNumerals.toChinese(15));
        assertEquals("1佰", ChineseNumerals.toChinese(100));
        // An inner zero stays as the digit 0 between unit characters, as 105 and 10010 show.
        assertEquals("1佰05", ChineseNumerals.toChinese(105));
        assertEquals("1万01拾", ChineseNumerals.toChinese(10010));
    }
}
