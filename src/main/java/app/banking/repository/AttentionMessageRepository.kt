/*
 * Supports an authorization hand-off. query builds the query string for the authorize page, and
 * execute posts the generate-hash request. The query path reads six values from params, encrypts
 * only account_id with the RSA public key, base64url-encodes it and joins all six into one string
 * that starts with '?'. The post path fills a request from account_id and bank_processing_number,
 * prepares it and executes it on the shared ApiClient.
 */
package app.banking.repository

import app.banking.repository.RepositoryGateway.GatewayHelpers
import app.api.request2.ApiResponse
import app.bank.api.PostGenerateHashApi
import app.bank.api.PostGenerateHashRequest
import app.dialog2.RsaEncryptor
import app.factory2.ApiClient
import app.realm.RealmManager
import app.text.format.ApiEndpoint
import app.text.format.ApiEndpoint.DIRECT_AUTHORIZE
import app.text.format.ApiEndpoint.ZKT093_POST

class AttentionMessageRepository(
    private val client: ApiClient,
    realmManager: RealmManager,
    private val rsaEncryptor: RsaEncryptor
) : RepositoryGateway {

    override fun putData(endpoint: ApiEndpoint, body: Any) {
        GatewayHelpers.checkData(endpoint, body)
    }

    override fun putKey(endpoint: ApiEndpoint, value: String) {
        GatewayHelpers.checkKey(endpoint, value)
    }


    override fun query(endpoint: ApiEndpoint, params: Map<String, Any?>): Any = when (endpoint) {

        // The screens build the page's query under AUTH_PARAM and post under POST_GENERATE_HASH_URL.
        DIRECT_AUTHORIZE, ApiEndpoint.AUTH_PARAM -> {
            // Each value uses a nullable cast with an elvis default, so a missing or null entry
            // becomes an empty string instead of throwing. A non-String value still throws.
            val clientId = params["client_id"] as String? ?: ""
            val redirectUri = params["redirect_uri"] as String? ?: ""
            val state = params["state"] as String? ?: ""
            val accountId = params["account_id"] as String? ?: ""
            val osDateTime = params["os_date_time"] as String? ?: ""
            val kycHash = params["kyc_hash"] as String? ?: ""

            // Encrypt the account id for the query string
            val accountIdData = rsaEncryptor.encryptWithPublicKey(accountId)
            val enAccountId = RsaEncryptor.base64UrlEncodeBytes(accountIdData)

            // Parameters are appended in a fixed order, the first after '?' and the rest after
            // '&'. For example, client_id a and state s give
            // ?client_id=a&redirect_uri=&state=s&account_id=… with the encoded id next.
            val sb = StringBuilder()
            sb.append("?client_id=$clientId")
            sb.append("&redirect_uri=$redirectUri")
            sb.append("&state=$state")
            sb.append("&account_id=$enAccountId")
            sb.append("&os_date_time=$osDateTime")
            sb.append("&kyc_hash=$kycHash")

            sb.toString()
        }
        else -> {
            GatewayHelpers.emptyResult(endpoint, params)
        }
    }

    /**
     * Dispatches the suspending API calls by endpoint.
     */
    override suspend fun execute(endpoint: ApiEndpoint, params: Map<String, Any?>): Any = when (endpoint) {
        ZKT093_POST, ApiEndpoint.POST_GENERATE_HASH_URL -> {
            // Unlike query, these casts have no default, so both keys must be present as Strings
            // or the call throws before the request is built.
            val response = postGenerateHash(
                accountId = params["account_id"] as String,
                bankProcessingNumber = params["bank_processing_number"] as String
            )
            response
        }
        else -> GatewayHelpers.emptyResult( endpoint, params)
    }

    override fun clearState(endpoint: ApiEndpoint) {
    }
    /**
     * Posts the generate-hash request.
     * @param accountId The token key (account_id parameter from the flow)
     * @param bankProcessingNumber The bank processing number
     * @return the API response
     * @see PostGenerateHashApi
     */
    suspend fun postGenerateHash(accountId: String, bankProcessingNumber: String): ApiResponse {
        val api = PostGenerateHashApi(client)
        val request = PostGenerateHashRequest().apply {
            tokenKey = accountId
            this.bankProcessingNumber = bankProcessingNumber
        }
        request.prepare()
        return api.execute(request)
    }
}
