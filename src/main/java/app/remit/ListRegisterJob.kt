package app.remit

import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body the list-register button of the remittance history detail screen launches
 * (a coroutine body class, as the binding starts it): registers the shown remittee in the
 * remittee list with the session's processing number. The view model reports the outcome
 * through isEnabled or errorState.
 */
class ListRegisterJob(private val fragment: RemitHistoryDetailFragment) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The form the binding launches; the completion is not kept. */
    constructor(fragment: RemitHistoryDetailFragment, completion: Continuation<*>?) : this(fragment)

    suspend operator fun invoke() {
        fragment.mViewModel.setSendAccounts(
            fragment.mRemitHistoryDetailInfo,
            AccountInfoCache.instance.session.processingNumber
        )
    }

    /** Runs [invoke] as the body of the coroutine that [completion] belongs to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { invoke() } as Function1<Continuation<Any?>, Any?>).invoke(completion as Continuation<Any?>)
}
