/*
 * Serves balance and transaction queries for the account whose id comes from the RealmManager's
 * userId. query picks a branch by ApiEndpoint. Some branches return a value at once, such as a
 * yyyyMM string, a Balance, the transactionDLFlag or a month count. Others hand back an empty
 * MutableLiveData that a coroutine fills later. Month spans run from the latest stored transaction
 * to the month of the balance's baseDate. save, clear and notify do nothing.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.realm.RealmManager
import app.realm.dispatcher
import app.balance.model.AccountItem2
import app.realm.SearchTransactionsByDate
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionDLManagementRealmModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class BalanceSummaryRepository(val dao: RealmManager) : ActionHandler {

    /**
     * Read once when the repository is built, so every query uses this user id.
     */
    val accountId = dao.userId

    override fun save(endpoint: ApiEndpoint, data: Any) {}

    override fun clear(endpoint: ApiEndpoint) {}

    override fun notify(endpoint: ApiEndpoint, value: String) {}

    override fun query(endpoint: ApiEndpoint, params: Map<String, String>): Any {
        return when (endpoint) {
            ApiEndpoint.OLDEST_DATE -> getTransactionYearMonth()

            ApiEndpoint.ACCOUNT_DATA -> getBalance()

            ApiEndpoint.TRANSACTION_DATA -> {
                val year = params["year"] ?: ""
                val month = params["month"] ?: ""
                val transactions = MutableLiveData<List<AccountItem2>>()
                // The LiveData is returned still empty, and the loader fills it on the IO
                // dispatcher; a missing year or month is passed on as an empty string.
                CoroutineScope(Dispatchers.IO).launch { TransactionSummaryLoader(this@BalanceSummaryRepository, year, month, transactions).load() }
                transactions
            }

            ApiEndpoint.GET_NEWEST_TRANSACTIONS -> {
                val transactions = MutableLiveData<List<AccountItem2>>()
                CoroutineScope(Dispatchers.IO).launch { NewestTransactionsLoader(this@BalanceSummaryRepository, transactions).load() }
                transactions
            }

            ApiEndpoint.GET_TRANSACTION_DETAIL_DL_MANAGEMENT_INFO -> {
                val transactionDate = params["transactionDate"] ?: ""
                // Takes the first TransactionDLManagementRealmModel matching this account and the
                // given transactionDate; when none matches, the branch yields an empty string.
                val model = dao.realmStore.query(
                    TransactionDLManagementRealmModel::class,
                    "accountId == $0 AND transactionDate == $1",
                    accountId, transactionDate
                ).first().find()
                if (model == null) "" else model.transactionDLFlag
            }

            ApiEndpoint.GET_STATEMENT_INDICATOR -> {
                val maxYearMonth = getTransactionYearMonth()
                // The base date, read as yyyy-MM-dd, becomes yyyyMM, e.g. 2024-02-29 to 202402, so
                // both ends can be cut at the same offsets.
                val currYearMonth = DateUtils.formatDateTime(getBalance().baseDate, "yyyy-MM-dd", "yyyyMM")!!
                // An account with no stored transactions has no months to count.
                if (maxYearMonth.isEmpty()) return 0
                val year1 = maxYearMonth.substring(0, 4)
                val month1 = maxYearMonth.substring(4, 6)
                val year2 = currYearMonth.substring(0, 4)
                val month2 = currYearMonth.substring(4, 6)
                // The +1 counts both end months, so the same month gives 0 + 1 = 1.
                monthsBetween(year1, month1, year2, month2) + 1
            }

            ApiEndpoint.HAS_TRANSACTION_DATA -> {
                val transactionList = MutableLiveData<List<Pair<String, Boolean>>>()
                val currYearMonth = DateUtils.formatDateTime(getBalance().baseDate, "yyyy-MM-dd", "yyyyMM")!!
                // Starts on the main dispatcher; only the per-month searches move to
                // dao.dispatcher, and postValue hands the list to observers.
                CoroutineScope(Dispatchers.Main).launch {
                    transactionList.postValue(loadStatementIndicatorData(currYearMonth))
                }
                transactionList
            }

            ApiEndpoint.MONTH_DEFERENCE -> {
                val previousYear = params["previousYear"] ?: ""
                val previousMonth = params["previousMonth"] ?: ""
                val year = params["year"] ?: ""
                val month = params["month"] ?: ""
                // Signed difference with no +1, so a later previous month gives a negative count.
                monthsBetween(previousYear, previousMonth, year, month)
            }
            else -> super.query(endpoint, params)
        }
    }

    fun getBalance(): Balance {
        return dao.getBalanceDetail(accountId)
    }

    fun getTransactionYearMonth(): String {
        val lastTransaction = dao.getLatestTransaction(accountId)
        return if(lastTransaction == null) {
            ""
        } else {
            val transactionDate = lastTransaction.transactionDate
            // Cuts a date shaped like yyyy-MM..., so 2023-11-05 gives 2023 + 11 = 202311; with no
            // transaction the empty string tells callers there are no months.
            transactionDate.substring(0, 4) + transactionDate.substring(5, 7)
        }
    }

    /**
     * Builds one pair per month from the latest transaction's month up to currYearMonth, holding
     * the month as yyyy-MM and whether SearchTransactionsByDate found any transaction in it.
     */
    private suspend fun loadStatementIndicatorData(currYearMonth: String): List<Pair<String, Boolean>> {
        val maxYearMonth = getTransactionYearMonth()
        // An account with no stored transactions has no months to list.
        if (maxYearMonth.isEmpty()) return emptyList()
        // Monthly iteration
        val maxYear = maxYearMonth.substring(0, 4).toInt()
        val maxMonth = maxYearMonth.substring(4, 6).toInt()
        val currYear = currYearMonth.substring(0, 4).toInt()
        val currMonth = currYearMonth.substring(4, 6).toInt()

        val data = mutableListOf<Pair<String, Boolean>>()
        // If the latest transaction is after currYearMonth the list stays empty: a later year
        // skips the loop, and in the same year the break comes before any add.
        if (maxYear <= currYear) {
            for (year in maxYear..currYear) {
                for (month in 1..12) {
                    // Example: 202311 to 202402 skips January to October 2023, keeps November and
                    // December, then January and February 2024, and breaks at March, giving four
                    // pairs.
                    if (year == maxYear && month < maxMonth) continue
                    if (year == currYear && month > currMonth) break
                    val yearMonth =
                        "$year-${if (10 > month) "0$month" else month}"
                    val transactions = withContext(dao.dispatcher) { SearchTransactionsByDate(dao, accountId, yearMonth).search() }
                    data.add(
                        Pair(
                            yearMonth,
                            transactions.isNotEmpty()
                        )
                    )
                }
            }
        }
        return data
    }

    companion object {
        /**
         * Builds both calendars with DateUtils.calendarFromMap; the zero-based Calendar.MONTH
         * offset cancels in the difference, so 2023/11 to 2024/02 gives 12 - 9 = 3.
         */
        fun monthsBetween(year1: String, month1: String, year2: String, month2: String): Int {
            val calendar1 = DateUtils.calendarFromMap(mapOf("year" to year1, "month" to month1))
            val calendar2 = DateUtils.calendarFromMap(mapOf("year" to year2, "month" to month2))
            return (calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR)) * 12 +
                    (calendar2.get(Calendar.MONTH) - calendar1.get(Calendar.MONTH))
        }
    }
}
