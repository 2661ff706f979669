/*
 * Tests whether a type, once unwrapped, is a flexible type.
 */
package app.types2

import app.flexible.FlexibleType
import app.types.UnwrappedType

object FlexibleTypeFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        return type.unwrap() is FlexibleType
    }
}
