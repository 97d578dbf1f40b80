package com.synera.supermarketpos.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wire encoding of the ShopDataApi request body (bean.Content). JsonConverterFactory passes the
 * plain JSON text to decrypt(text, key), which runs AES (key = first 16 bytes of SHA-256 of the
 * key string) in its decryption direction over the PKCS#7-padded UTF-8 bytes and returns Base64.
 * The two AES directions are inverse permutations of a block, so the server gets the text back
 * with encrypt(wire, key), the same class with the same key.
 * <p>
 * encrypt(text) is the wire encoding of the login and member-card passwords: AES/ECB/PKCS5Padding
 * with a fixed key, Base64. It is deterministic, so the server stores the encoded string and
 * compares what it receives with it.
 */
public class CryptoUtils {

    private static final String KEY = "supermarketpos-password";

    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String text, String key) throws Exception {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        int pad = 16 - data.length % 16;
        byte[] padded = Arrays.copyOf(data, data.length + pad);
        Arrays.fill(padded, data.length, padded.length, (byte) pad);
        return Base64.getEncoder().encodeToString(cipher(Cipher.DECRYPT_MODE, key).doFinal(padded));
    }

    public static String encrypt(String wire, String key) throws Exception {
        byte[] padded = cipher(Cipher.ENCRYPT_MODE, key).doFinal(Base64.getDecoder().decode(wire));
        int pad = padded.length == 0 ? 0 : padded[padded.length - 1];
        if (pad < 1 || pad > 16 || pad > padded.length) {
            throw new IllegalArgumentException("bad padding");
        }
        return new String(padded, 0, padded.length - pad, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return cipher;
    }
}
