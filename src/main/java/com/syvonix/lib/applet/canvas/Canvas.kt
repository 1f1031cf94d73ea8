package com.syvonix.lib.applet.canvas

import com.eclipsesource.v8.V8

/** A canvas run by its own V8 runtime (a game's or worker's canvas), with its style object. */
interface Canvas : V8Canvas {

    val style: StyleBinding

    val v8: V8

    /** Puts the canvas and console objects into the runtime's globals. */
    fun registerBindings(v8: V8)
}
