/*
 * Publishes the header view's pixel height as LiveData. attachHeader registers this view model as
 * the view's layout-change listener and keeps the view. Each layout pass writes the new height
 * into the LiveData, and onCleared unregisters the listener and drops the view.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class GameInfoHeaderVM(application: Application) : AndroidViewModel(application),
    View.OnLayoutChangeListener {
    private val height: MutableLiveData<Int> = MutableLiveData()
    var header: View? = null

    fun getHeight(): LiveData<Int> = height

    /**
     * 绑定Header的View，监听其高度变化
     */
    fun attachHeader(header: View) {
        header.addOnLayoutChangeListener(this)
        this.header = header
    }

    /**
     * 清除监听
     */
    override fun onCleared() {
        super.onCleared()
        header?.removeOnLayoutChangeListener(this)
        header = null
    }

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The height uses only the new bounds, so top 0 and bottom 240 give 240; setting value
        // needs the main thread, where layout callbacks arrive.
        height.value = bottom - top
    }
}
