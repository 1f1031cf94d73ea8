/*
 * Player view on IjkPlayer for banner cards. It never shows the base class prompt, and it lets the
 * card set a background drawable on the player container.
 */
package com.dalsalor.yiyuan.custom.dkplayer.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.dalsalor.yiyuan.custom.dkplayer.base.VideoEnableSensorView
import com.dueeeke.videoplayer.ijk.IjkPlayer

class BannerPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
): VideoEnableSensorView<IjkPlayer>(context, attributeSet, defaultStyle) {
    override fun shouldShowPrompt(): Boolean {
        return false
    }

    fun setBackGroundDrawable(bgDrawable: Drawable?){
        playerContainer.background = bgDrawable
    }
}
