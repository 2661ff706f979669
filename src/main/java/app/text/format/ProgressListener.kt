/*
 * Listener told to show or hide, and given a nullable progress value.
 */
package app.text.format

interface ProgressListener {
    fun onShow()
    fun onHide()
    fun onProgress(progress: Int?)
}
