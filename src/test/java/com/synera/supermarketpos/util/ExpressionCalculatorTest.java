package com.synera.supermarketpos.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The keypads total what is keyed so far, operators included (fast settle, job 19). */
public class ExpressionCalculatorTest {

    @Test
    public void totalsPartialKeypadInput() {
        assertEquals(7.5, ExpressionCalculator.evaluate("3+4.5"), 1e-9);
        assertEquals(12, ExpressionCalculator.evaluate("12+"), 1e-9);
        assertEquals(9, ExpressionCalculator.evaluate("10-1-"), 1e-9);
        assertEquals(2, ExpressionCalculator.evaluate("2."), 1e-9);
    }
}
