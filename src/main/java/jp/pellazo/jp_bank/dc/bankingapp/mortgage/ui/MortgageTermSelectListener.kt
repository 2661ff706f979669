/*
 * Handles a choice in the selection dialog by rebuilding the fragment's view model list from the
 * rate stages whose amount matches the choice. It then shows that list through a new adapter and
 * closes the dialog. Cancelling only closes the dialog.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui


import android.text.TextUtils
import app.detail.NewDepositFixedTermAdapter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageNewDepositFixedParameter
import handler.ViewHandlerHolder

class MortgageTermSelectListener(val fragment: MortgageNewDepositFixedTermFragment) :
    MortgageBasisMoneySelectDialogFragment.SelectionListener {
    override fun onCancel() {
        ViewHandlerHolder.viewHandler.closeDialog()
    }

    override fun onSelected(index: Int, amount: String, amountFormat: String) {
        val viewModel = fragment.mViewModel
        // Cleared first so that a repeated selection replaces the earlier list instead of adding
        // to it; if no stage matches, the new list is empty.
        viewModel.parameterList.clear()
        viewModel.selectedTermIndex = index
        viewModel.rateLabel.value = amountFormat
        fragment.mBinding.mSubtitleText.setText(amountFormat)
        // Keep only the rate stages that match the selected amount
        for (item in viewModel.parameters.value!!) {
            for (rateItem in item.rateStages) {
                if (rateItem.amount == amount) {
                    val rateObj = MortgageNewDepositFixedParameter()
                    rateObj.amount = item.amount
                    // The stage's rate gets a percent sign and is stored as period; for example
                    // "0.5" becomes "0.5%".
                    rateObj.period = TextUtils.concat(rateItem.rate, "%").toString()
                    rateObj.rate = item.rate
                    rateObj.startDate = item.startDate
                    viewModel.parameterList.add(rateObj)
                }
            }
        }
        // A fresh adapter is built on each selection, and parentFragment must be a
        // MortgageNewDepositFragment or the cast throws.
        fragment.mRecyclerView.adapter =
            NewDepositFixedTermAdapter(viewModel.parameterList, fragment.parentFragment as MortgageNewDepositFragment)
        ViewHandlerHolder.viewHandler.closeDialog()
    }
}
