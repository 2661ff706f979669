/*
 * Forwards a back press on the account info screen to the fragment's onClickBack, passing the
 * binding's root view.
 */
package app.setting.callback

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment

internal class AccountInfoBackListener(
    private val fragment: AccountInfoFragment
) : BackPressCallback {

    override fun onBackPressed() {
        val b = this.fragment.mBinding

        this.fragment.onClickBack(b.root)
    }
}
