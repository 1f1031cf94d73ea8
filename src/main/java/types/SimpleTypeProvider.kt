package types

import kotlin.reflect.jvm.internal.impl.types.x_2

/**
 * Implementers expose simpleType alongside the ClassifierHolder members.
 */
interface SimpleTypeProvider : ClassifierHolder {
    val simpleType: x_2
}
