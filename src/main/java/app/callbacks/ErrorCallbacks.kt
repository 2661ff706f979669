package app.callbacks

/** Shows an error dialog for an error code; [shouldExit] ends the app when it is cancelled. */
interface ErrorCallbacks {
    fun showError(code: String, message: String, shouldExit: Boolean)

    /** [showError] under the name some callbacks use. */
    fun handleErrorCode(code: String, message: String, shouldExit: Boolean) = showError(code, message, shouldExit)
}
