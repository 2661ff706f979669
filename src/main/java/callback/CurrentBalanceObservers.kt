package callback

import app.dialog2.ErrorDetailInfo
import app.home.callbacks.CurrentBalanceErrorHandler2
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

// Observers of the home screen (CurrentBalanceFragment.initObservers) that have no class of their
// own elsewhere.

/**
 * An error the home's view model reported: the loading dots and the download progress close, and
 * the home's error handler shows it (sign-out, maintenance, offline or the home's own handling).
 */
class ErrorObserver(private val fragment: CurrentBalanceFragment) : (ErrorDetailInfo?) -> Unit {
    override fun invoke(error: ErrorDetailInfo?) {
        if (error == null) return
        fragment.hideLoadingDots()
        fragment.dismissProgressDialog()
        CurrentBalanceErrorHandler2(fragment.parentFragmentManager, fragment).handleError(fragment.viewModel, error)
    }
}

/** An account's overdraft has become usable since the accounts were last read: the home tells the user. */
class OverdraftObserver(private val fragment: CurrentBalanceFragment) : (Boolean?) -> Unit {
    override fun invoke(finished: Boolean?) {
        if (finished == true) {
            fragment.checkOverdraftFinish(false)
        }
    }
}

/** The download finished (the progress reached its end): the progress dialog closes. */
class BadgeObserver(private val fragment: CurrentBalanceFragment) : (Boolean?) -> Unit {
    override fun invoke(finished: Boolean?) {
        if (finished == true) {
            fragment.dismissProgressDialog()
        }
    }
}
