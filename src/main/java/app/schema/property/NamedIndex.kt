/*
 * Sealed contract for an entry that exposes a name and an ordinal.
 */
package app.schema.property

sealed interface NamedIndex {
    val name: String
    val ordinal: Int
}
