/*
 * Turns a non-negative int into a compact string of digits and Chinese place-unit characters,
 * which SpeechTokenizer maps onto sound clips.
 */
package com.synera.supermarketpos.tts;

/**
 * 阿拉伯数字转成汉语数字金额
 **/
public class ChineseNumerals {

    // 金额汉字数组
    private static final char[] units = {'元', '拾', '佰', '仟', '万', '拾', '佰', '仟', '亿', '拾', '佰', '仟'};

    // 金额数字数组
    private static final char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};


    /**
     * Pairs each digit with its unit from the lowest place up, then collapses zeros. For example,
     * 1000 becomes 1仟0佰0拾0元, then 1仟000元, then 1仟元, and finally 1仟. Numbers from 11 to 19 drop the
     * leading one, so 15 gives 拾5. Negative input yields an empty string.
     */
    public static String toChinese(int number) {
        if (number==0){
            return "0";
        }
        if (number==10){
            return "拾";
        }
        if (number>10&&number<20){
            return "拾"+number%10;
        }
        int index = 0;
        String cNum = "";// 存储当前值转换为中文的结果
        while (number > 0) {
            int num = number % 10;
            char unit = units[index];
            cNum = digits[num] + (unit + cNum);
            number /= 10;
            index++;
        }

        return cNum.replaceAll("0[拾佰仟]","0").replaceAll("0+亿","亿").replaceAll("0+万",
                "万").replaceAll("0+元","元").replaceAll("0+","0").replace("元","");
    }
}
