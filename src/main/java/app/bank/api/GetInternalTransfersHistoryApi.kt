/*
 * Sends a transfer-history request through the service from ApiClient and returns an ApiResponse
 * filled by the inherited helpers. A throw from the call, or from handling its reply, goes to
 * handleApiFailure tagged with this class's simple name, and only coroutine cancellation is
 * rethrown.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetInternalTransfersHistoryApi(
  private val apiClient: ApiClient
) : StepProgressBinding() {
  suspend fun execute(
    request: GetInternalTransfersHistoryRequest
  ): ApiResponse = ApiResponse().apply {
    val data = try {
      apiClient.getService().getInternalTransfersHistory(request.headers, request.formFields)
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
      handleApiFailure(this@GetInternalTransfersHistoryApi.javaClass.simpleName, this, e)
      // Skips reply handling when the call produced no data.
      return@apply
    }
    try {
      handleApiResponse(this@GetInternalTransfersHistoryApi.javaClass.simpleName, this, data)
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
      handleApiFailure(this@GetInternalTransfersHistoryApi.javaClass.simpleName, this, e)
    }
  }
}
