package com.synera.supermarketpos.util;

import java.util.regex.Pattern;

/**
 * Checks of what the cashier types or scans.
 */
public class ValidationUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{15}$|^\\d{17}[\\dXx]$");
    private static final Pattern CODE = Pattern.compile("^[0-9A-Za-z]+$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneValid(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * A resident ID number: 15 digits, or 18 whose last character is the check digit (X for 10)
     * of the first 17.
     */
    public static boolean isIdCardValid(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        if (idCard.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    /**
     * A scanned member code (phone or card number): letters and digits only.
     */
    public static boolean isValid(String code) {
        return code != null && CODE.matcher(code).matches();
    }
}
