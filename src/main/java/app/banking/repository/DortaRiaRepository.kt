package app.banking.repository

import app.banking.repository.RepositoryGateway.GatewayHelpers
import app.api.request2.ApiResponse
import app.bank.api.DortaRiaRequest
import app.bank.api.PostDortaRiaAPI
import app.factory2.ApiClient
import app.text.format.ApiEndpoint
import app.text.format.ApiEndpoint.ZKT098_POST

class DortaRiaRepository(
    private val client: ApiClient
) : RepositoryGateway {

    override fun putData(endpoint: ApiEndpoint, body: Any) {
        GatewayHelpers.checkData(endpoint, body)
    }

    override fun putKey(endpoint: ApiEndpoint, value: String) {
        GatewayHelpers.checkKey(endpoint, value)
    }


    override fun query(endpoint: ApiEndpoint, args: Map<String, Any?>): Any = GatewayHelpers.emptyResult(endpoint, args)

    /**
     * Dispatches the suspending API calls by endpoint.
     */
    override suspend fun execute(endpoint: ApiEndpoint, params: Map<String, Any?>): Any = when (endpoint) {
        // ZKT098_POST (NO_PASSBOOK, as the view models call it) is the only endpoint served here. Other endpoints get
        // GatewayHelpers.emptyResult.
        ZKT098_POST, ApiEndpoint.NO_PASSBOOK -> getDortaRia(params)

        else -> GatewayHelpers.emptyResult(endpoint, params)
    }


    /**
     * Posts the no-passbook request.
     * @param params account_id, processing_part, jpbank_direct_password and bank_processing_number
     * @return the API response
     * @see PostDortaRiaAPI
     */
    suspend fun getDortaRia(params: Map<String, Any?>): ApiResponse {
        val api = PostDortaRiaAPI(client)
        val request = DortaRiaRequest().apply {
            // All four values are cast strictly. Any missing key or non-String value throws before
            // the request is sent.
            tokenKey = params["account_id"] as String
            processingPart = params["processing_part"] as String
            jpbankDirectPassword = params["jpbank_direct_password"] as String
            bankProcessingNumber = params["bank_processing_number"] as String
        }
        // prepare runs after every field is assigned in the apply block, so it sees the complete
        // request.
        request.prepare()
        return api.execute(request)
    }

    override fun clearState(endpoint: ApiEndpoint) {
    }
}
