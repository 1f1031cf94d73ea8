/*
 * Adds a required ClassDescriptor to ClassifierHolder. ClassDescriptorType supplies it.
 */
package types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface DescriptorProvider : ClassifierHolder {
    val descriptor: ClassDescriptor
}
