/*
 * Joins any number of byte arrays into one new array in argument order, skipping null entries; the
 * total length is summed first so the result is allocated once.
 */
package com.synera.supermarketpos.print.template;

public class ByteUtils {
    public static byte[] concat(byte[]... arrays) {
        // 先计算出合并后的字节数组长度
        int totalLength = 0;
        for (byte[] arr : arrays) {
            if (arr != null) {
                totalLength += arr.length;
            }
        }

        // 定义新的字节数组以接收合并后的数据
        byte[] result = new byte[totalLength];

        // 将每个数组中的元素复制到新数组中
        int currentIndex = 0;
        // A second pass copies byte by byte, and currentIndex ends exactly at totalLength.
        for (byte[] array : arrays) {
            if (array != null) {
                for (byte b : array) {
                    result[currentIndex] = b;
                    currentIndex++;
                }
            }
        }
        return result;
    }
}
