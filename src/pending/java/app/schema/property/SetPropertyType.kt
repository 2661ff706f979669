/*
 * Describes a set property by its storage type and nullability.
 */
package app.schema.property

public data class SetPropertyType(
    public val storageType: AppContainer,
    public override val isNullable: Boolean
) : PropertyType
