/*
 * On cancel, this dialog listener opens the remit-to account list screen from the history detail
 * screen; confirm does nothing.
 */
package app.remit.handlers

import android.os.Bundle
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.RemitFromAccountListParameter
import app.dialog2.NavigationHelper
import app.remit.model.RemitType
import ui.UtilDialogFragment.DialogListener

class NavigateToAccountListCallback(private val fragment: RemitHistoryDetailFragment) : DialogListener {
    override fun onConfirm() {
        return
    }
    override fun onCancel() {
        val bundle = Bundle()
        // The parameter copies the detail's accountId, is marked not selected with selectedIndex
        // 1, and is stored in the bundle under "NaviParameter".
        val parameter = RemitFromAccountListParameter()
        parameter.accountId = fragment.mRemitHistoryDetailInfo.accountId
        parameter.isSelected = false
        parameter.selectedIndex = 1
        // The remit type code picks the type: a code equal to REMIT's code gives REMIT, and any
        // other code gives OUTER_BANK_TRANSFER_REMITTEE.
        parameter.accountInfo = if (fragment.mRemitHistoryDetailInfo.remitTypeCode == RemitType.REMIT.code) RemitType.REMIT else RemitType.OUTER_BANK_TRANSFER_REMITTEE
        bundle.putParcelable("NaviParameter", parameter)
        NavigationHelper.PendingNavigator.forFragment(fragment).navigateWithArgs(R.id.action_remitHistoryDetailFragment_to_remitToAccountListFragment, bundle)
    }
}
