/*
 * Image button that shows one of two volume icons and records in isMute which one is shown. Only
 * setMuteState updates the icon and the flag together; assigning isMute directly leaves the icon
 * unchanged.
 */
package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.mixiyou.xunwang7.R

class MuteButton @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet)
    : AppCompatImageButton(context, attrs) {

    var isMute = false

    init {
        // The button starts muted, so isMute ends up true here even though its initializer sets
        // false, because the initializer runs before this block.
        setMuteState(true)
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    fun setMuteState(isMute: Boolean) {
        val resId: Int
        if (isMute) {
            resId = R.drawable.iv_dkplayer_volume
        } else {
            resId = R.drawable.iv_dkplayer_volume_open
        }
        this.isMute = isMute
        setImageResource(resId)
    }
}
