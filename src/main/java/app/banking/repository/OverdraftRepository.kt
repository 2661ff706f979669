/*
 * Routes overdraft endpoints in two ways: execute2 sends the repayment endpoints to a loan
 * repayment API call, and query answers reads synchronously from the local Realm store. A contract
 * detail read falls back to the shared sentinel when the store finds nothing. Transaction reads
 * return lists sorted by ascending transactionDate. Any other endpoint gets a fresh placeholder
 * from execute2 and Unit from query.
 */
package app.banking.repository

import app.api.request2.ApiResponse
import app.bank.api.PostAccountsLoanRepaymentApi
import app.bank.api.PostAccountsLoanRepaymentRequest
import app.factory2.ApiClient
import app.realm.RealmManager
import app.realm.toLoanDetail
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftDetailInfoRealmModel

/**
 * Overdraft facility repository. The overdraft reads come from the local Realm store;
 * `getLoanRepayment` sends the loan repayment request.
 */
class OverdraftRepository(
    private val client: ApiClient,
    private val store: RealmManager
) : RepositoryGateway {

    override suspend fun execute2(target: ApiEndpoint, params: Map<String, Any?>): Any? = when (target) {
        // The account_id param is passed on as the request's tokenKey. Each String cast throws if
        // its key is missing or holds another type.
        ApiEndpoint.OVERDRAFT_LOAN_PAY, ApiEndpoint.ACCOUNTS_LOAN_REPAYMENT -> getLoanRepayment(
            params["account_id"] as String,
            params["payback_amount"] as String,
            params["bank_processing_number"] as String
        )
        else -> emptyResult(target, params)
    }

    override fun query(target: ApiEndpoint, params: Map<String, Any?>): Any? = when (target) {
        // The elvis operator swaps in the shared sentinel only when the store returns null.
        ApiEndpoint.OVERDRAFT_ACCOUNT_DETAILS, ApiEndpoint.GET_OVERDRAFT_CONTRACT_INFO -> store.getOverdraftContractDetail(params["account_id"] as String)
            ?: RepositoryGateway.sentinel
        ApiEndpoint.OVERDRAFT_PAYMENT_DATES, ApiEndpoint.GET_TRANSACTION_INFO_WITH_GUARANTEE_NUMBER -> {
            val accountId = params["account_id"] as String
            val guarantee = params["overdraft_guarantee_number"] as String
            // Only the transactionDate strings are returned, not the records, so no match gives an
            // empty list.
            store.realmStore.query(
                OverdraftDetailInfoRealmModel::class,
                "accountId == \$0 AND overdraftGuaranteeNumber == \$1", accountId, guarantee
            )
                .sort("transactionDate", io.realm.kotlin.query.Sort.ASCENDING)
                .find()
                .map { it.transactionDate }
        }
        ApiEndpoint.OVERDRAFT_REPAY_DATES, ApiEndpoint.GET_TRANSACTION_BY_ACCOUNT_ID_AND_YEAR_AND_GUARANTEE_NUMBER -> {
            val accountId = params["account_id"] as String
            val guarantee = params["overdraft_guarantee_number"] as String
            val date = params["transactionDate"] as String
            // BEGINSWITH matches on a text prefix, so passing only the leading part of a date,
            // such as a year, selects every record within it. Each match is converted to a loan
            // detail.
            store.realmStore.query(
                OverdraftDetailInfoRealmModel::class,
                "accountId == \$0 AND overdraftGuaranteeNumber == \$1 AND transactionDate BEGINSWITH \$2",
                accountId, guarantee, date
            )
                .sort("transactionDate", io.realm.kotlin.query.Sort.ASCENDING)
                .find()
                .map { RealmManager.toLoanDetail(it) }
        }
        else -> Unit
    }

    /**
     * Builds and prepares the loan repayment request, then executes it.
     */
    suspend fun getLoanRepayment(tokenKey: String, paybackAmount: String, bankProcessingNumber: String): ApiResponse {
        val gateway = PostAccountsLoanRepaymentApi(client)
        val req = PostAccountsLoanRepaymentRequest().apply {
            this.tokenKey = tokenKey
            this.paybackAmount = paybackAmount
            this.bankProcessingNumber = bankProcessingNumber
        }
        // prepare runs after all three fields are set, and the gateway's response is returned as
        // is.
        req.prepare()
        return gateway.execute(req)
    }
}
