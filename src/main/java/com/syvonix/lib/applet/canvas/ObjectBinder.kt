/*
 * Walks the object's class and its superclasses up to Object by reflection, copying each
 * @V8Property field onto the target. A name the target already has is skipped, so a subclass field
 * hides a superclass field of the same name.
 */
package com.syvonix.lib.applet.canvas

import com.eclipsesource.v8.V8Object

/** Puts the @V8Property fields of a Kotlin object on a script object. */
object ObjectBinder {

    @JvmStatic
    fun bind(target: V8Object, obj: Any) {
        var type: Class<*>? = obj.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(V8Property::class.java) || target.contains(field.name)) continue
                field.isAccessible = true
                // An Int stays an int, other numbers become doubles (a Long 5 gives 5.0), and
                // anything else is passed as its toString.
                when (val value = field.get(obj)) {
                    null -> target.addNull(field.name)
                    is V8Binding -> value.getBinding(target.runtime).let {
                        // The Java handle of the child object is released after adding, even if
                        // the add throws.
                        try { target.add(field.name, it) } finally { it.release() }
                    }
                    is Boolean -> target.add(field.name, value)
                    is Int -> target.add(field.name, value)
                    is Number -> target.add(field.name, value.toDouble())
                    else -> target.add(field.name, value.toString())
                }
            }
            type = type.superclass
        }
    }
}
