/*
 * Shows the payment usage guide and records in the "yc_pref" preferences that the guide has been
 * shown once. onEnter writes that flag and then reads the required "NaviParameter" ScanPortalKbn
 * argument. The close button returns to remitTopMainFragment, while hardware back is swallowed.
 * Camera permission results go to PaymentGuideScanLauncher, and input-must errors from
 * GetMpnInquiryPaymentApi are turned into a dialog. Any other error falls through to the base
 * handler.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.bank.api.GetMpnInquiryPaymentApi
import app.binding.PaymentUseGuideBinding
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.NavigationHelper
import app.remit.handlers.PaymentGuideScanLauncher
import app.remit.handlers.showInputMustErrorCoroutine
import app.remit.history.RemitViewModelFactory
import app.remit.ui.CameraPermissionChecker
import handler.BackPressCallback
import handler.ViewHandlerHolder
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UGEPaymentUseGuideFragment : BaseFragment(), CoroutineScope {

    lateinit var mBinding: PaymentUseGuideBinding
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    lateinit var mTPIPaymentScaViewModel: TPIPaymentScaViewModel

    /**
     * Set in onEnter from the fragment arguments; reading it earlier throws.
     */
    lateinit var naviParameter: ScanPortalKbn

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mTPIPaymentScaViewModel)
    }

    override fun createNavigator(): app.dialog2.ErrorHandler {
        return ErrorHandler(parentFragmentManager, this@UGEPaymentUseGuideFragment)
    }

    override fun getDelayMillis(): Long = 10L

    override fun onBindViews() {
        mBinding.fragment = this
        // The binding is given this fragment for its click handlers, and the view model comes from
        // the factory that onAttach injects.
        mTPIPaymentScaViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(TPIPaymentScaViewModel::class.java)
    }

    override fun onEnter() {
        val sharedPref =
            context!!.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // 「使い方ガイド」を初回表示済
        editor.putBoolean("UseGuideFirstShowFlag", true)
        // commit writes the flag synchronously on the calling thread, and its success result is
        // not checked.
        editor.commit()
        // The "NaviParameter" argument is mandatory: if it is missing or not a ScanPortalKbn, the
        // !! throws and entering the screen fails.
        naviParameter = BundleArgs.get(
            requireArguments(),
            "NaviParameter",
            ScanPortalKbn::class.java
        )!!
    }

    override fun onAttach(context: Context) {
        // Injection must precede super.onAttach so the analytics helper and factory are ready for
        // onCreateView and onBindViews.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    class ErrorHandler(manager: FragmentManager, private val fragment: UGEPaymentUseGuideFragment) :
        app.dialog2.ErrorHandler(manager) {
        /**
         * Only this hook is overridden, so retry decisions keep the base ErrorHandler behaviour.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.source == GetMpnInquiryPaymentApi::class.java.simpleName &&
                errorDetailInfo.category == ErrorCategory.INPUT_MUST_ERROR.value()
            ) {
                // The dialog runs in a separate main-thread coroutine, so shouldSuppress returns
                // true at once without waiting for it.
                CoroutineScope(Dispatchers.Main).launch(
                    block = { fragment.showInputMustErrorCoroutine() }
                )
                return true
            }
            return false
        }
    }

    fun onClickBack(view: View) {
        // Ignore a click that follows the previous one within 500 ms
        val isRepeatedClick: Boolean
        // Uses the same shared 500 ms window as the confirmation screen, so a click there can
        // cause a click here within that window to be ignored.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isRepeatedClick = false
        } else {
            isRepeatedClick = true
        }
        if (isRepeatedClick) return
        firebaseAnalyticsHelper.logItemSelection("UGEPaymentUseGuideFragment", "btn_cmn_navi_close_click")
        // Navigates to remitTopMainFragment with REQUEST_CODE 0 and no bundle.
        NavigationHelper.PendingNavigator.forFragment(this@UGEPaymentUseGuideFragment)
            .navigateWithAction(
                R.id.remitTopMainFragment,
                REQUEST_CODE, null
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalyticsHelper.logItemSelection("UGEPaymentUseGuideFragment", "self_init")
        Popinfo.trackEvent(context, "guideForOcr.display", null)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_uge_payment_use_guide, container, false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        // Registers the scan launcher that receives camera permission results for this screen.
        CameraPermissionChecker.register(
            this,
            PaymentGuideScanLauncher(this@UGEPaymentUseGuideFragment)
        )
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        val activity = activity!!
        val fragmentName = "UGEPaymentUseGuideFragment"
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity, fragmentName
        )
        ViewHandlerHolder.viewHandler.refresh()
        // The empty handler replaces any earlier callback, so hardware back does nothing here and
        // the close button is the only way out.
        ViewHandlerHolder.backPressCallback = BackPressCallback {
            // do nothing
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
