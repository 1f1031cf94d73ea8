package com.syvonix.lib.applet.canvas

import binding.FieldBinding
import bridge.V8Binding
import unit.UnitConverter

/**
 * The callback receives this binding and a string naming what changed.
 */
class StyleBinding(onStyleChange: (StyleBinding, String) -> Unit) : UnitConverter,
    V8Binding {


    companion object

    /**
     * Both fields start empty and are marked for binding.
     */
    @FieldBinding(binding = true)
    override val width: String = ""

    @FieldBinding(binding = true)
    override val height: String = ""


}
