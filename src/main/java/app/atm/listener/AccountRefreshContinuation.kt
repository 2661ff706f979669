/*
 * Resumes the fragment's account refresh as a continuation; the file-level suppression lets it
 * extend the library's internal ContinuationImpl. Each invokeSuspend stores the incoming result,
 * marks label and starts refreshAccountList as a new suspend call whose outcome goes to
 * completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.atm.listener

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment
import kotlin.coroutines.Continuation

@DebugMetadata(className = "jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment", sourceFile = "ATMBioMenuFragment.kt", lineNumbers = [169], methodName = "accountRefresh")
internal class AccountRefreshContinuation(
  private val continuationFragment: ATMBioMenuFragment,
  continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

  var fragment: ATMBioMenuFragment? = null
  var result: Any? = null
  var label = 0

  /**
   * The return value is either the refresh's result or the suspended marker from
   * startCoroutineUninterceptedOrReturn, in which case completion is resumed later; completion!!
   * throws if it is null.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit and keeps the lower bits, so 0 becomes Int.MIN_VALUE and 1 becomes
    // Int.MIN_VALUE + 1.
    this.label = label or Int.MIN_VALUE
    // accountRefresh is the fragment's refreshAccountList; it finishes straight into this
    // continuation's caller.
    return suspend { continuationFragment.refreshAccountList() }.startCoroutineUninterceptedOrReturn(completion!!)
  }

}
