/*
 * Shows a page in a WebView inside a ScrollView, either from a URL or from HTML content passed in
 * the navigation arguments. onCreateView wires up the WebView, the scroll listener and the view
 * model, and it registers observers on the view model's URL and HTML live data. onViewCreated then
 * copies the arguments into that live data, and the observers pick the values up. A first-term
 * launch may load the privacy policy or set up Popinfo instead. Closing either removes the
 * fragment with a slide animation or navigates up, and it notifies the holder's handlers according
 * to flags taken from the arguments.
 */
package jp.pellazo.jp_bank.dc.bankingapp.webview.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.ScrollView

import ui.DialogShow
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import androidx.navigation.Navigation
import androidx.lifecycle.ViewModelProvider

import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment2 as BaseFragment
import app.text.format.AppState
import app.text.format.LoadingState
import app.webview.binding.WebViewBinding
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import handler.CompletionHandler
import handler.ViewHandlerHolder
import app.prefs.AppPreferences
import app.webview.Base64ContentObserver
import app.webview.BackKeyHandler
import app.webview.ContentUrlObserver
import app.webview.PrivacyPolicyContentObserver
import app.webview.ScrollBottomListener
import app.webview.WebViewFragmentArgs
import app.webview.WebViewFragmentClient
import app.webview.WebViewProgressChromeClient

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.quavalor.popinfo.sdk.PopinfoSettingUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.webview.viewmodel.WebViewViewModel

class WebViewFragment : BaseFragment() {

    /**
     * These are assigned in onCreateView, so touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewBinding
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var scrollView: ScrollView
    lateinit var viewModel: WebViewViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var prefManager: AppPreferences

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * The flags below are copied from the navigation arguments in onViewCreated and read later in
     * closeScreen and onDestroy.
     */
    var showViewHandlerOnResume = false
    @JvmField var isViewHandlerEnabled = false
    var isAuthHandlerEnabled = false
    var isAuthIntroduceCompleted = false

    /**
     * A first-term launch gives -1, and any other launch gives 10. The base class is what consumes
     * this value.
     */
    override val timeout: Long get() = if (args.isFirstTerm) -1 else 10

