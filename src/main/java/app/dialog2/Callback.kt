/*
 * A single-method listener that is told through onComplete when work finishes.
 */
package app.dialog2

interface Callback {
    fun onComplete()
}
