/*
 * Single-method callback for a NavPopBackResult, usable as a Kotlin lambda.
 */
package app.dialog2

fun interface NavPopBackCallback {
    fun onPopBackResult(result: NavPopBackResult)
}
