/*
 * Makes a new MutableLiveData for GameCommentBean per call; observers get nothing until a value is
 * set.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.details.GameCommentBean

private object CommentLiveDataFactory : () -> MutableLiveData<GameCommentBean> {
    override fun invoke(): MutableLiveData<GameCommentBean> = MutableLiveData()
}
