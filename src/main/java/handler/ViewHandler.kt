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

    /** Called by [handleBackPress] when the back key is not used up by the activity itself. */
    fun interface ViewHandlerCallback {
        fun onBack()
    }
}
