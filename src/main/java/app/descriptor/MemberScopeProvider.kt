package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.x_2

interface MemberScopeProvider {
    /**
     * Functions are looked up by name within the given class descriptor.
     */
    fun getFunctions(name: f_2, classDescriptor: d_2): Collection<g0_2?>

    fun getConstructors(classDescriptor: d_2): Collection<c_2>

    fun getSupertypes(classDescriptor: d_2): Collection<x_2?>

    public
    fun getNestedClassifierNames(
        classDescriptor: d_2
    ): Collection<f_2?>

    /**
     * Provides nothing: every query returns an empty list, never null.
     */
    public object EmptyMemberScope :
        MemberScopeProvider {
        // No functions are contributed for any name.
        override fun getFunctions(name: f_2, classDescriptor: d_2): Collection<g0_2?> {
            return emptyList<g0_2?>()
        }

        // No constructors are contributed.
        override fun getConstructors(classDescriptor: d_2): Collection<c_2> {
            return emptyList<c_2>()
        }

        // No supertypes are contributed.
        override fun getSupertypes(classDescriptor: d_2): Collection<x_2?> {
            return emptyList<x_2?>()
        }

        // No nested classifier names are contributed.
        override fun getNestedClassifierNames(classDescriptor: d_2): Collection<f_2?> {
            return emptyList<f_2?>()
        }
    }
}
