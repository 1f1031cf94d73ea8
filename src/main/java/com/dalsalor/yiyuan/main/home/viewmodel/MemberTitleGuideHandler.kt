/*
 * Turns a response into a coroutine result. The result is true only when the call succeeds and its
 * data equals 0. A failed response, or success with any other data, resumes with false.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MemberTitleGuideHandler(
    private val result: CancellableContinuation<Boolean>
) : (BaseDataModel<Int>) -> Unit {

    override fun invoke(model: BaseDataModel<Int>) {
        if (model.isSuccess) {
            result.resume(model.data == 0)
        } else {
            result.resume(false)
        }
    }
}
