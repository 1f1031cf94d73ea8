/*
 * Filter that decides whether a function of a class is kept, given class and function descriptors
 * from Kotlin reflection internals. AcceptAll keeps every function, while ExcludeAnnotated drops
 * functions marked with the PlatformDependent annotation name.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

interface FunctionAccepter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    public object AcceptAll : FunctionAccepter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
            return true
        }
    }

    public object ExcludeAnnotated :
        FunctionAccepter {
        override fun accept(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor
        ): Boolean {
            // True unless the function carries kotlin.internal.PlatformDependent; the class
            // descriptor argument is ignored.
            return !functionDescriptor.annotations
                .hasAnnotation(PlatformDependentAnnotation.PLATFORM_DEPENDENT_FQ_NAME)
        }
    }
}
