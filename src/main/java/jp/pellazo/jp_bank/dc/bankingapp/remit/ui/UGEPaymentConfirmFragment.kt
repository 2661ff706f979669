/*
 * Shows a payment confirmation screen whose body is an HTML page loaded through the CMS component
 * view model and shown in a WebView built at run time. onAttach injects the factories,
 * onCreateView inflates the binding, and onBindViews fetches the three view models that
 * createViewModels and onEnter then read. Because those lateinit fields throw if read too early,
 * onBindViews must run before the other two. onEnter shows a loading background and starts a
 * content job that onDestroyView cancels. The close button, hardware back and the retry path of
 * the error handler all end in closeScreen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.bank.api.GetMpnInquiryPaymentApi
import app.binding.UgePaymentConfirmBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.LoadingDrawable
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import app.remit.handlers.PaymentConfirmWebViewClient
import app.remit.handlers.PaymentScaCallback
import app.remit.handlers.UgePaymentErrorDialogCoroutine
import app.remit.history.RemitViewModelFactory
import app.remit.ui.CameraPermissionChecker
import screen.ScreenId
import handler.BackPressCallback
import handler.ViewHandlerHolder
import coroutine.continuation.ViewModelFactory
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.UGEPaymentConfirmViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UGEPaymentConfirmFragment : BaseFragment(), CoroutineScope,
    NavPopBackCallback {

    /**
     * Assigned in onCreateView; `binding` returns the same object.
     */
    lateinit var mBinding: UgePaymentConfirmBinding
    val binding: UgePaymentConfirmBinding
        get() = mBinding
    lateinit var mViewModel: UGEPaymentConfirmViewModel
    lateinit var mCMSContextComponent: CMSContextComponentViewModel
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    /**
     * Assigned only when the CMS content is not blank, so reading it before a successful load
     * throws.
     */
    lateinit var mWebView: WebView
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** The binding's click listeners log through this name. */
    val eventLogger: AnalyticsTracker get() = mFireBaseAnalyticsHelper
    lateinit var mTPIPaymentScaViewModel: TPIPaymentScaViewModel
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory
    /**
     * Holds the current content-loading coroutine so that a repeated onEnter or onDestroyView can
     * cancel it.
     */
    private var mContentJob: Job? = null

    override fun onPopBackResult(navPopBack: NavPopBackResult) {
        val resultCode = navPopBack.resultCode
        // Only result code 7 from a popped-back screen re-runs the camera permission check; every
        // other code is ignored.
        if (resultCode == 7) {
            CameraPermissionChecker.checkCameraPermission()
        }
    }

    /**
     * The context holds no Job, so coroutines started in this scope are not cancelled with the
     * fragment; the content load instead relies on mContentJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mCMSContextComponent, mTPIPaymentScaViewModel)
    }

    override fun createNavigator(): app.dialog2.ErrorHandler {
        return ErrorHandler(parentFragmentManager, this@UGEPaymentConfirmFragment)
    }

    override fun getDelayMillis(): Long = 10L

    override fun onBindViews() {
        // This view model uses the default factory, and the other two use factories that onAttach
        // injects.
        mViewModel = ViewModelProviders.of(this).get(UGEPaymentConfirmViewModel::class.java)
        mCMSContextComponent = ViewModelProviders.of(this, mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)
        mTPIPaymentScaViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(TPIPaymentScaViewModel::class.java)
        mBinding.fragment = this
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        mBinding.headerLayout.visibility = View.INVISIBLE
        // Loading 表示
        mBinding.rootLayout.background = LoadingDrawable(context!!).apply {
            setColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.bg_app
                )
            )
        }
        // Launch UI Coroutine
        mContentJob?.cancel()
        // Runs on the main dispatcher because a WebView must be created and attached on the UI
        // thread.
        mContentJob = CoroutineScope(Dispatchers.Main).launch {
            val pageContent: String = mCMSContextComponent.loadContent(
                ScreenId.CONTENT_CONFIRM_MATTER,
                true,
                this@UGEPaymentConfirmFragment
            )
            // A blank page leaves the loading background in place and adds no web view.
            if (!pageContent.isBlank()) {
                // A fresh WebView is built on each successful load and replaces any earlier one
                // below.
                mWebView = WebView(mBinding.webview.context)
                mWebView.settings.apply {
                    javaScriptEnabled = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    builtInZoomControls = false
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                }
                mWebView.webViewClient = PaymentConfirmWebViewClient(this@UGEPaymentConfirmFragment)
                // A null base URL makes the page load against about:blank, so relative links in
                // the CMS HTML have nothing to resolve against.
                mWebView.loadDataWithBaseURL(
                    null,
                    pageContent,
                    "text/html",
                    "utf-8",
                    null
                )
                // Clearing the container first keeps a repeated onEnter from stacking several web
                // views.
                mBinding.webview.removeAllViews()
                mBinding.webview.addView(mWebView)
            }
        }
    }

    class ErrorHandler(manager: FragmentManager, private val fragment: UGEPaymentConfirmFragment) :
        app.dialog2.ErrorHandler(manager) {

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Intercepts only input-must errors raised by GetMpnInquiryPaymentApi. It shows the
            // payment error dialog in its own main-thread coroutine and returns true to mark the
            // error as handled here.
            if (errorDetailInfo.source == GetMpnInquiryPaymentApi::class.java.simpleName &&
                errorDetailInfo.category == ErrorCategory.INPUT_MUST_ERROR.value()
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    UgePaymentErrorDialogCoroutine(fragment)
                }
                return true
            }

            return false
        }

        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            val code = errorDetailInfo.errorPattern
            // Error patterns PTN002 and PTN003 return false and leave the screen open. Any other
            // pattern closes the screen and returns true.
            val sendCode = code == ErrorCode.ERR_MSG_PTN002.value() || code == ErrorCode.ERR_MSG_PTN003.value()
            if (sendCode) {
                return false
            }
            fragment.closeScreen()
            return true
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // Ignore a click that follows the previous one within 500 ms
        val isRepeatedClick: Boolean
        // lastClickTime is shared through ClickDebouncer, which the guide screen also uses. For
        // example, after an accepted click at 1000 ms, a click at 1400 ms (400 < 500) is dropped
        // without moving the timestamp, while a click at 1500 ms is accepted.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isRepeatedClick = false
        } else {
            isRepeatedClick = true
        }
        if (isRepeatedClick) return
        mFireBaseAnalyticsHelper.logItemSelection("UGEPaymentConfirmFragment", "btn_cmn_navi_close_click")
        closeScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mFireBaseAnalyticsHelper.logItemSelection("UGEPaymentConfirmFragment", "self_init")
        Popinfo.trackEvent(context, "regularPaymentItemsToCheck.display", null)
        // The view returned by super.onCreateView is discarded, and the binding root is returned
        // instead.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_uge_payment_confirm, container, false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        // Camera permission results for this screen go to PaymentScaCallback.
        CameraPermissionChecker.register(this, PaymentScaCallback(this))
        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        val activity = activity!!
        val fragmentName = "UGEPaymentConfirmFragment"
        mFireBaseAnalyticsHelper.logFragmentScreenView(
            activity, fragmentName
        )
        ViewHandlerHolder.viewHandler.refresh()
        // The hardware back handler is replaced on every resume, so while this screen is showing,
        // back closes it the same way the close button does.
        ViewHandlerHolder.backPressCallback = BackPressCallback {
            closeScreen()
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending load from touching mBinding after the view is gone.
        mContentJob?.cancel()
        mContentJob = null
        super.onDestroyView()
    }

    fun closeScreen() {
        val resultCode = 0
        // Navigates with result code 0 and no bundle. After that, the view model's isConfirmed
        // flag is reset to false.
        NavigationHelper.PendingNavigator.forFragment(this@UGEPaymentConfirmFragment)
            .navigateWithBundle(
                resultCode,
                null
            )
        mViewModel.isConfirmed.value = false
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

/** The CMS page of the screen. */
private suspend fun jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel.loadContent(
    screenId: screen.ScreenId,
    showProgress: Boolean,
    fragment: app.dialog2.BaseFragment
): String = fetchContent(screenId, showProgress, fragment)

/** The body that holds the CMS page's web view. */
private val app.binding.UgePaymentConfirmBinding.webview get() = bodyLayout
