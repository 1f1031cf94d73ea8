/*
 * Signals a one-login timeout: checkTimeout calls setData(true) after 8 seconds, unless
 * viewModelScope is cancelled first.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.base.vm.BaseVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OneLoginTimeViewModel : BaseVM<Boolean>() {

    fun checkTimeout() {
        viewModelScope.launch {
            delay(8000)
            setData(true)
        }
    }
}
