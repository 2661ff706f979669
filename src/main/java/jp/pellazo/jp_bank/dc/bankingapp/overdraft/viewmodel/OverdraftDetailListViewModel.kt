/*
 * Builds and caches the rows of a year-by-year overdraft transaction list. loadTransactions sends
 * accountId, guaranteeNumber and a period to the repository and turns each returned transaction
 * into a display row. It publishes the rows in currentItems and stores them in transactionsByDate
 * under that period. accountId and guaranteeNumber are sent as they stand, so they must be set
 * before loading; otherwise they go out as empty strings. The getters below the fields return the
 * same objects under other names, so writing through either name changes one value.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel


import androidx.activity.a0_2
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom.OverdraftDetailListItem
import model.TransactionType

class OverdraftDetailListViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    val sortOptions = MutableLiveData<List<String>>()
    /**
     * The current year text from DateUtils; latestPeriod returns this same value.
     */
    val year = DateUtils.currentDateText(ApiEndpoint.YEAR)

    /**
     * Keyed by the period string passed to loadTransactions; it starts as an empty map so the
     * value!! at the end of loadTransactions finds a map.
     */
    val transactionsByDate = MutableLiveData<MutableMap<String, List<OverdraftDetailListItem>>>().apply { value = mutableMapOf() }

    val currentItems = MutableLiveData<List<OverdraftDetailListItem>>().also { a0_2.i(it) }
    /**
     * Stays empty until assigned; oldestPeriod reads it back.
     */
    var selectedDate = ""

    var selectedPosition = 0
    val sortIndex = MutableLiveData<Int>().apply { value = 0 }
    val sortLabel = ObservableField<String>().apply { set("新着順") }

    val isRefreshing = ObservableField<Boolean>().apply { set(false) }
    /** The detail list layout's empty flag (layout_overdraft_detail_body): the same field as isRefreshing. */
    @JvmField val isEmpty: ObservableField<Boolean> = isRefreshing
    val listVisibility = ObservableField<Int>()
    val statusMessage = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val progressVisibility = ObservableField<Int>()
    val hasTransactions = MutableLiveData<Boolean>().apply { value = true }
    val detailCount = MutableLiveData<Int>().apply { value = 0 }
    var accountId: String = ""
    var guaranteeNumber: String = ""

    /**
     * The period (year) header under the names its observer uses: the shown year (errorMessage),
     * the oldest year with transactions (selectedDate) and the current year, the previous/next
     * arrows' visibility, the per-year cache and the shown rows, and the loader.
     */
    val selectedPeriod: MutableLiveData<String> get() = errorMessage
    val oldestPeriod: String get() = selectedDate
    val latestPeriod: String get() = year
    val prevButtonVisibility: ObservableField<Int> get() = listVisibility
    val nextButtonVisibility: ObservableField<Int> get() = progressVisibility
    val periodCache: MutableLiveData<MutableMap<String, List<OverdraftDetailListItem>>> get() = transactionsByDate
    val detailList: MutableLiveData<List<OverdraftDetailListItem>> get() = currentItems
    fun loadDetails(period: String) = loadTransactions(period)

    fun loadTransactions(date: String) {
        val params = mapOf(
            "account_id" to accountId,
            "transactionDate" to date,
            "overdraft_guarantee_number" to guaranteeNumber
        )
        // The query runs on the calling thread and its result is cast to a list; an empty list
        // gives no rows and an empty cached entry.
        val transactions = repository.query(
            ApiEndpoint.GET_TRANSACTION_BY_ACCOUNT_ID_AND_YEAR_AND_GUARANTEE_NUMBER,
            params
        ) as List<PostAccountsLoanTransactionsResponseDetail>

        val transactionItems = transactions.map { transaction ->
            OverdraftDetailListItem().apply {
                val partValue = transaction.overdraftBorrowingPart
                // Borrowing, its cancellation, the not-allowed part and a corrected increase count
                // as increases; every other part code, including payback and its cancellation,
                // counts as a decrease.
                val isIncrease = partValue == TransactionType.BORROWING.code()
                        || partValue == TransactionType.BORROWING_CANCELLED.code()
                        || partValue == TransactionType.UN_ALLOWED.code()
                        || partValue == TransactionType.CORRECTED_BALANCE_INCREASE.code()

                val increaseField = this.isIncrease
                val decreaseField = this.isDecrease

                // Each row ends with exactly one of the two flags true.
                if (isIncrease) {
                    decreaseField.set(false)
                    increaseField.set(true)
                } else {
                    decreaseField.set(true)
                    increaseField.set(false)
                }

                val transactionPart = transaction.overdraftBorrowingPart
                val isBorrowingCancelled =
                    transactionPart == TransactionType.BORROWING_CANCELLED.code()
                            || transactionPart == TransactionType.PAYBACK_CANCELLED.code()

                val principalStr = transaction.overdraftPrincipal

                // Cancelled borrowings and paybacks show the principal string unformatted;
                // otherwise the not-allowed part is blank, payback and corrected decrease go
                // through formatYen, and the rest go through formatYenWithSpace.
                if (isBorrowingCancelled) {
                    principalText = principalStr
                } else {
                    if (transactionPart == TransactionType.UN_ALLOWED.code()) {
                        principalText = ""
                    } else if (transactionPart == TransactionType.PAYBACK.code()
                        || transactionPart == TransactionType.CORRECTED_BALANCE_DECREASE.code()
                    ) {
                        // For example, principal "1500" gives formatYen(1500), which is "- ￥" then
                        // formatNumber(1500); zero gives "￥ 0" and a null principal gives an empty
                        // string.
                        val principalVal = principalStr?.let { FormatUtils.parseLongSafely(it) }
                        principalText = formatYen(principalVal)
                    } else {
                        principalText = principalStr?.let { FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(it)) }
                    }
                }

                // The balance is blank only for the not-allowed part.
                if (transactionPart == TransactionType.UN_ALLOWED.code()) {
                    balanceText = ""
                } else {
                    balanceText = transaction.overdraftDetailsBorrowingBalance?.let { FormatUtils.formatYenWithSpace(it) }
                }

                val interestStr = transaction.overdraftInterestAmount
                // Interest shows only for payback (through formatYen) and payback cancelled (raw
                // string); every other part gets an empty string.
                if (transactionPart == TransactionType.PAYBACK.code()) {
                    val interestVal = interestStr?.let { FormatUtils.parseLongSafely(it) }
                    interestText = formatYen(interestVal)
                } else {
                    if (transactionPart == TransactionType.PAYBACK_CANCELLED.code()) {
                        interestText = interestStr
                    } else {
                        interestText = ""
                    }
                }

                summary = transaction.overdraftSummaryWords
                // Rewrites the yyyy-MM-dd date as yyyy.MM.dd; the !! throws if formatParsedDate
                // returns null.
                this.date = DateUtils.formatParsedDate(transaction.transactionDate, "yyyy-MM-dd", "yyyy.MM.dd")!!
                transactionId = transaction.overdraftTransactionId
            }
        }

        // currentItems is set first so the cache stores the same list. The map is changed in
        // place, so this does not notify observers of transactionsByDate. Reloading a period
        // overwrites its entry.
        currentItems.value = transactionItems
        transactionsByDate.value!![date] = currentItems.value!!
    }

    companion object {
        @JvmStatic
        fun formatYen(yenValue: Long?): String {
            if (yenValue == null) return ""
            return if (yenValue > 0) "- ￥" + FormatUtils.formatNumber(yenValue) else "￥ 0"
        }
    }
}
