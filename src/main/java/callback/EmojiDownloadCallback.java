/*
 * Implements the emoji download listener so that the downloader's lifecycle events go to the log
 * under one tag, and a completed download goes straight to the resource manager's singleton;
 * onProgress and onUpdate do nothing.
 */
package callback;

import app.callback.OnEmojiDownloadCallback;

import com.dalsalor.yiyuan.bean.download.EmojiResourceBean;
import com.dalsalor.yiyuan.utils.EmojiResourceManager;
import com.dalsalor.yiyuan.utils.LogUtils;

/**
 * Follows an emoji-pack download: a finished pack is unpacked by {@link EmojiResourceManager};
 * the other events are only logged.
 */
public class EmojiDownloadCallback implements OnEmojiDownloadCallback {

    private static final String TAG = "EmojiDownload";

    @Override
    public void onWaiting(String itemId) {
        LogUtils.logDebug(TAG, "waiting " + itemId);
    }

    @Override
    public void onStart(String queueCount) {
        LogUtils.logDebug(TAG, "start " + queueCount);
    }

    /**
     * Progress ticks are dropped, so nothing is logged for each step of a download.
     */
    @Override
    public void onProgress(String itemId, int progress) {
    }

    @Override
    public void onSuccess(EmojiResourceBean downloadBean) {
        // Extraction starts on the thread that calls onSuccess, because this class adds no thread
        // switch.
        EmojiResourceManager.getInstance().startExtract(downloadBean);
    }

    @Override
    public void onPause(String itemId) {
        LogUtils.logDebug(TAG, "pause " + itemId);
    }

    @Override
    public void onUpdate(String itemId, long downloadOffset, long progress) {
    }

    @Override
    public void onCancel(String itemId) {
        LogUtils.logDebug(TAG, "cancel " + itemId);
    }

    @Override
    public void onFail(String itemId, Exception ex) {
        // The exception is joined through its toString, so the log holds its class and message but
        // no stack trace.
        LogUtils.logError(TAG, "fail " + itemId + ": " + ex);
    }
}
