/*
 * Lifecycle hooks for an emoji resource download. Every method except onStart and onSuccess takes
 * an itemId. onStart gets queueCount as a String, and onSuccess hands over the finished
 * EmojiResourceBean.
 */
package app.callback

import com.dalsalor.yiyuan.bean.download.EmojiResourceBean

interface OnEmojiDownloadCallback {
    fun onWaiting(itemId: String)
    fun onStart(queueCount: String)
    fun onProgress(itemId: String, progress: Int)

    fun onSuccess(downloadBean: EmojiResourceBean)

    fun onPause(itemId: String)
    fun onUpdate(itemId: String, downloadOffset: Long, progress: Long)
    fun onCancel(itemId: String)
    fun onFail(itemId: String, ex: Exception)
}
