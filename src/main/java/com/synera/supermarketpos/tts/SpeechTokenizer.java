/*
 * Splits a SpeechRequest into an ordered list of clip names: prefix, amount tokens, then suffix.
 * In digit mode each character of the amount is its own token. Otherwise the integer part is
 * spelled through ChineseNumerals, with units mapped to words, and the fraction is read digit by
 * digit after dot.
 */
package com.synera.supermarketpos.tts;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分割文本
 */
public class SpeechTokenizer {
    public static List<String> tokenize(SpeechRequest speechRequest) {
        List<String> list = new ArrayList<>();
        String prefix = speechRequest.getPrefix();
        String amount = speechRequest.getAmount();
        String suffix = speechRequest.getSuffix();
        boolean digitMode = speechRequest.isDigitMode();
        // Without an amount nothing is spoken at all, even when a prefix or suffix is set.
        if (TextUtils.isEmpty(amount)) {
            return list;
        }
        if (!TextUtils.isEmpty(prefix)) {
            list.add(prefix);
        }
        if (!TextUtils.isEmpty(amount)) {
            if (digitMode) {
                list.addAll(tokenizeChars(amount));
            } else {
                list.addAll(tokenizeAmount(amount));
            }
        }
        if (!TextUtils.isEmpty(suffix)) {
            list.add(suffix);
        }
        return list;
    }

    /**
     * For example, 12.50 gives ten, 2, dot, 5, 0, and 105 gives 1, hundred, 0, 5. A fraction of
     * exactly 00 adds neither dot nor digits. The integer part must parse as an int.
     */
    private static List<String> tokenizeAmount(String amount) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(amount)) {
            return list;
        }
        if (amount.contains(".")) {
            String s1 = amount.split("\\.")[0];
            String s2 = amount.split("\\.")[1];
            List<String> list1 = tokenizeInteger(s1);
            List<String> list2 = tokenizeDecimals(s2);
            list.addAll(list1);
            // 判断 如果  小数点后面为 00的话 就不添加 点的字
            if (!list2.isEmpty()) {
                list.add("dot");
                list.addAll(list2);
            }
        } else {
            List<String> list1 = tokenizeInteger(amount);
            list.addAll(list1);
        }
        return list;
    }

    private static List<String> tokenizeChars(String s) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(s)) {
            return list;
        }
        int length = s.length();
        for (int i = 0; i < length; i++) {
            if ('.' == s.charAt(i)) {
                list.add("dot");
            } else {
                list.add(String.valueOf(s.charAt(i)));
            }
        }
        return list;
    }

    /**
     * Unit characters become English clip names; each remaining character, a digit, stays as
     * itself.
     */
    private static List<String> tokenizeInteger(String s) {
        int value = Integer.parseInt(s);
        List<String> list = new ArrayList<>();
        String string = ChineseNumerals.toChinese(value);
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c == '拾') {
                list.add("ten");
            } else if (c == '佰') {
                list.add("hundred");
            } else if (c == '仟') {
                list.add("thousand");
            } else if (c == '万') {
                list.add("ten_thousand");
            } else if (c == '亿') {
                list.add("ten_million");
            } else {
                list.add(String.valueOf(c));
            }
        }
        return list;
    }

    private static List<String> tokenizeDecimals(String s) {
        List<String> list = new ArrayList<>();
        // Only the exact string 00 is dropped; 0 or 000 are still read digit by digit.
        if ("00".equals(s)) {
            return list;
        }
        char[] chars = s.toCharArray();
        for (char aChar : chars) {
            list.add(String.valueOf(aChar));
        }
        return list;
    }
}
