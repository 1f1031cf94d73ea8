/*
 * Shows a short toast through the application context, so the toast does not keep the calling
 * activity.
 */
package com.sq.base.pub;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
