package com.syvonix.lib.applet.canvas

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object

/** A Kotlin object the script sees as an object holding its @V8Property fields. */
interface V8Binding {

    /** The field names whose changes the object wants to hear about. */
    val careForFieldKeys: Array<String>
        get() = emptyArray()

    /** A new script object with the current values of the @V8Property fields. */
    fun getBinding(v8: V8): V8Object = V8Object(v8).also { ObjectBinder.bind(it, this) }
}
