package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostQrCodeDecryptionCall(private val apiClient: ApiClient) : StepProgressBinding() {

  /**
   * Never throws for a failed call: any Throwable other than cancellation, including one from bankingApi(), is recorded into the returned
   * ApiResponse, so callers must check it.
   */
  suspend fun execute(request: PostQrCodeDecryptionRequest): ApiResponse {
    val apiResponse = ApiResponse()

    try {
      val apiService = apiClient.bankingApi()
      val response = apiService.postQrCodeDecryption(request.headers, request.formFields)
      // The simple class name is passed as a tag so each call identifies its own result.
      handleApiResponse(javaClass.simpleName, apiResponse, response)
    } catch (c: CancellationException) {
        throw c
    } catch (e: Throwable) {
      handleApiFailure(javaClass.simpleName, apiResponse, e)
    }

    return apiResponse
  }
}
