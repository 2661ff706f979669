package app.home.callbacks

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

/**
 * For true, margin_24 is applied to leftMargin and margin_32 to rightMargin. For false, both
 * margins are set to margin_0.
 */
class CurrentBalanceMarginUpdater2(private val fragment: CurrentBalanceFragment) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.viewModel.leftMargin.value =
                fragment.resources.getDimension(R.dimen.margin_24)
            fragment.viewModel.rightMargin.value =
                fragment.resources.getDimension(R.dimen.margin_32)
        } else {
            fragment.viewModel.leftMargin.value =
                fragment.resources.getDimension(R.dimen.margin_0)
            fragment.viewModel.rightMargin.value =
                fragment.resources.getDimension(R.dimen.margin_0)
        }
    }
}

// The two margins under the names above, as the home's binding applies them: the top margins of
// the details row and of the household analytics card.
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.leftMargin get() = additionalAmount
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.rightMargin get() = additionalAmountSecond
