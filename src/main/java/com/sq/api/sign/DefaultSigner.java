/*
 * Builds a request signature: the parameters with non-null values, sorted by name and joined as
 * name=value with '&', then "&timestamp=" and the timestamp. That text is hashed with HMAC-SHA256
 * under the sign key and returned as lower-case hex; any crypto failure is rethrown as
 * IllegalStateException.
 */
package com.sq.api.sign;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request: lower-case hex HMAC-SHA256, under the sign key, of the parameters sorted by name
 * and joined as k=v&amp;k=v, followed by &amp;timestamp=…
 */
public class DefaultSigner {
    private final String signKey;

    public DefaultSigner(String signKey) {
        this.signKey = signKey;
    }

    public String sign(Map<String, String> params, long timestamp) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts by key and leaves the caller's map untouched; e.g. {b=2, a=1}
        // with timestamp 100 signs "a=1&b=2&timestamp=100".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append("&timestamp=").append(timestamp);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps each byte unsigned, so every byte gives two digits and
                // the 32-byte digest becomes 64 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
