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
    /** Hides the soft keyboard before a dialog opens over the inputs (account switch, limit help). */
    fun hideKeyboard()

    // The other names under which the screens call the methods above.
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
    fun updateView() = refreshView()
    fun onShow() = refreshView()
    fun onRefresh() = refreshView()
    /** The name the screens call in onResume: the main views are refreshed. */
    fun resume() = refreshView()
    fun dismiss() = dismissDialog()
    fun closeDialog() = dismissDialog()
    fun close() = dismissDialog()
    /** The account switch's name: an open dialog is closed before the account dialog opens. */
    fun clear() = dismissDialog()

    fun openUrl(urlStr: String) = openChromeTab(urlStr)
    /** The header menu buttons' name: opens the side menu (MainViewHandler opens the drawer). */
    fun openMenu() = resetMainScreen()
    /** [handleBackPress] under the name the account lists' back keys use. */
    fun post(callback: ViewHandlerCallback) = handleBackPress(callback)
    /** The names the home screens use: a full-screen message locks the drawer, a tab screen
     *  unlocks it and takes the progress overlay away, back goes through [handleBackPress]. */
    fun prepareView() = lockDrawer()
    fun clearTransition() = refreshView()
    fun clearViewModel() = finishTransition()
    fun dismiss(callback: ViewHandlerCallback) = handleBackPress(callback)

    /** A full-screen message screen has started or come back: the progress overlay shown for the
     *  transition to it (prepareView, showView) is taken away. The names the screens use. */
    fun onScreenInit() = hideProgress()
    fun onInitData() = hideProgress()
    fun onEnterScreen() = hideProgress()
    fun notifyInitData() = hideProgress()
    fun onEnter() = hideProgress()
    fun onScreenResume() = hideProgress()
    fun onResume() = hideProgress()
    fun onResumeScreen() = hideProgress()
    fun notifyResume() = hideProgress()
    fun prepare() = hideProgress()
    /** A tab's start screen is in place (CTRContainerFragment): the progress overlay is taken away. */
    fun notifyDisplayCompleted() = hideProgress()
    /** A message detail screen is shown (the name it calls after inflating): the progress overlay is taken away. */
    fun track() = hideProgress()

    /** A picker dialog opened over the screen was closed. */
    fun onDialogClosed() = dismissDialog()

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
     * Starts the screen's action once the push SDK's opt-in prompt has ended: the action becomes
     * the handler the opt-in callback reaches ([ViewHandlerHolder.optInHandler]).
     */
    fun start() {
        val action = ViewHandlerHolder.actionCallback ?: return
        ViewHandlerHolder.authHandler = CompletionHandler { action.onAction() }
    }

    /** Before the side menu opens a screen: the main screen is reset. */
    fun prepareTransition() = resetScreen()

    /** Before the remit top's tab opens the ATM start screen: as [prepareTransition]. */
    fun prepareNavigation() = prepareTransition()

    /** After the side menu has opened a screen: the progress overlay is taken away. */
    fun finishTransition() = hideProgress()

    /** The remit screens' names for the calls above: the tab screen's second resume call (as
     *  [clearViewModel]), back through [handleBackPress], the drawer reopened on resume while it was
     *  open (as [openMenu]), a picker sheet closed, a dialog opened over the screen, the return
     *  from the scan camera (as [relaunchHome]). */
    fun attach() = finishTransition()
    fun pushCallback(callback: ViewHandlerCallback) = handleBackPress(callback)
    fun execute(callback: ViewHandlerCallback) = handleBackPress(callback)
    fun showIntro() = resetMainScreen()
    fun backPressed() = onDialogClosed()
    fun release() = dismissDialog()
    fun dismissFlow() = relaunchHome()
    fun finish() = relaunchHome()
    /** The remit send flow's name as it opens full screen: the drawer is locked, as [prepareView]. */
    fun bind() = prepareView()

    /** The balance search's names: the search opens over the screen (the drawer is locked), its
     *  results are in place, and it closes again (the drawer is unlocked). */
    fun bindViews() = lockDrawer()
    fun showSearchResult() = hideProgress()
    fun startCloseAnimation() = unlockDrawer()
    /** The remit top opens the account dialog over the screen: the drawer is locked. */
    fun stop() = lockDrawer()
    /** The names some screens' onResume call [refreshView] by. */
    fun activate() = refreshView()
    fun restore() = refreshView()
    fun resetNavigation() = refreshView()
    fun register() = refreshView()
    /** [handleBackPress] under the names the remit history and account list screens call it by. */
    fun register(callback: ViewHandlerCallback) = handleBackPress(callback)
    fun handle(callback: ViewHandlerCallback) = handleBackPress(callback)
    /** A confirmation dialog over the screen was answered. */
    /** A confirmation dialog opens over the screen; [endNavigation] closes it. */
    fun beginNavigation() = showMenuDialog()
    fun endNavigation() = onDialogClosed()
}
