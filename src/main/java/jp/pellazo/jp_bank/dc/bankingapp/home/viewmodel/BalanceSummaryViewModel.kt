/*
 * Tracks which month a balance summary screen shows and whether that month may be shown.
 * Construction queries the handler for the account data and the oldest date, takes the account's
 * base month as the latest month and a derived start month as the earliest, and asks for the month
 * count between them to size the pages. moveToNextMonth and moveToPreviousMonth compute the
 * adjacent month and check its download status through fetchTransactionDetail; they either move
 * year/month or raise showNoData. After a move, refreshMonthState recomputes the boundary flags
 * and title from year/month, which it reads and does not set.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import app.state2.LoginState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import app.balance.ActionHandler

/**
 * The constructor makes three handler queries and casts each result directly, so a result of
 * another type throws and construction fails.
 */
class BalanceSummaryViewModel(val repository: ActionHandler) : ViewModel() {
    val year = MutableLiveData<Int>()
    val month = MutableLiveData<Int>()

    /**
     * Set true by moveToNextMonth and false by moveToPreviousMonth, so it records the direction of
     * the last move, even one that ended in showNoData.
     */
    var isForward = false
    /**
     * The yyyyMM month last sent to the download-status query; it keeps its old value when only
     * the base month was checked.
     */
    var transactionDate = ""

    val title = MutableLiveData<String>()
    val isNotCurrentMonth = MutableLiveData<Boolean>()
    val isNotPreviousMonth = MutableLiveData<Boolean>()
    val isVisible = MutableLiveData<Boolean>()
    val previousYearDisplay = MutableLiveData<Int>()
    val previousMonthDisplay = MutableLiveData<Int>()
    val yearText = MutableLiveData<String>()
    val monthText = MutableLiveData<String>()
    val monthCount = MutableLiveData<Int>()

    val isExpandable = MutableLiveData<Boolean>()
    val isReady = MutableLiveData<Boolean>()

    /**
     * Target month of the last move, 0 until the first one; both are set before the status check,
     * so they hold the target even when the move is refused.
     */
    var selectedYear = 0
    var selectedMonth = 0

    /**
     * Base month of the account data, the latest month; previousYear/previousMonth are the
     * earliest, taken from periodStart.
     */
    val accountYear: Int
    val accountMonth: Int
    var periodStart: String
    val previousYear: Int
    val previousMonth: Int

    /**
     * The MONTH_DEFERENCE result for the two end months plus one, exposed as pageCount.
     */
    val monthDifference: Int
    /**
     * Account id read from LoginState once, at construction.
     */
    var defaultText: String
    val showNoData = androidx.lifecycle.MutableLiveData<Boolean>()

    // The names the summary screen and its observers use for the values above: the shown page
    // (month) index and the page count, the deposit/withdrawal filter and the sort order, the
    // month a download is asked for, and the no-data flag that asks for it.
    val balanceIndex: MutableLiveData<Int> get() = monthCount
    val pageCount: Int get() = monthDifference
    val divisionIndex: MutableLiveData<Int> get() = previousMonthDisplay
    val sortType: MutableLiveData<Int> get() = previousYearDisplay
    val targetDate: String get() = transactionDate
    val currentYear: Int get() = selectedYear
    val currentMonth: Int get() = selectedMonth
    /**
     * monthPickerActive and reloadRequested return the same showNoData object, so a value set
     * through one is seen through the other.
     */
    val monthPickerActive: androidx.lifecycle.MutableLiveData<Boolean> get() = showNoData
    val reloadRequested: androidx.lifecycle.MutableLiveData<Boolean> get() = showNoData

    /** The labels of the chosen filter and sort order, which the observers set. */
    @JvmField val filterLabel = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val sortLabel = androidx.lifecycle.MutableLiveData<String>()

