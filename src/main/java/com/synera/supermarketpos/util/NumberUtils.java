/*
 * Decimal arithmetic and money formatting through BigDecimal. The double-based helpers pass their
 * arguments through String.valueOf, so the shortest decimal form of each double is used in the
 * calculation, and the result is returned as a double again.
 */
package com.synera.supermarketpos.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.MessageFormat;

public class NumberUtils {

    /**
     * 去掉多余的.与0
     */
    public static String stripZeros(String s) {
        // BigDecimal.valueOf goes through Double.toString, so "12.50" becomes "12.5" and "3.00"
        // becomes "3". toPlainString prints "100" instead of "1E+2".
        return BigDecimal.valueOf(Double.parseDouble(s)).stripTrailingZeros().toPlainString();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，结果固定
     * 保留两位小数，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 未使用，结果固定保留两位小数。
     * @return 两个参数的商
     */
    public static double divide2(double v1, double v2, int scale) {
        // scale is ignored and the quotient is always rounded half-up to two places, so 10 / 3
        // gives 3.33.
        return divideStrings(String.valueOf(v1), String.valueOf(v2), 2);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divideStrings(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A zero divisor makes BigDecimal throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String formatMoney(double value) {
        // new BigDecimal(double) takes the exact binary value of the double before rounding to two
        // places; 1.5 prints as "1.50".
        BigDecimal bigDecimal = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(bigDecimal.doubleValue());
    }

    public static String formatCurrency(String str) {
        BigDecimal value = new BigDecimal(str);
        // Rounds to two decimals behind the yuan sign: "3.456" gives "￥3.46".
        return MessageFormat.format("￥{0,number,0.00}", value);
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double multiply2(double v1, double v2) {
        // 0.1 * 3 gives 0.3 here, where plain double multiplication gives 0.30000000000000004.
        return multiplyStrings(String.valueOf(v1), String.valueOf(v2));
    }

    public static double multiplyStrings(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Rounds to two places and then strips trailing zeros: 2.5 becomes "2.50" and then "2.5", and
     * 4.0 becomes "4".
     */
    public static String toPlainNumber(double value) {
        String formatted = formatMoney(value);
        String stripped = stripZeros(formatted);
        return stripped;
    }

    /**
     * 0.3 - 0.1 gives 0.2 here rather than 0.19999999999999998.
     */
    public static double subtract2(double v1, double v2) {
        return subtractStrings(String.valueOf(v1), String.valueOf(v2));
    }

    public static double subtractStrings(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

}
