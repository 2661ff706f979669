/*
 * Shows the ATM biometric authentication status of the session's selected account as label/value
 * rows in a list, and sets the footer and button flags on the screen's view model. On entry it
 * copies the account list from the shared account component view model. If the last accounts query
 * is older than three minutes, it fetches again in a main-thread coroutine while loading is shown;
 * otherwise it builds the table at once. onBindViews must run before onEnter, createViewModel or
 * createViewModels, because they read the lateinit view models it assigns. The refresh job is
 * cancelled when onEnter starts a new one and when the view is destroyed.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

import app.atm.AtmBioAdapter
import app.atm.TableRow
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import app.cylazo.binding.AtmBioMenuBinding
import app.bank.info.AccountInfoCache
import app.bank.info.RunningInfo
import debounce.ClickDebouncer as ClickGuard
import componentfactory.ComponentViewModelFactory
import constants.AccountQueryType
import dagger.android.support.AndroidSupportInjection
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioMenuViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.atm.listener.BioMenuBackHandler
import app.text.format.DateUtils
import app.text.format.FormatUtils

class ATMBioMenuFragment : BaseFragment() {
    /**
     * Inflated in onCreateView before super.onCreateView is called, and read by onBindViews and
     * updateView.
     */
    lateinit var mBinding : AtmBioMenuBinding
    @Inject
    lateinit var mViewModelFactory : ViewModelFactory
    lateinit var mViewModel : ATMBioMenuViewModel
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAccountComponentViewModel: AccountComponentViewModel
    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /**
     * Coroutine started by onEnter, kept so a later entry or onDestroyView can cancel it; null
     * when none has been started or after the view is destroyed.
     */
    private var refreshJob: Job? = null

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * Both view models come from ViewModelProviders.of(this, ...), so they are scoped to this
     * fragment. Setting lifecycleOwner lets the binding follow the view model's observable values.
     */
    override fun onBindViews() {
        mBinding.setFragment(this)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ATMBioMenuViewModel::class.java)
        mAccountComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = this.mViewModel
    }

    override fun onEnter() {
        // Reset here and set to true only at the end of updateView, so it reads true only once the
        // table is built.
        mViewModel.loadingState.value = false
        // load Account List from ViewModel Data to Local Data
        val data = mAccountComponentViewModel.getAccountList()
        mViewModel.accountList.clear()
        mViewModel.accountList.addAll(data)

        val lastUpdateTime = AccountInfoCache.instance.session.lastRefreshTime
        val cacheExpire = 180000L
        // Cache check, for example: lastRefreshTime 1,000,000 and expiry 180,000 refresh only when
        // now is past 1,180,000; at exactly 1,180,000 the cached list is used.
        if (lastUpdateTime + cacheExpire < System.currentTimeMillis()) {
            // Cancelling first keeps an older refresh from rewriting accountList after this one
            // starts.
            refreshJob?.cancel()
            // This scope is not tied to the fragment's lifecycle; only the cancel in onDestroyView
            // and the one above stop it.
            refreshJob = CoroutineScope(Dispatchers.Main).launch {
                mViewModel.showLoading()
                refreshAccountList()
                mViewModel.hideLoading()
                updateView()
            }
        } else {
            updateView()
        }
        // Set right after the launch, so it is already true while a refresh is still running.
        mViewModel.initialized = true
    }

    /**
     * Rebuilds accountIds from the current list so the fetch asks for exactly those accounts. The
     * list is replaced only on success; on failure the old list stays and onEnter still calls
     * updateView with it.
     */
    suspend fun refreshAccountList() {
        mViewModel.accountIds.clear()
        for (accountData in mViewModel.accountList) {
            mViewModel.accountIds.add(accountData.accountId)
        }
        val updateSuccess = refreshAccountData(AccountQueryType.ALL_TRANSACTION_INFO)
        if (updateSuccess) {
            val data = mAccountComponentViewModel.getAccountList()
            mViewModel.accountList.clear()
            mViewModel.accountList.addAll(data)
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // ignore clicks arriving within 500 ms of the previous one
        val isDoubleClick: Boolean
        // ClickGuard.lastClickTime is shared state, so a click handled elsewhere also counts. A
        // click at 1000 ms is taken; one at 1400 ms is ignored and leaves the time unchanged; one
        // at 1500 ms is taken.
        if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 500L) {
            ClickGuard.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (!isDoubleClick) {
            getAnalyticsHelper().logItemSelection(
                "ATMBioMenuFragment",
                "btn_cmn_navi_back_click"
            )
            PendingNavigator.forFragment(this).navigateWithBundle(DEFAULT_INDEX, null)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The selection is logged before inflation, and mBinding is assigned before super.onCreateView
     * runs.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        getAnalyticsHelper().logItemSelection(
            "ATMBioMenuFragment",
            "self_init"
        )

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atm_bio_menu, group, false
        )
        super.onCreateView(inflater, group, bundle)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        getAnalyticsHelper().logFragmentScreenView(
            this.activity!!,
            "ATMBioMenuFragment"
        )
        // Installed on every resume, replacing whatever back handler the shared holder held
        // before.
        ViewHandlerHolder.backHandler = BioMenuBackHandler(this)
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away stops a pending refresh from calling updateView on
        // a destroyed binding.
        refreshJob?.cancel()
        refreshJob = null
        super.onDestroyView()
    }


    fun getAnalyticsHelper(): AnalyticsTracker {
        return firebaseAnalyticsHelper
    }
    /** [getAnalyticsHelper] under the binding's name. */
    fun getAnalyticsLogger(): AnalyticsTracker = getAnalyticsHelper()

    suspend fun refreshAccountData(queryType : AccountQueryType): Boolean {
        var updateSuccess = false
        // toList takes a snapshot, so later changes to accountIds do not alter this request.
        val updateIds = mViewModel.accountIds.toList()
        val response = mAccountComponentViewModel.fetchAccounts(queryType, updateIds)
        if (response.done) {
            // Stamping the time restarts the three-minute window that onEnter checks.
            AccountInfoCache.instance.session.lastRefreshTime =
                System.currentTimeMillis()
            updateSuccess = true
        } else {
            // A response that is not done goes to the navigator's error handling with its payload,
            // and the method returns false.
            createNavigator()
                .handleError(mAccountComponentViewModel, response.payload!!)
        }
        return updateSuccess
    }

    fun updateView() {
        var accountId = AccountInfoCache.instance.session.accountId
        // The loop keeps the last match. If no account matches, selectedAccount keeps whatever
        // value it had before.
        for (account in mViewModel.accountList) {
            if(account.accountId == accountId){
                mViewModel.selectedAccount = account
            }
        }

        mViewModel.statusCode.value = mViewModel.selectedAccount?.atmBiometricUtilizationStatus
        mViewModel.accountIdData.value = mViewModel.selectedAccount?.accountId
        mViewModel.displayAccountId.value = FormatUtils.formatDashedCode(mViewModel.accountIdData.value.toString())

        // Cleared so that calling this again does not append a second set of rows.
        mViewModel.tableRows.clear()

        val tableRowA = TableRow().apply {
            label = getString(R.string.atm_bio_account_id_text)
            value = mViewModel.displayAccountId.value!!
        }
        mViewModel.tableRows.add(tableRowA)

        // Status "2" adds a not-in-use row, shows the footer and disables both buttons. Status "1"
        // adds an in-use row and then an end-time row. Any other code adds no status row and
        // leaves the flags as they were.
        val updateStatus = {
            if (mViewModel.statusCode.value == "2") {
                //ATM生体認証サービス利用状況＝未利用
                val addRowB = TableRow().apply{
                    label = getString(R.string.atm_bio_request_status_text)
                    value = "未利用"
                }
                mViewModel.tableRows.add(addRowB)

                mViewModel.isFooterVisible.value = true

                mViewModel.isReduceMaxEnabled.value = false
                mViewModel.isStartEnabled.value = false
            } else if (mViewModel.statusCode.value == "1"){
                //ATM生体認証サービス利用状況＝利用中
                val addRowB = TableRow().apply{
                    label = getString(R.string.atm_bio_request_status_text)
                    value = "利用中"
                }
                mViewModel.tableRows.add(addRowB)

                // Date and time strings are joined and compared as text, which matches time order
                // only while the fields have a fixed width. With equal dates, end time "1200"
                // against base time "0900" compares greater, so updateFooter is true. An end
                // exactly equal to the base also counts as running.
                val updateFooter = if (mViewModel.selectedAccount?.authenticationEndDate.isNullOrEmpty() ||
                                      mViewModel.selectedAccount?.authenticationEndTime.isNullOrEmpty() ||
                                      mViewModel.selectedAccount?.authenticationEndDate + mViewModel.selectedAccount?.authenticationEndTime <
                                      mViewModel.selectedAccount?.baseDate + mViewModel.selectedAccount?.baseTime) {
                    false
                } else {true}

                // A running transaction (its end not passed) shows "finish" and "postpone";
                // otherwise "start".
                if(updateFooter) {
                    val addRowC = TableRow().apply {
                        label = getString(R.string.atm_bio_date_to_text)
                        value = DateUtils.formatDateTime(mViewModel.selectedAccount?.authenticationEndDate!!, mViewModel.selectedAccount?.authenticationEndTime!!, "yyyy.MM.dd HH:mm")
                    }
                    mViewModel.tableRows.add((addRowC))
                    mViewModel.isFooterVisible.value = false

                    mViewModel.isReduceMaxEnabled.value = true
                    mViewModel.isStartEnabled.value = false
                } else {
                    val addRowC = TableRow().apply {
                        label = getString(R.string.atm_bio_date_to_text)
                        // A dash stands in for the end time when no running period exists.
                        value = "－"
                    }
                    mViewModel.tableRows.add(addRowC)

                    mViewModel.isFooterVisible.value = false

                    mViewModel.isReduceMaxEnabled.value = false
                    mViewModel.isStartEnabled.value = true
                }
            }
        }
        updateStatus()

        mViewModel.loadingState.value = true

        mRecyclerView = mBinding.listAtmBioAuthItem
        // A new adapter is built over the same tableRows list on each call, and the layout manager
        // is reset along with it.
        mRecyclerView.adapter = AtmBioAdapter(mViewModel.tableRows, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }
}

/** The session's time of the last accounts query, under this screen's name. */
private var RunningInfo.lastRefreshTime: Long
    get() = mPreviousQueryTime
    set(value) { mPreviousQueryTime = value }
/**
 * Gives the binding's menuList the name that updateView reads.
 */
private val AtmBioMenuBinding.listAtmBioAuthItem: RecyclerView get() = menuList
