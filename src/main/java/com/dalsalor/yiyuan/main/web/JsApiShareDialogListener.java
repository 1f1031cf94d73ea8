/*
 * Holds the JsApiShareCallback handed in at construction, for use as a share dialog action
 * listener.
 */
package com.dalsalor.yiyuan.main.web;

import com.dalsalor.yiyuan.dialog.share.CommonShareDialog;

public final class JsApiShareDialogListener implements CommonShareDialog.ShareActionListener {
    public final JsApiShareCallback callback;

    public JsApiShareDialogListener(JsApiShareCallback callback) {
        this.callback = callback;
    }
}
