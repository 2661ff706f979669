/*
 * Decides whether an error on the value ID business select screen is retried. Two error patterns
 * are not retried; any other first triggers navigation from the fragment's grandparent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import androidx.fragment.app.FragmentManager
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper

class CTRValueIDBusinessSelectErrorHandler(manager: FragmentManager,
                            val fragment: CTRValueIDBusinessSelectFragment
) : ErrorHandler(manager) {

    override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
        if (errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN002.code || errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN003.code){
            return false
        }
        // Throws if the fragment, or its parent, has no parent fragment.
        NavigationHelper.forFragment(fragment.requireParentFragment().requireParentFragment())
            .navigateWithBundle(0, null)
        return true
    }

}
