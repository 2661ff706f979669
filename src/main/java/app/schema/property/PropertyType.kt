/*
 * Sealed root of the property kinds, each stating whether it is nullable.
 */
package app.schema.property

sealed interface PropertyType {
    val isNullable: Boolean
}
