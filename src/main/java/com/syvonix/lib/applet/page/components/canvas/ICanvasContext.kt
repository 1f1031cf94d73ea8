package com.syvonix.lib.applet.page.components.canvas

import attributes.ContextAttributes
import com.eclipsesource.v8.V8

/** A canvas's drawing context, as getContext(type) hands it to the script. */
interface ICanvasContext {

    enum class Type { TWO_D, WEBGL }

    val iCanvas: ICanvas

    fun getCanvasType(): Type

    fun initV8Runtime(v8: V8)

    fun getContextAttributes(): ContextAttributes

    fun isContextLost(): Boolean
}
