/*
 * Controller for the banner player; its only change from the base sensor controller is the layout
 * it inflates.
 */
package com.dalsalor.yiyuan.custom.dkplayer.banner

import android.content.Context
import android.util.AttributeSet
import com.dalsalor.yiyuan.custom.dkplayer.base.BaseEnableSensorController
import com.mixiyou.xunwang7.R

class BannerVideoController @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
): BaseEnableSensorController(context, attributeSet, defaultStyle) {
    override fun getLayoutId(): Int {
        return R.layout.layout_banner_video_controller
    }
}
