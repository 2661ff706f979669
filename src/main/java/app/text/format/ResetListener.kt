/*
 * Single-method listener called through onReset when a reset occurs.
 */
package app.text.format

interface ResetListener {
    fun onReset()
}
