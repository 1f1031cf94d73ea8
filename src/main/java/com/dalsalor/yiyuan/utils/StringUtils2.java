package com.dalsalor.yiyuan.utils;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String checks and URL parameter parsing used across the app.
 */
public class StringUtils2 {

    private static final Pattern PACKAGE_NAME = Pattern.compile("^[a-zA-Z][\\w]*(\\.[a-zA-Z][\\w]*)+$");
    private static final Pattern BAD_FILE_NAME_CHARS = Pattern.compile("[\\\\/:*?\"<>|]");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    /** Has at least one non-whitespace character. */
    public static boolean hasText(CharSequence s) {
        return !isBlank(s);
    }

    public static boolean hasContent(CharSequence s) {
        return !isBlank(s) && !"null".equals(s.toString().trim());
    }

    /** Not blank and not the literal "null" a server sometimes sends. */
    public static boolean isValid(CharSequence s) {
        return hasContent(s);
    }

    public static boolean containsVisibleText(String s) {
        if (s == null) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c) && c != '\u200B') return true;
        }
        return false;
    }

    public static boolean isNumeric(String s) {
        if (isEmpty(s)) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    public static int parseIntSafe(String s) {
        if (isBlank(s)) return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isValidUrl(String url) {
        if (isBlank(url)) return false;
        String u = url.trim().toLowerCase();
        return u.startsWith("http://") || u.startsWith("https://");
    }

    public static boolean isLink(String s) {
        return isValidUrl(s);
    }

    /** A download url whose request is still tracked: any non-blank http(s) url. */
    public static boolean isPendingUrl(String url) {
        return isValidUrl(url);
    }

    public static boolean isValidPackageName(String s) {
        return !isBlank(s) && PACKAGE_NAME.matcher(s.trim()).matches();
    }

    public static boolean isValidFileName(String s) {
        return !isBlank(s) && !BAD_FILE_NAME_CHARS.matcher(s).find() && !".".equals(s) && !"..".equals(s);
    }

    /** A channel comment read from an APK is usable when it has content. */
    public static boolean isValidComment(String comment) {
        return hasContent(comment);
    }

    /** The query parameters of a url, in order; a url without a query gives an empty map. */
    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (isEmpty(url)) return map;
        int q = url.indexOf('?');
        if (q < 0) return map;
        String query = url.substring(q + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) query = query.substring(0, hash);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(Uri.decode(key), Uri.decode(value));
        }
        return map;
    }

    public static Map<String, String> getUrlParams(String url) {
        return parseUrlParams(url);
    }

    public static Map<String, String> parseParams(String url) {
        return parseUrlParams(url);
    }

    public static Map<String, String> parseQueryParams(String url) {
        return parseUrlParams(url);
    }

    /** The whole text in one colour. */
    public static CharSequence colorText(String text, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Start index of every occurrence of target in text. */
    public static List<Integer> indexesOf(String text, String target) {
        List<Integer> result = new ArrayList<>();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(target)) return result;
        int index = text.indexOf(target);
        while (index >= 0) {
            result.add(index);
            index = text.indexOf(target, index + target.length());
        }
        return result;
    }
}
