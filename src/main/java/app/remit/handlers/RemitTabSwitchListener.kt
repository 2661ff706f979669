/*
 * Dialog listener whose confirm does nothing and whose cancel switches the parent remittance top
 * screen to its first tab without the flag set.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import ui.UtilDialogFragment

class RemitTabSwitchListener(
    private val fragment: AtmTransactionQrFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {}

    override fun onCancel() {
        // 상위 화면의 첫 번째 탭으로 전환.
        ((fragment.parentFragment as RemitTopMainFragment).getTabController()).switchTab(0, false)
    }
}
