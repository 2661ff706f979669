/*
 * Error handler for the first non-resident declaration screen: every error it is asked to retry
 * sends navigation back one step, and it always reports true.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.ErrorDetailInfo

class ErrorHandler(
    fragmentManager: FragmentManager,
    private val fragment: FELNonResidentDeclaration1Fragment
): app.dialog2.ErrorHandler(fragmentManager) {

    override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
        // The cast throws unless the fragment's direct parent is a NavHostFragment.
        val navController = (fragment.parentFragment as NavHostFragment).navController
        navController.navigateUp()
        return true
    }
}
