/*
 * Callbacks through which view state is pushed to a view: each changed property, a reset, and
 * enabled, loading or visibility flags.
 */
package app.ui.callbacks

interface ViewStateListener {
  fun onColorChanged(color: Int)

  fun onMessageChanged(message: String)

  fun onStepChanged(step: Int)

  fun onTitleChanged(title: String)

  fun onProgressChanged(position: Int)

  fun onReset()

  fun setEnabled(isEnabled: Boolean)

  fun setLoading(isLoading: Boolean)

  fun setVisible(isVisible: Boolean)
}
