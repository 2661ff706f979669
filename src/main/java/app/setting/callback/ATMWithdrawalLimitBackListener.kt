/*
 * Back-press callback that sends the system back action to the fragment's own back-click handler.
 * It passes the binding's root view as the clicked view, so both paths run the same code.
 */
package app.setting.callback

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment

class ATMWithdrawalLimitBackListener(
    private val fragment: ATMWithdrawalLimitChangeAuthAppFragment,
) : BackPressCallback {

    override fun onBackPressed() {
        fragment.onClickBack(fragment.mBinding.root)
    }
}
