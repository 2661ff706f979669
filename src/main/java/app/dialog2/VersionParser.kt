/*
 * Splits a dotted version string into its integer parts, e.g. "1.10.2" gives [1, 10, 2], "1.2."
 * gives [1, 2] and "" gives []. A non-numeric or inner empty part, as in "1..2", is logged with
 * CrashLogger and rethrown.
 */
package app.dialog2

import app.analytics.CrashLogger

object VersionParser {
    @JvmField
    val CLASS_NAME: String = VersionParser::class.java.name

    @JvmStatic
    @Throws(NumberFormatException::class)
    fun parseIntParts(version: String): ArrayList<Int> {
        try {
            val foundIntegers = ArrayList<Int>()
            val parts: List<String> = Regex("\\.").split(version)
            // Trailing empty segments are dropped before parsing
            val parsedParts = parts.dropLastWhile { it.isEmpty() }.toTypedArray()
            for (part in parsedParts) {
                foundIntegers.add(part.toInt())
            }
            return foundIntegers
        } catch (e: NumberFormatException) {
            CrashLogger.recordException(e)
            e.printStackTrace()
            throw e
        }
    }
}
