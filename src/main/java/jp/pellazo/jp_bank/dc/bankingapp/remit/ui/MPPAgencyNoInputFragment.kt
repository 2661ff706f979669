/*
 * Drives the screen that holds popupAgencyNumberInput. It inflates the data-bound layout and
 * fetches an activity-scoped MPPAgencyNoInputViewModel through the injected factory, then wires
 * that view model and this fragment into the binding. onEnter calls postMPNRemitAccountLimitStatus
 * on the IO dispatcher, and onRefresh observes isCompleted and inquiryResponse. The on-screen back
 * button and the global back callback both go through onClickBack, which picks a destination from
 * the session held in AccountInfoCache. The nested ErrorHandler takes over for some
 * PostMpnLimitedAccountsApi errors, and onDestroy clears the shared view-model state.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostMpnLimitedAccountsApi
import app.dialog2.ErrorHandler as BaseErrorHandler
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.NavigationHelper
import app.binding.MppAgencyNoInputBinding
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.atm.listener.FocusChangeListener
import handler.BackPressCallback
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPAgencyNoInputViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.main.FragmentObserver
import app.banking.main.ScreenObserver
import app.bank.info.AccountInfoCache
import app.bank.info.RunningInfo

/**
 * Fragment for receivingEnterNumberORCDScreen
 */
class MPPAgencyNoInputFragment : BaseFragment(), CoroutineScope {

    /**
     * Injected in onAttach before super.onAttach. onBindViews hands it to ViewModelProviders, so
     * it must be set by then.
     */
    @Inject
    lateinit var viewModelFactory: RemitViewModelFactory

    @Inject lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Scoped to the activity, so it outlives this fragment and keeps its LiveData values between
     * visits until onDestroy resets them.
     */
    lateinit var viewModel: MPPAgencyNoInputViewModel
    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * Lateinit and assigned in onCreateView. onViewCreated, onBindViews, onClickBack and the back
     * callback all dereference it, so none of them may run before inflation.
     */
    lateinit var binding: MppAgencyNoInputBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "payEazyInputReceivingOrganizationNumber.display", null)
        analyticsHelper.logItemSelection(
            "MPPAgencyNoInputFragment",
            "self_init"
        )
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mpp_agency_no_input, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.popupAgencyNumberInput.onFocusChangeListener = FocusChangeListener(this, 8)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logFragmentScreenView(activity!!, "MPPAgencyNoInputFragment")
        // Resets the shared handler and replaces the global back callback so hardware back takes
        // the same onClickBack path as the button. This is redone on every resume because the
        // other screens overwrite the same holder.
        ViewHandlerHolder.viewHandler.reset()
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }

    /**
     * Returns the lateinit viewModel, so it may only be called after onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onBindViews() {
        // The activity is the ViewModel store, so every fragment instance on that activity gets
        // the same view model.
        viewModel =
            ViewModelProviders.of(activity!!, viewModelFactory).get(MPPAgencyNoInputViewModel::class.java)
        binding.fragment = this
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun onEnter() {
        // Launches in a new scope on the IO dispatcher rather than in this fragment's Main
        // coroutineContext. The fragment then learns of the outcome only through the LiveData
        // observed in onRefresh.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.postMPNRemitAccountLimitStatus()
        }
        viewModel.isLoading = true
    }

    override fun onRefresh() {
        // Both observers are bound to viewLifecycleOwner, so they detach when the fragment's view
        // is destroyed.
        viewModel.isCompleted.observe(viewLifecycleOwner, FragmentObserver(this, 27))
        viewModel.inquiryResponse.observe(viewLifecycleOwner, ScreenObserver(this, 21))
    }

    fun onClickBack(view: View) {
        // Ignore a click within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        // The timestamp is a shared field on ClickDebouncer. A click on any other screen that uses
        // it within 500 ms also blocks this one.
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        analyticsHelper.logItemSelection(
            "MPPAgencyNoInputFragment",
            "btn_cmn_navi_back_click"
        )
        val runningInfo: RunningInfo =
            AccountInfoCache.getInstance().getSession()
        // When the session asks for automatic navigation, the destination comes from the screen id
        // stored in readInfo. Otherwise the fragment takes a plain back step.
        if (runningInfo.mpnPayeeInfo.isAutoNavigationNeeded) {
            val ntaScanPortal: String? =
                runningInfo.readInfo.screenId
            // For example, a screenId equal to KSL_ACCOUNT_SELECTION_FRAGMENT.kbn goes to
            // kslAccountSelectionFragment. A null id or any value other than the two checked kbn
            // codes falls through to remitTopMainFragment.
            if (ntaScanPortal == ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT.kbn) {
                NavigationHelper.forFragment(this)
                    .navigateWithAction(R.id.kslAccountSelectionFragment, 7, null)
            } else if (ntaScanPortal == ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT.kbn) {
                NavigationHelper.forFragment(this)
                    .navigateWithAction(R.id.ugePaymentConfirmFragment, 7, null)
            } else {
                NavigationHelper.forFragment(this)
                    .navigateWithAction(R.id.remitTopMainFragment, 7, null)
            }
        } else {
            NavigationHelper.forFragment(this).navigateWithBundle(0, null)
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData replays its last value to a new observer. A true isCompleted or a non-null
        // inquiryResponse left here would fire the observers of the next instance as soon as its
        // onRefresh runs.
        viewModel.loading.value = false
        viewModel.error.value = false
        viewModel.submitting.value = false
        viewModel.isCompleted.value = false
        viewModel.inquiryResponse.value = null
    }

    override val coroutineContext: CoroutineContext
        get() {
            return a0_2.g(Dispatchers.Main, Dispatchers.Main)
        }

    override fun createNavigator(): BaseErrorHandler {
        // Built with parentFragmentManager and this fragment, so shouldRetry can navigate from
        // this screen.
        return ErrorHandler(parentFragmentManager, this)
    }

    class ErrorHandler(
        manager: FragmentManager,
        val fragment: MPPAgencyNoInputFragment
    ) : BaseErrorHandler(manager) {
        /**
         * Returns true, after navigating back, only for an error from PostMpnLimitedAccountsApi
         * whose message code is neither PTN002 nor PTN003. Those two codes, and errors from any
         * other API, return false.
         */
        public override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.className == PostMpnLimitedAccountsApi::class.java.simpleName
                &&
                errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN002.code &&
                errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN003.code
            ) {
                NavigationHelper.forFragment(fragment)
                    .navigateWithBundle(0, null)
                return true
            }
            return false
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
