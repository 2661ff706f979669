/*
 * Handles both choices of the various payment dialog on the remit top screen. Each choice first
 * resets the fragment's view handler, then reads the session's account count. With more than one
 * account the user goes to account selection, with a bundle tagged by page type. Otherwise cancel
 * opens agency number input. Confirm either checks camera permission, when the use guide flag is
 * set, or opens the use guide screen.
 */
package app.remit.handlers

import android.os.Bundle
import app.remit.model.RemitPageType
import app.remit.ui.CameraPermissionChecker
import app.remit.ui.VariousPaymentDialog
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import app.dialog2.NavigationHelper

class RemitTopClickListener(
    private val fragment: RemitTopFragment
) : VariousPaymentDialog.ActionListener {

    override fun onCancel() {
        fragment.viewHandler.reset()
        val accountSize =
            AccountInfoCache.session.accountInfoNumbers
        val accountInfoNumbers: Int = accountSize
        // Example: two accounts lead to selection tagged PAGE_INPUT; one or zero go straight to
        // agency number input.
        if (accountInfoNumbers > 1) {
            NavigationHelper.PendingNavigator.forFragment(fragment)
                .navigateWithArgs(
                    R.id.action_remitTopFragment_to_kslAccountSelectionFragment,
                    fragment.createNaviBundle(RemitPageType.PAGE_INPUT.code())
                )
        } else {
            NavigationHelper.PendingNavigator.forFragment(fragment)
                .navigate(R.id.action_remitTopFragment_to_mppAgencyNoInputFragment)
        }
    }

    override fun onConfirm() {
        fragment.viewHandler.reset()
        // 口座選択画面表示可否判定
        val accountInfoNumbers: Int = AccountInfoCache.session.accountInfoNumbers
        if (accountInfoNumbers > 1) {
            NavigationHelper.PendingNavigator.forFragment(fragment)
                .navigateWithArgs(
                    R.id.action_remitTopFragment_to_kslAccountSelectionFragment,
                    fragment.createNaviBundle(RemitPageType.PAGE_READ.code())
                )
        } else {
            // Mode 0 is Context.MODE_PRIVATE; context!! throws if the fragment has no context.
            val pref = fragment.context!!.getSharedPreferences("yc_pref", 0)
            pref.edit()
            val useGuideShowFlag = pref.getBoolean("UseGuideFirstShowFlag", false)
            // A missing flag reads as false, so the use guide opens until the flag is stored as
            // true.
            if (useGuideShowFlag) {
                CameraPermissionChecker.checkCameraPermission()
            } else {
                NavigationHelper.PendingNavigator.forFragment(fragment).navigateWithArgs(
                    R.id.action_remitTopFragment_to_ugePaymentUseGuideFragment,
                    Bundle().apply {
                        putParcelable("NaviParameter", ScanPortalKbn.REMIT_TOP_FRAGMENT)
                    }
                )
            }
        }
    }
}
