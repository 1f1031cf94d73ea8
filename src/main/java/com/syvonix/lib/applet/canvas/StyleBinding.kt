package com.syvonix.lib.applet.canvas

/**
 * The callback receives this binding and a string naming what changed.
 */
class StyleBinding(private val onStyleChange: (StyleBinding, String) -> Unit) : UnitConverter,
    V8Binding {


    companion object

    /**
     * Both fields start empty and are marked for binding; setting one hands its name to the
     * callback.
     */
    @V8Property(binding = true)
    override var width: String = ""
        set(value) {
            field = value
            onStyleChange(this, "width")
        }

    @V8Property(binding = true)
    override var height: String = ""
        set(value) {
            field = value
            onStyleChange(this, "height")
        }


}
