/*
 * Image button that switches between an enter-fullscreen icon and an exit-fullscreen icon and
 * records in isFullscreen which one is shown. The setter is private, so only setScreenState can
 * change the flag, and it always sets the icon at the same time.
 */
package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.mixiyou.xunwang7.R

class ScreenButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet)
    : AppCompatImageButton(context, attrs) {

    var isFullscreen = false
        private set
    init {
        setScreenState(false)
    }

    fun setScreenState(isFullScreen: Boolean) {
        val resId: Int
        if (isFullScreen) {
            resId = R.drawable.dkplayer_ic_action_fullscreen_exit
        } else {
            resId = R.drawable.dkplayer_ic_action_fullscreen
        }
        this.isFullscreen = isFullScreen
        setImageResource(resId)
    }
}
