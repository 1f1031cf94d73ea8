/*
 * Debounces View clicks: the singleClick listener compares the current time with lastClickTime,
 * which is kept in a view tag under a fixed key, and forwards the click only once the gap exceeds
 * time.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import android.widget.Checkable
import com.growingio.android.sdk.autoburry.VdsAgent

/**      View的点击通用防抖拓展：上次点击时间保存在View的tag中*/
var <T : View> T.lastClickTime: Long
    get() {
        val tag = getTag(1766613352)
        return if (tag is Long) tag else 0L
    }
    set(value) {
        setTag(1766613352, value)
    }

/**
 * 防抖拓展：优化-快速多次点击item造成的重复跳转问题！
 *
 * 距上次点击超过 time 毫秒才响应，Checkable 控件不受限制.
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long){
    setOnClickListener(View.OnClickListener { sourse ->
        VdsAgent.lambdaOnClick(sourse)
        val currentTime = System.currentTimeMillis()
        // With time 500, a click 300 ms after the last one is dropped, but Checkable views always
        // pass.
        if (currentTime - this.lastClickTime > time || this is Checkable) {
            this.lastClickTime = currentTime
            onClickListener.onClick(this)
        }
    })
}
