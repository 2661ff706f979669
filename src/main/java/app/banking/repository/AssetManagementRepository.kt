/*
 * Serves asset data from two sources. query answers synchronously from the RealmManager store for
 * the overdraft endpoints. execute calls the term-deposit or the funds-login API instead. Both API
 * paths take account_id and bank_processing_number from params, set them as token key and
 * processing number, call prepare and then execute the request on the shared ApiClient. putData
 * and putKey hand off to GatewayHelpers, and clearState does nothing.
 */
package app.banking.repository

import app.banking.repository.RepositoryGateway.GatewayHelpers
import app.api.request2.ApiResponse
import app.bank.api.GetZenlaVexLoginApi
import app.bank.api.GetZenlaVexLoginRequest
import app.bank.api.GetAccountsTermDepositsRequest
import app.bank.api.TermDepositsAccountsApi
import app.dialog2.RsaEncryptor
import app.factory2.ApiClient
import app.realm.RealmManager
import app.text.format.ApiEndpoint
import app.text.format.ApiEndpoint.DRPASS_ALL
import app.text.format.ApiEndpoint.ZKG037_SELECT
import app.text.format.ApiEndpoint.ZKG041_SELECT
import app.text.format.ApiEndpoint.ZKK001_SELECT

class AssetManagementRepository(
    private val client: ApiClient,
    private val realmManager: RealmManager,
    rsaEncryptor: RsaEncryptor
) : RepositoryGateway {

    override fun putData(endpoint: ApiEndpoint, body: Any) {
        GatewayHelpers.checkData(endpoint, body)
    }

    override fun putKey(endpoint: ApiEndpoint, value: String) {
        GatewayHelpers.checkKey(endpoint, value)
    }


    /**
     * DRPASS_ALL returns the stored overdraft balances without reading params. Any endpoint not
     * listed here goes to GatewayHelpers.emptyResult.
     */
    override fun query(endpoint: ApiEndpoint, params: Map<String, Any?>): Any = when (endpoint) {
        DRPASS_ALL -> realmManager.getOverdraftBalances()
        // query must return a non-null Any, so a missing overdraft contract for this account is
        // replaced by defaults.sentinel. Callers test for that value rather than for null.
        // The screen asks for the contract under GET_OVERDRAFT_CONTRACT_INFO.
        ZKK001_SELECT, ApiEndpoint.GET_OVERDRAFT_CONTRACT_INFO -> realmManager.getOverdraftContractDetail(params["account_id"] as String) ?: RepositoryGateway.sentinel
        else -> {
            GatewayHelpers.emptyResult(endpoint, params)

        }
    }

    /**
     * Dispatches the suspending API calls by endpoint.
     */
    override suspend fun execute(endpoint: ApiEndpoint, params: Map<String, Any?>): Any = when (endpoint) {
        ZKG037_SELECT -> {
            // These casts throw when either key is missing or is not a String, so a bad params map
            // fails before any request is built.
            val accountId = params["account_id"] as String
            val processingNumber = params["bank_processing_number"] as String
            val depositsResponse = getTermDeposits(accountId, processingNumber)
            depositsResponse
        }
        // Both endpoint constants route to the same funds-login call, with the same two required
        // keys as the term-deposit branch.
        ZKG041_SELECT, ApiEndpoint.GET_ACCOUNT_FUNDS_LOGIN_API -> {
            val accountId = params["account_id"] as String
            val processingNumber = params["bank_processing_number"] as String
            // Call API to get account funds login
            val response = getZenlaVexLogin(accountId, processingNumber)
            response
        }
        else -> GatewayHelpers.emptyResult(endpoint, params)
    }

    override fun clearState(endpoint: ApiEndpoint) {
    }
    /**
     * Gets the account funds info.
     */
    suspend fun getZenlaVexLogin(accountId: String, processingNumber: String): ApiResponse {
        val zkg041Api = GetZenlaVexLoginApi(client)
        val zkg041Request = GetZenlaVexLoginRequest().apply {
            tokenKey = accountId
            bankProcessingNumber = processingNumber
        }
        // prepare runs only after both fields are set, the same order getTermDeposits follows.
        zkg041Request.prepare()
        return zkg041Api.execute(zkg041Request)
    }

    /**
     * Gets the term deposits.
     */
    suspend fun getTermDeposits(accountId: String, processingNumber: String): ApiResponse {
        val zkg037Api = TermDepositsAccountsApi(client)
        val zkg037Request = GetAccountsTermDepositsRequest().apply {
            tokenKey = accountId
            bankProcessingNumber = processingNumber
        }
        zkg037Request.prepare()
        return zkg037Api.execute(zkg037Request)
    }
}
