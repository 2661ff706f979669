/*
 * Listener for the payback confirmation dialog in which only cancel acts. It records the executed
 * status in the fragment's preferences, then posts the term-deposit payback from a new IO
 * coroutine.
 */
package mortgage.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import constants.ExecutionStatus
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackConfirmFragment
import ui.UtilDialogFragment

class PaybackConfirmListener(
    private val fragment: MortgagePaybackConfirmFragment,
    private val ownerFragment: MortgagePaybackConfirmFragment
) : UtilDialogFragment.DialogListener {
  override fun onConfirm() {
    // do nothing
  }

  override fun onCancel() {
    // Set before the launch, so it is in place even if the payback request later fails.
    fragment.mPrefManager.executedFlag = ExecutionStatus.Executed.value

    CoroutineScope(Dispatchers.IO).launch(block = {
      fragment.mViewModel.postTermDepositsPayBack(ownerFragment)
    })
  }
}
