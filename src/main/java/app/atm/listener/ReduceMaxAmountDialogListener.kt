/*
 * Dialog listener for the reduce-max-amount screen. Confirming does nothing, while cancelling runs
 * AgreedLambda on the IO dispatcher. AgreedLambda passes the fragment's binding to
 * changeAtmMaximumAmount on its view model.
 */
package app.atm.listener

import kotlinx.coroutines.CoroutineScope
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment
import kotlinx.coroutines.Dispatchers
import ui.UtilDialogFragment
import kotlinx.coroutines.launch

class ReduceMaxAmountDialogListener(private val fragment: ATMReduceMaxAmountFragment) : UtilDialogFragment.DialogListener {

  override fun onConfirm() {
    // 何もしない
  }

  override fun onCancel() {
    // Each cancel builds a new scope on Dispatchers.IO, and nothing in this class cancels it.
    CoroutineScope(Dispatchers.IO).launch(block = AgreedLambda(fragment))
  }

  // Submits the reduced maximum amount through the fragment's view model.
  internal class AgreedLambda(
    private val fragment: ATMReduceMaxAmountFragment
  ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      val viewModel = fragment.mViewModel
      val binding = fragment.mBinding
      viewModel.changeAtmMaximumAmount(binding)
    }
  }
}
