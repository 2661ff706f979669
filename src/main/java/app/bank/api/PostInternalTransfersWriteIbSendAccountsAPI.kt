package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostInternalTransfersWriteIbSendAccountsAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(
        request: PostInternalTransfersWriteIbSendAccountsRequest
    ): ApiResponse {
        // Headers and form fields come from the request as given. Any Throwable other than cancellation, including one
        // thrown by handleApiResponse, ends in handleApiFailure and still returns this result.
        val result = ApiResponse()
        return try {
            val response = apiClient.service().postInternalTransfersWriteIbSendAccounts(
                headers = request.headers,
                fields = request.formFields
            )
            handleApiResponse(javaClass.simpleName, result, response)
            result
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
            result
        }
    }
                     }
