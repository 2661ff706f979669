/*
 * Hosts a WebView inside a ScrollView and gives subclasses hook methods for setup, observers and
 * custom links. onBindViews creates the view model, finds the views and attaches BaseWebViewClient
 * and BaseWebChromeClient, which then write back into pageFinished, mProgressBar and mViewModel on
 * every page event. onEnter runs the binding, listener and scroll-listener hooks in that order,
 * and onRefresh registers the title and URL observers on the view lifecycle. A ScrollEndListener
 * is attached in onResume and detached in onPause, so one is registered only while the screen is
 * resumed.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.banking.main.FragmentObserver
import app.banking.main.ScreenObserver
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel.BaseWebViewViewModel

open class BaseWebViewFragment : BaseFragment() {

    @JvmField internal var pageFinished = false
    /**
     * Starts true, so after loading, a page that fits without scrolling can enable setCanGoBack
     * before any scrolling happens.
     */
    internal var scrolledToBottom = true

    open fun onPreload() {}
    open fun onPostLoad() {}
    internal open fun onCustomUrl(url: String?) {}

    internal lateinit var mViewModel: BaseWebViewViewModel
    internal lateinit var mBinding: app.ui.dialog.BaseWebViewBinding
    /**
     * Not assigned in this class; the WebView clients log through it on every page event, so it
     * must be set before loading starts or the lateinit read throws.
     */
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    internal lateinit var mWebView: WebView
    internal lateinit var mProgressBar: ProgressBar
    internal lateinit var mScrollView: ScrollView

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_base_webview, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * Reads the lateinit mViewModel, so this throws if called before onBindViews has created it.
     */
    override fun createViewModel(): BaseViewModel
        = mViewModel

    final override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = BaseWebViewViewModel()
        mBinding.viewModel = mViewModel
        mWebView = mBinding.root.findViewById(R.id.webview)
        mScrollView = mBinding.root.findViewById(R.id.scroll_base_web_view)
        mWebView.settings.setJavaScriptEnabled(true)
        mWebView.setWebViewClient(BaseWebViewClient(this))
        mWebView.setWebChromeClient(BaseWebChromeClient(this))
        mProgressBar = mBinding.root.findViewById(jp.quavalor.popinfo.sdk.R.id.progressbar)
        this.setupWebView()
    }

    fun setPageTitle(title: String?) {
        mViewModel.urlText.set(title)
    }

    open fun setupBinding() {}

    open fun setupWebView() {}

    open fun reloadPage() {
        mWebView.reload()
    }

    open fun setupListeners() {}

    /***
     * スクロールリスナーの追加
     */
    override fun onResume() {
        super.onResume()
        val scrollListener = ScrollEndListener(this)
        mScrollListener = scrollListener
        mScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    private var mScrollListener: ScrollEndListener? = null

    override fun onPause() {
        // Removes the exact instance added in onResume; clearing the field keeps a repeat pause
        // from removing it twice.
        mScrollListener?.let { mScrollView.viewTreeObserver.removeOnScrollChangedListener(it) }
        mScrollListener = null
        super.onPause()
    }

    open fun setupScrollListener(){}

    open fun setupObservers() {}

    final override fun onEnter() {
        setupBinding()
        setupListeners()
        setupScrollListener()
    }

    final override fun onRefresh() {
        mViewModel.titleText.observe(viewLifecycleOwner, FragmentObserver(this, 4))
        mViewModel.urlEvent.observe(viewLifecycleOwner, ScreenObserver(this, 4))
        setupObservers()
    }

    internal fun setHtmlContent(htmlContext: String)  {
        mViewModel.urlEvent.value = htmlContext
    }

    companion object {
        /** The default the scroll listener reads (ScrollEndListener). */
        const val defaultValue = 0
    }
}
