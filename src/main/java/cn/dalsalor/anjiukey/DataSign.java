package cn.dalsalor.anjiukey;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs a request body: data is the Base64 (no wrap) of the UTF-8 JSON, timestamp is in seconds and
 * sign is the lower-case hex MD5 of data + timestamp + the key given to N.init.
 */
public class DataSign {

    public PostEntry encodePost(String json) {
        String data = Base64.encodeToString((json == null ? "" : json).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        long timestamp = System.currentTimeMillis() / 1000;
        PostEntry entry = new PostEntry();
        entry.put("data", data);
        entry.put("timestamp", timestamp);
        entry.put("sign", md5(data + timestamp + N.getInstance().getKey()));
        return entry;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
