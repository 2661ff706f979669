/*
 * Callbacks reporting a task's start, percentage increments, an error id and completion.
 */
package app.ui.callbacks

interface ProgressListener {
  fun onStart(additionalPercentage: Int)

  fun onError(stringId: Int)

  fun onUpdate(additionalPercentage: Int)

  fun onFinish()
}
