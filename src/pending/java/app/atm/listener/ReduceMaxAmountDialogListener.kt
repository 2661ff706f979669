package app.atm.listener

import kotlinx.coroutines.launch

import a9.DebugMetadata
import a9.SuspendLambda
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment
import ui.UtilDialogFragment
import y8.Continuation
import z8.CoroutineSingletons
import zb.CoroutineScope

class ReduceMaxAmountDialogListener(private val fragment: ATMReduceMaxAmountFragment) : UtilDialogFragment.DialogListener {

  /**
   * Confirming does nothing; only agreement submits.
   */
  override fun onCancel() {
    // 何もしない
  }

  override fun onConfirm() {
    // Each agreement builds a fresh AgreedLambda, so agreeing twice submits twice.
    androidx.activity.b0_2.A(zb.a0_2.a(zb.l0_2.b), null, AgreedLambda(fragment, null), 3)
  }

  // Submits the reduced maximum amount through the fragment's view model.
  @DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment\$onClickConfirm\$dialog\$1\$onDialogAgreed\$1", f = "ATMReduceMaxAmountFragment.kt", l = [720], m = "invokeSuspend")
  internal class AgreedLambda(
    private val fragment: ATMReduceMaxAmountFragment,
    completion: Continuation<Any?>?
  ) : SuspendLambda(completion), (Any?, Any?) -> Any? {

    var label = 0

    /**
     * Each created instance starts at label 0, so every run begins with the submit.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      @Suppress("UNCHECKED_CAST")
      return AgreedLambda(fragment, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
      return (create(scope as CoroutineScope, continuation as Continuation<*>) as AgreedLambda).invokeSuspend(Unit)
    }

    /**
     * Label 0 starts the submit and label 1 resumes after it suspended; both end with Unit, and
     * any other label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      when (label) {
        0 -> {
          ba.h_2.Q(result)
          val viewModel = fragment.mViewModel
          val binding = fragment.mBinding
          // label is set before the call so that a resumption lands in case 1 and does not submit
          // again.
          label = 1
          if (viewModel.submit(binding, this) === suspended) {
            return suspended
          }
        }
        1 -> ba.h_2.Q(result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      return Unit
    }
  }
}
