/*
 * Context that pairs a class descriptor with a type and an optional TypeContext. It passes a null
 * carrier to ContextBase, and its string form shows the base's default type followed by the
 * descriptor.
 */
package descriptor.context

import descriptors.ClassDescriptor
import types.KotlinType
import typing.TypeContext

class ClassContext(
    val classDescriptor: ClassDescriptor,
    type: KotlinType,
    context: TypeContext?,
) : ContextBase(type, null), ContextProvider {

    private val typeContext = context

    override fun getTypeContext(): TypeContext? = typeContext

    override fun toString(): String = "${getDefaultType()}: Ctx { ${classDescriptor} }"
}
