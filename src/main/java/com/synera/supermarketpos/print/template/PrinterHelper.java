/*
 * Turns receipt content into printer bytes: named formatting commands are exposed as strings
 * through fillCommandMap, and QR codes and other bitmaps are rasterised into image stripes 24 dots
 * high. buildQrCodeBytes renders a QR bitmap with the HMS scan kit, falls back to ZXing through
 * createQrBitmap, and then passes the bitmap to bitmapToEscPos, which samples each pixel with
 * isDeepColor. Image output gets centerCommand in front and lineSpacingCommand plus leftCommand
 * behind, so whatever prints next returns to left alignment. Every member is static and the only
 * shared state is the constant command arrays.
 */
package com.synera.supermarketpos.print.template;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.HashMap;
import java.util.Map;

/**
 * 打印辅助类
 */
public class PrinterHelper {

    public final static byte[] centerCommand = new byte[] {};

    public final static byte[] leftCommand = new byte[] {};

    public final static byte[] rightCommand = new byte[] {};

    public final static byte[] boldCommand = new byte[] {};

    public final static byte[] unboldCommand = new byte[] {};

    public final static byte[] normalCommand = new byte[] {};

    public final static byte[] doubleCommand = new byte[] {};
    public final static byte[] biggerCommand = new byte[] {};

    public final static byte[] lineSpacingCommand = new byte[] {0X1B, 0X32};
    public final static byte[] placeholderCommand = new byte[] {};

    public final static byte[] spacerCommand = new byte[] {};

    public final static byte[] resetSpacingCommand = new byte[] {};


    public final static byte[] initCommand = new byte[] {0x1b, 0x40};

    public final static byte[] standbyCommand=new byte[]{0x1b, 0x53};

