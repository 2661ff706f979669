/*
 * Handles a logged error by stopping the home screen's progress dialog if it is on top, then
 * showing a generic error dialog built from string resources. Confirming that dialog clears the
 * session, marks it unauthenticated and ends the whole process.
 */
package app.banking.flow

import app.common.auth.EventLogger
import app.banking.flow.handler.state.AppState
import app.util.DataType
import app.util.SessionState
import app.ui.dialog.ConfirmDialogFragment
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import kotlin.system.exitProcess

class ErrorDisplayHandler(private val activity: MainActivity) : EventLogger {

    override fun log(errorType: DataType, message: String) {
        // Finds the fragment currently on top inside the primary navigation host; if any link in
        // this chain is null the result is null, and the progress check below is skipped.
        val fragment = activity.supportFragmentManager
            .primaryNavigationFragment
            ?.childFragmentManager
            ?.fragments
            ?.lastOrNull()

        // stop loading for home fragment
        if (fragment is CurrentBalanceFragment) {
            fragment.dismissProgressDialog2()
        }

        val confirmDialogFragment = ConfirmDialogFragment(
            title = activity.getString(R.string.error_title),
            message = activity.getString(R.string.error_common),
            okButtonName = activity.getString(R.string.ok),
            confirmListener = LogoutDialogCallback(activity)
        )
        confirmDialogFragment.show(
            activity.supportFragmentManager,
            ConfirmDialogFragment::class.java.simpleName
        )
    }

    private class LogoutDialogCallback(
        private val activity: MainActivity
    ) : ConfirmDialogFragment.ConfirmListener {
        override fun onConfirm() {
            // The session is cleared and marked unauthenticated before the activity finishes,
            // because exitProcess(0) ends the process at once and no code after it runs.
            SessionState.resetSession()
            SessionState.state = AppState.UNAUTHENTICATED
            activity.finish()
            exitProcess(0)
        }

        override fun onCancel() {}
    }
}
