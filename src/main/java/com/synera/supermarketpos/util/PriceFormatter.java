package com.synera.supermarketpos.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Texts of amounts and quantities. Amounts have two decimals, rounded half up (5 - 4.5 gives
 * "0.50"); prices, counts and quantities drop the trailing zeros ("100", "2.5").
 */
public class PriceFormatter {

    public static String format(double value) {
        return NumberUtils.formatMoney(value);
    }

    /**
     * Null is shown as zero.
     */
    public static String format(Double value) {
        return format(value == null ? 0 : value.doubleValue());
    }

    public static String format(int value) {
        return String.valueOf(value);
    }

    /**
     * Empty or unreadable text, such as a half-typed "1..", is shown as zero.
     */
    public static String format(String value) {
        if (TextUtils.isEmpty(value)) {
            return format(0d);
        }
        try {
            return format(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return format(0d);
        }
    }

    public static String formatMoney(String value) {
        return format(value);
    }

    public static String formatValue(String value) {
        return format(value);
    }

    public static String formatPriceText(String value) {
        return format(value);
    }

    public static String formatPrice(double value) {
        return NumberUtils.toPlainNumber(value);
    }

    public static String formatNumber(double value) {
        return NumberUtils.toPlainNumber(value);
    }

    public static String formatQuantity(double value) {
        return NumberUtils.toPlainNumber(value);
    }

    /**
     * Empty stock is shown as "0"; text that is no number is shown as it is.
     */
    public static String formatStock(String stock) {
        if (TextUtils.isEmpty(stock)) {
            return "0";
        }
        try {
            return NumberUtils.stripZeros(stock.trim());
        } catch (NumberFormatException e) {
            return stock;
        }
    }

    /**
     * Rounds half up to two decimals, e.g. 12.345 gives 12.35.
     */
    public static double normalize(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A discount is a percentage of the full price, so it is kept between 0 and 100.
     */
    public static int toDiscount(int discount) {
        return Math.max(0, Math.min(100, discount));
    }
}
