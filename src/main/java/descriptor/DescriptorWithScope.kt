package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.h0_2
import scope.DescriptorScope

/**
 * Adds a DescriptorScope to h0_2, so implementers must supply both.
 */
interface DescriptorWithScope : h0_2 {
    val scope: DescriptorScope
}
