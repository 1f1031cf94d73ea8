/*
 * Returns a package's launcher intent from the application's PackageManager, or null when it has
 * none.
 */
package com.dalsalor.yiyuan.utils;

import android.content.Intent;

public final class IntentUtils {

    public static Intent getLaunchIntent(String packName) {
        return ActivityStackUtils.getApplication().getPackageManager().getLaunchIntentForPackage(packName);
    }
}
