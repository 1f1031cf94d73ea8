/*
 * Each call returns a new MutableLiveData of ApiResponse2 whose value starts as null.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.base.ApiResponse2

private object DeleteBeanFactory : () -> MutableLiveData<ApiResponse2> {
    override fun invoke(): MutableLiveData<ApiResponse2> = MutableLiveData()
}
