package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import ui.UtilDialogFragment
import kotlin.system.exitProcess

class CurrentBalanceForceExitListener(
    private val fragment: CurrentBalanceFragment
) :
    UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        //キャンセル時の処理
        fragment.logger().log("CurrentBalanceFragment", "ExitDialog_clicked_cancel")
    }

    override fun onCancel() {
        fragment.logger().log("CurrentBalanceFragment", "ForceExitDialog_clicked_Agree")
        //アクティビティを終了
        fragment.activity?.finish()
        //アプリを終了
        exitProcess(0)
    }
}
