package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferFromParameter

/** The paperless transfer history list's navigation actions, as Safe Args names them. */
object TPPPaperlessTransferHistoryListFragmentDirections {
    /** Opens the chosen transfer: its data under "NaviParameter" and its row under "selectedIndex". */
    @JvmStatic
    fun actionTPPPaperlessTransferHistoryListFragmentToTPPPaperlessTransferHistoryDetailFragment1(
        naviParameter: TPPPaperlessTransferFromParameter,
        selectedIndex: Int
    ): NavDirections = object : NavDirections {
        override fun getActionId(): Int =
            R.id.action_tppPaperlessTransferHistoryListFragment_to_tppPaperlessTransferHistoryDetailFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putParcelable("NaviParameter", naviParameter)
            putInt("selectedIndex", selectedIndex)
        }
    }
}
