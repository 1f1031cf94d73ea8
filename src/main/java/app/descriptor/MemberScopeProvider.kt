/*
 * Answers four queries about a class descriptor: its functions with a given name, its
 * constructors, its supertypes and the names of its nested classifiers. EmptyMemberScope returns
 * an empty list for every query, so a caller using it sees a class with no members, supertypes or
 * nested classifiers. Three of the four return types allow null elements, so consumers must handle
 * nulls in functions, supertypes and names.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface MemberScopeProvider {
    /**
     * Only functions matching name are requested; elements of the result may be null.
     */
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor?>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType?>

    public
    fun getNestedClassifierNames(
        classDescriptor: ClassDescriptor
    ): Collection<Name?>

    public object EmptyMemberScope :
        MemberScopeProvider {
        // Ignores both the name and the class descriptor.
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor?> {
            return emptyList<SimpleFunctionDescriptor?>()
        }

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> {
            return emptyList<ClassConstructorDescriptor>()
        }

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType?> {
            return emptyList<KotlinType?>()
        }

        override fun getNestedClassifierNames(classDescriptor: ClassDescriptor): Collection<Name?> {
            return emptyList<Name?>()
        }
    }
}
