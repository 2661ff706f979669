package jp.pellazo.jp_bank.dc.bankingapp.home.handler

/**
 * What the bottom navigation's tabs do on the shown screen. MainActivity calls it through
 * ViewHandlerHolder.navigationHandler; each screen registers its own, where its own tab does
 * nothing (or reloads the screen).
 */
interface AssetManagementNavListener {
    fun navigateToHome()

    fun navigateToAssetManagement()

    fun navigateToRemit()

    fun navigateToChart()

    fun navigateToHistory()
}
