/*
 * Decrypts Base64 text with an RSA private key that is supplied as a Base64 PKCS#8 string. decrypt
 * rebuilds that key through getPrivateKey on every call.
 */
package com.zallevan.client.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import lombok.SneakyThrows;

public class RsaUtils {

    @SneakyThrows
    public static String decrypt(String cryptedData, String key) {
        String result = null;
        // A null or empty key skips decryption and returns null. Bad ciphertext or a bad key
        // throws, and @SneakyThrows passes checked exceptions on unwrapped.
        if (!TextUtils.isEmpty(key)) {
            byte[] buffer = Base64.decode(cryptedData, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(key));

            byte[] results = cipher.doFinal(buffer);
            result = new String(results);
        }
        return result;
    }

    @SneakyThrows
    public static PrivateKey getPrivateKey(String privateKey) {
        byte[] buffer = Base64.decode(privateKey, Base64.NO_WRAP);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }
}
