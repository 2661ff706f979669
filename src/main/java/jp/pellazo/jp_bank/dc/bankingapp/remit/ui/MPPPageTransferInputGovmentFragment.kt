/*
 * Drives a data-bound entry screen with two text fields whose state lives in a view model taken
 * from the host activity, so the values outlive any one fragment instance. The lifecycle runs in
 * order: onAttach injects the factory and analytics tracker, onCreateView inflates the binding,
 * onBindViews joins binding and view model, and onViewCreated adds listeners to both fields.
 * onResume routes the device back key to onClickBack, which is throttled by a shared click
 * timestamp before it pops the back stack. Since the view model persists, onDestroy clears its
 * numbers, validity flags, submit state and storage-loaded flag.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.MPPPageTransferInputGovmentBinding
import com.google.android.material.datepicker.c_2
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.Dispatchers as DispatcherRegistry
import kotlinx.coroutines.CoroutineScope as ScopeProvider
import debounce.AppDispatchers
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import address.auth.ui.FocusDispatchListener
import app.remit.handlers.GovmentInputTextWatcher
import app.remit.handlers.PageTransferInputWatcher
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputGovmentViewModel
import app.dispatch3.LiveDataObserver
import handler.BackPressCallback
import handler.ViewHandlerHolder

/**
 * 振込入力（収納機関宛）画面
 *
 */

class MPPPageTransferInputGovmentFragment : BaseFragment(),
    ScopeProvider {

    /**
     * Filled by injection in onAttach and read in onBindViews to build the activity-scoped view
     * model.
     */
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    /** 画面状態の保持と処理 */
    lateinit var mViewModel: MPPPageTransferInputGovmentViewModel

    /**
     * Read-only alias of mViewModel; like it, reading this before onBindViews throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: MPPPageTransferInputGovmentViewModel
        get() = mViewModel
    /** data-binding用のbinding object */
    lateinit var mBinding: MPPPageTransferInputGovmentBinding

    /** 分析ツールのhelperクラス */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun getDelayMillis(): Long
        = 10L

    /**
     * Returns the instance assigned in onBindViews, so the base class must not call this earlier.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    override val coroutineContext: ExecutionContext
        get() {
            val defaultDispatcher = DispatcherRegistry.Default
            val mainDispatcher = AppDispatchers.dispatcher
            return a0_2.g(mainDispatcher, mainDispatcher)
        }


    /**
     * Scoping to activity!! makes re-created fragments reuse one view model with its values, and
     * throws if the fragment is detached; viewLifecycleOwner stops binding observers when the view
     * goes away.
     */
    override fun onBindViews() {
        // viewModelの設定
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)[MPPPageTransferInputGovmentViewModel::class.java]
        // binding関連
        mBinding.fragment = this
        mBinding.handler = this
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
     * rather than when the fragment is.
     */
    override fun onRefresh() {
        // 状態変化の監視
        mViewModel.storageLoaded.observe(viewLifecycleOwner, LiveDataObserver(this@MPPPageTransferInputGovmentFragment, 26))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both @Inject fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Back
     */
    fun onClickBack(view: View) {
        // 多重連打防止機能
        val isDoubleTap: Boolean
        // Taps under 500 ms after the last accepted one are dropped: accepted at 1000, a tap at
        // 1300 (gap 300) returns without moving the timestamp, and one at 1600 (gap 600) is
        // accepted. The timestamp lives in ClickDebouncer, so a tap on another screen also counts.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleTap = false
        } else {
            isDoubleTap = true
        }
        if (isDoubleTap) {
            return
        }
        mFireBaseAnalyticsHelper.logItemSelection("MPPPageTransferInputGovmentFragment", "btn_cmn_navi_back_click")
        val navigator = NavigationHelper.PendingNavigator.forFragment(this@MPPPageTransferInputGovmentFragment)
        navigator.popBackStackAll()
    }

    // ****************************************************** //
    // fragment lifecycle                                     //
    // ****************************************************** //
    /**
     * lifecycle onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so the display event and self_init log fire again when the
        // view is rebuilt on returning from the back stack.
        Popinfo.trackEvent(context, "payEazyInputInformationTreasuryFunds.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("MPPPageTransferInputGovmentFragment", "self_init")
        // Inflate view and obtain an instance of the binding class
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mpp_page_transfer_input_govment, container, false, null)
        // The lateinit binding is assigned before the super call, so nothing from here on sees it
        // uninitialized.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * lifecycle onDestroy
     */
    override fun onDestroy() {
        // The activity-scoped view model keeps these values after this fragment dies; without the
        // reset, the next visit could start with old numbers, stale validity and submit state, and
        // a true storage-loaded flag.
        super.onDestroy()
        mViewModel.run {
            submitEnabled.value = false
            customerNumber.value = ""
            customerNumberValid.value = false
            confirmationNumber.value = ""
            confirmationNumberValid.value = false
            storageLoaded.value = false
        }
    }

    /**
     * lifecycle onResume
     */
    override fun onResume() {
        super.onResume()
        // Analytics Tool Log Setting
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "MPPPageTransferInputGovmentFragment")

        // custom ViewHandler, device BACK-KEY
        val viewHandler = ViewHandlerHolder.viewHandler
        // Each resume replaces whatever back callback an earlier screen installed, so the device
        // back key runs this screen's throttled onClickBack.
        viewHandler.refresh()
        ViewHandlerHolder.backPressCallback = BackPressCallback {
            onClickBack(mBinding.root)
        }
    }


    /**
     * lifecycle onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.run {
            // The binding is new on each view creation, so listeners added here attach to fresh
            // views and a rebuilt view does not collect duplicate watchers.
            editText2.addTextChangedListener(GovmentInputTextWatcher(this@MPPPageTransferInputGovmentFragment))
            editText2.onFocusChangeListener = FocusDispatchListener(this@MPPPageTransferInputGovmentFragment, 11)
            editText1.addTextChangedListener(PageTransferInputWatcher(this@MPPPageTransferInputGovmentFragment))
            editText1.onFocusChangeListener = c_2(this@MPPPageTransferInputGovmentFragment, 8)
        }
    }

    companion object {
        /**
         * デフォルト値
         */
        const val DEFAULT_VALUE = 0
    }
}
