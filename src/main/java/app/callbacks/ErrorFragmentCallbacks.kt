package app.callbacks

import app.bank.info.MortgageInfo

/** Refreshes the shown screen and shows the common error dialog, which ends the app. */
interface ErrorFragmentCallbacks {
    fun showErrorAndRefresh(mortgageInfo: MortgageInfo?, title: String?)
}
