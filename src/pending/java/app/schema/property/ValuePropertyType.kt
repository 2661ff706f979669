/*
 * Describes a single-value property by its storage type, nullability, primary-key flag and index
 * flags.
 */
package app.schema.property

public data class ValuePropertyType(
    public val storageType: AppContainer,
    public override val isNullable: Boolean,
    public val isPrimaryKey: Boolean,
    public val isIndexed: Boolean,
    public val isFullTextIndexed: Boolean
) : PropertyType
