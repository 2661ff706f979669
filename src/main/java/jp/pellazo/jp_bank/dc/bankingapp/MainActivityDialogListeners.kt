package jp.pellazo.jp_bank.dc.bankingapp

import ui.UtilDialogFragment
import kotlin.system.exitProcess

/** The no-internet dialog (MainActivity.checkInternetConnection): its button only closes it. */
class ErrorConfirmListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}

/** The dialog shown when Chrome could not open a page: its button only closes it. */
class ChromeErrorListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}

/**
 * The ADB / root warning (MainActivity.showDeviceWarning). The dialog can't be cancelled, and its
 * button ends the app, so the app is not used on such a device.
 */
class AdbWarningListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        exitProcess(0)
    }

    override fun onCancel() {
        exitProcess(0)
    }
}
