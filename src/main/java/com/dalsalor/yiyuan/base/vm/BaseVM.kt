package com.dalsalor.yiyuan.base.vm

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A BaseViewModel with one result: subclasses hand it to setData and the screen observes data.
 */
open class BaseVM<T> : BaseViewModel() {

    val data = MutableLiveData<T>()

    open fun setData(t: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = t else data.postValue(t)
    }
}
