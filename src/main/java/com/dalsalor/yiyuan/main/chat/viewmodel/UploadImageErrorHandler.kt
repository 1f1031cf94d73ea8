/*
 * Reports an upload error to the listener's onFail, passing only the throwable's message.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import upload.UploadListener

class UploadImageErrorHandler(private val listener: UploadListener?) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        listener!!.onFail(null, throwable.message)
    }
}
