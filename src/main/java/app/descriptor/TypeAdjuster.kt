/*
 * Hook to rewrite the type computed for a class identified by ClassId; Identity returns the
 * computed type unchanged.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

public
interface TypeAdjuster {
    fun adjustType(classId: ClassId, computedType: SimpleType): SimpleType

    public object Identity :
        TypeAdjuster {
        override fun adjustType(classId: ClassId, computedType: SimpleType): SimpleType {
            return computedType
        }
    }
}
