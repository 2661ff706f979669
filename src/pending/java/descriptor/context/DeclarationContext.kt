/*
 * Context for any declaration descriptor, holding a type and an optional TypeContext. Unlike the
 * class context, it forwards a caller-supplied carrier to ContextBase.
 */
package descriptor.context

import descriptors.DeclarationDescriptor
import types.KotlinType
import typing.TypeContext

class DeclarationContext(
    val declarationDescriptor: DeclarationDescriptor,
    type: KotlinType,
    context: TypeContext?,
    carrier: KeyValuePair?
) : ContextBase(type, carrier), ContextProvider {

    private val typeContext = context

    override fun getTypeContext() = typeContext

    override fun toString() = "Cxt { ${declarationDescriptor} }"
}