    init {
        isReady.value = true
        val res = repository.query(ApiEndpoint.ACCOUNT_DATA, emptyMap()) as Balance
        val oldestDate = repository.query(ApiEndpoint.OLDEST_DATE, emptyMap()) as String

        selectedYear = 0
        selectedMonth = 0

        //データの日付から、年月を取得
        accountYear = DateUtils.formatParsedDate(res.baseDate, "yyyy-MM-dd", "yyyyMM")!!.substring(0, 4).toInt()
        // The base date is parsed from yyyy-MM-dd to yyyyMM twice; "2023-04-15" gives "202304", so
        // year 2023 and month 4. A null format result throws at !!.
        accountMonth = DateUtils.formatParsedDate(res.baseDate, "yyyy-MM-dd", "yyyyMM")!!.substring(4, 6).toInt()

        year.value = accountYear
        month.value = accountMonth

        // The first six characters of the entry date-time, taken as yyyyMM; a null entry date-time
        // throws at !!.
        val firstDataDate = res.accountEntryDateTime!!.substring(0, 6)
        // Both sides are six-digit yyyyMM strings, so string order is date order; "201912" floors
        // to "202103", while "202205" stays "202205".
        val definedStartDate = if (firstDataDate > "202103") firstDataDate else "202103"

        // The oldest date wins only when it is non-empty and earlier than that floor, so "202011"
        // gives periodStart "202011", below "202103".
        periodStart = if (oldestDate.isNotEmpty() && oldestDate < definedStartDate) {
            oldestDate
        } else {
            definedStartDate
        }

        // periodStart must have at least six characters, or substring throws.
        previousYear = periodStart.substring(0, 4).toInt()
        previousMonth = periodStart.substring(4, 6).toInt()

        val paramMap =
                mapOf(
                        "previousYear" to previousYear.toString(),
                        "previousMonth" to previousMonth.toString(),
                        "year" to accountYear.toString(),
                        "month" to accountMonth.toString()
                )
        // as binds tighter than +, so the query result is cast to Int and then one is added.
        monthDifference = repository.query(ApiEndpoint.MONTH_DEFERENCE, paramMap) as Int + 1

        // These flags are set without comparing months; refreshMonthState recomputes them.
        isNotCurrentMonth.value = false
        isNotPreviousMonth.value = false
        isVisible.value = true
        previousYearDisplay.value = 0
        previousMonthDisplay.value = 0
        // The last page index, which is the raw query result clamped at 0; a result of 25 gives
        // monthDifference 26 and monthCount 25.
        monthCount.value = if (monthDifference - 1 >= 0) monthDifference - 1 else 0
        isExpandable.value = false
        defaultText = LoginState.selectedAccountId
        isForward = false
        showNoData.value = false
    }

    /**
     * A month of 12 rolls over to January of the next year, e.g. (2023, 12) becomes (2024, 1); a
     * month outside 1..12 throws before any state changes. Only status "1" moves year/month; any
     * other status raises showNoData instead.
     */
    fun moveToNextMonth(selectedYear: Int, selectedMonth: Int) {
        if (selectedMonth == 12) {
            this.selectedYear = selectedYear + 1
            this.selectedMonth = 1
        } else if (selectedMonth in 1..11) {
            this.selectedYear = selectedYear
            this.selectedMonth = selectedMonth + 1
        } else {
            throw Exception("input value is invalid : $selectedMonth not in 1..12")
        }
        isForward = true

        if (fetchTransactionDetail(this.selectedYear, this.selectedMonth) == "1") {
            year.value = this.selectedYear
            month.value = this.selectedMonth
        } else {
            showNoData.value = true
        }
    }

    /**
     * A month of 1 rolls back to December of the year before, e.g. (2024, 1) becomes (2023, 12); a
     * month outside 1..12 throws before any state changes. As with the forward move, only status
     * "1" moves year/month.
     */
    fun moveToPreviousMonth(selectedYear: Int, selectedMonth: Int) {
        if (selectedMonth == 1) {
            this.selectedYear = selectedYear - 1
            this.selectedMonth = 12
        } else if (selectedMonth in 2..12) {
            this.selectedYear = selectedYear
            this.selectedMonth = selectedMonth - 1
        } else {
            throw Exception("input value is invalid : $selectedMonth not in 1..12")
        }
        isForward = false
        if (fetchTransactionDetail(this.selectedYear, this.selectedMonth) == "1") {
            year.value = this.selectedYear
            month.value = this.selectedMonth
        } else {
            showNoData.value = true
        }
    }

    /**
     * The base month returns "1" without a query and without touching transactionDate; any other
     * month queries the download status.
     */
    fun fetchTransactionDetail(date1: Int, date2: Int): String {
        if (date1 == accountYear && date2 == accountMonth) {
            return "1"
        }
        // The month is zero-padded to two digits: (2023, 4) gives "202304" and (2023, 11) gives
        // "202311".
        transactionDate = date1.toString() + if (date2 < 10) "0$date2" else date2.toString()
        val paramMap = mapOf("transactionDate" to transactionDate)
        return repository.query(ApiEndpoint.GET_TRANSACTION_DETAIL_DL_MANAGEMENT_INFO, paramMap) as String
    }

    /** [fetchTransactionDetail] and [refreshMonthState] under the names the screen calls. */
    fun getDownloadStatus(year: Int, month: Int): String = fetchTransactionDetail(year, month)
    fun updatePeriod() = refreshMonthState()

    /**
     * The flags compare the current year/month with the two end months; the title is, e.g., "2023年
     * 4月". An unset month or one outside 1..12 throws, after the flags are already updated.
     */
    fun refreshMonthState() {
        isNotCurrentMonth.value = !(year.value == accountYear && month.value == accountMonth)
        isNotPreviousMonth.value = !(year.value == previousYear && month.value == previousMonth)

        if (month.value in 1..12) {
            title.value = "${year.value}年 ${month.value}月"
        } else {
            throw Exception("input value is invalid : ${month.value} not in 1..12")
        }
    }
}
