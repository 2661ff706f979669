/*
 * Declares a callback that reports a single true or false value.
 */
package app.dialog2

interface BooleanCallback {
    fun onToggled(value: Boolean)
}
