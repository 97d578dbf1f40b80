package com.synera.supermarketpos.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wire encoding of the ShopDataApi request body (bean.Content): JsonConverterFactory passes the
 * plain JSON text to encrypt(text, key), AES/ECB/PKCS5Padding (key = first 16 bytes of SHA-256 of
 * the key string), Base64; the server gets the text back with decrypt(wire, key).
 * <p>
 * encrypt(text) is the wire encoding of the login and member-card passwords: the same with a fixed
 * key. It is deterministic, so the server stores the encoded string and compares what it receives
 * with it.
 */
public class CryptoUtils {

    private static final String KEY = "supermarketpos-password";

    public static String encrypt(String text) {
        try {
            return encrypt(text, KEY);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String text, String key) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String wire, String key) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(wire)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return cipher;
    }
}
