package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.b_2

object PlatformDependentAnnotation {
    /**
     * Fully qualified name used by the filter above.
     */
    public val PLATFORM_DEPENDENT_FQ_NAME: b_2 =
        b_2("kotlin.internal.PlatformDependent")
}
