/*
 * Describes a list property by its storage type, nullability and computed flag.
 */
package app.schema.property

public data class ListPropertyType(
    public val storageType: AppContainer,
    public override val isNullable: Boolean,
    public val isComputed: Boolean
) : PropertyType
