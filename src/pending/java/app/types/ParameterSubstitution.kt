/*
 * Substitutes type arguments for type parameters by position. A key whose constructor declares a
 * type parameter gets the argument at that parameter's index, as long as the parameter stored at
 * that index has the same identity key. Any other key yields null.
 */
package app.types

import app.descriptors.TypeParameter

/** Replaces each type parameter by the argument at the same index. */
class ParameterSubstitution(
    val parameters: Array<TypeParameter>,
    val arguments: Array<TypeArgument>,
    val nullable: Boolean,
) : AbstractSubstitution() {
    // Not usable without parameters and arguments.
    constructor() : this(throw NullPointerException(), emptyArray(), false)

    override fun isNullable(): Boolean {
        return nullable
    }

    override fun getReplacement(key: TypeKey): TypeArgument? {
        val descriptor = key.typeConstructor().declaration()
        val typeParameter = descriptor as? TypeParameter ?: return null

        val idx = typeParameter.index()
        // Example: with parameters [T, U], U at index 1 maps to arguments[1], while another
        // declaration's parameter at index 1 gives null.
        if (idx >= parameters.size || parameters[idx].identityKey() != typeParameter.identityKey()) {
            return null
        }

        return arguments[idx]
    }

    override fun isEmpty(): Boolean {
        return arguments.isEmpty()
    }
}
