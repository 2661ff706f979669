/*
 * Drives the app-information list screen. It inflates a data-bound layout, fills a fragment-scoped
 * view model with the screen title and the installed version name, and exposes itself to the
 * layout so buttons can call back into it. Content buttons go through canClick and openWebView,
 * which stack a WebViewFragment holding HTML and a document-type flag into the webview_frame
 * container. Each resume logs a screen view and installs this screen's back handler in the shared
 * ViewHandlerHolder. Dagger fills the fields in onAttach, and onCreateView reads viewModelFactory
 * afterwards.
 */
package jp.pellazo.jp_bank.dc.bankingapp.menu.ui

import about.AboutAppListBinding
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.DialogShow
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BaseFragment2
import app.dialog2.NavigationHelper
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.menu.viewmodel.AboutAppListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment
import ui.UtilDialogFragment
import app.text.format.ApiEndpoint

/**
 * アプリについて
 */
class AboutAppListFragment : BaseFragment2() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    /** Firebase イベント 共通クラス　*/
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    lateinit var viewModel : AboutAppListViewModel
    lateinit var binding : AboutAppListBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready for every later
        // lifecycle call.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_app_list, container, false)
        // The view model is scoped to this fragment, so it survives configuration changes, while
        // the title and version are set again on each view creation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AboutAppListViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this

        viewModel.titleLiveData.value = resources.getString(R.string.about_app_title)

        // The safe-call chain skips the whole lookup, argument included, when context is null, and
        // a missing versionName falls back to an empty string.
        viewModel.versionLiveData.value = context?.packageManager?.getPackageInfo(context?.packageName!!, 0)?.versionName?:""

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val win = activity!!
        firebaseAnalyticsHelper.logFragmentScreenView(win, "AboutAppListFragment")

        // The callback lives in a shared holder, so whichever screen resumed last owns hardware
        // back; here it runs the same path as the back button, onClickBack.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }

    /** The binding's names for the members above. */
    fun eventLogger(): AnalyticsTracker = firebaseAnalyticsHelper
    /** The content buttons need a connection; offline, the offline dialog shows instead. */
    fun canClick(): Boolean = ensureConnected()
    fun openWebView(title: String, html: String, apiName: ApiEndpoint) = showWebViewFragment(title, html, apiName)

    /** The header's menu button opens the side menu. */
    fun onClickMenu(view: View) {
        ViewHandlerHolder.openedFromMenu = true
        ViewHandlerHolder.viewHandler.openMenu()
    }

    /**
     *戻るボタンを処理する。
     */
    fun onClickBack(view: View) {
        firebaseAnalyticsHelper.logItemSelection("AboutAppListFragment", "btn_back")

        // The cast requires this fragment to sit directly inside a NavHostFragment, and navigation
        // is run for that host's parent rather than for this fragment.
        NavigationHelper
            .forFragment((parentFragment as NavHostFragment).requireParentFragment())
            .navigateWithBundle(
                0,
                null
            )
    }


    /**
     * Used only for the offline dialog; confirming or cancelling triggers no further action.
     */
    class ErrorDialogListener: UtilDialogFragment.DialogListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }

    /**
     * Builds a no-connection dialog with a title, a message and a single OK button, and shows it
     * on the parent fragment manager.
     */
    override fun onOffline() {
        val errorTitle = getString(R.string.error_title)
        val errorMessage = getString(R.string.error_no_internet)
        val errorBtn = getString(R.string.ok)

        val utilDialogFragment =  UtilDialogFragment(
            title = errorTitle,
            message = errorMessage,
            okBtn = errorBtn,
            listener = ErrorDialogListener()
        )
        val fragmentManager = parentFragmentManager
        DialogShow.showTaggedWithClassName(
            fragmentManager,
            "getParentFragmentManager(...)",
            UtilDialogFragment::class.java,
            utilDialogFragment,
            fragmentManager
        )
    }


    override val timeout: Long get() {
        return 10L
    }


    /*
    *◆規約ページWebView画面へ遷移
    */
    fun showWebViewFragment(title: String, html: String, apiName: ApiEndpoint) {

        // When isFirstLoad is false the request is dropped and nothing is added.
        if (WebViewFragment.isFirstLoad) {
            val transaction = childFragmentManager.beginTransaction()
            // Enter and exit use the slide resources; popEnter and popExit are 0, meaning no
            // animation for them.
            transaction.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.slide_to_bottom,
                0,
                0
            )
            val fragment = WebViewFragment()

            val bundle = Bundle()
            bundle.putString("title", title)

            // At most one document flag is set; an endpoint other than these three passes the
            // title and HTML with no document flag.
            when (apiName) {
                ApiEndpoint.TERM_URL -> bundle.putBoolean("isTerm", true)
                ApiEndpoint.LICENSE_URL -> bundle.putBoolean("isLicense", true)
                ApiEndpoint.PRIVACY_POLICY_URL -> bundle.putBoolean("isPrivacyPolicy", true)
                else -> {}
            }

            bundle.putString("htmlStr", html)
            bundle.putBoolean("iconClose", true)
            bundle.putBoolean("isShowBottom", false)

            fragment.arguments = bundle

            // add rather than replace leaves the list underneath the page, inside this screen's
            // child fragment manager.
            transaction.add(R.id.webview_frame, fragment)

            transaction.commit()
        }
    }

}
