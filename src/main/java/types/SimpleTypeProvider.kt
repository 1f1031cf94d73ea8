/*
 * Adds to ClassifierHolder a required simpleType property typed as KotlinType.
 */
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface SimpleTypeProvider : ClassifierHolder {
    val simpleType: KotlinType
}
