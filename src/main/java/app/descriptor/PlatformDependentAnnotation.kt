/*
 * Holds the fully qualified annotation name that ExcludeAnnotated checks on function descriptors.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.FqName

object PlatformDependentAnnotation {
    public val PLATFORM_DEPENDENT_FQ_NAME: FqName =
        FqName("kotlin.internal.PlatformDependent")
}
