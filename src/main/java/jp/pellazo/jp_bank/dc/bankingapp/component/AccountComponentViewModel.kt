package jp.pellazo.jp_bank.dc.bankingapp.component

import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.dialog2.ErrorDetailInfo
import app.text.format.ApiEndpoint
import constants.AccountQueryType
import constants.AccountStatus
import enums.InquiryPart
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * Outcome of one account query: done when every account was fetched, otherwise payload holds the
 * error of the first call that failed.
 */
class AccountQueryResult {
    @JvmField var done: Boolean = false
    @JvmField var payload: ErrorDetailInfo? = null

    /** [payload] under the name some callers read it by. */
    val response: ErrorDetailInfo? get() = payload
}

/**
 * 口座情報コンポーネント
 *
 * Holds the user's accounts, shared by the screens of one activity, and refreshes them from the
 * accounts API one account at a time. The query type (AccountQueryType or its other names) tells
 * the API which parts of the account to return.
 */
class AccountComponentViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    /**
     * The accounts in display order: the balances kept in the device's store (ALL_BALANCES), which
     * every screen's instance shares; read afresh on each use.
     */
    @Suppress("UNCHECKED_CAST")
    private val accountStore: MutableList<GetAccountsResponse>
        get() = (repository.query(ApiEndpoint.ALL_BALANCES, emptyMap()) as? List<GetAccountsResponse>).orEmpty().toMutableList()

    /** The accounts in display order, as a copy. */
    fun getAccounts(): List<GetAccountsResponse> = accountStore.toList()

    /** [getAccounts] under the other names its callers use. */
    @get:JvmName("accountsValue")
    val accounts: List<GetAccountsResponse> get() = getAccounts()
    fun accounts(): List<GetAccountsResponse> = getAccounts()
    fun getAccountList(): List<GetAccountsResponse> = getAccounts()
    fun accountList(): List<GetAccountsResponse> = getAccounts()
    val accountsInfo: List<GetAccountsResponse> get() = getAccounts()

    /** Number of accounts held. */
    fun getAccountCount(): Int = accountStore.size
    fun accountCount(): Int = getAccountCount()

    /** Stores each of the accounts (e.g. after login). */
    fun setAccounts(list: List<GetAccountsResponse>) {
        list.forEach { setAccount(it) }
    }

    /** Stores the account's balance, adding it or replacing the stored one of the same id. */
    fun setAccount(account: GetAccountsResponse) {
        repository.putData(ApiEndpoint.BALANCE_DATA, account)
    }

    /** The held account of this id; throws NoSuchElementException when none is held. */
    fun findAccount(accountId: String): GetAccountsResponse = accountStore.first { it.accountId == accountId }

    /** [findAccount] under the other names its callers use. */
    fun getAccount(accountId: String): GetAccountsResponse = findAccount(accountId)
    fun getAccountInfo(accountId: String): GetAccountsResponse = findAccount(accountId)
    fun findAccountInfo(accountId: String): GetAccountsResponse = findAccount(accountId)
    fun lookupAccount(accountId: String): GetAccountsResponse = findAccount(accountId)
    fun getAccountById(accountId: String): GetAccountsResponse = findAccount(accountId)
    fun getAccountDetail(accountId: String): GetAccountsResponse = findAccount(accountId)

    /**
     * Fetches each account of [accountIds] in order with [queryType] and replaces the held one.
     * Stops at the first failure, whose error the result carries.
     */
    suspend fun queryAccounts(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult {
        val result = AccountQueryResult()
        for (accountId in accountIds) {
            val response = repository.execute2(
                ApiEndpoint.ACCOUNT_DATA,
                mapOf(
                    "account_id" to accountId,
                    "app_activate_flag" to ((queryType as? AccountQueryType)?.code ?: queryType.name),
                    "investment_previous_acquisition_date_time" to
                        (accountStore.firstOrNull { it.accountId == accountId }?.investmentPreviousAcquisitionDateTime ?: "")
                )
            ) as ApiResponse
            val error = response.error
            if (error != null) {
                result.payload = error
                return result
            }
            (response.data as? GetAccountsResponse)?.let { setAccount(it) }
            // The loan queries also bring the account's overdraft contract into the store.
            if (queryType in LOAN_QUERIES &&
                (response.data as? GetAccountsResponse)?.overdraftUtilizationFlag == AccountStatus.USED.code) {
                val loan = repository.execute2(ApiEndpoint.GET_OVERDRAFT_CONTRACT_INFO, mapOf("account_id" to accountId)) as ApiResponse
                if (loan.error != null) {
                    result.payload = loan.error
                    return result
                }
                (loan.data as? GetAccountsLoanDetailResponse)?.let {
                    it.accountId = accountId
                    repository.putData(ApiEndpoint.OVERDRAFT_CONTRACT_ACCOUNT_DETAILS, it)
                }
                // With it, its bookings (all of them) go into the store, each once.
                if (queryType != AccountQueryType.LOAN_CONTRACT) {
                    val transactions = GetLoanTransactionsJob(this, mapOf(
                        "account_id" to accountId, "inquiry_part" to InquiryPart.ALL_DETAIL.value, "date_from" to "",
                        "date_to" to "", "req_has_next_id" to "", "bank_processing_number" to ""
                    ))() as ApiResponse
                    if (transactions.error != null) {
                        result.payload = transactions.error
                        return result
                    }
                    (transactions.data as? PostAccountsLoanTransactionsResponse)?.let { list ->
                        list.transactions.forEach {
                            it.accountId = accountId
                            it.overdraftGuaranteeNumber = list.overdraftGuaranteeNumber
                            if (repository.query(ApiEndpoint.GET_TRANSACTION_INFO_WITH_GUARANTEE_NUMBER,
                                    mapOf("account_id" to accountId, "transactionId" to it.overdraftTransactionId)) != true) {
                                repository.putData(ApiEndpoint.OVERDRAFT_ACCOUNT_DETAILS, it)
                            }
                        }
                    }
                }
            }
        }
        result.done = true
        return result
    }

    /** The query types that fetch the overdraft contract besides the account. */
    private val LOAN_QUERIES = setOf(
        AccountQueryType.ALL_LOAN_INFO, AccountQueryType.ALL_TRANSACTION_AND_LOAN_INFO, AccountQueryType.LOAN_CONTRACT
    )

    /** One account: [queryAccounts] with a single id. */
    suspend fun queryAccount(queryType: Enum<*>, accountId: String): AccountQueryResult =
        queryAccounts(queryType, listOf(accountId))

    /** [queryAccounts] under the other names its callers use. */
    suspend fun fetchTransactions(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountIds)
    suspend fun fetchTransactions(queryType: Enum<*>, accountId: String): AccountQueryResult =
        queryAccount(queryType, accountId)
    suspend fun fetchTransactionsForAccounts(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountIds)
    suspend fun fetchAccounts(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountIds)
    suspend fun fetchAccountInfo(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountIds)
    suspend fun refreshAccounts(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountIds)
    suspend fun loadTransactions(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountIds)
    suspend fun fetchInfo(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountIds)
    suspend fun getAccountsInfo(queryType: Enum<*>, accountIds: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountIds)
    suspend fun loadAccountStatus(queryType: Enum<*>, accountList: List<String>): AccountQueryResult =
        queryAccounts(queryType, accountList)

    /** [queryAccount] under the other names its callers use. */
    suspend fun refreshAccount(queryType: Enum<*>, accountId: String): AccountQueryResult =
        queryAccount(queryType, accountId)
    suspend fun requestAccountInfo(queryType: Enum<*>, accountId: String): AccountQueryResult =
        queryAccount(queryType, accountId)
    suspend fun getAccountResult(queryType: Enum<*>, accountId: String): AccountQueryResult =
        queryAccount(queryType, accountId)
    suspend fun getTransactionInfo(queryType: Enum<*>, accountId: String): AccountQueryResult =
        queryAccount(queryType, accountId)
}
