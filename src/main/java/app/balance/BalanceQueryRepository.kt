/*
 * Answers query requests for the account in dao by dispatching on ApiEndpoint. ACCOUNT_DATA,
 * OLDEST_DATE and the DL management list are computed and returned directly. BALANCE_DATA and
 * YEAR_MONTHLY_DATE_QRY return a new MutableLiveData at once. A loader coroutine on the main
 * dispatcher fills it later, so callers must observe it rather than read it right away. Unmatched
 * endpoints return an empty string, and save, clear and notify do nothing.
 */
package app.balance

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.balance.model.BalanceEntry
import app.model.DlManagementEntry
import app.realm.RealmManager
import app.realm.realm
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionDLManagementRealmModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BalanceQueryRepository(
    val dao : RealmManager
): ActionHandler {
    /**
     * Read once when the repository is built. Every query and loader that uses this repository
     * works on this ID.
     */
    val accountId = dao.userId // お客様ID

    fun getBalance():Balance {
        return dao.getBalanceDetail(accountId)
    }

    @SuppressLint("SimpleDateFormat")
    override fun query(endPoint: ApiEndpoint, params: Map<String, String>): Any {
        when (endPoint) {
            ApiEndpoint.ACCOUNT_DATA -> {
                return getBalance()
            }
            ApiEndpoint.OLDEST_DATE -> {
                // The result is reduced to yyyyMM, e.g. transactionDate "2023-04-15" gives
                // "202304". An empty string means the account has no transaction.
                val latestTransaction = dao.getLatestTransaction(accountId)
                return if (latestTransaction == null) ""
                else {
                    val yearMonth = latestTransaction.transactionDate
                    yearMonth.substring(0,4) + yearMonth.substring(5,7)
                }
            }
            ApiEndpoint.GET_TRANSACTION_DETAIL_DL_MANAGEMENT_INFO_LIST -> {
                val transactionDate = params["transactionDateYear"] ?: ""
                // This is a Realm query with positional arguments: $0 is the account, and $1 is a
                // prefix matched at the start of transactionDate, e.g. a year "2024".
                val transactionDateList = dao.realm.query(
                    TransactionDLManagementRealmModel::class,
                    "accountId == \$0 AND transactionDate BEGINSWITH \$1",
                    accountId,
                    transactionDate
                ).find()
                // Each Realm row is copied into a DlManagementEntry holding its account, date and
                // DL flag.
                val testList = transactionDateList.map {
                    DlManagementEntry(it.accountId, it.transactionDate, it.transactionDLFlag)
                }

                return testList
            }
            ApiEndpoint.BALANCE_DATA->{
                val transaction = params["transaction"] ?: ""
                val year = params["year"] ?: ""
                // Both parameters are required. The check throws before any coroutine starts, so
                // an invalid call never returns a LiveData.
                if(transaction.isEmpty() || year.isEmpty()){
                    throw IllegalArgumentException("transaction = $transaction, year = $year")
                }
                val resultLiveData = MutableLiveData<List<BalanceEntry>>()
                // load() runs inside this coroutine and posts its result into resultLiveData after
                // this method has already returned it.
                CoroutineScope(Dispatchers.Main).launch {
                    val loader = BalanceGraphDataLoader(
                        transaction = transaction,
                        repository = this@BalanceQueryRepository,
                        year = year,
                        resultLiveData = resultLiveData
                    )
                    loader.load()
                }
                return resultLiveData
            }
            ApiEndpoint.YEAR_MONTHLY_DATE_QRY -> {
                val year = params["year"] ?: ""
                val resultLiveData = MutableLiveData<List<Pair<String, Boolean>>>()
                // TransactionYearLoader sets its LiveData value directly, so it depends on this
                // launch using Dispatchers.Main.
                CoroutineScope(Dispatchers.Main).launch {
                    val loader = TransactionYearLoader(
                        year = year,
                        repository = this@BalanceQueryRepository,
                        resultLiveData = resultLiveData
                    )
                    loader.load()
                }
                return resultLiveData
            }
            else -> { return "" }
        }
    }

    /**
     * These operations are empty because this repository only serves reads.
     */
    override fun save(endPoint: ApiEndpoint, data: Any) {}

    override fun clear(endPoint: ApiEndpoint) {}

    override fun notify(endPoint: ApiEndpoint, message: String) {}

}
