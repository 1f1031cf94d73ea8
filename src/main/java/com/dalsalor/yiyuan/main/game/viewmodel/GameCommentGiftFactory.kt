/*
 * Each invocation yields a new MutableLiveData holding a BaseDataModel of CommentGiftBean, empty
 * until a value is posted or set.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.game.CommentGiftBean

private object GameCommentGiftFactory : () -> MutableLiveData<BaseDataModel<CommentGiftBean>> {
    override fun invoke(): MutableLiveData<BaseDataModel<CommentGiftBean>> = MutableLiveData()
}
