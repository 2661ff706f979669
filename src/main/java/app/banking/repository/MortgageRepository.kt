/*
 * Connects gateway endpoints to term-deposit web calls and saves one balance record to local
 * storage. The suspending execute2 picks a handler from the ApiEndpoint. Each handler reads string
 * values from a parameter map, fills a new request object, calls build, and runs it through a new
 * API object that wraps the shared ApiClient. putData writes a balance to the RealmManager only
 * when all four balance fields are present, and hands every other case to checkData. clearState
 * does nothing, and query always returns emptyResult, so the network methods are reached only
 * through execute2.
 */
package app.banking.repository

import app.banking.repository.RepositoryGateway.GatewayHelpers.checkData
import app.banking.repository.RepositoryGateway.GatewayHelpers.checkKey
import app.api.request2.ApiResponse
import app.bank.api.GetAccountsTermDepositsRequest
import app.bank.api.GetTermDepositsRatesAPI
import app.bank.api.GetTermDepositsRatesRequest
import app.bank.api.GetTermDepositsTransactionsRequest
import app.bank.api.PostTermDepositsChangeHandlingAPI
import app.bank.api.PostTermDepositsChangeHandlingRequest
import app.bank.api.PostTermDepositsContentsApi
import app.bank.api.PostTermDepositsContentsRequest
import app.bank.api.PostTermDepositsDepositsApi
import app.bank.api.PostTermDepositsDepositsRequest
import app.bank.api.PostTermDepositsHandlingAPI
import app.bank.api.PostTermDepositsPayBackApi
import app.bank.api.PostTermDepositsPayBackRequest
import app.bank.api.PostTermDepositsPrincipalInterestApi
import app.bank.api.PostTermDepositsPrincipalInterestRequest
import app.bank.api.PostTermDepositsTradingsApi
import app.bank.api.PostTermDepositsTradingsRequest
import app.bank.api.TermDepositsAccountsApi
import app.bank.api.TermDepositsHandlingRequest
import app.bank.api.TermDepositsTransactionsApi
import app.factory2.ApiClient
import app.realm.RealmManager
import app.text.format.ApiEndpoint

/**
 * The service client is shared by every API object this class creates, and the store is used only
 * by putData. No other state is kept between calls, so each handler call is independent.
 */
class MortgageRepository(private val service: ApiClient, private val store: RealmManager): RepositoryGateway {

    /**
     * Only mortgageBalance gets its own branch here. Every other endpoint, and any incomplete
     * balance payload, goes straight to checkData with the original arguments.
     */
    override fun putData(x: ApiEndpoint, data: Any) {
        when (x) {
            ApiEndpoint.mortgageBalance -> {
                // This cast throws if the payload is not a Map, so callers must send a map for
                // this endpoint.
                data as Map<*, *>
                // The nullable casts turn a missing key or a null value into null. A value of
                // another type, such as an Int instead of a Long for the sum, still throws. For
                // example, deposit_amount_sum = 0L with all three strings non-empty is stored,
                // because zero is not null.
                val accountId = data["account_id"] as String?
                val balance = data["deposit_amount_sum"] as Long?
                val baseDate = data["mortgage_base_date"] as String?
                val baseTime = data["mortgage_base_time"] as String?
                // The balance is only stored when every field is present; otherwise the default handling applies.
                if (accountId.isNullOrEmpty() || balance == null || baseDate.isNullOrEmpty() || baseTime.isNullOrEmpty()) {
                    // This branch is reached when any field is null or an empty string. For
                    // example, account_id = "" with the other three fields set ends up here and
                    // not in the store.
                    checkData(x, data)
                } else {
                    // The Kotlin smart casts from the null and empty checks above let these values
                    // be passed as non-null types. Note that the argument order here differs from
                    // the order in which the fields are read.
                    store.saveBalance(balance, accountId, baseDate, baseTime)
                }
            }
            else -> checkData(x, data)
        }
    }

