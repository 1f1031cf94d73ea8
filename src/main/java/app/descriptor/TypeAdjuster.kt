package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.a_2
import kotlin.reflect.jvm.internal.impl.types.c0_2

public
interface TypeAdjuster {
    fun adjustType(classId: a_2, computedType: c0_2): c0_2

    /**
     * Returns the computed type unchanged for every class id.
     */
    public object Identity :
        TypeAdjuster {
        override fun adjustType(classId: a_2, computedType: c0_2): c0_2 {
            return computedType
        }
    }
}
