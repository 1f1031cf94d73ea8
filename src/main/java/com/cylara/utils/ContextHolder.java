package com.cylara.utils;

import android.content.Context;

/**
 * The application context the streaming SDK was initialised with.
 */
public class ContextHolder {
    private static Context context;

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
