/*
 * Puts text on the system clipboard as an unlabeled plain-text clip. Any exception is printed and
 * swallowed, so callers are never told that the copy failed.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具类
 */
public class ClipboardUtils {

    public static void copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // If the system returns no clipboard service, the method does nothing.
            if (clipboardManager != null) {
                ClipData clip = ClipData.newPlainText(null, text);
                clipboardManager.setPrimaryClip(clip);
                // 写入后读取一次剪贴板内容，结果不使用
                if (clipboardManager.hasPrimaryClip()) {
                    clipboardManager.getPrimaryClip().getItemAt(0).getText();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
