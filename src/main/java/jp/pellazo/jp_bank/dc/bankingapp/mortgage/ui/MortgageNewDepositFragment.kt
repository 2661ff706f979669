/*
 * Runs the mortgage new-deposit screen as two tabs in a ViewPager2: one for the amount list and
 * one for the fixed term. onAttach injects the factories, onCreateView inflates the binding, and
 * onBindViews takes the view models from it. onEnter reads the view model, so onBindViews must run
 * first. The view model is scoped to the activity, so its state outlives this fragment; onEnter
 * and onDestroy reset its fields by hand, and isFirstLoad chooses whether accounts are queried
 * again. Both the back key and error handling leave the screen through the same navigation choice.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import constants.AccountQueryType
import constants.UsageStatus as AccountUsageState
import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper.PendingNavigator
import app.mortgage.databinding.MortgageNewDepositBaseBinding
import component.ComponentViewModelFactory
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.detail.PagerFragmentAdapter
import mortgage.callbacks.NewDepositFixedAmountListFragment
import mortgage.callbacks.NewDepositTabPageChangeListener
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder

class MortgageNewDepositFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: MortgageNewDepositBaseBinding
    lateinit var mViewModelFactory : ViewModelFactory
    lateinit var mViewModel: MortgageNewDepositFixedViewModel
    lateinit var mAccountComponent: AccountComponentViewModel

    lateinit var firstRadio: RadioButton
    lateinit var secondRadio: RadioButton
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    lateinit var mViewPager: ViewPager2

    /**
     * This is the parent of both IO launches in onEnter. onDestroy cancels it, so a load still
     * running stops with the fragment.
     */
    private val loadJob = Job()
    /**
     * This is kept so setupViewPager can unregister the previous listener. onEnter and onHidden
     * both rebuild the pager, and each call would otherwise stack another listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * This is read once when the fragment is built. onResume resets the holder's handler in place,
     * and this reference is what the back callback uses.
     */
    val viewHandler = ViewHandlerHolder.viewHandler

    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)

    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * The handler gets this fragment so shouldRetry can read mViewModel.isFirstLoad and navigate
     * from here.
     */
    override fun createNavigator(): ErrorHandler {
        return MortgageNewDepositErrorHandler(
            parentFragmentManager,
            this
        )
    }

    /**
     * mViewModel is lateinit until onBindViews assigns it, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        mBinding.setFragment(this)

        // This is activity-scoped, so it is the same instance for other fragments of the activity
        // and for later entries to this screen. activity!! throws if the fragment is not attached.
        mViewModel = ViewModelProviders.of(
            activity!!, mViewModelFactory
        ).get(MortgageNewDepositFixedViewModel::class.java)

        // This is scoped to the fragment, so the accounts it holds live only as long as this
        // fragment.
        mAccountComponent = ViewModelProviders.of(
            this,
            mComponentViewModelFactory
        ).get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel

        firstRadio = mBinding.firstRadio
        secondRadio = mBinding.secondRadio
        mViewPager = mBinding.pager

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factories and tracker are set before any
        // base-class lifecycle code can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onEnter() {

        //reset default value
        mViewModel.stageNames.clear()
        mViewModel.parameterList = arrayListOf()

        mViewModel.noticeText = ""
        mViewModel.noticeSubText = ""

        a0_2.i(mViewModel.parameters)

        mViewModel.isLoading15.value = true

        mViewModel.isInputEnabled.value = true

        // On first load, only accounts whose mortgageUtilizationFlag equals the USED code are
        // collected. For example, three accounts with one flagged give a one-id list for the
        // MORTGAGE query. Rates are fetched only when that query is done, with false as the last
        // argument.
        if(mViewModel.isFirstLoad) {
            val accountList = mAccountComponent.accounts
            val account = arrayListOf<String>()
            accountList.forEach {
                // only accounts used for the mortgage
                if (it.mortgageUtilizationFlag == AccountUsageState.USED.code()) {
                    account.add(it.accountId)
                }
            }
            CoroutineScope(Dispatchers.IO + loadJob).launch {

                mViewModel.showLoading()

                val result = mAccountComponent.queryAccounts(AccountQueryType.MORTGAGE, account)
                if (result.done) {

                    mViewModel.getTermDepositsRatesList(
                        AccountInfoCache.session.accountId,
                        "",
                        false
                    )

                } else {
                    // postValue is used because this runs on an IO thread, where setting a
                    // LiveData value directly would throw.
                    mViewModel.errorState.postValue(result.payload)
                    mViewModel.hideLoading()
                }
            }
        }else{
            // On later entries the account query is skipped and the rates are fetched with true as
            // the last argument.
            CoroutineScope(Dispatchers.IO + loadJob).launch {
                mViewModel.getTermDepositsRatesList(
                    AccountInfoCache.session.accountId,
                    "",
                    true
                )
            }
        }
        // This runs as soon as the coroutines are launched, not when their loads finish, because
        // launch returns at once.
        mViewModel.isLoading = false
        // The pager opens at selectedRateIndex, which is kept in the shared view model. Returning
        // to the screen therefore restores the tab, until onDestroy sets it back to 0.
        setupViewPager(mViewModel.selectedRateIndex)
        mViewModel.rateLabel.value = getString(R.string.input_money_select_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        Popinfo.trackEvent(context, "mortgageDeposit.display", null)

        getAnalyticsHelper().logItemSelection("MortgageNewDepositFragment", "self_init")

        // attachToRoot is false, and the root is returned as the fragment's view after the base
        // onCreateView runs.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mortgage_new_deposit_fixed, container, false
        )

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * This puts the shared view model back to its starting values so a later entry does not see
     * this visit's lists, notices or flags. isFirstLoad is set to true so the next onEnter queries
     * the accounts again.
     */
    override fun onDestroy() {
        loadJob.cancel()
        a0_2.i(mViewModel.rateItems)
        a0_2.i(mViewModel.parameters)
        mViewModel.isLoading15.value =true

        mViewModel.isInputEnabled.value = true

        mViewModel.selectedTermIndex = 0

        mViewModel.isStageListVisible.set(false)
        mViewModel.isRangeDisplay.set(true)

        mViewModel.isDataLoaded.value =false
        mViewModel.isUiReady.value =false

        mViewModel.noticeText = ""
        mViewModel.noticeSubText = ""
        mViewModel.stageNames.clear()
        mViewModel.parameterList = arrayListOf()
        mViewModel.selectedRateIndex = 0

        mViewModel.isFirstLoad= true

        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()

        getAnalyticsHelper().logFragmentScreenView(
            activity!!,
            "MortgageNewDepositFragment"
        )
        ViewHandlerHolder.viewHandler.reset()
        // Each resume replaces the holder's callback, so while this fragment is resumed the back
        // key goes through its MortgageNewDepositBackHandler.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                viewHandler.handleBackPress(MortgageNewDepositBackHandler(this@MortgageNewDepositFragment))
            }
        }
    }

    /**
     * When hidden, the stage list and the data-loaded and UI-ready flags are set to true, and the
     * pager is rebuilt at the saved tab.
     */
    override fun onHidden() {
        mViewModel.isStageListVisible.set(true)
        mViewModel.isDataLoaded.value =true
        mViewModel.isUiReady.value =true
        setupViewPager(mViewModel.selectedRateIndex)
    }

    fun getAnalyticsHelper(): AnalyticsTracker {
        return mFireBaseAnalyticsHelper
    }

    /** The header's other icon (the binding's new-deposit listener): leaves the screen as the back key does. */
    fun onNewDepositClick(view: android.view.View) = viewHandler.handleBackPress(MortgageNewDepositBackHandler(this))

    /**
     * Each call builds new instances of both tab fragments and a new adapter. The limit of 2 keeps
     * both pages alive. currentItem is set after the adapter, and ViewPager2 clamps it to the two
     * pages, so for example 5 becomes 1.
     */
    fun setupViewPager(initPage: Int) {
        val tabFragments = listOf(
            NewDepositFixedAmountListFragment(), MortgageNewDepositFixedTermFragment()
        )
        val adapter = PagerFragmentAdapter(tabFragments,this.lifecycle , childFragmentManager)

        mViewPager.adapter = adapter

        mViewPager.currentItem = initPage
        mViewPager.offscreenPageLimit = 2
        pageChangeCallback?.let { mViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = NewDepositTabPageChangeListener(this).also {
            mViewPager.registerOnPageChangeCallback(it)
        }
    }
    /**
     * Messages with code PTN002 or PTN003 are never retried. Any other error on first load leaves
     * the screen the same way the back handler does and returns true. Errors after the first load
     * return false.
     */
    class MortgageNewDepositErrorHandler(
        fragmentManager: FragmentManager,
        private val fragment: MortgageNewDepositFragment
    ) : ErrorHandler(fragmentManager){
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.messageCode == ErrorCode.ERR_MSG_PTN002.code() ||
                errorDetailInfo.messageCode == ErrorCode.ERR_MSG_PTN003.code()
            )
                return false

            if (fragment.mViewModel.isFirstLoad) {
                // destination of the entry below the current one
                val backQueue = fragment.findNavController().previousBackStackEntry
                val fromFragmentId =
                    backQueue?.destination?.id
                // Coming from the deposit list pops the whole back stack through PendingNavigator.
                // Any other origin calls navigateWithBundle with 0 and no bundle.
                if (fromFragmentId != null && fromFragmentId == R.id.mortgageDepositListFragment) {
                    PendingNavigator.forFragment(fragment).popBackStackAll()
                } else {
                    PendingNavigator.forFragment(fragment).navigateWithBundle(
                        0,
                        args = null
                    )
                }
                return true
            }
            return false
        }
    }

    class MortgageNewDepositBackHandler(
        private val fragment: MortgageNewDepositFragment
    ) : ViewHandler.ViewHandlerCallback {
        override fun onBack() {
            // The debounce time is shared through ClickDebouncer, so a click recorded elsewhere
            // also blocks this. With the last click at 1000 ms, a back at 1300 ms (300 < 500) is
            // ignored, and a back at 1600 ms goes ahead and stores 1600.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis()

            // destination of the entry below the current one
            val backQueue = fragment.findNavController().previousBackStackEntry
            val fromFragmentId =
                backQueue?.destination?.id

            // These are the same two exits as the error handler: pop everything when arriving from
            // the deposit list, otherwise navigateWithBundle with 0 and no bundle.
            if (fromFragmentId != null && fromFragmentId == R.id.mortgageDepositListFragment) {
                PendingNavigator.forFragment(fragment).popBackStackAll()
            } else {
                PendingNavigator.forFragment(fragment).navigateWithBundle(
                    0,
                    args = null
                )
            }
        }
    }
}
