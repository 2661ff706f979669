/*
 * Posts a term-deposit request through ApiClient's service and returns an ApiResponse built inside
 * apply, so handleApiResponse and handleApiFailure both write to that same object.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostTermDepositsDepositsApi(
  private val apiClient: ApiClient
) : StepProgressBinding() {
  suspend fun execute(
    request: PostTermDepositsDepositsRequest
  ): ApiResponse = ApiResponse().apply {
    val data = try {
      apiClient.getService().postTermDepositsDeposits(request.headers, request.formFields)
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
      handleApiFailure(this@PostTermDepositsDepositsApi.javaClass.simpleName, this, e)
      return@apply
    }
    try {
      handleApiResponse(this@PostTermDepositsDepositsApi.javaClass.simpleName, this, data)
    } catch (c: CancellationException) {
        // Cancellation is passed on, not recorded, so a cancelled caller stops instead of
        // receiving a failed response.
        throw c
    } catch (e: Throwable) {
      handleApiFailure(this@PostTermDepositsDepositsApi.javaClass.simpleName, this, e)
    }
  }
}
