/*
 * Resumes a suspended wiki popup request with null when the request fails.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.wiki.WikiData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetWikiPopupErrorCallback(
    private val continuation: Continuation<BaseDataModel<WikiData>?>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The error is dropped, and null is the only failure signal passed on.
        continuation.resume(null)
    }
}
