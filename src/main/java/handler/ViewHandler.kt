package handler

/**
 * What the screens ask of the main activity's views (progress, drawer, dialogs, back key),
 * reached through [ViewHandlerHolder.viewHandler].
 */
interface ViewHandler {
    fun showProgress()
    fun hideProgress()
    fun handleBackPress(callback: ViewHandlerCallback)
    fun refreshView()
    fun resetScreen()
    fun showMenuDialog()
    fun dismissDialog()
    fun refreshData()
    fun relaunchHome()
    fun showMessage(message: String)
    fun lockDrawer()
    fun unlockDrawer()
    fun showPrivacyPolicy()
    fun openChromeTab(urlStr: String)

    // The other names under which the screens call the methods above.
    fun show() = showProgress()
    fun showView() = showProgress()
    fun showLoading() = showProgress()
    fun onShowProgress() = showProgress()
    fun hide() = hideProgress()
    fun hideView() = hideProgress()
    fun hideLoading() = hideProgress()
    fun dismissProgress() = hideProgress()
    fun onDismissProgress() = hideProgress()
    fun reset() = resetScreen()
    fun resetView() = resetScreen()
    fun resetMainScreen() = resetScreen()
    fun refresh() = refreshView()
    fun onRefresh() = refreshView()
    fun dismiss() = dismissDialog()
    fun closeDialog() = dismissDialog()
    fun openUrl(urlStr: String) = openChromeTab(urlStr)

    /** Called by [handleBackPress] when the back key is not used up by the activity itself. */
    fun interface ViewHandlerCallback {
        fun onBack()
    }

    /** A web view opened over the bottom bar was closed: the main views are refreshed. */
    fun onWebViewClosed() = refreshView()

    /** A web view opened from home went away: the main views are refreshed. */
    fun onWebViewDestroyed() = refreshView()

    /** Keeps the callback of the screen that starts the handler. */
    fun setCallback(callback: ViewHandlerCallback) {
        ViewHandlerHolder.viewHandlerCallback = callback
    }

    /**
     * Starts the screen's action. The push opt-in it waits for is the SDK stand-in's (nothing to
     * ask), so the action runs at once.
     */
    fun start() {
        ViewHandlerHolder.actionCallback?.onAction()
    }

    /** Before the side menu opens a screen: the main screen is reset. */
    fun prepareTransition() = resetScreen()

    /** After the side menu has opened a screen: the progress overlay is taken away. */
    fun finishTransition() = hideProgress()
}
