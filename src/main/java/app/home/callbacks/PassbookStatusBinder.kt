package app.home.callbacks

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

internal class PassbookStatusBinder(private val fragment: CurrentBalanceFragment) : (Boolean) -> Unit {
    /**
     * True makes the container clickable and shows withPassbook; false makes it unclickable and
     * shows dortaRia.
     */
    override fun invoke(p1: Boolean) {
        fragment.binding!!.mContainerLayout.isClickable = p1
        fragment.accountViewModel.nameText.value = if (!p1) {
            fragment.resources.getString(R.string.dortaRia)
        } else {
            fragment.resources.getString(R.string.withPassbook)
        }
    }
}
