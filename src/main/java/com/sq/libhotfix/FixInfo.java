/*
 * Loads hot-fix patch metadata from the patchConfig.json asset into static fields that the rest of
 * the library reads through the getters. init has to run before the getters give useful values;
 * until then strings and arrays are null and codes are 0. Missing keys become empty strings, 0 or
 * empty arrays, and a failure while reading or parsing resets the fields to defaults, with the jar
 * name taken from HotFixConsts.patchJarName.
 */
package com.sq.libhotfix;

import android.content.res.Resources;

import com.sq.libhotfix.HotFixUtil;
import com.sq.libhotfix.consts.HotFixConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class FixInfo {

    public static int sdkVersionCode;
    public static int sdkFixVersionCode;
    public static String sdkVersion;
    public static String sdkFixVersion;
    public static String sdkFixJar;
    public static String[] sdkFixJniLibs;
    public static String[] sdkSkinActivityList;
    public static String hotFixSign;
    public static String hotFixSignClassPath;

    public static int getSdkVersionCode() {
        return sdkVersionCode;
    }

    public static int getSdkFixVersionCode() {
        return sdkFixVersionCode;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getSdkFixVersion() {
        return sdkFixVersion;
    }

    public static String getSdkFixJar() {
        return sdkFixJar;
    }

    public static String[] getSdkFixJniLibs() {
        return sdkFixJniLibs;
    }

    public static String[] getSdkSkinActivityList() {
        return sdkSkinActivityList;
    }

    public static String getHotFixSign() {
        return hotFixSign;
    }

    public static String getHotFixSignClassPath() {
        return hotFixSignClassPath;
    }

    /**
     * HotFixApi.onCreate calls this on its fallback path, just before reading getSdkFixJniLibs
     * into HotFixConsts.jniLibs.
     */
    public static void init(Resources resources) {
        try {
            String json = HotFixUtil.readAsset(resources,"patchConfig.json");
            JSONObject jsonObject = new JSONObject(json);
            sdkVersion = jsonObject.optString("sdkVersion");
            sdkVersionCode = jsonObject.optInt("sdkVersionCode");
            sdkFixVersion = jsonObject.optString("sdkFixVersion");
            sdkFixVersionCode = jsonObject.optInt("sdkFixVersionCode");
            JSONArray sdkFixJniLibsArray = jsonObject.optJSONArray("sdkFixJniLibs");
            // optJSONArray gives null for a missing or non-array key; that case becomes an empty
            // array, so callers get an array rather than null.
            if (sdkFixJniLibsArray != null) {
                sdkFixJniLibs = new String[sdkFixJniLibsArray.length()];
                for (int i = 0; i<sdkFixJniLibsArray.length(); i++) {
                    // Per-element catch: an element that cannot be read is logged and left null in
                    // the array while the remaining elements are still copied.
                    try {
                        sdkFixJniLibs[i] = sdkFixJniLibsArray.getString(i);
                    } catch (Exception e) {
                        HotFixUtil.logError("FixInfo init " + e.getMessage());
                    }
                }
            } else {
                sdkFixJniLibs = new String[]{};
            }
            sdkFixJar = jsonObject.optString("sdkFixJar");
            JSONArray sdkSkinActivityArray = jsonObject.optJSONArray("sdkSkinActivityList");
            // Same handling as the JNI library list: missing key gives an empty array, unreadable
            // entries stay null.
            if (sdkSkinActivityArray != null) {
                sdkSkinActivityList = new String[sdkSkinActivityArray.length()];
                for (int i = 0; i<sdkSkinActivityArray.length(); i++) {
                    try {
                        sdkSkinActivityList[i] = sdkSkinActivityArray.getString(i);
                    } catch (Exception e) {
                        HotFixUtil.logError("FixInfo init " + e.getMessage());
                    }
                }
            } else {
                sdkSkinActivityList = new String[]{};
            }
            hotFixSign = jsonObject.optString("hotFixSign");
            hotFixSignClassPath = jsonObject.optString("hotFixSignClassPath");
            HotFixUtil.logInfo("FixInfo = " + jsonObject);
        } catch (Exception e) {
            // On failure hotFixSign and hotFixSignClassPath are not reset and keep their earlier
            // values, null on a first call; sdkFixJar uses patchJarName, which onCreate sets
            // before this method is reached.
            e.printStackTrace();
            HotFixUtil.logError("FixInfo init fail " + e.getMessage());
            sdkVersion = "";
            sdkVersionCode = 0;
            sdkFixVersion = "";
            sdkFixVersionCode = 0;
            sdkFixJniLibs = new String[]{};
            sdkFixJar = HotFixConsts.patchJarName;
            sdkSkinActivityList = new String[]{};
        }
    }
}
