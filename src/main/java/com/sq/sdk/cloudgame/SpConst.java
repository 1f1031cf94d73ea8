/*
 * Reads and writes the cloud SDK's settings in one private SharedPreferences file. Each per-device
 * value is stored under a prefix plus the user phone id, so each device keeps its own resolution,
 * navigation bar, mute, profile, classify and root entries. Install patch records sit in a single
 * shared string set. Getters return a fixed default when a key is absent, and setters write
 * through apply().
 */
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The cloud SDK's stored settings; per-device values are keyed by the user phone id.
 */
public class SpConst {
    private static final String SP_NAME = "sq_cloud_sdk";
    private static final String KEY_FIX_RECORDS = "sq_sdk_install_fix_report_records";

    /**
     * Every accessor below goes through this one file name, so changing it makes all previously
     * stored values unreachable at once.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether this patch install result was already reported to the server.
     */
    public static boolean isInstallFixRecordReported(Context context, String recordId) {
        // A missing set is read as null, so on a fresh install the method returns false for any
        // record id.
        Set<String> ids = getSharedPreferences(context).getStringSet(KEY_FIX_RECORDS, null);
        return ids != null && ids.contains(recordId);
    }

    public static boolean hasRecord(Context context, String recordId) {
        return isInstallFixRecordReported(context, recordId);
    }

    public static int getResolutionState(Context context, String userPhoneId) {
        // The key joins prefix and id, e.g. id "p7" gives "resolution_p7"; a null id gives
        // "resolution_null", and every caller with a null id shares that entry.
        return getSharedPreferences(context).getInt("resolution_" + userPhoneId, 0);
    }

    public static void putSetResolutionState(Context context, String userPhoneId, int state) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // getter called right after sees the new state.
        getSharedPreferences(context).edit().putInt("resolution_" + userPhoneId, state).apply();
    }

    public static int getUserNavigatorBarState(Context context, String userPhoneId) {
        return getSharedPreferences(context).getInt("navbar_" + userPhoneId, 0);
    }

    public static void putUserNavBarState(Context context, String userPhoneId, int state) {
        getSharedPreferences(context).edit().putInt("navbar_" + userPhoneId, state).apply();
    }

    public static boolean getTelriBexMuteState(Context context, String userPhoneId) {
        return getSharedPreferences(context).getBoolean("mute_" + userPhoneId, false);
    }

    public static void putTelriBexMuteState(Context context, String userPhoneId, boolean muted) {
        getSharedPreferences(context).edit().putBoolean("mute_" + userPhoneId, muted).apply();
    }

    public static int getTelriBexProfileSelState(Context context, String userPhoneId) {
        return getSharedPreferences(context).getInt("profile_" + userPhoneId, 0);
    }

    public static void putTelriBexProfileSelState(Context context, String userPhoneId, int state) {
        getSharedPreferences(context).edit().putInt("profile_" + userPhoneId, state).apply();
    }

    public static String getTelriBexClassify(Context context, String userPhoneId) {
        return getSharedPreferences(context).getString("classify_" + userPhoneId, "");
    }

    public static void putTelriBexClassify(Context context, String userPhoneId, String classify) {
        getSharedPreferences(context).edit().putString("classify_" + userPhoneId, classify).apply();
    }

    /**
     * 1 when root was last switched on, 0 when off, -1 when never set.
     */
    public static int getPhoneRootStatus(Context context, String userPhoneId) {
        return getSharedPreferences(context).getInt("root_" + userPhoneId, -1);
    }

    public static void putPhoneRootStatus(Context context, String userPhoneId, int status) {
        // The stored number is whatever the caller passes; nothing here limits it to -1, 0 or 1.
        getSharedPreferences(context).edit().putInt("root_" + userPhoneId, status).apply();
    }
}
