/*
 * Describes a map property by its storage type and nullability.
 */
package app.schema.property

public data class MapPropertyType(
    public val storageType: AppContainer,
    public override val isNullable: Boolean
) : PropertyType
