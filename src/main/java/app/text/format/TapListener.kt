/*
 * Single-method listener called through onTap when a tap happens.
 */
package app.text.format

interface TapListener {
    fun onTap()
}
