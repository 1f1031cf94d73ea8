/*
 * Observer that detaches itself from the given LiveData when its first value is delivered.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.bean.userinfo.UserData

class LoginStatusObserver(
    private val liveData: MutableLiveData<UserData>
): Observer<UserData> {
    override fun onChanged(value: UserData) {
        // Later updates no longer reach this observer.
        liveData.removeObserver(this)
    }
}
