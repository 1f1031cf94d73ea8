/*
 * Downloads the image behind a chat image attachment through Glide's download-only request and
 * waits for it without blocking. It returns the cached file only if it exists and is no larger
 * than 3,145,728 bytes. A larger file shows a toast and yields null.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.utils.extension.awaitFuture
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addImgFileCoroutine(model: ChartReceiverModel, attachment: MsgAttachment) : File? {
    // The cast throws ClassCastException for any attachment that is not an ImageAttachment.
    val file = Glide.with(model.fragment).downloadOnly().load((attachment as ImageAttachment).url).submit().awaitFuture()
    file?.let {
        return if (it.exists()) {
            // Images larger than 3 MB are rejected
            if (it.length() > 3 * 1024 * 1024) {
                // The toast must run on the main thread, because callers such as
                // addImgLibCoroutine run this on the IO dispatcher.
                withContext(Dispatchers.Main) {
                    showImgSizeWarning()
                }
                return null
            }
            return it
        } else {
            null
        }
    }
    return null
}
