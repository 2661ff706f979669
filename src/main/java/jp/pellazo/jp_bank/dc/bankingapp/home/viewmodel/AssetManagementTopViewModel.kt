/*
 * Keeps the asset management top screen's state as bound observables, an account list and lookup
 * results. updateAccounts must run first: it picks selectedAccount and sets isFundsLoginNeeded,
 * which getZenlaVexLogin checks before calling the repository and which loadOverdraftInfo relies
 * on to decide whether to query. The funds-login outcome reaches the view as LiveData set on the
 * main dispatcher, while the overdraft lookup writes plain properties.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import app.bank.info.AccountInfoCache
import app.state2.LoginState
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetZenlaVexLoginResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.request2.ApiResponse
import app.realm.ConstantNames
import app.banking.repository.RepositoryGateway
import constants.UsageStatus

/**
 * 資産管理トップ画面ViewModel
 */
class AssetManagementTopViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    val isLoading2 = ObservableField<Boolean>().apply { set(false) }
    val balanceText = ObservableField<String>()
    val overdraftText = ObservableField<String>()
    val isFundsVisible = ConstantNames.toObservable(false)
    val isOverdraftVisible = ConstantNames.toObservable(false)
    val isFundsLoginNeeded = ConstantNames.toObservable(false)
    val isLoanVisible = ConstantNames.toObservable(false)

    /** 口座リスト */
    val accounts: ArrayList<GetAccountsResponse> = arrayListOf()

    /** 選択中の口座 */
    var selectedAccount: GetAccountsResponse? = null

    val history: ArrayList<String> = arrayListOf()

    val loadingState2 = MutableLiveData(false)

    /**
     * Captured once from LoginState at construction, so later changes to the selected account id
     * are not seen here.
     */
    private var displayText: String = LoginState.selectedAccountId

    var initialized = false
    /** Set when one of the asset screen's account refreshes failed; the later ones are then skipped. */
    var hasError = false
    /** The selected account's number, as the asset screen observes it. */
    var historyNumber: String? = null
    private var hasLoaded = false

    private val isLoadingAccount = ConstantNames.toObservable(false)

    val fundsLoginSuccess = MutableLiveData(false)
    val fundsLoginResult = MutableLiveData<GetZenlaVexLoginResponse>()

    /** 借入残高 */
    var dueDate: Long? = 0L

    var overdraftDateText: String = ""

    // 初期状態にリセット
    init {
        // Repeats the starting values the property initializers already gave, since init runs
        // after all of them.
        isLoading2.set(false)
        isFundsVisible.set(false)
        isOverdraftVisible.set(false)
        isFundsLoginNeeded.set(false)
        isLoanVisible.set(false)
        loadingState2.setValue(false)
        isLoadingAccount.set(false)
        initialized = false
        overdraftDateText = ""
        fundsLoginSuccess.setValue(false)
        hasLoaded = false
    }

    // ========================================
    // 更新系
    // ========================================

    fun updateAccounts(list: List<GetAccountsResponse>) {
        // The list is replaced, not merged, so accounts always mirrors the last list passed in.
        accounts.clear()
        accounts.addAll(list)

        val accountId = AccountInfoCache.getInstance().constants.accountId
        // Every entry matching the cached account id is handled, so with duplicates the last one
        // wins; with no match, selectedAccount and the flag keep their earlier values.
        for (bo in list) {
            if (bo.accountId == accountId) {
                selectedAccount = bo

                // bool3 is true when any of the three fields is null or empty, so values "a", "",
                // "b" give a false flag and only three non-empty values give true.
                val bool1 = bo.investmentBaseDate.isNullOrEmpty()
                val bool2: Boolean = if (bo.ratingAmountTotal.isNullOrEmpty()) true else bool1
                val bool3: Boolean = if (bo.ratingProfitLossTotal.isNullOrEmpty()) true else bool2

                if (!bool3) {
                    isFundsLoginNeeded.set(true)
                } else {
                    isFundsLoginNeeded.set(false)
                }
            }
        }
    }

    // ========================================
    // API
    // ========================================

    suspend fun getZenlaVexLogin() {
        // Nothing is requested unless updateAccounts has set the funds-login flag, so calling this
        // before updateAccounts does nothing.
        if (isFundsLoginNeeded.get() == false) return
        showLoading()
        val accountId = AccountInfoCache.getInstance().constants.accountId
        val bankProcessingNumber = ""

        val params = mapOf("account_id" to accountId,
                           "bank_processing_number" to bankProcessingNumber)

        val response = repository.execute2(ApiEndpoint.GET_ACCOUNT_FUNDS_LOGIN_API, params) as ApiResponse
        hideLoading()

        if (response.hasError()) {
            // setValue must run on the main thread, and this suspend function may be running on
            // another one.
            CoroutineScope(Dispatchers.Main).launch {
                errorState.value = response.error
            }
        } else {
            val data = response.data as GetZenlaVexLoginResponse
            CoroutineScope(Dispatchers.Main).launch {
                // The result is set before the success flag, so an observer reacting to
                // fundsLoginSuccess already finds fundsLoginResult filled.
                fundsLoginResult.setValue(data)
                fundsLoginSuccess.setValue(true)
            }
        }
    }

    fun loadOverdraftInfo() {
        // Queries only when the selected account's overdraft flag equals USED; otherwise dueDate
        // and overdraftDateText keep their earlier values, starting as 0 and empty.
        if (selectedAccount?.overdraftUtilizationFlag == UsageStatus.USED.value()) {
            val accountId = AccountInfoCache.getInstance().constants.accountId
            val params = mapOf("account_id" to accountId)
            val response = repository.query(
                ApiEndpoint.GET_OVERDRAFT_CONTRACT_INFO, params)
            // The repository's sentinel reply clears dueDate to null and leaves overdraftDateText
            // unchanged.
            if (response == RepositoryGateway.Defaults.sentinel) {
                dueDate = null
            } else {
                val data = response as GetAccountsLoanDetailResponse
                dueDate = data.borrowingBalance

                val dt = DateUtils.formatDateTime(data.bankProcessingDate,
                    data.bankProcessingTime,
                    "yyyy.MM.dd HH:mm")
                overdraftDateText = dt.toString()
            }
        }
    }
}
