/*
 * Runs a postal code query through the banking API, using the headers and form fields from
 * PostalCodeParams plus a separate header string. The outcome is handed to the inherited response
 * or failure handler before the ApiResponse is returned.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetShotodokePostalCodeQueryApi(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(
        postalCodeParams: PostalCodeParams,
        header: String
    ): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // The extra header argument goes between the params' headers and its form fields.
            val convertResonse = apiClient.bankingApi().getShotodokePostalCodeQuery(
                postalCodeParams.headers,
                header,
                postalCodeParams.formFields,
            )
            handleApiResponse(javaClass.simpleName, apiResponse, convertResonse)
        } catch (e: CancellationException) {
            throw e
        } catch (bankingException: Throwable) {
            // Any other Throwable, errors included, becomes a failure on apiResponse and is not
            // thrown.
            handleApiFailure(javaClass.simpleName, apiResponse, bankingException)
        }
        return apiResponse
    }

}