    /**
     * The dialog has only an OK button and both callbacks are empty, so confirming or cancelling
     * just dismisses it.
     */
    override fun onOffline() {
        val dialog = UtilDialogFragment(
            title = getString(R.string.error_title),
            message = getString(R.string.error_no_internet),
            okBtn = getString(R.string.ok),
            listener = object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {}
                override fun onCancel() {}
            }
        )
        val fragmentManager = parentFragmentManager
        DialogShow.showTaggedWithClassName(
            fragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, dialog, fragmentManager
        )
    }

    /**
     * Resets the shared isFirstLoad flag and then picks the exit path. When the header is visible
     * (args.iconClose was set), the fragment is removed with slide-to-bottom animations; otherwise
     * the nav controller navigates up. The view must still exist.
     */
    fun closeScreen() {
        isFirstLoad = true
        if (showViewHandlerOnResume) ViewHandlerHolder.viewHandler.onWebViewClosed()
        if (viewModel.isHeaderVisible.value == true) {
            val fragmentManager = parentFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.slide_to_bottom,
                R.anim.slide_to_bottom,
                R.anim.slide_to_bottom
            )
            transaction.remove(this)
            transaction.commit()
        } else {
            Navigation.findNavController(view!!).navigateUp()
        }
    }

    /**
     * The arguments are parsed on first access, from timeout or onViewCreated, and this throws if
     * the fragment was created without arguments.
     */
    val args by NavArgsLazy(WebViewFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready for the rest of
        // the lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // isFirstLoad stays false while this view exists; closeScreen and onDestroy set it back to
        // true.
        isFirstLoad = false
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false, null)
        return binding
            .apply {
                scrollView = root.findViewById(R.id.scroll_web_view)
                scrollView.viewTreeObserver.addOnScrollChangedListener(
                    ScrollBottomListener(
                        this@WebViewFragment
                    )
                )
                progressBar = root.findViewById(jp.quavalor.popinfo.sdk.R.id.progressbar)
                webView = root.findViewById(R.id.webview)
                // JavaScript is enabled and the bridge is registered under the name "webView" so
                // that page script can call getContentHeight.
                webView.settings.javaScriptEnabled = true
                webView.addJavascriptInterface(JavascriptBridge(), "webView")
                webView.webViewClient = WebViewFragmentClient(this@WebViewFragment)
                webView.webChromeClient = WebViewProgressChromeClient(
                    this@WebViewFragment
                )
                // The view model is scoped to this fragment and created here, before onViewCreated
                // and the observers use it.
                this@WebViewFragment.viewModel = ViewModelProvider(this@WebViewFragment, viewModelFactory).get(
                    WebViewViewModel::class.java
                )

                lifecycleOwner = viewLifecycleOwner
                viewmodel = this@WebViewFragment.viewModel
                fragment = this@WebViewFragment
                // Both observers are registered before onViewCreated sets the values, so whatever
                // URL or HTML it posts is delivered to them.
                viewModel.firstUrlLiveData.observe(
                    viewLifecycleOwner,
                    ContentUrlObserver(this@WebViewFragment, 1)
                )

                viewModel.secondUrlLiveData.observe(
                    viewLifecycleOwner,
                    Base64ContentObserver(
                        this@WebViewFragment,
                        1
                    )
                )
            }.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "WebViewFragment")

        // The view takes focus so the BackKeyHandler set in onViewCreated receives key events.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
    }

    override fun onDestroy() {
        isFirstLoad = true
        super.onDestroy()

        // Which handlers are notified depends on openFromHome and isFirstLaunch from the
        // arguments.
        if (isAuthHandlerEnabled) {
            ViewHandlerHolder.viewHandler.onWebViewDestroyed()
        }

        if (isAuthIntroduceCompleted) {
            ViewHandlerHolder.authIntroduceCompletedHandler.onShow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the labelled run, the early returns leave only this first-term block, and the
        // argument handling below still runs.
        run firstTerm@{
            if (args.isFirstTerm) {
                // For the first-term flow, progress is shown and the button hidden, reversing the
                // view model's defaults.
                viewModel.progressVisibility.value = View.VISIBLE
                viewModel.buttonVisibility.value = View.GONE
                if (viewModel.isRegistered()) {
                    val shownTermsVersion =
                        prefManager.preferences.getString("AgreementConfirmedVersion", "").orEmpty()
                    // Terms already confirmed: only the privacy policy may still need loading
                    if (!shownTermsVersion.isBlank() && shownTermsVersion == "7") {
                        val shownPrivacyPolicyVersion =
                            prefManager.preferences.getString("PrivacyPolicyAgreementConfirmedVersion", "")
                                .orEmpty()
                        // For example, a stored value of "4" returns with nothing loaded, while a
                        // missing key gives "" and leads to loadPrivacyPolicy. Both returns also
                        // skip the auth handler and Popinfo setup below.
                        if (!shownPrivacyPolicyVersion.isBlank() && shownPrivacyPolicyVersion == "4") {
                            return@firstTerm
                        }
                        loadPrivacyPolicy()
                        return@firstTerm
                    }
                }
                // When the auth flow completes, the handler records that the Popinfo opt-in has
                // been displayed.
                ViewHandlerHolder.authHandler = object : CompletionHandler {
                    override fun onComplete() {
                        prefManager.setDisplayedPopInfoOptIn()
                    }
                }
                // A missing key reads as false, so Popinfo starts with popups disabled until the
                // opt-in has been recorded.
                if (!prefManager.preferences.getBoolean("isDisplayedPopInfoOptIn", false)) {
                    Popinfo.start(context)
                    PopinfoSettingUtils.setPopupEnabled(context, false)
                }
            }
        }

        // Setting the header visible here also makes closeScreen choose fragment removal over
        // navigateUp.
        if (args.iconClose) viewModel.isHeaderVisible.value = true
        isAuthHandlerEnabled = args.openFromHome
        showViewHandlerOnResume = args.isShowBottom
        isAuthIntroduceCompleted = args.isFirstLaunch

        // The URL is loaded only when both title and urlStr are non-empty. If htmlStr is also
        // non-empty, both live data are set and the title is written twice.
        if ("" != args.title && "" != args.urlStr) {
            viewModel.currentUrl.value = args.title
            viewModel.firstUrlLiveData.value = args.urlStr
        }
        if ("" != args.title && "" != args.htmlStr) {
            viewModel.currentUrl.value = args.title
            viewModel.secondUrlLiveData.value = args.htmlStr
        }

        view.setOnKeyListener(BackKeyHandler(this))
    }

    inner class JavascriptBridge {
        @JavascriptInterface
        fun getContentHeight(contentHeightInCSSPx: Float) {
            // CSS pixels are scaled to device pixels. For example, 600 CSS px at density 2.0 gives
            // 1200 px, which counts as fully shown only if the WebView is at least 1200 px tall.
            // Nothing here sets the flag back to false.
            val contentHeight = contentHeightInCSSPx * resources.displayMetrics.density
            if (contentHeight <= webView.height) viewModel.isContentFullyShown.value = true
        }
    }

    /**
     * Returns without fetching when offline. The observer is attached after fetchPrivacyPolicy
     * because that call replaces the LiveData instance, so observing first would watch the old
     * one. The fragment itself, not the view, is the lifecycle owner, and each call adds an
     * observer to a new instance.
     */
    fun loadPrivacyPolicy() {
        if (!ensureConnected()) return
        AppState.pendingAction = LoadingState.Api
        viewModel.fetchPrivacyPolicy()
        viewModel.privacyPolicyContent.observe(
            this,
            PrivacyPolicyContentObserver(this, 0)
        )
    }

    // The names the binding's click listeners use for the members above.
    val eventLogger: AnalyticsTracker get() = firebaseAnalyticsHelper
    val preferences: AppPreferences get() = prefManager
    fun showPrivacyPolicy() = loadPrivacyPolicy()
    fun closeWebView() = closeScreen()
    /**
     * Delegates to the base class's onDebouncedClick.
     */
    fun onNavigateButtonClicked(view: View) = onDebouncedClick(view)
    /** Reloading needs a connection; offline, the offline dialog shows instead. */
    fun canReload(): Boolean = ensureConnected()

    companion object {
        // Lives in the companion, so all instances share it. It is false from onCreateView until
        // closeScreen or onDestroy runs.
        @JvmField var isFirstLoad = true
        /** Set once the agree button has been tapped. */
        @JvmField var isAgreeClicked = false
    }
}
