/*
 * Back-press callback that hands the back action to the remit parent fragment's own
 * back-navigation handler.
 */
package app.setting.callback

import handler.BackPressCallback
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRRemitParentFragment

class CTRRemitBackListener(
    private val fragment: CTRRemitParentFragment
) : BackPressCallback {
    override fun onBackPressed() {
        fragment.handleBackNavigation()
    }
}
