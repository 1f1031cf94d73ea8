/*
 * Null-checked test of whether a dialog is currently showing.
 */
package com.dalsalor.yiyuan.utils;

import android.app.Dialog;

public class DialogUtils {

    public static boolean isDialogShowing(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }
}
