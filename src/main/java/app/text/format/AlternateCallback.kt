/*
 * Callback with one method for a yes answer and one for no.
 */
package app.text.format

interface AlternateCallback {
    fun onYes()
    fun onNo()
}
