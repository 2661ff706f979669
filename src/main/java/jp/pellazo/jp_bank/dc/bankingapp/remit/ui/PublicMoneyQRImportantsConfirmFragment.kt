/*
 * Shows the important matters to confirm for public-money QR transfers, fetching them as HTML from
 * a CMS component and displaying them in a WebView built at run time. onBindViews creates a
 * fragment-scoped view model and the CMS component, and createViewModels hands that component to
 * the base class. onEnter then fetches the HTML on the main thread and, if it is non-empty,
 * replaces the content area with a configured WebView. The close button and the back key both go
 * through onClickBack, which drops a click that comes within 500 ms of the previous one and
 * otherwise logs and navigates. The acknowledgement flag in the view model is cleared when the
 * fragment is destroyed.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.binding.PublicMoneyQRImportantsConfirmBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.LoadingDrawable
import app.dialog2.NavigationHelper
import compat.ColorResources
import coroutine.continuation.ViewModelFactory as ContextComponentViewModelFactory
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRImportantsConfirmViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.ScreenId
import text.StringUtils
import app.remit.handlers.PublicMoneyQRWebViewClient

class PublicMoneyQRImportantsConfirmFragment : BaseFragment(), CoroutineScope {

    override fun createViewModels(): MutableList<BaseViewModel> {
        // Holds only the CMS component, which is lateinit until onBindViews assigns it, so calling
        // this earlier throws.
        return mutableListOf(mCMSContextComponent)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var mBinding: PublicMoneyQRImportantsConfirmBinding
    /** The binding's check-area listener reads the views through this. */
    fun requireBinding(): PublicMoneyQRImportantsConfirmBinding = mBinding
    lateinit var mViewModel: PublicMoneyQRImportantsConfirmViewModel
    lateinit var mCMSContextComponent: CMSContextComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ContextComponentViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** The binding's click listeners log through this name. */
    val analyticsHelper: AnalyticsTracker get() = mFireBaseAnalyticsHelper

    /**
     * Assigned only when the fetched HTML is non-empty; otherwise it stays uninitialized and
     * reading it throws.
     */
    lateinit var mWebView: WebView

    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)

    override fun onToggled(toggled: Boolean) {

    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Errors whose pattern is PTN002 or PTN003 return false; any other pattern
                // navigates from this fragment itself and returns true.
                if (errorDetailInfo.errorPattern != ErrorCode.ERR_MSG_PTN002.value() &&
                    errorDetailInfo.errorPattern != ErrorCode.ERR_MSG_PTN003.value()) {
                    NavigationHelper.PendingNavigator.forFragment(this@PublicMoneyQRImportantsConfirmFragment)
                        .navigateWithBundle(0, null)
                    return true
                }
                return false
            }
        }
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onBindViews() {
        // Scoped to this fragment with the default factory, so its state, importantsAcknowledged
        // included, lives only as long as this fragment.
        mViewModel = ViewModelProviders.of(
          this
        ).get(PublicMoneyQRImportantsConfirmViewModel::class.java)
        // Built through the injected factory, so mComponentViewModelFactory must already have been
        // set by the injection in onAttach.
        mCMSContextComponent =
            ViewModelProviders.of(this, mComponentViewModelFactory).get(CMSContextComponentViewModel::class.java)
        mBinding.apply {
            fragment = this@PublicMoneyQRImportantsConfirmFragment
            viewModel = mViewModel
            lifecycleOwner = this@PublicMoneyQRImportantsConfirmFragment
        }
    }

    override fun onEnter() {
        mBinding.headerLayout.visibility = View.INVISIBLE

        val backgroundAlert = LoadingDrawable(context!!);
        backgroundAlert.setColor(ColorResources.ColorCompat.getColor(context!!, R.color.bg_app))
        mBinding.bottomLayout.setBackground(backgroundAlert)

        // The fetch runs in a new main-thread scope with its own Job, separate from this
        // fragment's coroutineContext, so the WebView work below happens on the main thread as
        // WebView requires.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            val html = mCMSContextComponent.fetchContent(ScreenId.PUBLIC_MONEY_QR_IMPORTANTS_CONFIRM, true, this@PublicMoneyQRImportantsConfirmFragment)
            // A null or empty result leaves the content area as it was and leaves mWebView unset.
            if (!StringUtils.isNullOrEmpty(html)) {
                val contentLayout = mBinding.llConfirmMattersArea
                val webView = WebView(contentLayout.context)
                this@PublicMoneyQRImportantsConfirmFragment.mWebView = webView
                webView.settings.javaScriptEnabled = true
                webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                webView.settings.builtInZoomControls = false
                webView.settings.useWideViewPort = true
                webView.settings.loadWithOverviewMode = true
                webView.settings.domStorageEnabled = true
                // JavaScript and DOM storage are on, zoom controls are off, and wide viewport with
                // overview mode fits the page to the screen width; page events go to a client that
                // receives this fragment.
                webView.webViewClient = PublicMoneyQRWebViewClient(this@PublicMoneyQRImportantsConfirmFragment)
                // With a null base URL the HTML is loaded as inline data and decoded as UTF-8.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                // Existing children are removed first, so a repeated onEnter leaves exactly one
                // WebView in the area.
                contentLayout.removeAllViews()
                contentLayout.addView(webView)
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // Ignore a click that follows the previous one within 500 ms
        val isDoubleClick: Boolean
        // lastClickTime lives in ClickDebouncer and is shared, so a recent click handled elsewhere
        // also suppresses this one. For example, if the last click was at 1000 ms, a click at 1300
        // gives 300 < 500 and is ignored. A click at 1600 gives 600, is accepted, and sets
        // lastClickTime to 1600.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        mFireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRImportantsConfirmFragment", "btn_cmn_navi_close_click")
        // Uses the same navigation call that the error handler makes for patterns other than
        // PTN002 and PTN003.
        NavigationHelper.PendingNavigator.forFragment(this).navigateWithBundle(0, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // トラッキング
        Popinfo.trackEvent(context, "publicFundQRItemsToCheck.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRImportantsConfirmFragment", "self_init")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_public_money_qr_importants_confirm, container, false)

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag after super.onDestroy; mViewModel must have been set by onBindViews, or
        // this throws.
        mViewModel.importantsAcknowledged.value = false
    }

    override fun onResume() {
        super.onResume()
        // Google Analytics 画面識別用
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "PublicMoneyQRImportantsConfirmFragment")
        // The back-press callback is re-registered on each resume, so the hardware back key goes
        // through onClickBack with the same debounce and logging as the close button; any later
        // assignment to the shared callback replaces it.
        ViewHandlerHolder.viewHandler.refresh()
        ViewHandlerHolder.backPressCallback =
            BackPressCallback { onClickBack(mBinding.root) }
    }
}

/** The area that holds the important-matters web view (the binding's content layout). */
private val PublicMoneyQRImportantsConfirmBinding.llConfirmMattersArea get() = contentLayout
/** [StringUtils.isEmpty] under the name this screen calls. */
private fun StringUtils.isNullOrEmpty(text: CharSequence?): Boolean = isEmpty(text)
