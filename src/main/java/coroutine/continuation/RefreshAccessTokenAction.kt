/*
 * Runs a suspend lambda body that records refreshed auth info in two places. invoke builds a fresh
 * instance bound to the given completion, then runs invokeSuspend with a successful Unit result.
 * That body writes the auth info to the repository and to the shared account cache without
 * suspending, so the call returns Unit at once.
 */
package coroutine.continuation

import jp.pellazo.jp_bank.dc.bankingapp.component.AuthComponentViewModel
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.bank.info.AccountAuthInfo
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils

class RefreshAccessTokenAction(val viewModel: AuthComponentViewModel, val accountAuthInfo: AccountAuthInfo, val accountInfo: AccountAuthInfo, completion: Continuation<Any?>?) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * The scope argument is ignored; only the captured view model and the two info objects carry
     * over.
     */
    fun create(value: Any?, completion: Continuation<*>): RefreshAccessTokenAction {
        val accountAuthInfo = this.accountAuthInfo
        val accountInfo = this.accountInfo
        return RefreshAccessTokenAction(viewModel, accountAuthInfo, accountInfo, completion as Continuation<Any?>)
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<*>): Any? {
        return create(value, completion).invokeSuspend(Result.success(Unit))
    }

    fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before either write happens.
        result.getOrThrow()
        // The repository entry is written before the cache entry, so a throw from putData leaves
        // the cache untouched.
        viewModel.repository.putData(ApiEndpoint.AUTH_INFORMATION, accountAuthInfo)
        // Keyed through FormatUtils.padToThirteenDigits, so a lookup must derive its key the same way or
        // it misses this entry.
        AccountInfoCache.instance.authInfoByAccountId[FormatUtils.padToThirteenDigits(accountInfo.accountId)] = accountAuthInfo
        return Unit
    }
}
