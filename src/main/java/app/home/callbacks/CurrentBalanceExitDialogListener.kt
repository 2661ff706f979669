package app.home.callbacks

import androidx.navigation.fragment.NavHostFragment
import app.text.format.AppState
import app.text.format.AppStatus
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import ui.UtilDialogFragment
import kotlin.system.exitProcess

class CurrentBalanceExitDialogListener(
    private val fragment: CurrentBalanceFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        //キャンセル時の処理
        fragment.logger().log("CurrentBalanceFragment", "ExitDialog_clicked_cancel")
        AppState.clearSessionFields()

    }

    override fun onCancel() {
        fragment.logger().log("CurrentBalanceFragment", "ExitDialog_clicked_Agree")
        AppState.clearSessionFields()
        AppState.appStatus = AppStatus.UNAUTHENTICATED
        val navigation = fragment.parentFragment as NavHostFragment
        val manager = navigation.parentFragmentManager
        val count = manager.backStackEntryCount
        for (i in 0 until count) {
            manager.popBackStack()
        }
        fragment.activity?.finish()
        exitProcess(0)
    }
}
