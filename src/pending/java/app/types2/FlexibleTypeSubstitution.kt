/*
 * Maps a type constructor that is a flexible type to its bound, rewrapping an out-projection bound
 * with out variance; keys that are not flexible types map to null.
 */
package app.types2

import app.flexible.FlexibleType
import app.types.TypeConstructor
import app.types.TypeProjection
import app.types.TypeProjectionImpl
import app.types.TypeSubstitution
import app.types.Variance

class FlexibleTypeSubstitution : TypeSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        val flexErasedType = key as? FlexibleType ?: return null
        return if (flexErasedType.bound().isOutProjection()) {
            TypeProjectionImpl(flexErasedType.bound().getType(), Variance.OUT_VARIANCE)
        } else {
            return flexErasedType.bound()
        }
    }
}
