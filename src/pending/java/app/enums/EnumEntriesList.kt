/*
 * Exposes an enum's entries array as a list. Lookups use each constant's ordinal as its array
 * position, so they take constant time without scanning.
 */
package app.enums

import collections.BaseList
import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : BaseList<T>(), Serializable {

    override val size: Int get() = entries.size

    override fun contains(element: T): Boolean {
        // Check by identity
        return entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // The identity check rejects a constant whose ordinal points elsewhere; for example,
        // ordinal 5 in a 3-entry array gives null and so -1.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

}