    /**
     * This method does nothing, so calling it for any endpoint leaves the store and the service
     * untouched.
     */
    override fun clearState(x: ApiEndpoint) {
    }

    /**
     * Every key, whatever the endpoint, is passed to checkKey unchanged.
     */
    override fun putKey(x: ApiEndpoint, key: String) {
        checkKey(x, key)
    }

    /**
     * Queries never read the store or call the network here; each one returns emptyResult for the
     * given endpoint and parameters.
     */
    override fun query(x: ApiEndpoint, param: Map<String, Any?>): Any {
        return emptyResult(x, param)
    }

    /**
     * Most operations accept two endpoint names, a mortgage-style one and an upper-case one.
     * mortgageTop, mortgagePrincipal and mortgagePayBack have only one. Unmatched endpoints return
     * emptyResult instead of throwing.
     */
    override suspend fun execute2(x: ApiEndpoint, param: Map<String, Any?>): Any? {
        when (x) {
            // Each non-null `as String` cast throws if its key is missing or holds a non-string,
            // before any request is built. Keys the handler does not read are ignored.
            ApiEndpoint.mortgageTop -> return getTermDeposits(param["account_id"] as String, param["bank_processing_number"] as String)
            ApiEndpoint.mortgageTransactions, ApiEndpoint.GET_TERM_TRANSACTIONS -> return getTermTransactions(param["account_id"] as String, param["bank_processing_number"] as String)
            // For example, mortgageRates with account_id "A" and bank_processing_number "B"
            // becomes getTermDepositsRates("A", "B"). Here "A" becomes the request's tokenKey.
            ApiEndpoint.mortgageRates, ApiEndpoint.GET_TERM_DEPOSITS_RATES -> return getTermDepositsRates(param["account_id"] as String, param["bank_processing_number"] as String)
            // Tradings and contents read input_savings_type_part, while handling reads
            // ledger_savings_type_part. Callers must use the key that matches the endpoint.
            ApiEndpoint.mortgageTradings, ApiEndpoint.POST_TERM_DEPOSITS_TRADINGS -> return getTermDepositsTradings(param["account_id"] as String, param["bank_processing_number"] as String, param["input_savings_type_part"] as String)
            ApiEndpoint.mortgageHandling, ApiEndpoint.POST_TERM_DEPOSITS_HANDLING -> return getTermDepositsHandling(param["account_id"] as String, param["bank_processing_number"] as String, param["ledger_savings_type_part"] as String, param["ledger_maturity_time_handling_code"] as String, param["intermediate_interest_pay_unpaid"] as String)
            ApiEndpoint.mortgageContents, ApiEndpoint.POST_TERM_DEPOSITS_CONTENTS -> return getTermDepositsContents(param["account_id"] as String, param["bank_processing_number"] as String, param["input_savings_type_part"] as String, param["input_maturity_time_handling_code"] as String, param["deposit_amount"] as String, param["greeting_configuration_method_part"] as String)
            // The last four handlers take the whole map and read their own keys, unlike the
            // handlers above, which receive values already pulled out here.
            ApiEndpoint.mortgageChangeHandling, ApiEndpoint.POST_TERM_DEPOSITS_CHANGE_HANDLING -> return changeHandling(param)
            ApiEndpoint.mortgagePrincipal -> return getPrincipalInterest(param)
            ApiEndpoint.mortgageDeposits, ApiEndpoint.POST_TERM_DEPOSITS_DEPOSITS -> return postTermDepositsDeposits(param)
            ApiEndpoint.mortgagePayBack -> return postTermDepositsPayback(param)
            else -> return emptyResult(x, param)
        }
    }

