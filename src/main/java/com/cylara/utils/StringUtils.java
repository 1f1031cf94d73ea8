/*
 * Builds a string of the requested length from 62 ASCII letters and digits, each picked on its own
 * with SecureRandom; a length of 0 gives an empty result, and a negative length throws.
 */
package com.cylara.utils;

import java.security.SecureRandom;

public class StringUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
