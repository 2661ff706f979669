/*
 * Routes address lookups to two bank APIs. execute maps each endpoint either to the detail call or
 * to the postal-code query. Each path builds a request from the params map, calls prepare on it
 * and runs it through the shared ApiClient. putData and putKey only hand off to GatewayHelpers,
 * query always returns the GatewayHelpers empty result, and clearState does nothing.
 */
package app.banking.repository

import app.banking.repository.RepositoryGateway.GatewayHelpers
import app.api.request2.ApiResponse
import app.bank.api.GetShotodokeDetailApi
import app.bank.api.GetShotodokeDetailRequest
import app.bank.api.GetShotodokePostalCodeQueryApi
import app.bank.api.GetshotodokePostalCodeQueryRequest
import app.factory2.ApiClient
import app.text.format.ApiEndpoint
import app.text.format.ApiEndpoint.ZKT033_SELECT
import app.text.format.ApiEndpoint.ZKT079_SELECT

class AddressTelChangeRepository(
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
        // Each branch accepts two endpoint constants, so either name reaches the same method. Any
        // other endpoint gets GatewayHelpers.emptyResult.
        ZKT079_SELECT, ApiEndpoint.ADDRESS_INFO -> getAddressInfo(params)
        ZKT033_SELECT, ApiEndpoint.ADDRESS_SEARCH -> getPostCode(params)
        else -> GatewayHelpers.emptyResult(endpoint, params)

    }

    override fun clearState(endpoint: ApiEndpoint) {
    }

    /**
     * Gets the address info.
     */
    suspend fun getAddressInfo(params: Map<String, Any?>): ApiResponse {
        val z079 = GetShotodokeDetailApi(client)
        val z079Request = GetShotodokeDetailRequest().apply {
            // These casts throw if the key is missing or holds a non-String, so callers must
            // supply account_id and bank_processing_number.
            tokenKey = params["account_id"] as String
            bankProcessingNumber = params["bank_processing_number"] as String
        }
        z079Request.prepare()

        return z079.execute(z079Request)

    }

    /**
     * Queries by postal code (郵便番号).
     */
    suspend fun getPostCode(params: Map<String, Any?>): ApiResponse {
        // postal_code is passed to execute beside the request rather than set on it. A missing
        // value throws here, before the API object is built.
        val postCode = params["postal_code"] as String
        val zkt033PostcodeQueryApi = GetShotodokePostalCodeQueryApi(client)

        val z033Request = GetshotodokePostalCodeQueryRequest().apply {
            tokenKey = params["account_id"] as String
            bankProcessingNumber = params["bank_processing_number"] as String
        }
        z033Request.prepare()

        val response = zkt033PostcodeQueryApi.execute(z033Request, postCode)
        return response
    }
}
