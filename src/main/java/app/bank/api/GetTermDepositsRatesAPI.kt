package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each execute call builds a fresh ApiResponse and always returns it unless cancelled.
 */
class GetTermDepositsRatesAPI(private val apiClient: ApiClient) : StepProgressBinding() {
    suspend fun execute(q: GetTermDepositsRatesRequest): ApiResponse {
        val name: String = javaClass.simpleName
        val result = ApiResponse()
        try {
            apiClient.bankingApi().getTermDepositsRates(q.headers, q.formFields).run {
                handleApiResponse(name, result, this)
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Throwables other than cancellation from handleApiResponse also land here, not just those from the request.
            handleApiFailure(name, result, e)
        }
        return result
    }
}
