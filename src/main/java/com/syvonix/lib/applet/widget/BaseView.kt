package com.syvonix.lib.applet.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Base of the engine's native layers laid over a page. */
open class BaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