    /**
     * All nine fields are required strings. The method throws on the first missing one and makes
     * no network call in that case.
     */
    suspend fun changeHandling(request0 : Map<String, Any?>): ApiResponse {
        val api = PostTermDepositsChangeHandlingAPI(service)
        val request = PostTermDepositsChangeHandlingRequest()
        // As in every handler in this class, the account id from the map is sent as the request's
        // tokenKey.
        request.tokenKey = request0["account_id"] as String
        request.bankProcessingNumber = request0["bank_processing_number"] as String
        request.certificateNumber = request0["certificate_number"] as String
        request.ledgerSavingsTypePart = request0["ledger_savings_type_part"] as String
        request.flatRateRegularSavingsTypeName = request0["flat_rate_regular_savings_type_name"] as String
        request.inputMaturityTimeHandlingCode = request0["input_maturity_time_handling_code"] as String
        request.handlingAtMaturity = request0["handling_at_maturity"] as String
        request.handlingOfInterimInterest = request0["handling_of_interim_interest"] as String
        request.beforeMaturityTimeHandlingCode = request0["before_maturity_time_handling_code"] as String
        request.changeDate = request0["change_date"] as String
        // build is called only after every field has been set, and execute runs only after build.
        // This order is the same in every handler.
        request.build()
        return api.execute(request)
    }

    /**
     * This handler reads nine required keys, including certificate_number and deposit_amount, and
     * its result goes back through execute2 unchanged.
     */
    suspend fun getPrincipalInterest(request0 : Map<String, Any?>): ApiResponse {
        val api = PostTermDepositsPrincipalInterestApi(service)
        val request = PostTermDepositsPrincipalInterestRequest()
        request.tokenKey = request0["account_id"] as String
        request.bankProcessingNumber = request0["bank_processing_number"] as String
        request.certificateNumber = request0["certificate_number"] as String
        request.ledgerSavingsTypePart = request0["ledger_savings_type_part"] as String
        request.firstDepositInformationFlagExistence = request0["first_deposit_information_flag_existence"] as String
        request.newAccountPart = request0["new_account_part"] as String
        request.depositPeriodName = request0["deposit_period_name"] as String
        request.newFlatRatePart = request0["new_flat_rate_part"] as String
        request.depositAmount = request0["deposit_amount"] as String
        request.build()
        return api.execute(request)
    }

    /**
     * This is one of the smallest requests, using only the account id as tokenKey and the bank
     * processing number.
     */
    suspend fun getTermDeposits(accountId: String, bankProcessingNumber: String): ApiResponse {
        val api = TermDepositsAccountsApi(service)
        val request = GetAccountsTermDepositsRequest()
        request.tokenKey = accountId
        request.bankProcessingNumber = bankProcessingNumber
        request.build()
        return api.execute(request)
    }

    /**
     * The parameters are copied into the request in the same order they are declared, and
     * deposit_amount is passed as a string, not a number.
     */
    suspend fun getTermDepositsContents(accountId: String, bankProcessingNumber: String, inputSavingsTypePart: String, inputMaturityTimeHandlingCode: String, depositAmount: String, greetingConfigurationMethodPart: String): ApiResponse {
        val api = PostTermDepositsContentsApi(service)
        val request = PostTermDepositsContentsRequest()
        request.tokenKey = accountId
        request.bankProcessingNumber = bankProcessingNumber
        request.inputSavingsTypePart = inputSavingsTypePart
        request.inputMaturityTimeHandlingCode = inputMaturityTimeHandlingCode
        request.depositAmount = depositAmount
        request.greetingConfigurationMethodPart = greetingConfigurationMethodPart
        request.build()
        return api.execute(request)
    }

