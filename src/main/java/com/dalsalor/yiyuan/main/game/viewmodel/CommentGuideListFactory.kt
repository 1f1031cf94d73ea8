/*
 * Each invocation builds a separate MutableLiveData for a list of AppCommentGuideBean, starting
 * with a null value.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.AppCommentGuideBean

private object CommentGuideListFactory : () -> MutableLiveData<List<AppCommentGuideBean>> {
    override fun invoke(): MutableLiveData<List<AppCommentGuideBean>> = MutableLiveData()
}
