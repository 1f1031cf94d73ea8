package codec;

import android.util.Base64;

/**
 * Base64 without line breaks; a null or malformed input decodes to an empty array.
 */
public class Base64Utils {

    public static byte[] decode(String text) {
        if (text == null) return new byte[0];
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static byte[] base64Decode(String text) {
        return decode(text);
    }

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