    /**
     * Stores each formatting command, decoded as UTF-8, under the keys center, left, bold, unbold,
     * double, bigger, normal and right, and overwrites existing entries. If decoding fails, the
     * exception is printed and the keys already put stay in the map.
     */
    public static void fillCommandMap(HashMap<String, Object> commandMap){
        try{
            //居中
            commandMap.put("center",new String(centerCommand,"utf-8"));

            //居左
            commandMap.put("left",new String(leftCommand,"utf-8"));

            //加粗
            commandMap.put("bold",new String(boldCommand,"utf-8"));

            //关闭加粗
            commandMap.put("unbold",new String(unboldCommand,"utf-8"));

            //双倍
            commandMap.put("double",new String(doubleCommand,"utf-8"));
            commandMap.put("bigger",new String(biggerCommand,"utf-8"));

            //不放大
            commandMap.put("normal",new String(normalCommand,"utf-8"));

            //居右
            commandMap.put("right",new String(rightCommand,"utf-8"));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 生成二维码并转换为打印指令
     */
    public static byte[] buildQrCodeBytes(String content) {
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(1).setBitmapColor(Color.BLACK)
                .setBitmapBackgroundColor(Color.WHITE).create();
        Bitmap qrcodeBitmap;
        try {
            qrcodeBitmap = ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, 260, 260, options);
        } catch (WriterException e) {
            // Used when the scan kit cannot encode the content; ZXing renders at 280 pixels
            // instead of 260, so the printed code comes out slightly larger.
            qrcodeBitmap = createQrBitmap(content, 280);
        }
        byte[] commands = ByteUtils.concat(centerCommand, new byte[] {}, PrinterHelper.bitmapToEscPos(qrcodeBitmap), PrinterHelper.lineSpacingCommand, PrinterHelper.leftCommand);
        // The bitmap is recycled only after bitmapToEscPos has read every pixel, because getPixel
        // on a recycled bitmap throws.
        if (qrcodeBitmap != null && !qrcodeBitmap.isRecycled()) {
            qrcodeBitmap.recycle();
        }
        return commands;
    }

    /**
     * 生成二维码位图
     */
    public static Bitmap createQrBitmap(String text, int sizeWH) {
        // Returns null when ZXing throws WriterException, since bitmap is never assigned, or
        // IllegalArgumentException; only a successful encode yields a bitmap.
        Bitmap bitmap = null;
        com.google.zxing.MultiFormatWriter writer = new com.google.zxing.MultiFormatWriter();
        Map<com.google.zxing.EncodeHintType, String> hints = new HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            com.google.zxing.common.BitMatrix bitMatrix = writer.encode(
                    text,
                    com.google.zxing.BarcodeFormat.QR_CODE,
                    sizeWH, //宽度
                    sizeWH, //高度
                    hints
            );
            int[] pixels = new int[bitMatrix.getWidth() * bitMatrix.getHeight()];
            for (int y = 0; y < bitMatrix.getHeight(); y++) {
                int offset = y * bitMatrix.getWidth();
                for (int x = 0; x < bitMatrix.getWidth(); x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(bitMatrix.getWidth(),bitMatrix.getHeight(),Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels,0,bitMatrix.getWidth(),0,0,bitMatrix.getWidth(),bitMatrix.getHeight());
        } catch (com.google.zxing.WriterException writerException) {
            writerException.printStackTrace();
        } catch (IllegalArgumentException exception) {
            return null;
        }
        return bitmap;
    }

    /**
     * Produces one newline byte per line, so 3 gives three '\n' bytes. 0 gives an empty array, and
     * a negative count throws NegativeArraySizeException.
     */
    public static byte[] blankLines(int lines) {
        byte[] bytes = new byte[lines];
        byte next = '\n';
        for (int i = 0; i < lines; i++) {
            bytes[i] = next;
        }
        return bytes;
    }

    /**
     * Returns 1 for a dark pixel, meaning weighted gray below 128, and 0 otherwise. Coordinates at
     * or past the right or bottom edge count as light, which pads the last stripe when the height
     * is not a multiple of 24. For example, pure red (255, 0, 0) gives gray 76 and prints as a
     * dot.
     */
    public static byte isDeepColor(int x, int y, Bitmap bitmap) {
        if (x < bitmap.getWidth() && y < bitmap.getHeight()) {
            // 获取该点的像素值, 处理的时候注意这里获取的像素是ARGB格式的(和BMP的RGB格式有区别)
            int pixel = bitmap.getPixel(x, y);
            int red =  (0xff & (pixel >> 16));
            int green = (0xff & (pixel >> 8));
            int blue = (0xff & pixel);
            int grey = grayLevel(red, green, blue);
            if (grey < 128) {
                return 1;
            }
        }
        return 0;
    }

    private static int grayLevel(int red, int green, int blue) {
        return (int) (red * 0.299 + green * 0.587 + blue * 0.114);
    }

    /**
     * 将位图转换为图像打印指令
     */
    public static byte[] bitmapToEscPos(Bitmap mBitmap) {
        //用来存储转换后的 bitmap 数据
        int size = (mBitmap.getWidth() * 3 + 6) * ((mBitmap.getHeight() + 23) / 24) + 1000;
        // Each stripe needs 5 header bytes, 3 bytes per column and a newline, so width*3+6 bytes.
        // That is multiplied by the stripe count rounded up, (height+23)/24, and 1000 spare bytes
        // cover the surrounding commands. A 260x260 bitmap gets 786*11+1000 = 9646 bytes, of which
        // 8654 are used and kept.
        byte[] data = new byte[size];
        int k = 0;
        //设置行距为0
        data[k++] = 0x1B;
        data[k++] = 0X33;
        data[k++] = 0x00;
        // 居中打印
        data[k++] = 27;
        data[k++] = 97;
        data[k++] = 1;
        //每次打印 24 点高的一条
        for (int page = 0; page < (mBitmap.getHeight() / 24f); page++) {
            //打印图片的指令
            data[k++] = 0x1B;
            data[k++] = 0X2A;
            data[k++] = 33;
            // The width is sent as a low byte and then a high byte, so 260 becomes 4 and 1.
            data[k++] = (byte) (mBitmap.getWidth() % 256);
            data[k++] = (byte) (mBitmap.getWidth() / 256);
            for (int x = 0; x < mBitmap.getWidth(); x++) {
                for (int j = 0; j < 3; j++) {
                    for (int i = 0; i < 8; i++) {
                        // Doubles the byte and adds the next bit, so the top pixel of each group
                        // of 8 ends in the most significant bit. Dark, light, then six dark pixels
                        // give 10111111 (0xBF). This relies on every byte starting at zero in the
                        // fresh array.
                        data[k] += data[k] + isDeepColor(x, page * 24 + j * 8 + i, mBitmap);
                    }
                    k++;
                }
            }
            data[k++] = 10; //换行
        }
        //设置行高
        data[k++] = 0x1B;
        data[k++] = 0X32;
        byte[] result = new byte[k];

        System.arraycopy(data, 0, result, 0, k);

        return result;
    }
    /**
     * Uses the same framing as buildQrCodeBytes but does not recycle the bitmap, which stays the
     * caller's responsibility.
     */
    public static byte[] bitmapPrintBytes(Bitmap bitmap) {
        byte[] bytes = ByteUtils.concat(centerCommand, new byte[] {}, bitmapToEscPos(bitmap), lineSpacingCommand, leftCommand);
        return bytes;
    }
}
