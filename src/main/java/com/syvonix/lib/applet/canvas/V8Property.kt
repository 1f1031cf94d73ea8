package com.syvonix.lib.applet.canvas

/**
 * Marks a field whose value a V8Binding / ObjectBinder hands to the script under the field's
 * name; binding = true means the value is itself bound (a V8Binding) rather than copied.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class V8Property(val binding: Boolean = false)
