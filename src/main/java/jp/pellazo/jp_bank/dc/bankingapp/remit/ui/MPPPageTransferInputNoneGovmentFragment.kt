/*
 * Runs a data-bound entry screen with two input fields, backed by a view model obtained from the
 * host activity so its values survive fragment re-creation. Calls follow the lifecycle: onAttach
 * injects dependencies, onCreateView logs the display and inflates the binding, onBindViews
 * connects binding and view model, onViewCreated adds watchers and focus listeners, and onResume
 * hands the device back key to onClickBack. Back navigation passes a 500 ms throttle kept in
 * ClickDebouncer, then pops the back stack. onDestroy clears the view model's validity flags,
 * submit state, storage-saved flag and both numbers.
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
import app.binding.MPPPageTransferInputNoneGovmentBinding
import com.google.android.material.datepicker.c_2
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.Dispatchers as DispatcherRegistry
import kotlinx.coroutines.CoroutineScope as ScopeProvider
import debounce.AppDispatchers
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.remit.handlers.NoneGovmentTextWatcher
import app.remit.handlers.PageTransferInputWatcher2
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputNoneGovmentViewModel
import app.atm.listener.FocusChangeListener
import app.banking.main.FragmentObserver
import handler.BackPressCallback
import handler.ViewHandlerHolder

/**
 * 振込入力（収納機関以外宛）画面
 *
 */

class MPPPageTransferInputNoneGovmentFragment  : BaseFragment(),
    ScopeProvider {

    /**
     * Set by injection in onAttach; onBindViews passes it to ViewModelProviders to create or fetch
     * the view model.
     */
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    /** 画面状態の保持と処理 */
    lateinit var mViewModel: MPPPageTransferInputNoneGovmentViewModel

    /**
     * Alias over the lateinit mViewModel; any read before onBindViews throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: MPPPageTransferInputNoneGovmentViewModel
        get() = mViewModel
    /** data-binding用のbinding object */
    lateinit var mBinding: MPPPageTransferInputNoneGovmentBinding

    /** 分析ツールのhelperクラス */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun getDelayMillis(): Long
        = 10L

    /**
     * Depends on onBindViews having run, since it returns the lateinit mViewModel directly.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    override val coroutineContext: ExecutionContext
        get() {
            val defaultDispatcher = DispatcherRegistry.Default
            val mainDispatcher = AppDispatchers.dispatcher
            return a0_2.g(mainDispatcher, mainDispatcher)
        }


    /**
     * The view model is scoped to activity!!, so a new fragment instance gets the same object and
     * its leftover values; this throws if no activity is attached.
     */
    override fun onBindViews() {
        // viewModelの設定
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)[MPPPageTransferInputNoneGovmentViewModel::class.java]
        // binding関連
        mBinding.fragment = this
        // The binding's owner is the fragment itself, not viewLifecycleOwner as in onRefresh, so
        // its observers stay registered while the fragment sits on the back stack without a view.
        mBinding.handler = this
        mBinding.viewModel = mViewModel
        // The binding observes the view model's LiveData (submitEnabled: the button) with this owner.
        mBinding.lifecycleOwner = this
    }

    /**
     * Observing with viewLifecycleOwner removes this observer when the view is torn down.
     */
    override fun onRefresh() {
        // 状態変化の監視
        mViewModel.storageSaved.observe(viewLifecycleOwner, FragmentObserver(this@MPPPageTransferInputNoneGovmentFragment, 28))
    }

    override fun onAttach(context: Context) {
        // Both @Inject fields are lateinit and read in onCreateView and onBindViews, so injection
        // must precede super.onAttach and everything after it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Back
     */
    fun onClickBack(view: View) {
        // 多重連打防止機能
        val isDoubleTap: Boolean
        // A tap counts only if 500 ms or more have passed since the last accepted tap: last at
        // 2000, a tap at 2400 (gap 400) is ignored and leaves the timestamp at 2000, a tap at 2500
        // (gap 500) is accepted. The timestamp is shared through ClickDebouncer.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleTap = false
        } else {
            isDoubleTap = true
        }
        if (isDoubleTap) {
            return
        }
        mFireBaseAnalyticsHelper.logItemSelection("MPPPageTransferInputNoneGovmentFragment", "btn_cmn_navi_back_click")
        val navigator = NavigationHelper.PendingNavigator.forFragment(this@MPPPageTransferInputNoneGovmentFragment)
        navigator.popBackStackAll()
    }


    // ****************************************************** //
    // fragment lifecycle                                     //
    // ****************************************************** //
    /**
     * lifecycle onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Logged each time the view is created, including when the screen is rebuilt after coming
        // back from the back stack.
        Popinfo.trackEvent(context, "payEazyInputInformationPrivate.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("MPPPageTransferInputNoneGovmentFragment", "self_init")
        // Inflate view and obtain an instance of the binding class
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mpp_page_transfer_input_none_govment, container, false, null)
        // Binding is assigned before the super call, so the lateinit field is already set for
        // anything that runs from here on.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * lifecycle onDestroy
     */
    override fun onDestroy() {
        // The view model outlives this fragment; clearing it here stops a later visit from showing
        // old numbers or a true storage-saved flag and enabled submit state.
        super.onDestroy()
        mViewModel.run {
            customerNumberValid.value = false
            confirmationNumberValid.value = false
            submitEnabled.value = false
            storageSaved.value = false
            customerNumber.value = ""
            confirmationNumber.value = ""
        }
    }

    /**
     * lifecycle onResume
     */
    override fun onResume() {
        super.onResume()
        // Analytics Tool Log Setting
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "MPPPageTransferInputNoneGovmentFragment")

        // custom ViewHandler, device BACK-KEY
        val viewHandler = ViewHandlerHolder.viewHandler
        // Re-installed on every resume, overriding a callback left by another screen, so the
        // device back key goes through this screen's throttle.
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
            // Each view creation yields a new binding and views, so these listeners never stack up
            // on the same field.
            inputNote.addTextChangedListener(NoneGovmentTextWatcher(this@MPPPageTransferInputNoneGovmentFragment))
            inputNote.onFocusChangeListener = c_2(this@MPPPageTransferInputNoneGovmentFragment, 9)
            inputAmount.addTextChangedListener(
                PageTransferInputWatcher2(
                    this@MPPPageTransferInputNoneGovmentFragment))
            inputAmount.onFocusChangeListener = FocusChangeListener(this@MPPPageTransferInputNoneGovmentFragment, 10)
        }
    }

    companion object {
        /**
         * デフォルト値
         */
        const val DEFAULT_VALUE = 0
    }
}
