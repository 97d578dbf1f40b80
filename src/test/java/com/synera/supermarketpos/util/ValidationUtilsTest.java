/*
 * Checks ValidationUtils on ID card numbers, mobile numbers and scanned codes.
 */
package com.synera.supermarketpos.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilsTest {

    @Test
    public void idCardNeedsItsCheckDigit() {
        assertTrue(ValidationUtils.isIdCardValid("11010519491231002X"));
        assertTrue(ValidationUtils.isIdCardValid("11010519491231002x"));
        // These are the same 17 digits with the last character changed from X to 1, so the check
        // digit must fail.
        assertFalse(ValidationUtils.isIdCardValid("110105194912310021"));
        // A 15-digit number is accepted, while the 16-digit one below is not.
        assertTrue(ValidationUtils.isIdCardValid("110105491231002"));
        assertFalse(ValidationUtils.isIdCardValid("1101051949123100"));
    }

    @Test
    public void phoneAndScannedCodes() {
        assertTrue(ValidationUtils.isPhoneValid("13800138000"));
        // A second digit of 2 is refused, and ten digits are too short.
        assertFalse(ValidationUtils.isPhoneValid("12800138000"));
        assertFalse(ValidationUtils.isPhoneValid("1380013800"));
        assertTrue(ValidationUtils.isValid("VIP0012"));
        // A URL is not accepted as a scanned code, while letters and digits are.
        assertFalse(ValidationUtils.isValid("https://example.com/p?id=1"));
    }
}
