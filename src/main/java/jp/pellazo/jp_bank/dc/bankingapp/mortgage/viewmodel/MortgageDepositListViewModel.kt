package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel


import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetTermDepositsTransactionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.data.GetTermDepositsTransactionsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.detail.ContractInfoItem
import app.detail.UsageConfirmationItem
import app.query.SortOrder
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import debounce.GraphHolder
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsTermDepositsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter

class MortgageDepositListViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    /**
     * The field each list is sorted by: the contract tab by deposit date, certificate number or
     * amount, the usage tab by processing date, trade or amount.
     */
    enum class SortField {
        SORT_BY_DATE, SORT_BY_NUM, SORT_BY_AMOUNT,
        SORT_BY_BANK_PROCESSING_DATE, SORT_BY_TRADE, SORT_BY_TRADE_AMOUNT;

        /** The contract tab's keys under the names its sort observer (LiveDataObserver kind 10) reads. */
        companion object {
            @JvmField val CONTRACT = SORT_BY_AMOUNT
            @JvmField val AMOUNT = SORT_BY_DATE
            @JvmField val UTILIZATION = SORT_BY_NUM
        }
    }

    /** The contract tab's keys under the names its header's click listeners pass to [sortBy]. */
    object SortType {
        @JvmField val SORT_BY_DATE = SortField.SORT_BY_DATE
        @JvmField val SORT_BY_NUM = SortField.SORT_BY_NUM
        @JvmField val SORT_BY_AMOUNT = SortField.SORT_BY_AMOUNT
    }

    /** The usage tab's keys under the names its sort observer (ScreenObserver kind 12) reads. */
    object SortState {
        val TERM = SortField.SORT_BY_BANK_PROCESSING_DATE
        val NEXT_INTEREST_RATE_CHANGE_DATE = SortField.SORT_BY_TRADE
        val INTEREST_RATE = SortField.SORT_BY_TRADE_AMOUNT
    }

    // Sort orders of the contract list and the usage list; dates and amounts start descending,
    // numbers ascending (the defaults that MortgageDepositListFragment.onDestroy restores).
    val contractDateSortOrder = MutableLiveData(SortOrder.DESCENDING)
    val contractAmountSortOrder = MutableLiveData(SortOrder.DESCENDING)
    val contractNumberSortOrder = MutableLiveData(SortOrder.ASCENDING)
    val usageNumberSortOrder = MutableLiveData(SortOrder.ASCENDING)
    val usageDateSortOrder = MutableLiveData(SortOrder.DESCENDING)
    val usageAmountSortOrder = MutableLiveData(SortOrder.DESCENDING)
    val contractSortKey = MutableLiveData(SortField.SORT_BY_DATE)
    val usageSortKey = MutableLiveData(SortField.SORT_BY_BANK_PROCESSING_DATE)
    /** The contract tab's orders under the names its header's click listeners read. */
    @JvmField val dateSortOrder = contractDateSortOrder
    @JvmField val numSortOrder = contractNumberSortOrder
    @JvmField val amountSortOrder = contractAmountSortOrder
    /** The usage tab's key and orders under the names its sort observer (ScreenObserver kind 12) reads. */
    val sortState get() = usageSortKey
    val termSortOrder get() = usageDateSortOrder
    val changeDateSortOrder get() = usageNumberSortOrder
    val rateSortOrder get() = usageAmountSortOrder
    /** The contract tab's sort header and list are redrawn on each change; true restores the date column. */
    val sortOrderChanged = MutableLiveData(false)
    /** The same for the usage tab (DepositUseStateListFragment, ScreenObserver kind 12). */
    val screenState = MutableLiveData(false)

    // The rows as received and as shown (sorted) of both tabs.
    val contractList = MutableLiveData<MutableList<ContractInfoItem>>(ArrayList())
    val usageList = MutableLiveData<MutableList<UsageConfirmationItem>>(ArrayList())
    val contractDisplayList = MutableLiveData<MutableList<ContractInfoItem>>(ArrayList())
    val usageDisplayList = MutableLiveData<MutableList<UsageConfirmationItem>>(ArrayList())
    /** [contractList] and [contractDisplayList] under the names the response builder uses. */
    val contractInfoItems get() = contractList
    val contractInfoList get() = contractDisplayList
    /** The shown contract rows under the name the contract tab's sort observer reads. */
    val items get() = contractDisplayList

    val contractEmptyVisible = ObservableField(false)
    val usageEmptyVisible = ObservableField(false)
    val sortMenuVisible = ObservableField(false)
    val isContractLoading = MutableLiveData(false)
    val isUsageLoading = MutableLiveData(false)
    val accountNumberText = MutableLiveData("")
    /** The total of the current deposit amounts, formatted; "0" before a load. */
    val totalCount = ObservableField("0")
    val totalDepositText get() = totalCount
    /** The contract tab's total line, the page header's title and whether the lists are shown
     *  (set once both tabs are loaded), under the names the list bindings read. */
    @JvmField val summaryText = totalCount
    @JvmField val contractTitle = accountNumberText
    @JvmField val isVisible = sortMenuVisible
    @JvmField val useByGroup = sortMenuVisible

    /** The pager page (tab) last shown, restored when the screen comes back. */
    var selectedTab = 0
    var selectedPosition: Int
        get() = selectedTab
        set(value) { selectedTab = value }
    var contractLoaded = false
    var usageLoaded = false
    /** Set after a new deposit so that the list reloads when the screen is shown again. */
    var needsReload = false

    /** The two tabs' loaded flags and the sort menu flag under the names the loading steps use. */
    val loadingIndicator get() = isContractLoading
    val resultsVisible get() = isUsageLoading
    val observableLoading get() = sortMenuVisible

    /**
     * Loads the contract tab of the selected account (the term deposits request, turned into rows
     * by [Builder]) and then the usage tab: from [parameter] (the transactions the menu read) unless
     * [reload] is set. [bankProcessingNumber] goes with the request; [withLoading] shows the
     * loading view for it.
     */
    suspend fun loadData(
        accounts: List<GetAccountsResponse>,
        bankProcessingNumber: String,
        parameter: MortgageDepositListParameter,
        reload: Boolean,
        withLoading: Boolean
    ) {
        if (withLoading) {
            showLoading()
        }
        val account = accounts.first { it.accountId == AccountInfoCache.instance.session.accountId }
        val params = mapOf(
            "account_id" to account.accountId,
            "bank_processing_number" to bankProcessingNumber
        )
        val response = repository.execute2(ApiEndpoint.mortgageDeposits, params) as ApiResponse
        if (response.hasError()) {
            withContext(Dispatchers.Main) { postMortgageListCoroutine(response) }
            return
        }
        withContext(Dispatchers.Main) {
            Builder(response.data as GetAccountsTermDepositsResponse, account, this@MortgageDepositListViewModel).build()
            updateMortgageLoadingStateCoroutine(reload, parameter)
        }
    }

    /**
     * After a new deposit: loads the contract tab again and reads the usage transactions anew
     * (the term transactions request), as the menu does when it opens the list.
     */
    suspend fun reloadAccounts(accounts: List<GetAccountsResponse>) {
        loadData(accounts, "", MortgageDepositListParameter(), true, true)
        val params = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "bank_processing_number" to ""
        )
        val response = repository.execute2(ApiEndpoint.GET_TERM_TRANSACTIONS, params) as ApiResponse
        withContext(Dispatchers.Main) {
            if (response.hasError()) {
                postTermDepositsTransactionsCoroutine(response)
            } else {
                val parameter = MortgageDepositListParameter()
                parameter.mortgages = ArrayList((response.data as GetTermDepositsTransactionsResponse)
                    .transactionResultDataList.map {
                        GetTermDepositsTransactionsItem().apply {
                            bankProcessingDate = it.bankProcessingDate
                            bankProcessingTime = it.bankProcessingTime
                            bankProcessingNumber = it.bankProcessingNumber
                            channel = it.channel
                            trade = it.trade
                            status = it.status
                            tradePart = it.tradePart
                            certificateNumber = it.certificateNumber
                            ledgerSavingsTypePart = it.ledgerSavingsTypePart
                            savingsTypeName = it.savingsTypeName
                            transactionAmount = it.transactionAmount
                            handlingAtMaturity = it.handlingAtMaturity
                            handlingOfInterimInterest = it.handlingOfInterimInterest
                        }
                    })
                applyTermDepositsParameterCoroutine(parameter)
            }
        }
    }

    /**
     * Fills the usage tab from the parameter's transactions, in the order received: the raw
     * processing date and time (the date sort key), the trade kind that picks the row label
     * (usageStatus), the amount as a number (the amount sort key) and the position (the tie-break).
     */
    fun applyTermDepositsParameter(parameter: MortgageDepositListParameter) {
        val items = mutableListOf<UsageConfirmationItem>()
        parameter.mortgages?.forEachIndexed { index, it ->
            val item = UsageConfirmationItem()
            item.usageText01.value = it.bankProcessingDate + it.bankProcessingTime
            item.usageStatus.value = it.tradePart
            item.usageNumber.value = FormatUtils.parseAmount(it.transactionAmount)
            item.usageCount.value = index
            // What the use state detail reads (UsageClickListener) and what the row shows: the
            // processing date, the product and the amount.
            item.usageText02.value = it.bankProcessingNumber
            item.usageText03.value = it.bankProcessingDate
            item.usageText04.value = it.bankProcessingTime
            item.usageText05.value = it.certificateNumber
            item.usageText06.value = it.savingsTypeName
            item.usageText07.value = it.handlingAtMaturity
            item.usageText08.value = it.handlingOfInterimInterest
            item.usageText10.value = DateUtils.formatParsedDate(it.bankProcessingDate, "yyyy-MM-dd", "yyyy.MM.dd")
            item.usageText13.value = it.savingsTypeName
            item.usageText14.value = FormatUtils.formatYenWithSpace(FormatUtils.parseAmount(it.transactionAmount))
            items.add(item)
        }
        usageList.value = items
        usageDisplayList.value = ArrayList(items)
        usageEmptyVisible.set(items.isEmpty())
        // The usage tab redraws its list from the new rows, processing date column marked.
        screenState.value = true
    }

    /**
     * Sorts the shown rows of the tab that [type] belongs to by that field, in place (the adapters
     * hold these lists): the field's order is turned round first, then stored with the key, so a
     * column sorts the other way on each tap. Equal keys keep the order received.
     */
    fun sortBy(type: SortField) {
        val order = when (type) {
            SortField.SORT_BY_DATE -> contractDateSortOrder
            SortField.SORT_BY_NUM -> contractNumberSortOrder
            SortField.SORT_BY_AMOUNT -> contractAmountSortOrder
            SortField.SORT_BY_BANK_PROCESSING_DATE -> usageDateSortOrder
            SortField.SORT_BY_TRADE -> usageNumberSortOrder
            SortField.SORT_BY_TRADE_AMOUNT -> usageAmountSortOrder
        }
        val descending = order.value != SortOrder.DESCENDING
        order.value = if (descending) SortOrder.DESCENDING else SortOrder.ASCENDING
        when (type) {
            SortField.SORT_BY_DATE, SortField.SORT_BY_NUM, SortField.SORT_BY_AMOUNT -> {
                contractSortKey.value = type
                val comparator = when (type) {
                    SortField.SORT_BY_DATE -> if (descending) DescByCStringComparator() else ByCStringComparator()
                    SortField.SORT_BY_NUM -> if (descending) DescByBStringComparator() else ByBStringComparator()
                    else -> if (descending) DescByHComparator() else ByHComparator()
                }
                contractDisplayList.value?.sortWith(ByBThenAComparator(comparator))
            }
            else -> {
                usageSortKey.value = type
                val comparator = when (type) {
                    SortField.SORT_BY_BANK_PROCESSING_DATE -> if (descending) DescByAComparator() else ByAComparator()
                    SortField.SORT_BY_TRADE -> if (descending) DescByGComparator() else ByGComparator()
                    else -> if (descending) DescByKComparator() else ByKComparator()
                }
                usageDisplayList.value?.sortWith(ByKThenQComparator(comparator))
            }
        }
    }

    // Updates the loading and result states after the mortgage list request, then hides the loading view
    suspend fun updateMortgageLoadingStateCoroutine(
            loading: Boolean,
            parameter: MortgageDepositListParameter
    ) {
        if (loading) {
            loadingIndicator.value = true
        } else {
            // The parameter is applied before the flags are set. The same step is shared with
            // applyTermDepositsParameterCoroutine.
            applyTermDepositsParameter(parameter)
            observableLoading.set(true)
            loadingIndicator.value = true
            resultsVisible.value = true
        }
        hideLoading()
    }

    suspend fun applyTermDepositsParameterCoroutine(parameter: MortgageDepositListParameter) {
        applyTermDepositsParameter(parameter)
        resultsVisible.value = true
    }

    // Error path of the term deposits transactions request
    suspend fun postTermDepositsTransactionsCoroutine(j: ApiResponse) {
        // Loading is hidden before the error is published. The mortgage list error path uses the
        // same order.
        hideLoading()
        errorState.postValue(j.error)
    }

    // Error path of the mortgage list request
    suspend fun postMortgageListCoroutine(j: ApiResponse) {
        hideLoading()
        errorState.postValue(j.error)
    }

    // Converts the term deposits response into list items and publishes them
    private class Builder(
        private val response: GetAccountsTermDepositsResponse,
        private val response1: GetAccountsResponse,
        private val model: MortgageDepositListViewModel) {

        fun build() {
            var totalDepositAmount = 0L
            val contractInfoItemList = mutableListOf<ContractInfoItem>()
            response.transactions.forEach {
                val item = ContractInfoItem()
                item.infoText01.value = it.transactionId
                item.infoText02.value = it.certificateNumber

                item.infoText17.value = DateUtils.formatParsedDate(it.depositDate, "yyyy-MM-dd", "yyyy.MM.dd")
                item.infoText18.value = DateUtils.formatParsedDate(it.originalDepositDate, "yyyy-MM-dd", "yyyy.MM.dd")
                // The raw yyyy-MM-dd string is kept for sorting: at fixed width with the year
                // first, text order matches date order.
                item.infoText03.value = it.depositDate
                item.infoText04.value = it.originalDepositDate

                item.infoText05.value = it.productName
                var productName = it.productName
                if (productName.length > 2) {
                    // A line break goes after the first two characters: "ABCDE" becomes "AB\nCDE".
                    // Names of two characters or fewer stay on one line.
                    productName = StringBuilder(productName).insert(2, "\n").toString()
                }
                item.infoText23.value = productName
                item.infoText06.value = it.interestRateStr
                item.infoText22.value = "${it.interestRateStr}%"
                item.infoText19.value = FormatUtils.formatYenWithSpace(it.depositAmount)
                item.infoNumber1.value = it.depositAmount
                // This is the sum of the current deposit amounts, not the original ones. For
                // example, 100000 + 250000 + 50000 gives 400000.
                totalDepositAmount += it.depositAmount
                item.infoNumber2.value = it.originalDespositAmount
                // With no original amount, the text stays null instead of being formatted.
                item.infoText20.value = it.originalDespositAmount?.let { amount -> FormatUtils.formatYenWithSpace(amount) }
                item.infoText07.value = it.handlingAtMaturity
                item.infoText08.value = it.handlingOfInterimInterest
                item.infoFlag2.value = it.automaticLoan

                item.infoText21.value = DateUtils.formatParsedDate(it.maturityDate, "yyyy-MM-dd", "yyyy.MM.dd")
                item.infoText09.value = it.maturityDate // 満期日内部
                item.infoText10.value = it.ledgerSavingsTypePart
                item.infoText11.value = it.ledgerMaturityTimeHandlingCode
                item.infoText12.value = it.intermediateInterestPayUnpaid
                item.infoText13.value = it.firstDepositInformationFlagExistence
                item.infoText14.value = it.newAccountPart
                // A missing period name or rate part becomes an empty string, not null.
                item.infoText15.value = it.depositPeriodName ?: ""
                item.infoText16.value = it.newFlatRatePart ?: ""
                item.infoFlag1.value = it.hasTax

                // Index
                val index = response.transactions.indexOf(it)
                // The tie-breaking comparators read this position, so items with equal sort keys
                // keep the order in which the response listed them.
                item.infoCount.value = index

                contractInfoItemList.add(item)
            }

            val dispatchParams = mapOf("account_id" to response1.accountId,
                    "deposit_amount_sum" to totalDepositAmount,
                    "mortgage_base_date" to response.baseDate,
                    "mortgage_base_time" to response.baseTime)
            // This is sent for every response, including one for an account that is not currently
            // shown. The check below only limits what this screen updates.
            model.repository.putData(ApiEndpoint.UPDATE_ACCOUNTS_TERM_DEPOSITS_DATA, dispatchParams)

            // 画面表示されている資産の同じものだけ反映
            if (response1.accountId == AccountInfoCache.instance.session.accountId) {
                // Only the account shown on screen is updated, so a late response for another
                // account cannot replace its list or total.
                model.totalDepositText.set(FormatUtils.formatGroupedCount(totalDepositAmount))
                model.contractInfoItems.value = contractInfoItemList
                model.contractInfoList.value = ArrayList(contractInfoItemList)
                if (model.contractInfoList.value!!.size > 1) {
                    model.contractInfoList.value!!.sortWith(DescByCStringComparator())
                }
                // This order is final: newest deposit date first, and entries with the same date
                // in response order, because the wrapped comparator falls back to the ascending
                // position.
                model.contractInfoList.value!!.sortWith(DescByCThenAComparator(DescByCComparator()))
                // The contract tab redraws its list from the new rows, date column marked.
                model.sortOrderChanged.value = true
            }
        }
    }

    // Ties of the wrapped comparator fall back to the original list order
    class DescByCThenAComparator(private val a: Comparator<ContractInfoItem>)
        : Comparator<ContractInfoItem> {
        /**
         * Only the wrapped comparator sets the direction. Ties are always broken by ascending
         * infoCount, even in the Desc variants.
         */
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.infoCount.value, o2.infoCount.value) else d
        }
    }

    class ByBThenAComparator(private val a: Comparator<ContractInfoItem>)
        : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.infoCount.value, o2.infoCount.value) else d
        }
    }
    /**
     * The descending order comes from the wrapped comparator. The infoCount fallback stays
     * ascending.
     */
    class DescByBThenAComparator(private val a: Comparator<ContractInfoItem>)
        : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.infoCount.value, o2.infoCount.value) else d
        }
    }

    class ByCThenAComparator(private val a: Comparator<ContractInfoItem>)
        : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.infoCount.value, o2.infoCount.value) else d
        }
    }

    // Ties of the wrapped comparator fall back to the usage order
    class ByKThenQComparator(private val a: Comparator<UsageConfirmationItem>)
        : Comparator<UsageConfirmationItem> {
        /**
         * Ties are broken by ascending usageCount, whatever direction the wrapped comparator uses.
         */
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.usageCount.value, o2.usageCount.value) else d
        }
    }

    class DescByKThenQComparator(private val a: Comparator<UsageConfirmationItem>)
        : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.usageCount.value, o2.usageCount.value) else d
        }
    }

    class ByGThenQComparator(private val a: Comparator<UsageConfirmationItem>)
        : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.usageCount.value, o2.usageCount.value) else d
        }
    }
    class ByHThenAComparator(private val a: Comparator<ContractInfoItem>)
        : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.infoCount.value, o2.infoCount.value) else d
        }
    }
    class DescByHThenAComparator(private val a: Comparator<ContractInfoItem>)
        : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.infoCount.value, o2.infoCount.value) else d
        }
    }

    class ByBStringComparator : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            return GraphHolder.compareValues(o1.infoText02.value, o2.infoText02.value)
        }
    }
    class DescByBStringComparator : Comparator<ContractInfoItem> {
        /**
         * The arguments are swapped to reverse the order. The other Desc comparators below do the
         * same.
         */
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            return GraphHolder.compareValues(o2.infoText02.value, o1.infoText02.value)
        }
    }
    class ByCStringComparator : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            return GraphHolder.compareValues(o1.infoText03.value, o2.infoText03.value)
        }
    }
    class DescByCStringComparator : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            return GraphHolder.compareValues(o2.infoText03.value, o1.infoText03.value)
        }
    }

    /**
     * This orders exactly like DescByCStringComparator: newest raw deposit date first.
     */
    class DescByCComparator : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            return GraphHolder.compareValues(o2.infoText03.value, o1.infoText03.value)
        }
    }

    class ByHComparator : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            // This compares infoNumber1, the deposit amount as a number, so 9000 comes before
            // 10000. Comparing the formatted text would not give that order.
            return GraphHolder.compareValues(o1.infoNumber1.value, o2.infoNumber1.value)
        }
    }
    class DescByHComparator : Comparator<ContractInfoItem> {
        override fun compare(o1: ContractInfoItem, o2: ContractInfoItem): Int {
            return GraphHolder.compareValues(o2.infoNumber1.value, o1.infoNumber1.value)
        }
    }

    class ByKThen1Comparator(private val a: Comparator<UsageConfirmationItem>)
        : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.usageCount.value, o2.usageCount.value)
                else d
        }
    }

    class ByGComparator : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            // Items are ordered by usageStatus alone. Equal statuses compare as 0 unless the
            // comparator is wrapped in a ThenQ or ThenA variant.
            return GraphHolder.compareValues(o1.usageStatus.value, o2.usageStatus.value)
        }
    }
    class DescByGComparator : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            return GraphHolder.compareValues(o2.usageStatus.value, o1.usageStatus.value)
        }
    }
    class ByKComparator : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            return GraphHolder.compareValues(o1.usageNumber.value, o2.usageNumber.value)
        }
    }
    class DescByKComparator : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            return GraphHolder.compareValues(o2.usageNumber.value, o1.usageNumber.value)
        }
    }
    class ByAComparator : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            return GraphHolder.compareValues(o1.usageText01.value, o2.usageText01.value)
        }
    }
    class DescByAComparator : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            return GraphHolder.compareValues(o2.usageText01.value, o1.usageText01.value)
        }
    }
    class ByGThenAComparator(private val a: Comparator<UsageConfirmationItem>)
        : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.usageCount.value, o2.usageCount.value)
            else d
        }
    }
    class DescByGThenAComparator(private val a: Comparator<UsageConfirmationItem>)
        : Comparator<UsageConfirmationItem> {
        override fun compare(o1: UsageConfirmationItem, o2: UsageConfirmationItem): Int {
            val d = a.compare(o1, o2)
            return if (d == 0) GraphHolder.compareValues(o1.usageCount.value, o2.usageCount.value)
            else d
        }
    }

}
