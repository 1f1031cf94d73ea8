/*
 * Looks up class descriptors by package. It can list every class in a package, test whether a
 * named class exists there, or find one by ClassId with a nullable result.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface PackageClassProvider {
    fun getClassesInPackage(fqName: FqName): Collection<ClassDescriptor>

    public fun hasClass(fqName: FqName, name: Name): Boolean

    public fun findClass(classId: ClassId): ClassDescriptor?
}
