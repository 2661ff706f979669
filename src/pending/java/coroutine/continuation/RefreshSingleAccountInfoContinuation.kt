/*
 * Keeps the state of AccountComponentViewModel.refreshSingleAccountInfo between suspensions. The
 * field names do not match their types: accountInfo holds a view model and accountId holds an
 * AccountItem. On resume, invokeSuspend saves the incoming value in result, sets the sign bit on
 * state, and calls the function again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.continuation
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import model.AccountItem

@DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel", f = "AccountComponentViewModel.kt", l = [171, 187, 201], m = "refreshSingleAccountInfo")
class RefreshSingleAccountInfoContinuation(val viewModel: AccountComponentViewModel, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var label: String? = null
    var accountInfo: AccountComponentViewModel? = null
    var accountId: AccountItem? = null
    var accountState: s_2<*>? = null
    var balanceState: s_2<*>? = null
    var statusState: s_2<*>? = null
    var refreshState: s_2<*>? = null
    var result: Any? = null
    var loadingState: s_2<*>? = null
    var errorState: s_2<*>? = null
    var state: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The value is stored before the function is re-entered, so the function can read it from
        // result.
        this.result = result.value
        // The sign bit tells the view model that it is being resumed
        state = state or Integer.MIN_VALUE
        // Called through the class with viewModel passed in explicitly, and null arguments
        // alongside this continuation.
        return AccountComponentViewModel.refreshSingleAccountInfo(viewModel, null, null, this)
    }
}
