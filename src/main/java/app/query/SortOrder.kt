/*
 * The two directions that sortedBy accepts for ordering results.
 */
package app.query

enum class SortOrder {
    ASCENDING,
    DESCENDING,
}
