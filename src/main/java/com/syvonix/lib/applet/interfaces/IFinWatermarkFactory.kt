package com.syvonix.lib.applet.interfaces

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.syvonix.lib.applet.client.FinAppInfo

/** The host's maker of the watermark laid over an applet that asks for one. */
interface IFinWatermarkFactory {
    fun createWatermarkView(context: Context, params: ViewGroup.LayoutParams, finAppInfo: FinAppInfo, extra: String?): View?
}
