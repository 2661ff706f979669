package app.types2

import app.descriptors.TypeParameterDescriptor
import app.types.KotlinType

/**
 * A type parameter together with its 'inProjection' and 'outProjection' types.
 */
class TypeParameterProjections (
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType)
