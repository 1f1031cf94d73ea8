package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import scope.DescriptorScope

/**
 * Adds a DescriptorScope to DeclarationDescriptor, so implementers must supply both.
 */
interface DescriptorWithScope : DeclarationDescriptor {
    val scope: DescriptorScope
}
