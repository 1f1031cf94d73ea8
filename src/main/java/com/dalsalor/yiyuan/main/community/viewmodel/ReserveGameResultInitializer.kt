package com.dalsalor.yiyuan.main.community.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Factory that returns a new, empty Int LiveData on each call.
 */
internal object ReserveGameResultInitializer : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
