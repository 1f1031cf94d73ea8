/*
 * Reports screen size in pixels; height and width are cached in static fields after the first
 * lookup, while the resolution string is read fresh from the context on each call.
 */
package com.dalsalor.yiyuan.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class DisplayUtils {

    //缓存的屏幕宽度
    public static int cachedScreenWidth = -1;
    //缓存的屏幕高度
    public static int cachedScreenHeight = -1;

    public static final int getScreenHeight(Activity activity) {
        // -1 marks the cache as empty; once filled, later calls return the stored value even if
        // the display size or orientation changes, and the activity is not consulted.
        if (cachedScreenHeight != -1) {
            return cachedScreenHeight;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        cachedScreenHeight = dm.heightPixels;
        return cachedScreenHeight;
    }

    public static final int getScreenWidth(Activity activity) {
        if (cachedScreenWidth != -1) {
            return cachedScreenWidth;
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        cachedScreenWidth = dm.widthPixels;
        return cachedScreenWidth;
    }

    /**
     * 获取当前系统分辨率
     */
    @NonNull
    public static String getScreenResolution(Context context) {
        int screenWith = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Example: 1080 wide and 2340 high gives "1080*2340".
        return screenWith + "*" + screenHeight;
    }


    /** The screen size as "width*height" in px. */
    public static String getw_h(Context context) {
        return getScreenResolution(context);
    }
}
