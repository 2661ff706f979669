/*
 * Posts a mail-sending request through ApiClient's service and returns an ApiResponse that the
 * inherited helpers fill with either the handled reply or the failure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostCtrAccountsSendMailApi(
  private val apiClient: ApiClient
) : StepProgressBinding() {
  suspend fun execute(
    request: PostCtrAccountsSendMailRequest
  ): ApiResponse = ApiResponse().apply {
    val data = try {
      apiClient.getService().postCtrAccountsSendMail(request.headers, request.formFields)
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
      handleApiFailure(this@PostCtrAccountsSendMailApi.javaClass.simpleName, this, e)
      // Leaves apply early so handleApiResponse never runs without data, and the returned response
      // then carries only the failure recorded above.
      return@apply
    }
    try {
      handleApiResponse(this@PostCtrAccountsSendMailApi.javaClass.simpleName, this, data)
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
      // A throw other than cancellation while handling the reply is recorded on the same response and is not propagated.
      handleApiFailure(this@PostCtrAccountsSendMailApi.javaClass.simpleName, this, e)
    }
  }
}
