package com.dalsalor.yiyuan.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Height of the system navigation bar.
 */
public class NavigationBarUtil {

    public static int getNavigationBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
