/*
 * Routes ATM-related API calls from a loosely typed parameter map to typed request objects.
 * execute2 picks a handler by endpoint, and each operation answers to two enum constants. Each
 * handler wraps the shared ApiClient in an API object and fills a request from String entries of
 * the map. It then calls build() on the request, sends it and returns the ApiResponse. Endpoints
 * outside these five pairs go to emptyResult.
 */
package app.banking.repository

import app.api.request2.ApiResponse
import app.bank.api.GetAtmMaximumAmountAPI
import app.bank.api.GetAtmMaximumAmountRequest
import app.bank.api.PostChangeAtmAuthAPI
import app.bank.api.PostChangeAtmAuthRequest
import app.bank.api.PostChangeAtmMaximumAmountApi
import app.bank.api.PostChangeAtmMaximumAmountRequest
import app.bank.api.PostEndAtmAuthApi
import app.bank.api.PostEndAtmAuthRequest
import app.bank.api.PostStartAtmAuthApi
import app.bank.api.PostStartAtmAuthRequest
import app.factory2.ApiClient
import app.prefs.AppPreferences
import app.realm.RealmManager
import app.text.format.ApiEndpoint

class CylaZoRepository(
    private val api: ApiClient,
    prefs: AppPreferences,
    realm: RealmManager
) : RepositoryGateway {

    /**
     * The declared type is Any so that the fallback value from emptyResult can be returned beside
     * the ApiResponse from the handlers. For example, POST_END_ATM_AUTH and POST_END_ATM_AUTH_API
     * both reach postEndAtmAuthApi.
     */
    override suspend fun execute2(endpoint: ApiEndpoint, params: Map<String, Any?>): Any =
        when (endpoint) {
            ApiEndpoint.POST_CHANGE_ATM_AUTH, ApiEndpoint.POST_CHANGE_ATM_AUTH_API -> postChangeAtmAuthApi(params)
            ApiEndpoint.POST_START_ATM_AUTH, ApiEndpoint.POST_START_ATM_AUTH_API -> postStartAtmAuthApi(params)
            ApiEndpoint.POST_END_ATM_AUTH, ApiEndpoint.POST_END_ATM_AUTH_API -> postEndAtmAuthApi(params)
            ApiEndpoint.POST_CHANGE_ATM_MAXIMUM_AMOUNT, ApiEndpoint.POST_CHANGE_ATM_MAXIMUM_AMOUNT_API -> postChangeAtmMaximumAmountApi(params)
            ApiEndpoint.GET_ATM_MAXIMUM_AMOUNT, ApiEndpoint.GET_ATM_MAXIMUM_AMOUNT_API -> getAtmMaximumAmount(params)
            else -> emptyResult(endpoint, params)
        }

    /**
     * Needs account_id and bank_processing_number as String values. A missing key gives null, and
     * the `as String` cast then throws before any request is sent.
     */
    private suspend fun getAtmMaximumAmount(params: Map<String, Any?>): ApiResponse {
        val apiObj = GetAtmMaximumAmountAPI(api)
        val requestObj = GetAtmMaximumAmountRequest().apply {
            // The value under the account_id key fills tokenKey. Callers must put it under that
            // key name, and every handler here follows the same rule.
            tokenKey = params["account_id"] as String
            bankProcessingNumber = params["bank_processing_number"] as String
        }
        // build() is called only after apply has assigned every field, so it sees the final
        // values. Every handler keeps this order.
        requestObj.build()
        return apiObj.execute(requestObj)
    }

    private suspend fun postChangeAtmAuthApi(params: Map<String, Any?>): ApiResponse {
        val apiObj = PostChangeAtmAuthAPI(api)
        val requestObj = PostChangeAtmAuthRequest().apply {
            tokenKey = params["account_id"] as String
            bankProcessingNumber = params["bank_processing_number"] as String
            oobStatusHandle = params["oob_status_handle"] as String
            // The atm_bio_auth_type entry fills atmBiometricUtilizationPart, so the map key and
            // the field name differ.
            atmBiometricUtilizationPart = params["atm_bio_auth_type"] as String
        }
        requestObj.build()
        return apiObj.execute(requestObj)
    }

    /**
     * All twelve keys must be present with String values, including the old and new upper amount
     * for each of the IC biometric, IC PIN and MS PIN types. Amounts are strings, not numbers. For
     * example, an Int 50000 stored under new_ic_pin_atm_utilization_upper_amount fails its cast
     * and throws.
     */
    private suspend fun postChangeAtmMaximumAmountApi(params: Map<String, Any?>): ApiResponse {
        val apiObj = PostChangeAtmMaximumAmountApi(api)
        val requestObj = PostChangeAtmMaximumAmountRequest().apply {
            tokenKey = params["account_id"] as String
            bankProcessingNumber = params["bank_processing_number"] as String
            atmAuthenticationType = params["atm_authentication_type"] as String
            icBiometricChangeExistence = params["ic_biometric_change_existence"] as String
            oldIcBiometricAtmUtilizationUpperAmount = params["old_ic_biometric_atm_utilization_upper_amount"] as String
            newIcBiometricAtmUtilizationUpperAmount = params["new_ic_biometric_atm_utilization_upper_amount"] as String
            icPinChangeExistence = params["ic_pin_change_existence"] as String
            oldIcPinAtmUtilizationUpperAmount = params["old_ic_pin_atm_utilization_upper_amount"] as String
            newIcPinAtmUtilizationUpperAmount = params["new_ic_pin_atm_utilization_upper_amount"] as String
            msPinChangeExistence = params["ms_pin_change_existence"] as String
            oldMsPinAtmUtilizationUpperAmount = params["old_ms_pin_atm_utilization_upper_amount"] as String
            newMsPinAtmUtilizationUpperAmount = params["new_ms_pin_atm_utilization_upper_amount"] as String
        }
        requestObj.build()
        return apiObj.execute(requestObj)
    }

    private suspend fun postEndAtmAuthApi(params: Map<String, Any?>): ApiResponse {
        val apiObj = PostEndAtmAuthApi(api)
        val requestObj = PostEndAtmAuthRequest().apply {
            tokenKey = params["account_id"] as String
            bankProcessingNumber = params["bank_processing_number"] as String
        }
        requestObj.build()
        // Sends through the API object's invoke operator instead of execute. postStartAtmAuthApi
        // does the same.
        return apiObj(requestObj)
    }

    private suspend fun postStartAtmAuthApi(params: Map<String, Any?>): ApiResponse {
        val apiObj = PostStartAtmAuthApi(api)
        val requestObj = PostStartAtmAuthRequest().apply {
            tokenKey = params["account_id"] as String
            oobStatusHandle = params["oob_status_handle"] as String
            bankProcessingNumber = params["bank_processing_number"] as String
        }
        requestObj.build()
        return apiObj(requestObj)
    }
}
