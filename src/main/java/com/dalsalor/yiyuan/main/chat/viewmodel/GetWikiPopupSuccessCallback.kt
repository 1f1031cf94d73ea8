/*
 * Resumes a suspended wiki popup request with the model it returned, which may be null.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.wiki.WikiData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetWikiPopupSuccessCallback(
    private val continuation: Continuation<BaseDataModel<WikiData>?>
) : (BaseDataModel<WikiData>?) -> Unit {
    /**
     * A null model passes straight through, so it looks the same as the error callback's null.
     */
    override fun invoke(model: BaseDataModel<WikiData>?) {
        continuation.resume(model)
    }
}
