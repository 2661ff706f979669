/*
 * Handles each completed pattern drawn on the pattern screen. The pattern is turned into a string,
 * stored on the fragment, and then handled according to the view model's stepState. Step 0 logs in
 * against the saved pattern. Step 1 registers a new pattern in two draws, the second confirming
 * the first. Step 2 checks the saved pattern and, on a match, flags the view model ready. Step 3
 * checks the saved pattern and then opens PIN registration with the pattern turned off. Any
 * rejected draw sets view mode 2, shows a message, vibrates and clears the grid. onFinished sets
 * the two flags back to false.
 */
package app.pattern


import android.os.Bundle
import androidx.navigation.Navigation
import app.bank.info.AccountInfoCache
import app.dialog2.VibrationHelper
import app.listener.ReportCallback
import app.text.format.AppState
import app.text.format.AppStatus
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment
import navigation.ViewNavigation
import navigation.navigateBack
import patternlock.PatternStrings

/**
 * ReportCallback for pattern lock input.
 * Handles pattern verification, registration, confirmation, navigation,
 * and failure counting across all pattern flows.
 */
class PatternInputListener(
    val fragment: PatternFragment,
) : ReportCallback {

    override fun onStarted() {}

    override fun onCancelled() {}

    override fun onReportsReady(values: ArrayList<*>) {
        // The result of this first conversion is not used.
        PatternStrings.patternToString(fragment.patternLockView, values)
        // valuePattern must be stored before the branches, because each branch reads
        // fragment.valuePattern rather than a local value.
        fragment.valuePattern = PatternStrings.patternToString(fragment.patternLockView, values)

        val viewModel = fragment.viewModel
        // A stepState other than 0 to 3, including null, matches no branch, so the draw is
        // ignored.
        val typeInput = viewModel.stepState.value

        if (typeInput == 0) {
            val pattern = fragment.valuePattern
            val savedPassword = viewModel.savedPattern
            if (pattern == savedPassword) {
                // A match resets the fail count and sets the same three authenticated flags that
                // FingerprintAuthCallback sets.
                fragment.resetLoginFailCount()
                AppState.isNetworkAvailable = true
                AppState.appStatus = AppStatus.AUTHENTICATED
                AccountInfoCache.instance.session.authenticated = true
                // The pattern screen's entry is popped before the home is opened, as the PIN
                // screen's login does: popped after, it took the home's entry off again.
                fragment.parentFragmentManager.popBackStack()
                ViewNavigation.findController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
            } else {
                fragment.incrementLoginFailCount()
                fragment.patternLockView.setViewMode(2)
                viewModel.messageText.value = fragment.getString(R.string.pattern_wrong)
                VibrationHelper.vibrate(fragment)
                fragment.patternLockView.clearPattern()
            }
        } else if (typeInput == 1) {
            // attemptCount 1 is the first registration draw, and a string of 3 or fewer characters
            // is refused with the minimum-length message. attemptCount!! throws if the LiveData is
            // still empty.
            if (viewModel.attemptCount.value!! == 1 && fragment.valuePattern.length <= 3) {
                fragment.patternLockView.setViewMode(2)
                viewModel.messageText.value = fragment.getString(R.string.pattern_register_input_4)
                VibrationHelper.vibrate(fragment)
                fragment.patternLockView.clearPattern()
            } else if (viewModel.attemptCount.value!! > 1) {
                // From the second draw on, the draw must equal firstPattern. This listener never
                // writes firstPattern, so the view model must already hold the first draw.
                if (viewModel.firstPattern.value != fragment.valuePattern) {
                    fragment.patternLockView.setViewMode(2)
                    viewModel.messageText.value = fragment.getString(R.string.pattern_wrong)
                    viewModel.isPatternConfirmed.value = false
                    VibrationHelper.vibrate(fragment)
                    fragment.patternLockView.clearPattern()
                } else {
                    viewModel.isPatternConfirmed.value = true
                    viewModel.messageText.value = fragment.getString(R.string.pattern_register_input_next)
                    // In this branch attemptCount is always above 1, so the finished message
                    // always replaces the next-step message.
                    if (viewModel.attemptCount.value!! > 1) {
                        viewModel.messageText.value = fragment.getString(R.string.pattern_register_finished)
                    }
                    viewModel.isReadyToNavigate.value = true
                }
            } else {
                // This branch is reached by a first draw longer than 3 characters, e.g.
                // attemptCount 1 with length 5, or by an attemptCount below 1. The next-step
                // message stays, because the check below needs attemptCount above 1.
                viewModel.isPatternConfirmed.value = true
                viewModel.messageText.value = fragment.getString(R.string.pattern_register_input_next)
                if (viewModel.attemptCount.value!! > 1) {
                    viewModel.messageText.value = fragment.getString(R.string.pattern_register_finished)
                }
                viewModel.isReadyToNavigate.value = true
            }
        } else if (typeInput == 2) {
            val pattern1 = fragment.valuePattern
            val lastPattern = viewModel.savedPattern
            // A match only sets the confirmed and ready flags. No navigation happens in this
            // method.
            if (pattern1 == lastPattern) {
                fragment.resetLoginFailCount()
                viewModel.isPatternConfirmed.value = true
                viewModel.isReadyToNavigate.value = true
            } else {
                fragment.incrementLoginFailCount()
                // The fail count has already risen. A short first draw gets the minimum-length
                // message instead of the wrong-pattern one.
                if (viewModel.attemptCount.value!! == 1 && fragment.valuePattern.length <= 3) {
                    fragment.patternLockView.setViewMode(2)
                    viewModel.messageText.value = fragment.getString(R.string.pattern_register_input_4)
                    VibrationHelper.vibrate(fragment)
                    fragment.patternLockView.clearPattern()
                } else {
                    fragment.patternLockView.setViewMode(2)
                    viewModel.messageText.value = fragment.getString(R.string.pattern_wrong)
                    viewModel.isPatternConfirmed.value = false
                    VibrationHelper.vibrate(fragment)
                    fragment.patternLockView.clearPattern()
                }
            }
        } else if (typeInput == 3) {
            val pattern1 = fragment.valuePattern
            val lastPattern = viewModel.savedPattern
            if (pattern1 == lastPattern) {
                fragment.resetLoginFailCount()
                val root = fragment.binding!!.root
                // Back navigation runs first, and the PIN screen is then opened with
                // registerPinCode and turnOffPattern both true.
                ViewNavigation.findController(root).navigateBack()
                val bundle = Bundle()
                bundle.putBoolean("registerPinCode", true)
                bundle.putBoolean("turnOffPattern", true)
                val currentRoot = fragment.binding!!.root
                Navigation.findNavController(currentRoot).navigate(
                    R.id.pinCodeFragment,
                    bundle,
                    null
                )
            } else {
                fragment.incrementLoginFailCount()
                fragment.patternLockView.setViewMode(2)
                // A mismatch in step 3 shows the login-specific wrong-pattern text, not
                // pattern_wrong.
                viewModel.messageText.value = fragment.getString(R.string.pattern_login_input_wrong)
                VibrationHelper.vibrate(fragment)
                fragment.patternLockView.clearPattern()
            }
        }
    }

    /**
     * This clears the flags that onReportsReady sets to true in steps 1 and 2.
     */
    override fun onFinished() {
        val viewModel = fragment.viewModel
        viewModel.isReadyToNavigate.value = false
        viewModel.isPatternConfirmed.value = false
    }
}
