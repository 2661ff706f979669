package app.home.callbacks

import androidx.core.widget.e_2
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel

/**
 * Maps each balance display state to margins on the view model's margin fields. A null or unlisted
 * state leaves every margin unchanged.
 */
class CurrentBalanceMarginUpdater(
    private val fragment: CurrentBalanceFragment
) : Function1<CurrentBalanceViewModel.MortgageInvestStatus?, Unit> {
    override fun invoke(status: CurrentBalanceViewModel.MortgageInvestStatus?) {
        when (status) {
            // Resets all six margins to margin_0.
            CurrentBalanceViewModel.MortgageInvestStatus.none -> {
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.detailsMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.bodyMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.headerMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.switchMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.footerMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.progressMargin)
            }
            // Only the header and switch margins change here. The others keep whatever an earlier
            // state set, so the order of state changes decides the final layout.
            CurrentBalanceViewModel.MortgageInvestStatus.onlyMortgage -> {
                e_2.i(fragment, R.dimen.margin_5, fragment.viewModel.headerMargin)
                e_2.i(fragment, R.dimen.margin_20, fragment.viewModel.switchMargin)
            }
            CurrentBalanceViewModel.MortgageInvestStatus.onlyInvest -> {
                e_2.i(fragment, R.dimen.margin_5, fragment.viewModel.detailsMargin)
                e_2.i(fragment, R.dimen.margin_20, fragment.viewModel.bodyMargin)
            }
            // FULL_LOGIN and HIDDEN each set four margins. The rest carry over from the previous
            // state.
            CurrentBalanceViewModel.MortgageInvestStatus.mortgageUp -> {
                e_2.i(fragment, R.dimen.margin_5, fragment.viewModel.headerMargin)
                e_2.i(fragment, R.dimen.margin_10, fragment.viewModel.switchMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.footerMargin)
                e_2.i(fragment, R.dimen.margin_20, fragment.viewModel.progressMargin)
            }
            CurrentBalanceViewModel.MortgageInvestStatus.investUp -> {
                e_2.i(fragment, R.dimen.margin_5, fragment.viewModel.detailsMargin)
                e_2.i(fragment, R.dimen.margin_10, fragment.viewModel.bodyMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.headerMargin)
                e_2.i(fragment, R.dimen.margin_20, fragment.viewModel.switchMargin)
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
