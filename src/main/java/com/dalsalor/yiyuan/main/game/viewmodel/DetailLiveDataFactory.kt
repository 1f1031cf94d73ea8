/*
 * Produces a separate MutableLiveData for GameCommentBean on each call, initially holding no
 * value.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.details.GameCommentBean

private object DetailLiveDataFactory : () -> MutableLiveData<GameCommentBean> {
    override fun invoke(): MutableLiveData<GameCommentBean> = MutableLiveData()
}
