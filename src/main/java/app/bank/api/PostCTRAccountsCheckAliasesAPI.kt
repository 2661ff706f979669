package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostCTRAccountsCheckAliasesAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(
        request: PostCtrAccountsCheckAliasesRequest
    ): ApiResponse {
        val result = ApiResponse()
        // A Throwable other than cancellation thrown by the call or by handleApiResponse is caught here, recorded on the
        // same result through handleApiFailure, and returned instead of propagating.
        return try {
            val response = apiClient.service().postCtrAccountsCheckAliases(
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
