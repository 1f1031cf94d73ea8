/*
 * Asks the server whether a message is still valid and suspends until it answers. It resumes with
 * an empty string when the check succeeds, and with an error text otherwise.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object MessageValidityHelper {
    @SuppressLint("CheckResult")
    suspend fun checkMessageValidity(id: String, type: Int): String = suspendCancellableCoroutine { continuation ->
        val map = mutableMapOf<String, Any>()
        map["type"] = type
        // Type 3 sends the value under "commentUrl" and every other type sends it under "id", so
        // the server's key depends on the type.
        if(type == 3) {
            map["commentUrl"] = id
        } else {
            map["id"] = id
        }
        BTApp.getInstances().httpServer
            .checkMessageValidity(BasePresenter.buildGetParams(map))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // An empty string means valid, so callers must treat any non-empty result as the
                // reason to show.
                if (it.isSuccess) {
                    continuation.resume("")
                }else{
                    continuation.resume(it.message)
                }
            }, {
                // A transport error resumes with a fixed text instead of throwing, so the caller
                // never receives an exception from this call.
                continuation.resume("该信息已失效")
            })
    }

}
