/*
 * Static getters and setters for key-value settings kept in one MMKV instance, opened by the id in
 * preferenceId on every call. The numbered methods do the work and the plain-named overloads
 * forward to them; Context parameters are accepted but never read, so both forms reach the same
 * store. Writes go through the SharedPreferences.Editor that MMKV returns, and
 * importFromSharedPreferences moves data from the SharedPreferences file with the same name into
 * that store.
 */
package com.dalsalor.yiyuan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

public class PreferenceUtils {

    /**
     * Used both as the MMKV instance id and as the SharedPreferences file name in
     * importFromSharedPreferences; changing it points every call at a different store.
     */
    public static String preferenceId = "YiYuan_SharedPreference";

    /**
     * A missing key reads as false here; getInt3, getLong3 and getLong5 default to -1, and
     * getString3 and getString5 to null.
     */
    public static boolean getBoolean5(Context context, String key) {
        return getBoolean4(context, key, false);
    }

    public static boolean getBoolean4(Context context, String key, boolean defaultValue) {
        return MMKV.mmkvWithID(preferenceId).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean3(String key) {
        return getBoolean2(key, false);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return MMKV.mmkvWithID(preferenceId).getBoolean(key, defaultValue);
    }

    public static int getInt4(Context context, String key, int defaultValue) {
        return MMKV.mmkvWithID(preferenceId).getInt(key, defaultValue);
    }

    /**
     * A missing key returns -1, the same as a stored -1.
     */
    public static int getInt3(String key) {
        return getInt2(key, -1);
    }

    public static int getInt2(String key, int defaultValue) {
        return MMKV.mmkvWithID(preferenceId).getInt(key, defaultValue);
    }

    public static long getLong5(Context context, String key) {
        return getLong4(context, key, -1);
    }

    public static long getLong4(Context context, String key, long defaultValue) {
        return MMKV.mmkvWithID(preferenceId).getLong(key, defaultValue);
    }

    public static long getLong3(String key) {
        return getLong2(key, -1L);
    }

    public static long getLong2(String key, long defaultValue) {
        return MMKV.mmkvWithID(preferenceId).getLong(key, defaultValue);
    }

    public static Set getStringSet2(String key) {
        // A new empty HashSet is the default on each call, so a missing key gives an empty set,
        // not null.
        return MMKV.mmkvWithID(preferenceId).getStringSet(key, new HashSet<String>());
    }

    public static String getString5(Context context, String key) {
        return getString4(context, key, null);
    }

    public static String getString4(Context context, String key, String defaultValue) {
        return MMKV.mmkvWithID(preferenceId).getString(key, defaultValue);
    }

    public static String getString3(String key) {
        return getString2(key, null);
    }

    public static String getString2(String key, String defaultValue) {
        return MMKV.mmkvWithID(preferenceId).getString(key, defaultValue);
    }

    /**
     * Overloads map to the numbered methods by shape: 5 for Context plus key, 4 for Context with a
     * default, 3 for key only, 2 for key with a default.
     */
    public static boolean getBoolean(Context context, String key) { return getBoolean5(context, key); }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) { return getBoolean4(context, key, defaultValue); }

    public static boolean getBoolean(String key) { return getBoolean3(key); }

    public static boolean getBoolean(String key, boolean defaultValue) { return getBoolean2(key, defaultValue); }

    public static int getInt(Context context, String key, int defaultValue) { return getInt4(context, key, defaultValue); }

    public static int getInt(String key) { return getInt3(key); }

    public static int getInt(String key, int defaultValue) { return getInt2(key, defaultValue); }

    public static long getLong(Context context, String key) { return getLong5(context, key); }

    public static long getLong(Context context, String key, long defaultValue) { return getLong4(context, key, defaultValue); }

    public static long getLong(String key) { return getLong3(key); }

    public static long getLong(String key, long defaultValue) { return getLong2(key, defaultValue); }

    public static String getString(Context context, String key) { return getString5(context, key); }

    public static String getString(Context context, String key, String defaultValue) { return getString4(context, key, defaultValue); }

    public static String getString(String key) { return getString3(key); }

    public static String getString(String key, String defaultValue) { return getString2(key, defaultValue); }

    /**
     * getString0 and getStringWithDefault are further aliases of getString2, with the same default
     * handling.
     */
    public static String getString0(String key, String defaultValue) { return getString2(key, defaultValue); }

    public static String getStringWithDefault(String key, String defaultValue) { return getString2(key, defaultValue); }

    /** App-wide flags live in the same store as the other keys. */
    public static boolean getGlobalBoolean(String key, boolean defaultValue) { return getBoolean2(key, defaultValue); }

    /**
     * putGlobalBoolean and saveBoolean both write through putBoolean into the same store as every
     * other key.
     */
    public static boolean putGlobalBoolean(String key, boolean flag) { return putBoolean(key, flag); }

    public static boolean contains(String key) { return MMKV.mmkvWithID(preferenceId).contains(key); }

    public static boolean saveBoolean(String key, boolean flag) { return putBoolean(key, flag); }

    public static void importFromSharedPreferences(Context context) {
        MMKV saveMMKV = MMKV.mmkvWithID(preferenceId);
        SharedPreferences preferences = context.getSharedPreferences(preferenceId, Context.MODE_PRIVATE);
        // The old data is copied into MMKV before the file is cleared, so a later call finds
        // nothing left to import; the clear is applied asynchronously.
        saveMMKV.importFromSharedPreferences(preferences);
        preferences.edit().clear().apply();
    }

    public static boolean putBoolean(Context context, String key, boolean flag) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putBoolean(key, flag);
        // The returned boolean is the editor's commit result.
        return editor.commit();
    }

    public static boolean putBoolean(String key, boolean flag) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putBoolean(key, flag);
        return editor.commit();
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putInt(String key, int value) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean putLong(String key, long value) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean addToStringSet(String key, String value) {
        // Read-modify-write: the stored set is loaded, value added and the whole set written back,
        // so a value already present leaves it unchanged. The commit result is ignored and true is
        // always returned.
        Set<String> set = getStringSet2(key);
        set.add(value);
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putStringSet(key, set);
        editor.commit();
        return true;
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean putString(String key, String value) {
        SharedPreferences.Editor editor = MMKV.mmkvWithID(preferenceId).edit();
        editor.putString(key, value);
        return editor.commit();
    }
}
