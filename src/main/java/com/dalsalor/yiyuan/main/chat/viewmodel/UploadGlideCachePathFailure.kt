/*
 * Lets an upload error resume a waiting coroutine with a failed model, so the coroutine returns
 * normally instead of throwing.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataListModel

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * 上传出错时以失败结果恢复等待中的协程
 */
internal class UploadGlideCachePathFailure(private val result: CancellableContinuation<BaseDataListModel<String>>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // This must run at most once per continuation, because resuming the same continuation
        // twice throws.
        result.resume(BaseDataListModel.onFail(throwable.message))
    }
}
