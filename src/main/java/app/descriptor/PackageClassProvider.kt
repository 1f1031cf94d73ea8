package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.name.a_2
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.f_2

interface PackageClassProvider {
    /**
     * Returns every class found in the given package name.
     */
    fun getClassesInPackage(fqName: b_2): Collection<d_2>

    /**
     * Answers presence without loading the class descriptor.
     */
    public fun hasClass(fqName: b_2, name: f_2): Boolean

    /**
     * Returns null when no class matches the id.
     */
    public fun findClass(classId: a_2): d_2?
}