    /**
     * The handling request sets tokenKey, the bank processing number and three ledger or interest
     * codes before build.
     */
    suspend fun getTermDepositsHandling(accountId: String, bankProcessingNumber: String, ledgerSavingsTypePart: String, ledgerMaturityTimeHandlingCode: String, intermediateInterestPayUnpaid: String): ApiResponse {
        val api = PostTermDepositsHandlingAPI(service)
        val request = TermDepositsHandlingRequest()
        request.tokenKey = accountId
        request.bankProcessingNumber = bankProcessingNumber
        request.ledgerSavingsTypePart = ledgerSavingsTypePart
        request.ledgerMaturityTimeHandlingCode = ledgerMaturityTimeHandlingCode
        request.intermediateInterestPayUnpaid = intermediateInterestPayUnpaid
        request.build()
        return api.execute(request)
    }

    /**
     * This uses the same two inputs as getTermDeposits and getTermTransactions, but a different
     * request and API type.
     */
    suspend fun getTermDepositsRates(accountId: String, bankProcessingNumber: String): ApiResponse {
        val api = GetTermDepositsRatesAPI(service)
        val request = GetTermDepositsRatesRequest()
        request.tokenKey = accountId
        request.bankProcessingNumber = bankProcessingNumber
        request.build()
        return api.execute(request)
    }

    /**
     * This request adds only inputSavingsTypePart to the two shared fields.
     */
    suspend fun getTermDepositsTradings(accountId: String, bankProcessingNumber: String, inputSavingsTypePart: String): ApiResponse {
        val api = PostTermDepositsTradingsApi(service)
        val request = PostTermDepositsTradingsRequest()
        request.tokenKey = accountId
        request.bankProcessingNumber = bankProcessingNumber
        request.inputSavingsTypePart = inputSavingsTypePart
        request.build()
        return api.execute(request)
    }

    /**
     * The same two-field pattern is used here with the transactions API and request types.
     */
    suspend fun getTermTransactions(accountId: String, bankProcessingNumber: String): ApiResponse {
        val api = TermDepositsTransactionsApi(service)
        val request = GetTermDepositsTransactionsRequest()
        request.tokenKey = accountId
        request.bankProcessingNumber = bankProcessingNumber
        request.build()
        return api.execute(request)
    }

    /**
     * All six keys are required, and deposit_date is sent as the string given, with no parsing or
     * checking here.
     */
    suspend fun postTermDepositsDeposits(request0 : Map<String, Any?>): ApiResponse {
        val api = PostTermDepositsDepositsApi(service)
        val request = PostTermDepositsDepositsRequest()
        request.tokenKey = request0["account_id"] as String
        request.bankProcessingNumber = request0["bank_processing_number"] as String
        request.inputSavingsTypePart = request0["input_savings_type_part"] as String
        request.inputMaturityTimeHandlingCode = request0["input_maturity_time_handling_code"] as String
        request.depositAmount = request0["deposit_amount"] as String
        request.depositDate = request0["deposit_date"] as String
        request.build()
        return api.execute(request)
    }

    /**
     * This is the largest request in the class, with thirteen required keys. A missing key throws
     * at its cast, so no request object reaches build or execute.
     */
    suspend fun postTermDepositsPayback(request0 : Map<String, Any?>): ApiResponse {
        val api = PostTermDepositsPayBackApi(service)
        val request = PostTermDepositsPayBackRequest()
        request.tokenKey = request0["account_id"] as String
        request.bankProcessingNumber = request0["bank_processing_number"] as String
        request.certificateNumber = request0["certificate_number"] as String
        request.ledgerSavingsTypePart = request0["ledger_savings_type_part"] as String
        request.savingsTypeName = request0["savings_type_name"] as String
        request.depositPeriodName = request0["deposit_period_name"] as String
        request.interestAmount = request0["interest_amount"] as String
        request.taxAmount = request0["tax_amount"] as String
        request.newFlatRatePart = request0["new_flat_rate_part"] as String
        request.paybackDate = request0["payback_date"] as String
        request.depositAmount = request0["deposit_amount"] as String
        request.originalDespositAmount = request0["original_desposit_amount"] as String
        request.firstDepositInformationFlagExistence = request0["first_deposit_information_flag_existence"] as String
        request.build()
        return api.execute(request)
    }
}
