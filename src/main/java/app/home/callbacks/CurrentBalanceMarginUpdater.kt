/*
 * Turns a nullable mortgage/investment layout status into six margin values in
 * CurrentBalanceFragment's view model, each read from a dimension resource. It is used as a
 * one-argument function taking the status. The six private extension properties at the end give
 * the margin names and forward to the view model's amount fields, so all writes land in those
 * fields. Only the none status sets all six margins; the other statuses set two or four, and null
 * or an unlisted status writes nothing.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel

class CurrentBalanceMarginUpdater(
    private val fragment: CurrentBalanceFragment
) : Function1<CurrentBalanceViewModel.MortgageInvestStatus?, Unit> {
    /**
     * A margin not written by a branch keeps whatever an earlier status set, so after mortgageUp
     * then onlyInvest, headerMargin still holds margin_5 and progressMargin still holds margin_20.
     */
    override fun invoke(status: CurrentBalanceViewModel.MortgageInvestStatus?) {
        when (status) {
            // Resets all six to margin_0, the only branch that clears values left by another
            // status.
            CurrentBalanceViewModel.MortgageInvestStatus.none -> {
                fragment.viewModel.detailsMargin.value = fragment.resources.getDimension(R.dimen.margin_0)
                fragment.viewModel.bodyMargin.value = fragment.resources.getDimension(R.dimen.margin_0)
                fragment.viewModel.headerMargin.value = fragment.resources.getDimension(R.dimen.margin_0)
                fragment.viewModel.switchMargin.value = fragment.resources.getDimension(R.dimen.margin_0)
                fragment.viewModel.footerMargin.value = fragment.resources.getDimension(R.dimen.margin_0)
                fragment.viewModel.progressMargin.value = fragment.resources.getDimension(R.dimen.margin_0)
            }
            CurrentBalanceViewModel.MortgageInvestStatus.onlyMortgage -> {
                fragment.viewModel.headerMargin.value = fragment.resources.getDimension(R.dimen.margin_5)
                fragment.viewModel.switchMargin.value = fragment.resources.getDimension(R.dimen.margin_20)
            }
            CurrentBalanceViewModel.MortgageInvestStatus.onlyInvest -> {
                fragment.viewModel.detailsMargin.value = fragment.resources.getDimension(R.dimen.margin_5)
                fragment.viewModel.bodyMargin.value = fragment.resources.getDimension(R.dimen.margin_20)
            }
            // mortgageUp and investUp each write four margins: mortgageUp clears footerMargin and
            // sets progressMargin to margin_20, and investUp clears headerMargin and sets
            // switchMargin to margin_20.
            CurrentBalanceViewModel.MortgageInvestStatus.mortgageUp -> {
                fragment.viewModel.headerMargin.value = fragment.resources.getDimension(R.dimen.margin_5)
                fragment.viewModel.switchMargin.value = fragment.resources.getDimension(R.dimen.margin_10)
                fragment.viewModel.footerMargin.value = fragment.resources.getDimension(R.dimen.margin_0)
                fragment.viewModel.progressMargin.value = fragment.resources.getDimension(R.dimen.margin_20)
            }
            CurrentBalanceViewModel.MortgageInvestStatus.investUp -> {
                fragment.viewModel.detailsMargin.value = fragment.resources.getDimension(R.dimen.margin_5)
                fragment.viewModel.bodyMargin.value = fragment.resources.getDimension(R.dimen.margin_10)
                fragment.viewModel.headerMargin.value = fragment.resources.getDimension(R.dimen.margin_0)
                fragment.viewModel.switchMargin.value = fragment.resources.getDimension(R.dimen.margin_20)
            }
            else -> {}
        }
    }
}

// The margins under the names above, as the home's binding applies them: the mortgage layout shown
// above the investment (top, bottom), the investment layout (top, bottom) and the mortgage layout
// shown below it (top, bottom).
private val CurrentBalanceViewModel.headerMargin get() = expenseAmount
private val CurrentBalanceViewModel.switchMargin get() = incomeAmount
private val CurrentBalanceViewModel.detailsMargin get() = balanceAmount
private val CurrentBalanceViewModel.bodyMargin get() = balanceAmountSecond
private val CurrentBalanceViewModel.footerMargin get() = mortgageAmount
private val CurrentBalanceViewModel.progressMargin get() = investAmount
