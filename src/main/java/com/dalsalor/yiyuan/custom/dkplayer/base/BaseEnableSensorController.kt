package com.dalsalor.yiyuan.custom.dkplayer.base

import android.content.Context
import android.util.AttributeSet
import com.dueeeke.videoplayer.controller.BaseVideoController

/**
 * Controller without gestures (banner players): shows its layout and forwards play states to its
 * components. Orientation follows the sensor only when setEnableOrientation(true) was called.
 */
abstract class BaseEnableSensorController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr)
