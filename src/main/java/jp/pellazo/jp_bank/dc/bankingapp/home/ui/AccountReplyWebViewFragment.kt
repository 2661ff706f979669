/*
 * Shows a web page in a WebView, loading the URL from the AccountReplyParameter found under
 * "NaviParameter" in the fragment arguments. onCreateView inflates the binding, and onBindViews
 * then finds the WebView and progress bar and attaches the page clients, which receive this
 * fragment. onEnter reads the parameter and starts the load, so it must run after onBindViews. The
 * close button is debounced through a shared timestamp, then navigates away. Analytics events are
 * logged on creation, on resume and on close.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import dagger.android.support.AndroidSupportInjection

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import app.binding2.AccountReplyWebViewBinding
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import app.home.callbacks.AccountReplyWebChromeClient
import app.home.callbacks.AccountReplyWebViewClient

/**
 * 口座返信のWebViewを表示する[Fragment]
 */
class AccountReplyWebViewFragment : BaseFragment() {

    /**
     * The fields below are lateinit and are filled only by onCreateView, onBindViews and onEnter.
     * Reading one earlier throws.
     */
    lateinit var mBinding: AccountReplyWebViewBinding
    private lateinit var navParameter: AccountReplyParameter
    lateinit var mWebView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * Read-only views of private state, so the WebView client classes built with this fragment can
     * reach the progress bar and the parameter.
     */
    val mProgressBar: ProgressBar get() = progressBar
    val mAccountReplyParameter: AccountReplyParameter get() = navParameter

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun getDelayMillis(): Long {
        return 20L
    }

    override fun onBindViews() {
        mBinding.setFragment(this);
        mWebView = mBinding.root.findViewById(R.id.view_web_content)
        // The progress bar id comes from the popinfo SDK's R class, not the app's, so the layout
        // must use that id.
        progressBar = mBinding.root.findViewById(jp.quavalor.popinfo.sdk.R.id.progressbar)
        mWebView.settings.javaScriptEnabled = true // javascriptを有効にする(webviewのデフォルトはfalse)
        // Both clients get this fragment, which gives them the public accessors above.
        mWebView.webViewClient = AccountReplyWebViewClient(this)
        mWebView.webChromeClient = AccountReplyWebChromeClient(this)
    }

    override fun onEnter() {
        // ナビパラの取得
        navParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", AccountReplyParameter::class.java)!!
        // ロード
        mWebView.loadUrl(navParameter.url);
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so firebaseAnalyticsHelper is set before
        // onCreateView logs through analyticsHelper.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // アナリティクス：イベント送信
        analyticsHelper.logItemSelection("AccountReplyWebViewFragment", "self_init")
        // The binding is inflated before the base call, and its root is returned instead of the
        // base's result.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_reply_webview, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // 戻るキーの処理なし
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                // 処理なし
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // アナリティクス：画面表示イベント
        analyticsHelper.logFragmentScreenView(activity!!, "AccountReplyWebViewFragment")
    }

    /**
     * アクセス解析クライアントを取得する
     *
     * @return アクセス解析ヘルパー
     */
    val analyticsHelper: AnalyticsTracker get() {
        return firebaseAnalyticsHelper
    }

    /**
     * 閉じるボタン押下時に呼び出される
     *
     * @param view 閉じるボタンの[View]
     */
    fun onCloseClick(view: View) {
        // 500ms以内の連続押下は無視する
        val isDoubleClick: Boolean
        // lastClickTime lives on ClickDebouncer, so it is shared with every other user of it.
        // Example: with the last accepted click at 1000 ms, a click at 1300 ms (300 ms) is ignored
        // and the stamp stays put, while a click at 1600 ms (600 ms) is accepted and becomes the
        // new stamp.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (!isDoubleClick) {
            // アナリティクス：イベント送信
            analyticsHelper.logItemSelection("AccountReplyWebViewFragment", "btn_close_click")
            // Navigation goes through the pending navigator for this fragment, with no bundle.
            PendingNavigator.forFragment(this)
                    .navigateWithBundle(99, null)
        }
    }

    companion object {
        /**
         * 初期値
         */
        const val INITIAL_VALUE = 0
    }
}
