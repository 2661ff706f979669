/*
 * Callback with one method for accepting and one for declining.
 */
package app.text.format

interface SimpleCallback {
    fun onAccept()
    fun onDecline()
}
