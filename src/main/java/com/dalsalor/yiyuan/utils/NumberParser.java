package com.dalsalor.yiyuan.utils;

/**
 * Lenient number parsing under the name some callers use; the parsing is {@link SafeNumberParser}'s.
 */
public class NumberParser {

    public static int toInt(Object value) {
        return value == null ? 0 : SafeNumberParser.toInt(value);
    }
}
