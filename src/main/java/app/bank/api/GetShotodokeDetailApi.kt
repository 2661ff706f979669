/*
 * Fetches detail for one request through ApiClient's service and returns an ApiResponse. The
 * network call comes first, and handleApiResponse fills the response only if that call returns.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetShotodokeDetailApi(
  private val apiClient: ApiClient
) : StepProgressBinding() {
  suspend fun execute(
    request: GetShotodokeDetailRequest
  ): ApiResponse = ApiResponse().apply {
    val data = try {
      apiClient.getService().getShotodokeDetail(request.headers, request.formFields)
    } catch (c: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine sees it, not a recorded failure.
        throw c
    } catch (e: Throwable) {
      handleApiFailure(this@GetShotodokeDetailApi.javaClass.simpleName, this, e)
      return@apply
    }
    try {
      handleApiResponse(this@GetShotodokeDetailApi.javaClass.simpleName, this, data)
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
      handleApiFailure(this@GetShotodokeDetailApi.javaClass.simpleName, this, e)
    }
  }
}
