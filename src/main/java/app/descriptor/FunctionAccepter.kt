package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2

interface FunctionAccepter {
    fun accept(classDescriptor: d_2, functionDescriptor: g0_2): Boolean

    /**
     * Accepts every function, with no filtering.
     */
    public object AcceptAll : FunctionAccepter {
        override fun accept(classDescriptor: d_2, functionDescriptor: g0_2): Boolean {
            return true
        }
    }

    /**
     * Rejects functions that carry the platform-dependent annotation.
     */
    public object ExcludeAnnotated :
        FunctionAccepter {
        override fun accept(
            classDescriptor: d_2,
            functionDescriptor: g0_2
        ): Boolean {
            // Negated, so a function with the annotation is excluded.
            return !functionDescriptor.annotations
                .w(PlatformDependentAnnotation.PLATFORM_DEPENDENT_FQ_NAME)
        }
    }
}
