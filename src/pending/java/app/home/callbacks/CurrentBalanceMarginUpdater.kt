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
) : Function1<CurrentBalanceViewModel.State?, Unit> {
    override fun invoke(status: CurrentBalanceViewModel.State?) {
        when (status) {
            // Resets all six margins to margin_0.
            CurrentBalanceViewModel.State.none -> {
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.detailsMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.bodyMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.headerMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.switchMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.footerMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.progressMargin)
            }
            // Only the header and switch margins change here. The others keep whatever an earlier
            // state set, so the order of state changes decides the final layout.
            CurrentBalanceViewModel.State.LOADING -> {
                e_2.i(fragment, R.dimen.margin_5, fragment.viewModel.headerMargin)
                e_2.i(fragment, R.dimen.margin_20, fragment.viewModel.switchMargin)
            }
            CurrentBalanceViewModel.State.ID_LOGIN -> {
                e_2.i(fragment, R.dimen.margin_5, fragment.viewModel.detailsMargin)
                e_2.i(fragment, R.dimen.margin_20, fragment.viewModel.bodyMargin)
            }
            // FULL_LOGIN and HIDDEN each set four margins. The rest carry over from the previous
            // state.
            CurrentBalanceViewModel.State.FULL_LOGIN -> {
                e_2.i(fragment, R.dimen.margin_5, fragment.viewModel.headerMargin)
                e_2.i(fragment, R.dimen.margin_10, fragment.viewModel.switchMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.footerMargin)
                e_2.i(fragment, R.dimen.margin_20, fragment.viewModel.progressMargin)
            }
            CurrentBalanceViewModel.State.HIDDEN -> {
                e_2.i(fragment, R.dimen.margin_5, fragment.viewModel.detailsMargin)
                e_2.i(fragment, R.dimen.margin_10, fragment.viewModel.bodyMargin)
                e_2.i(fragment, R.dimen.margin_0, fragment.viewModel.headerMargin)
                e_2.i(fragment, R.dimen.margin_20, fragment.viewModel.switchMargin)
            }
            else -> {}
        }
    }
}
