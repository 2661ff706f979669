/*
 * Callback with one method for skipping and one for confirming.
 */
package app.text.format

interface NavigationCallback {
    fun onSkip()
    fun onConfirm()
}
