package com.syvonix.lib.applet.canvas

/**
 * The callback receives this binding and a string naming what changed.
 */
class StyleBinding(onStyleChange: (StyleBinding, String) -> Unit) : UnitConverter,
    V8Binding {


    companion object

    /**
     * Both fields start empty and are marked for binding.
     */
    @V8Property(binding = true)
    override val width: String = ""

    @V8Property(binding = true)
    override val height: String = ""


}
