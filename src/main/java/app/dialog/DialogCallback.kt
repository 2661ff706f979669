package app.dialog

import jp.pellazo.jp_bank.dc.bankingapp.splash.ui.SplashFragment
import ui.UtilDialogFragment

/**
 * The listener of the splash screen's "update the app" dialog, shown when the installed version is
 * older than the server's minimum: its only button closes the app (SplashFragment.exitApp), since
 * this version may not go on.
 */
class DialogCallback(private val fragment: SplashFragment) : UtilDialogFragment.DialogListener {
    override fun onCancel() {
        fragment.exitApp()
    }

    override fun onConfirm() {
    }
}
