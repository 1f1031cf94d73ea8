/*
 * Keeps entries in insertion order, since it is a LinkedHashMap, so data, timestamp and sign
 * iterate in the order they were put; the opt getters read an entry back and give a fallback
 * instead of throwing.
 */
package cn.dalsalor.anjiukey;

import java.util.LinkedHashMap;

/**
 * A signed request body: its entries are sent as the JSON object (data, timestamp, sign).
 */
public class PostEntry extends LinkedHashMap<String, Object> {

    public String optString(String name) {
        return optString(name, "");
    }

    public String optString(String name, String fallback) {
        Object value = get(name);
        return value == null ? fallback : String.valueOf(value);
    }

    public int optInt(String name) {
        return optInt(name, 0);
    }

    public int optInt(String name, int fallback) {
        Object value = get(name);
        // Numbers are narrowed with intValue, so a Long such as the timestamp is cut down to an
        // int, not rejected.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? fallback : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean optBoolean(String name) {
        Object value = get(name);
        // A missing entry becomes the string "null", which parses to false; so does any string but
        // "true" in any case.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
