/*
 * Callback adds one no-argument perform action to the BaseCallback marker.
 */
package callback

interface Callback: BaseCallback {
    fun perform()
}
