/*
 * Factory function object returning a new, empty MutableLiveData for a BaseDataModel of
 * CommentIdBean on each call.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.CommentIdBean

object SendCommentLiveDataInitializer : () -> MutableLiveData<BaseDataModel<CommentIdBean>> {
    override fun invoke(): MutableLiveData<BaseDataModel<CommentIdBean>> = MutableLiveData()
}
