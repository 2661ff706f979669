/*
 * Resumes the transaction-end fragment's delayTime. invokeSuspend stores the incoming result and
 * sets the sign bit of label. It then calls the static delayTime with the fragment and this object
 * as the continuation.
 */
package app.atm.listener

import a9.ContinuationImpl
import a9.DebugMetadata
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment
import y8.Continuation

@DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment", f = "ATMBioTransactionEndFinishFragment.kt", l = [209, 210, 211], m = "delayTime")
internal class BioTransactionEndDelayContinuation(
  private val continuationFragment: ATMBioTransactionEndFinishFragment,
  continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

  var fragment: ATMBioTransactionEndFinishFragment? = null
  var delay: Long = 0
  var result: Any? = null
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = label or Int.MIN_VALUE
    return ATMBioTransactionEndFinishFragment.delayTime(this.continuationFragment, this)
  }
}
