package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import app.bank.info.AccountInfoCache as AccountCache
import model.HomeDisplayEntry as HomeDisplayInfo
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel as User
import config.ViewModelConfig as DebugFlags
import config.ViewModelConfig as RootChecker
import app.text.format.AppState as UserSession
import constants.AccountStatus
import constants.AccountStatus as AccountStatus3
import constants.AccountStatus as AccountStatus4
import constants.UsageStatus as AccountUsageStatus
import app.api.request2.ApiResponse as CallHolder
import app.banking.repository.RepositoryGateway as PassbookRepository
import app.text.format.ApiEndpoint as ApiKey
import app.text.format.FormatUtils
import common.convertDateFormat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccessTokenResponse as GetAccessTokenResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetZenlaVexLoginResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import java.text.SimpleDateFormat
import java.util.Locale

class CurrentBalanceViewModel
    (val repository: PassbookRepository) : BaseViewModel() {

    // Set by the view model factory after construction.
    lateinit var preferences: app.prefs.AppPreferences

    var loading = MutableLiveData<Boolean>()
    var amountText = MutableLiveData<String>()
    var dateText = MutableLiveData<String>()
    var titleText = MutableLiveData<String>()
    var secondItemText = MutableLiveData<String>()
    var subtitleText = MutableLiveData<String>()
    var noteText = MutableLiveData<String>()
    var selectedYear: String? = ""
    var showProgress = MutableLiveData<Boolean>()
    var tokenResponse = MutableLiveData<GetAccessTokenResponse?>()
    private var hasLinkedUsedAccount = false
    var needsRefresh = false

    public lateinit var userData: User
    var hasMortgage = MutableLiveData<Boolean>().apply { value = false }
    var hasInvestUp = MutableLiveData<Boolean>().apply { value = false }
    var showBalance = MutableLiveData<Boolean>().apply { value = true }
    var hasInvest = MutableLiveData<Boolean>().apply { value = false }
    var showUnusedDetail = MutableLiveData<Boolean>().apply { value = false }
    var isNoteEmpty = ObservableField<Boolean>().apply { set(false) }
    var isUsedAccount = ObservableField<Boolean>().apply { set(false) }

    var balanceAmount = MutableLiveData<Float>()
    var balanceAmountSecond = MutableLiveData<Float>()
    private var lastRefreshMillis = 0L

    var expenseAmount = MutableLiveData<Float>()
    var incomeAmount = MutableLiveData<Float>()
    var mortgageAmount = MutableLiveData<Float>()
    var investAmount = MutableLiveData<Float>()


    var balanceValue = MutableLiveData<Long>()
    var displayDate = MutableLiveData<String>()

    var formattedDate = MutableLiveData<String>()

    var memoFirst = MutableLiveData<String>()
    var memoSecond = MutableLiveData<String>()
    public var isLoaded = MutableLiveData<Boolean>().apply { value = false }

    public var accountList: ArrayList<GetAccountsResponse> = ArrayList()

    var isZenlaVexReady = MutableLiveData<Boolean>().apply { value = false }


    var zenlaVexLoginResponse = MutableLiveData<GetZenlaVexLoginResponse?>()

    var isSavingsSelected = MutableLiveData<Boolean>().apply { value = false }


    // Exchanges the authorization code for an access token; the result is cast to CallHolder, so
    // the repository must return one for this key.
    suspend fun getAccessToken(authCode: String): CallHolder {
        val vars = mapOf(
            "code" to authCode
        )
        return repository.execute2(ApiKey.AUTHORIZATION_CODE, vars)  as CallHolder
    }
    // Builds the funds-login request for the account currently held in AccountCache.
    suspend fun getZenlaVexLogin(): CallHolder {

        val accountId = AccountCache.getInstance().state.accountId

        val newZenlaVexLoginRequest = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to ""
        )

        return  repository.execute2(ApiKey.GET_ACCOUNT_FUNDS_LOGIN_API,  newZenlaVexLoginRequest) as CallHolder

    }


    fun getAllAccounts(): List<GetAccountsResponse> {
        return repository.query(ApiKey.ALL_ACCOUNT_DATA, emptyMap()) as List<GetAccountsResponse>
    }

    // A pending account id, stored as a String, is promoted to ACCOUNT_DATA and then removed so it
    // is applied only once. A blank id leaves both keys untouched.
    fun processPendingAccount() {
        val pendingAccountId = repository.query(ApiKey.PENDING_ACCOUNT_ID, emptyMap()) as String
        if (!pendingAccountId.isBlank()) {
            repository.putKey(ApiKey.ACCOUNT_DATA, pendingAccountId)
            repository.clearState(ApiKey.PENDING_ACCOUNT_ID)
        }
    }

    var accountsLoaded = MutableLiveData<Boolean>().apply { value = false }

    var additionalAmount = MutableLiveData<Float>()
    var additionalAmountSecond = MutableLiveData<Float>()
    var mortgageInvestStatus = MutableLiveData<MortgageInvestStatus>()
    var isFirstLoad = true

    init {
        loading.value = false
        amountText.value = ""
        dateText.value = ""
        titleText.value = ""
        subtitleText.value = ""
        noteText.value = ""
        showProgress.value = false
        isNoteEmpty.set(false)
        isUsedAccount.set(false)
        isZenlaVexReady.value = false
        isSavingsSelected.value = false
        // User data and the session user id are loaded only outside debug builds and on unrooted
        // devices. userData is lateinit, so getAccountNumberParts throws if called when this
        // branch was skipped.
        if (!(DebugFlags.isDebuggable() || RootChecker.isRooted())) {
            val user = repository.query(ApiKey.USER_DATA, emptyMap()) as User
            userData = user
            UserSession.userId = user.accountId
            AccountCache.getInstance().state.updateUserId(UserSession.userId)
        }
    }

    // Splits the normalized dateOfBirth into year, month and day. Month and day lose a leading
    // zero, so "07" becomes "7" and "12" stays "12". Any result other than 8 characters gives an
    // empty list.
    fun getAccountNumberParts(): List<String> {
        val rawNumber = userData.dateOfBirth
        val yyyymmdd = FormatUtils.japaneseDateToDigits(rawNumber)
        return if (yyyymmdd.length == 8) {
            val yyyymm = yyyymmdd.substring(0, 4)
            val output = yyyymmdd.substring(4, 6)
            // Drop the leading zero of the month
            val monthPart = if (output.startsWith("0")) {
                yyyymmdd.substring(5, 6)
            } else {
                output
            }

            val outish = yyyymmdd.substring(6, 8)
            // Drop the leading zero of the day
            val dayPart = if (outish.startsWith("0")) {
                yyyymmdd.substring(7, 8)
            } else {
                outish
            }

            val form = listOf(yyyymm, monthPart, dayPart)



            form
        } else {
            emptyList()
        }
    }

    fun getBalance(): Balance? {
        val balance = repository.query(ApiKey.ACCOUNT_DATA, emptyMap()) as Balance
        return balance
    }

    // Fills the home-screen observables from ACCOUNT_DATA and display items 1 to 3, and sets
    // isLoaded last.
    fun loadBalanceInfo() {
        val balance = repository.query(ApiKey.ACCOUNT_DATA, emptyMap()) as Balance
        val statusFirst = repository.query(ApiKey.HOME_DISPLAY_INFO, mapOf("item_id" to "1"))
        val statusSecond = repository.query(ApiKey.HOME_DISPLAY_INFO, mapOf("item_id" to "2"))
        val statusThird = repository.query(ApiKey.HOME_DISPLAY_INFO, mapOf("item_id" to "3"))

        // Mortgage and investment display order is only decided when both items are present
        if (statusFirst != PassbookRepository.Defaults.sentinel && statusSecond != PassbookRepository.Defaults.sentinel) {
            val first = statusFirst as HomeDisplayInfo
            val second = statusSecond as HomeDisplayInfo
            val firstDisplayed = first.homeDisplayFlag
            when {
                !firstDisplayed && !second.homeDisplayFlag -> {
                    mortgageInvestStatus.value = MortgageInvestStatus.none
                    setMortgageInvestFlags(false, false, false)
                }

                firstDisplayed && !second.homeDisplayFlag -> {
                    mortgageInvestStatus.value = MortgageInvestStatus.onlyMortgage
                    setMortgageInvestFlags(true, false, false)
                }

                !firstDisplayed && second.homeDisplayFlag -> {
                    mortgageInvestStatus.value = MortgageInvestStatus.onlyInvest
                    setMortgageInvestFlags(false, true, false)
                }

                firstDisplayed && second.homeDisplayFlag -> {
                    // Both items are shown, so the one with the lower displayNum goes on top.
                    // Equal numbers fall through to investUp.
                    if (first.displayNum < second.displayNum) {
                        mortgageInvestStatus.value = MortgageInvestStatus.mortgageUp
                        setMortgageInvestFlags(true, true, false)
                    } else {
                        mortgageInvestStatus.value = MortgageInvestStatus.investUp
                        setMortgageInvestFlags(false, true, true)
                    }
                }
            }
        }

        // Item 3 is cast without the noValue check, so it must be present.
        val third = statusThird as HomeDisplayInfo
        accountsLoaded.value = third.homeDisplayFlag
        hasPassbook.value = balance.hasPassbook
        showBalance.value = balance.ezPayUtilizationFlag != AccountUsageStatus.USED.value()
        showUnusedDetail.value = balance.mortgageUtilizationFlag != AccountStatus4.UNUSED.value() && balance.depositAmountSum != null

        // If either the base date or the base time is empty, the dashed placeholder is shown
        // instead of a partial date.
        if (balance.mortgageBaseDate.isNotEmpty() && balance.mortgageBaseTime.isNotEmpty()) {
            val mortgageBaseDate = balance.mortgageBaseDate
            val mortgageBaseTime = balance.mortgageBaseTime
            // Removing the colons makes the time match "HHmmss" followed by the zone in the parse
            // pattern.
            val displayDateInput = mortgageBaseDate + ' ' + mortgageBaseTime.replace(":", "")
            val parsedDate = SimpleDateFormat(
                "yyyy-MM-dd HHmmssz",
                Locale.JAPAN
            ).parse(displayDateInput)
            val formattedDate = parsedDate?.let {
                SimpleDateFormat(
                    "yyyy.MM.dd HH:mm",
                    Locale.getDefault()
                ).format(it)
            } ?: ""
            displayDate.value = formattedDate
        } else {
            displayDate.value = "----.--.-- --:--"
        }

        balanceValue.value = balance.depositAmountSum
        val newDateStr = convertDateFormat(balance.investmentBaseDate, "yyyy-MM-dd", "yyyy.MM.dd")
        formattedDate.value = newDateStr
        val hasInvestmentUsed = balance.investmentTrustUtilizationFlag == AccountStatus3.USED.value()
        isUsedAccount.set(hasInvestmentUsed)
        // isNoteEmpty becomes true only when the investment base date and both rating amounts are
        // all non-empty.
        val hasValidInvestmentData = !balance.investmentBaseDate.isNullOrEmpty() && !balance.ratingAmountTotal.isNullOrEmpty() && !balance.ratingProfitLossTotal.isNullOrEmpty()
        isNoteEmpty.set(hasValidInvestmentData)
        // Memos are written only for a used investment trust with complete data; otherwise they
        // keep their previous values.
        if (balance.investmentTrustUtilizationFlag == AccountStatus3.USED.value() && isNoteEmpty.get() == true) {
            memoFirst.value = balance.ratingAmountTotal
            memoSecond.value = balance.ratingProfitLossTotal
        }
        isLoaded.value = true
    }

    fun processAccountsPlaceholder() = Unit

    fun setMortgageInvestFlags(mortgage: Boolean, invest: Boolean, investUp: Boolean) {
        hasMortgage.value = mortgage
        hasInvest.value = invest
        hasInvestUp.value = investUp
    }

    // Refreshes the account count, detects linked-account changes, then reloads the balance
    // display.
    fun fetchAccountList() {
        val allAccounts = getAllAccounts()
        // Fails unless exactly one account matches the current account id
        allAccounts.single { it.accountId == AccountCache.getInstance().state.accountId }
        AccountCache.getInstance().state.accountInfoNumbers = allAccounts.size
        hasLinkedUsedAccount = false
        // Compares the previously held accountList with the fresh list. The flag is set when an
        // account that was UNUSED for overdraft is now USED. accountList itself is not replaced
        // here.
        for (previous in accountList) {
            for (current in allAccounts) {
                if (previous.overdraftUtilizationFlag == AccountStatus.UNUSED.value() && current.accountId == previous.accountId
                    && current.overdraftUtilizationFlag == AccountStatus.USED.value()) {
                    hasLinkedUsedAccount = true
                    break
                }
            }
        }
        overdraftFinished.value = hasLinkedUsedAccount
        loadBalanceInfo()
    }

    // The home screen's own state, under the names CurrentBalanceFragment uses.
    /** The balance's date and time as the header shows it ("yyyy.MM.dd HH:mm"). */
    var updateTime = MutableLiveData<String>()
    /** The greeting shown over the balance, and the id of that greeting (stored once it was seen). */
    var greetingMessage = MutableLiveData<String>()
    var greetingId = ""
    /** The balance before the last fetch, which the greeting is chosen against. */
    var previousBalance = 0L
    /** Whether the home has been shown once; home.display is tracked from the second time on. */
    var isDisplayed = false
    /** The show-balance switch (preference IsShowBalance). */
    @set:JvmName("setIsShowBalance")
    var isShowBalance = MutableLiveData<Boolean>().apply { value = true }
    /** True while the first fetch of the session loads. */
    var isInitialLoading = MutableLiveData<Boolean>().apply { value = false }
    /** The account number the home shows; a different selection moves the home to that account. */
    var currentAccountNumber = MutableLiveData<String>()
    /** Whether the shown account has a passbook (the passbook label and its help follow it). */
    var hasPassbook = MutableLiveData<Boolean>()
    /** Set after the accounts are read again: whether an account's overdraft became usable. */
    var overdraftFinished = MutableLiveData<Boolean>()
    /** Whether the recent transactions list is empty (the list hides and its empty text shows). */
    var transactionsEmpty = MutableLiveData<Boolean>().apply { value = false }
    /** The balance as the header shows it while the show-balance switch is off (digits hidden; chosen here). */
    @JvmField val switchOffText = "******"
    /** Whether an unread notice exists (the bell's accent). */
    var hasUnreadNotice = MutableLiveData<Boolean>().apply { value = false }

    /** Whether this is the app's first launch, as the screen copies it from the preferences. */
    var isFirstLaunch: Boolean
        get() = isFirstLoad
        set(value) { isFirstLoad = value }

    /** An account's overdraft became USED since the accounts were last read (fetchAccountList). */
    var isOverdraftFinished: Boolean
        get() = hasLinkedUsedAccount
        set(value) { hasLinkedUsedAccount = value }

    /** The pending account of an add-account sign-in is given back as the selected one. */
    fun clearPendingAccount() = processPendingAccount()

    /** The home display items' flags (mortgage, investment, recent transactions). */
    fun loadHomeDisplayInfo() = loadBalanceInfo()

    /** Once the account is shown: the accounts are read again and the display flags set. */
    fun notifyBalanceDisplayed() = fetchAccountList()

    enum class MortgageInvestStatus {
        none,
        onlyMortgage,
        onlyInvest,
        mortgageUp,
        investUp
    }
}

/**
 * The session's user: crash reports are tagged with the signed-in user's id, and the session shows
 * the user's account until another one is selected.
 */
private fun app.bank.info.RunningInfo.updateUserId(userId: String) {
    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(userId)
    // As where an account is selected: the selected id is kept in LoginState.selectedAccountId and in the session.
    if (selectedAccountId.isEmpty()) {
        app.state2.LoginState.selectedAccountId = userId
        selectedAccountId = app.state2.LoginState.selectedAccountId
    }
}
/** The payment service's flag: the JP BANK card's (the account's card payment service). */
private val Balance.ezPayUtilizationFlag get() = jpbankCardUtilizationFlag
