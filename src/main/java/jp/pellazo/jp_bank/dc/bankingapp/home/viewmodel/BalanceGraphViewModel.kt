/*
 * Drives the yearly balance graph. It derives the newest year and month from the account's base
 * date, and the oldest browsable month from the entry date and the oldest stored date. It then
 * tracks the shown year, one selected month out of twelve, and the back and forward limits. The
 * two init blocks and the property initializers between them run in declaration order, so
 * startMonth, startYear and selectedMonths are set before the second init uses them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import app.state2.LoginState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import chart.ChartType
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import app.model.DlManagementEntry as TransactionDLManagement
import app.balance.ActionHandler
import status.DlStatus
import app.text.format.ApiEndpoint
import app.text.format.DateUtils

class BalanceGraphViewModel(
    private val repository: ActionHandler
) : ViewModel() {

    val year = MutableLiveData<Int>()
    val yearText = MutableLiveData<String>()
    val startText = MutableLiveData<String>()
    val monthText = MutableLiveData<String>()
    val canGoBack = MutableLiveData<Boolean>()
    val canGoForward = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isEnabled = MutableLiveData<Boolean>()
    val isVisible = MutableLiveData<Boolean>()
    val noDataMessage = MutableLiveData<String>()
    val unitLabel = MutableLiveData<String>()
    val detailText = MutableLiveData<String>()
    val monthSelected0 = MutableLiveData<Boolean>()
    val monthSelected1 = MutableLiveData<Boolean>()
    val monthSelected2 = MutableLiveData<Boolean>()
    val monthSelected3 = MutableLiveData<Boolean>()
    val monthSelected4 = MutableLiveData<Boolean>()
    val monthSelected5 = MutableLiveData<Boolean>()
    val monthSelected6 = MutableLiveData<Boolean>()
    val monthSelected7 = MutableLiveData<Boolean>()
    val monthSelected8 = MutableLiveData<Boolean>()
    val monthSelected9 = MutableLiveData<Boolean>()
    val monthSelected10 = MutableLiveData<Boolean>()
    val monthSelected11 = MutableLiveData<Boolean>()
    var initialized: Boolean = false
    var accountType = ChartType.INCOME

    private val balance: Balance
        val startYear: Int
        val startMonth: Int
        private var endMonth: String
        private val oldestMonth : String

        /** The first month (yyyyMM) the graph shows; the graph fragments read it under this name. */
        val startYearMonth: String get() = endMonth

        init {
            balance = repository.query(
                ApiEndpoint.ACCOUNT_DATA,
                emptyMap()
            ) as Balance

            val oldestDate = repository.query(
                ApiEndpoint.OLDEST_DATE, emptyMap()) as String

            // baseDate comes as yyyy-MM-dd and is reformatted to yyyyMM; for example 2024-05-10
            // gives 202405, so startYear is 2024 and startMonth is 5.
            startYear = DateUtils.formatParsedDate(balance.baseDate, "yyyy-MM-dd", "yyyyMM")!!.substring(0, 4).toInt()
            startMonth = DateUtils.formatParsedDate(balance.baseDate, "yyyy-MM-dd", "yyyyMM")!!.substring(4, 6).toInt()

            // The end month is never earlier than 202103
            val entryDateTime = balance.accountEntryDateTime!!
            val endDate = "202103"
            // The yyyyMM strings have equal length, so string comparison orders them by date: an
            // entry in 201911 gives 202103, while an entry in 202207 keeps 202207.
            endMonth = if (entryDateTime.substring(0, 6) > endDate) entryDateTime.substring(0, 6) else endDate

                if (oldestDate.isNotEmpty()) {
                    this.oldestMonth = oldestDate
                    // Takes the earlier of the two: with endMonth 202207 and oldestDate 202106,
                    // the end month becomes 202106.
                    endMonth =
                        if (endMonth > oldestDate) { oldestDate } else { endMonth }
                } else {
                    // Without a stored oldest date, oldestMonth is the current year followed by
                    // the current month.
                    this.oldestMonth = DateUtils.currentDateText(
                        ApiEndpoint.YEAR
                    ) + DateUtils.currentDateText(
                        ApiEndpoint.MONTH
                    )
                }


            // ClickDebouncer.maxYear holds the start (latest) year and minYear the end (oldest) year.
            // updateNavigationState reads them as the back and forward limits.
            ClickDebouncer.maxYear = DateUtils.formatParsedDate(balance.baseDate, "yyyy-MM-dd", "yyyyMM")!!.substring(0, 4).toInt()

            endMonth.let {
                ClickDebouncer.minYear = it.substring(0, 4).toInt()
                it.substring(4, 6).toInt()
            }
        }

        var headerText : String ?=null

        var loadingYear = 0


        /**
         * This must stay declared above the second init block, or its initializer would run after
         * that block and reset the index set there to 0.
         */
        var selectedIndex = 0

    /**
     * Records the year in loadingYear, then checks that year's download-management entries. No
     * entries means true. In the base date's year, only an incomplete entry dated before that
     * year-month counts. In other years the result is true when there are fewer entries than
     * expected months or any entry is incomplete.
     */
    fun needsYearLoad(year: Int): Boolean {
        loadingYear = year

        val parm = mapOf("transactionDateYear" to year.toString())
        val existing = repository.query(ApiEndpoint.GET_TRANSACTION_DETAIL_DL_MANAGEMENT_INFO_LIST, parm)  as List<TransactionDLManagement>
        if (existing.isEmpty()) return true
        val startYearMonth = DateUtils.formatParsedDate(balance.baseDate, "yyyy-MM-dd", "yyyyMM") ?: ""
        if (startYearMonth.isNotEmpty() && year == startYearMonth.substring(0, 4).toInt()
        ) {
            return existing.any {
                it.dlFlag == DlStatus.DL_INCOMPLETE.code && it.transactionDate < startYearMonth
            }
        }

        // In the end month's year only the months from the end month through December are expected
        val endmoth = endMonth.substring(0, 4).toInt()
            // With endMonth 202103, year 2021 expects 12 - 3 + 1 = 10 months, so 9 complete
            // entries still return true.
            val expectedMonths = if (year == endmoth) {
                12 - endMonth.substring(4, 6).toInt() + 1
            } else 12
            val hasIncomplete = existing.any { it.dlFlag == DlStatus.DL_INCOMPLETE.code }
            return existing.size < expectedMonths || hasIncomplete
    }

    fun moveToNextYear() {
        year.value = year.value!! + 1
        updateNavigationState()
    }
    fun moveToPreviousYear() {
        year.value = year.value!! - 1
        updateNavigationState()
    }

    fun clearSelectedMonths() {
        selectedMonths.forEach { (_, liveData) -> liveData.value = false }
    }
    /**
     * Clamps selectedIndex into the months the shown year offers without changing it: with
     * oldestMonth 202106 in 2021, index 2 gives 5; with startMonth 5 in startYear, index 8 gives
     * 4.
     */
    fun getSelectedMonthIndex(): Int {

        return if (year.value!! == oldestMonth.substring(0, 4).toInt() && selectedIndex < oldestMonth.substring(4, 6).toInt() - 1) {
            oldestMonth.substring(4, 6).toInt() - 1
        } else if (year.value!! == startYear && selectedIndex > startMonth - 1) {
            startMonth - 1
        } else {
            selectedIndex
        }
    }
        /**
         * Maps month index 0..11 to its LiveData; clearSelectedMonths and selectMonthIndex reach
         * the twelve flags only through this map.
         */
        var selectedMonths = linkedMapOf(
            0 to monthSelected0,
            1 to monthSelected1,
            2 to monthSelected2,
            3 to monthSelected3,
            4 to monthSelected4,
            5 to monthSelected5,
            6 to monthSelected6,
            7 to monthSelected7,
            8 to monthSelected8,
            9 to monthSelected9,
            10 to monthSelected10,
            11 to monthSelected11
        )

        init {
            selectedMonths.forEach { (_, liveData) -> liveData.value = false }
            // The base date's month starts as the single selected month, and the shown year starts
            // at startYear.
            selectedMonths[startMonth-1]!!.value = true
            selectedIndex = startMonth-1
            year.value = startYear
            canGoBack.value = false
            canGoForward.value = false
            headerText = LoginState.selectedAccountId


        }

    /**
     * Enables both directions, then disables back at maxYear and forward at minYear; when both
     * limits are the same year, both stay off.
     */
    fun updateNavigationState() {
        canGoBack.value = true
        canGoForward.value = true
        var currentYear = year.value
        if (currentYear == ClickDebouncer.maxYear) canGoBack.value = false
        if (year.value!! == ClickDebouncer.minYear) canGoForward.value = false
        monthText.value = "${year.value}"
    }

    /** The month buttons' steps: the next or previous month becomes the one selected month, as a
     *  tap on the chart makes it (GraphCallbacks.onStepChanged). */
    fun moveToNextMonth() = selectMonthIndex(selectedIndex + 1)
    fun moveToPreviousMonth() = selectMonthIndex(selectedIndex - 1)
    /**
     * Clearing first keeps exactly one flag true. An index outside 0..11 has no map entry and the
     * !! throws, so an index from moveToNextMonth or moveToPreviousMonth must pass isOutsideYear
     * first.
     */
    private fun selectMonthIndex(index: Int) {
        clearSelectedMonths()
        selectedMonths[index]!!.value = true
        selectedIndex = index
    }

    /** Whether a month index (0 January .. 11 December) lies outside the shown year. */
    fun isOutsideYear(month: Int): Boolean = month < 0 || month > 11
}
