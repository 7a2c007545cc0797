/*
 * Checks CryptUtils against the JDK. The Base64 text from encrypt must decrypt with
 * AES/CBC/PKCS5Padding using the UTF-8 bytes of the same key and IV, and md5 must give a lowercase
 * hex digest.
 */
package com.melvolio.flroid.utils;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CryptUtilsTest {

    @Test
    public void aesDecryptionWithTheSameKeyAndIvGivesBackTheText() throws Exception {
        String key = "0123456789abcdef0123456789abcdef";
        // Sixteen bytes is the AES block size, which CBC needs for its IV.
        String iv = "fedcba9876543210";
        // The Chinese text makes the round trip cover multi-byte UTF-8.
        String json = "{\"phoneNum\":\"13812345678\",\"password\":\"手机\"}";

        String encrypted = new CryptUtils().encrypt(json, key, iv);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        // The basic decoder rejects line breaks, so encrypt must return unwrapped Base64.
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encrypted));
        assertEquals(json, new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    public void md5OfAKnownPasswordIsItsLowercaseHexDigest() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", CryptUtils.md5("123456"));
    }
}
