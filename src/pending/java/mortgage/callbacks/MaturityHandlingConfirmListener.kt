package mortgage.callbacks

import androidx.activity.b0_2
import constants.ExecutionStatus
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment
import ui.UtilDialogFragment
import zb.a0_2
import zb.l0_2

class MaturityHandlingConfirmListener(
    private val fragment: MortgageMaturityHandlingChangeConfirmFragment,
    private val ownerFragment: MortgageMaturityHandlingChangeConfirmFragment
) : UtilDialogFragment.DialogListener {
  override fun onDialogCanceled() {
    // do nothing
  }

  override fun onDialogAgreed() {
    // Saved before the payback-style request is launched, so the executed status is stored even if
    // the change call that follows fails.
    fragment.prefManager.save(ExecutionStatus.Executed.value)

    b0_2.A(a0_2.a(l0_2.b), null, {
      fragment.mViewModel.changeHandling(
          fragment.mDepositListParameter,
          fragment.mDepositListParameter.handlingType,
          ownerFragment
      )
    }, 3)
  }
}
