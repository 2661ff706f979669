/*
 * Declares a single no-argument event hook that listeners implement.
 */
package app.listeners

interface Callback {
    fun onEvent()
}
