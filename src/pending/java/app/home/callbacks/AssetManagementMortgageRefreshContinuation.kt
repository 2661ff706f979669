/*
 * Resumption object for AssetManagementTopFragment.mortgageRefresh. When resumed, invokeSuspend
 * stores the incoming value, sets the top bit of stateFlags and calls mortgageRefresh again with
 * this same object. It then passes that call's return value back. The Suppress list lets the class
 * extend the library-internal ContinuationImpl and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AssetManagementMortgageRefreshContinuation(
    val fragmentRef: AssetManagementTopFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var fragment: AssetManagementTopFragment? = null
    var result: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value is the raw stored value, which holds either the success value or the
        // failure wrapper.
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit and keeps any lower bits already in
        // stateFlags.
        stateFlags = stateFlags or Int.MIN_VALUE
        return AssetManagementTopFragment.mortgageRefresh(fragmentRef, this)
    }
}
