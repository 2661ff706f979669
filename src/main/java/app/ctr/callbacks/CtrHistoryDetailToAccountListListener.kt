/*
 * Dialog listener whose cancel opens the account list from the history detail screen. It passes
 * the session's selected remittee account id as an unselected entry with index 1. Confirm does
 * nothing.
 */
package app.ctr.callbacks

import android.os.Bundle
import app.bank.info.AccountInfoCache
import app.dialog2.NavigationHelper.PendingNavigator
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryDetailFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRToAccountListParameter
import ui.UtilDialogFragment

class CtrHistoryDetailToAccountListListener(
    private val fragment: CTRHistoryDetailFragment,
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    override fun onCancel() {
        // Built fresh on each cancel, so the account id is read from the session at that moment.
        val parameter = CTRToAccountListParameter()
        parameter.accountId = AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId
        parameter.isSelected = false
        parameter.selectedIndex = 1
        val args = Bundle()
        args.putParcelable("NaviParameter", parameter)
        PendingNavigator.forFragment(fragment)
            .navigateWithArgs(R.id.action_ctrHistoryDetailFragment_to_ctrToAccountListFragment, args)
    }
}
