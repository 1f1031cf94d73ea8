// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport, native and uploads to Bugly's servers): caught
// exceptions the app posts are logged and kept, with the BuglyLog lines before them, so a run can read them.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashReport {
    private static final List<Throwable> posted = Collections.synchronizedList(new ArrayList<>());

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e("CrashReport", "caught exception posted", throwable);
        posted.add(throwable);
    }

    public static List<Throwable> getPostedExceptions() {
        synchronized (posted) {
            return new ArrayList<>(posted);
        }
    }
}
