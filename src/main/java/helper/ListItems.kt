package helper

import app.text.format.FormatUtils

/**
 * The entry of [list] that this number (a position counted from [base], e.g. a 1-based
 * "selected number" as the MPN payee screens keep it) points at. Throws when it is out of range.
 */
fun String.itemOf(base: Int, list: List<*>): Any? = list[FormatUtils.toNumber(this) - base]
