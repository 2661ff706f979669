package app.api.client

import app.api.request2.ApiResponse
import app.bank.api.PostRefreshAccessTokenRequest
import app.binding.StepProgressBinding
import app.factory2.ApiClient

/**
 * Trades a refresh token for new tokens (oauth/token/bankapp, grant_type refresh_token). Blocking:
 * the Call runs on the caller's thread. Its simple name keys the result, as for the other API
 * classes.
 */
class PostRefreshAccessTokenApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    fun execute(request: PostRefreshAccessTokenRequest): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi().postRefreshAccessToken(request.headers, request.formFields).execute()
            StepProgressBinding.handleApiResponse(javaClass.simpleName, result, response)
        } catch (t: Throwable) {
            StepProgressBinding.handleApiFailure(javaClass.simpleName, result, t)
        }
        return result
    }
}
