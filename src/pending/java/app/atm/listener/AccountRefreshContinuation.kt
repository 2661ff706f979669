package app.atm.listener

import a9.ContinuationImpl
import a9.DebugMetadata
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment
import y8.Continuation

@DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment", f = "ATMBioMenuFragment.kt", l = [169], m = "accountRefresh")
internal class AccountRefreshContinuation(
  private val continuationFragment: ATMBioMenuFragment,
  continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

  /**
   * These fields hold the state that accountRefresh keeps across its suspension.
   */
  var fragment: ATMBioMenuFragment? = null
  var result: Any? = null
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // The sign bit marks a resumed call; accountRefresh receives this same object and reads result
    // and label from it.
    this.label = label or Int.MIN_VALUE
    return ATMBioMenuFragment.accountRefresh(this.continuationFragment, this)
  }

}
