/*
 * Operator pair that lets an implementation back a delegated var property.
 */
package app.delegate

import kotlin.reflect.KProperty

public interface ReadWriteProperty<in T, V> {
    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
