/*
 * Factory function object returning a new, empty MutableLiveData for a PageData of
 * QuickCommentData on every call.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.QuickCommentData

object QuickCommentLiveDataInitializer : () -> MutableLiveData<PageData<QuickCommentData>> {
    override fun invoke(): MutableLiveData<PageData<QuickCommentData>> = MutableLiveData()
}
