/*
 * Handles the maturity-handling change dialog. Here the cancel callback is the one that acts, not
 * the confirm one. It records the executed status in the fragment's preferences. It then starts
 * the view model's handling change on an IO coroutine, passing the fragment's parameter, its
 * change date and the owner fragment.
 */
package mortgage.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import constants.ExecutionStatus
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment
import ui.UtilDialogFragment

class MaturityHandlingConfirmListener(
    private val fragment: MortgageMaturityHandlingChangeConfirmFragment,
    private val ownerFragment: MortgageMaturityHandlingChangeConfirmFragment
) : UtilDialogFragment.DialogListener {
  override fun onConfirm() {
    // do nothing
  }

  override fun onCancel() {
    // The flag is written before the coroutine is launched, so it is already set when the change
    // request begins.
    fragment.prefManager.executedFlag = ExecutionStatus.Executed.value

    // A new scope is built on each cancel, so the launched job is not bound to either fragment's
    // lifecycle.
    CoroutineScope(Dispatchers.IO).launch(block = {
      fragment.viewModel.changeHandling(
          fragment.parameter,
          fragment.parameter.changeDate,
          ownerFragment
      )
    })
  }
}
