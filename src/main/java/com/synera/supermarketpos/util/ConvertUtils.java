/*
 * Static conversions: bytes to uppercase hex text, string lists to number lists, and a pair-order
 * swap of hex strings.
 */
package com.synera.supermarketpos.util;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtils {
    public static String bytesToHex(byte[] bArray) {

        String[] hexDigits = {"0", "1", "2", "3", "4",
                "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bArray.length; i++) {
            // Masking turns the signed byte into 0..255, so -1 becomes 255 and prints as "FF"; an
            // empty array gives "".
            int b = bArray[i] & 255;

            sb.append(hexDigits[b >> 4 & 15]);
            sb.append(hexDigits[b & 15]);


        }
        return sb.toString();
    }

    /**
     * Parse double list from string list.
     *
     * @param stringList - the string list.
     * @return created double list.
     */
    public static List<Double> parseDoubles(List<String> stringList) {
        // A single unparseable entry makes the whole call throw, and no partial list is returned.
        List<Double> doubleList = new ArrayList<>();
        for (String s : stringList) {
            doubleList.add(Double.parseDouble(s));
        }
        return doubleList;
    }

    /**
     * Parse long list from string list.
     *
     * @param stringList - the string list.
     * @return created long list.
     */
    public static List<Long> parseLongs(List<String> stringList) {
        List<Long> longList = new ArrayList<>();
        for (String s : stringList) {
            longList.add(Long.parseLong(s));
        }
        return longList;
    }

    /**
     * Reverses the order of two-character pairs and keeps each pair intact. "A1B2C3" becomes
     * "1A2B3C" after the inner reversals and "C3B2A1" after the outer one. A trailing odd
     * character is dropped, so "ABC" gives "AB".
     */
    public static String reverseHexPairs(String hexString) {
        StringBuilder out = new StringBuilder();
        int len = hexString.length() - 2;
        int i = 0;
        for (i = 0; i <= len; i += 2) {
            StringBuilder tmp = new StringBuilder(hexString.substring(i, i + 2));
            out.append(tmp.reverse());
        }
        return out.reverse().toString();
    }

}
