/*
 * Forwards a back press on the delete-select screen to the fragment's onClickBack, passing the
 * binding's root view.
 */
package app.setting.callback

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment

internal class SelectFragmentBackListener(
    private val fragment: CTRTelMailDeleteSelectFragment
) : BackPressCallback {

    override fun onBackPressed() {
        val binding = this.fragment.mBinding

        this.fragment.onClickBack(binding.root)
    }
}
