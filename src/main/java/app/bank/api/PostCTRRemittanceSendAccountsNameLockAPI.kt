/*
 * Posts the CTR name-lock request for the auto-abandon and over-limit case through bankingApi and
 * records success or failure into the single ApiResponse that execute returns;
 * CancellationException is rethrown instead of being recorded.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * CTR関連-CTR自動放棄と送金上限超過時の処理
 */
class PostCTRRemittanceSendAccountsNameLockAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * 実行
     */
    suspend fun execute(request: PostCtrRemittanceSendAccountsNameLockRequest) = ApiResponse().also { response ->
        try {
            // Passes the request's headers and form fields as given.
            val apiResponse = apiClient.bankingApi().postCtrRemittanceSendAccountsNameLock(
                headers = request.headers,
                fields = request.formFields
            )
            handleApiResponse(
                this::class.java.simpleName,
                response,
                apiResponse
            )
        } catch (c: CancellationException) {
            // Kept ahead of the Throwable catch, which would otherwise swallow cancellation.
            throw c
        } catch (e: Throwable) {
            // Any Throwable other than cancellation is written into the returned response instead of being thrown.
            handleApiFailure(this::class.java.simpleName, response, e)
        }
    }

}
