package com.dalsalor.yiyuan.base.vm

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A BaseViewModel with one result: subclasses hand it to setData and the screen observes data
 * (read both as data and as getData()).
 */
open class BaseVM<T> : BaseViewModel() {

    private val liveData = MutableLiveData<T>()

    val data: MutableLiveData<T>
        @JvmName("dataValue") get() = liveData

    fun getData(): MutableLiveData<T> = liveData

    open fun setData(t: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = t else liveData.postValue(t)
    }
}
