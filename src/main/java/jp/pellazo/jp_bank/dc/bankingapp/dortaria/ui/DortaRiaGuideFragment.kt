/*
 * Shows a guide page whose HTML comes from the CMS component, and handles the ways out of it: a
 * custom URL moves on to account selection, while the back key and onPostLoad close the whole
 * flow. mCMSComponent is lateinit and is set only in setupWebView, so createViewModel and
 * setupScrollListener depend on the base class calling setupWebView first. Both ways out share the
 * static ClickDebouncer timestamp, so a tap on one path blocks the other for 500 ms.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui

import android.content.Context
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BaseWebViewFragment
import app.dialog2.NavigationHelper
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.ScreenId

class DortaRiaGuideFragment : BaseWebViewFragment() {
    // Component
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    /**
     * Not injected: it is assigned in setupWebView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCMSComponent: CMSContextComponentViewModel

    /**
     * Kept so that a repeated setupScrollListener call or onDestroyView can cancel a fetch still
     * in flight.
     */
    private var contentJob: Job? = null

    override fun createViewModel(): BaseViewModel =
        mCMSComponent

    override fun getDelayMillis(): Long =
        20L

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so mComponentViewModelFactory is set before any
        // setup hook can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // firebase log
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "DortaRiaGuideFragment"
        )
        // The handler sits in a static holder, so the back key closes this guide only until
        // another screen replaces the callback.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                closeGuide()
            }
        }
    }

    override fun onCustomUrl(url: String?) {
        // Only this exact URL is handled; any other URL, or null, is ignored.
        if (url == "jpbankapp://ToDortaRiaTop") {
            // Ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L)
                return
            // This stamp also blocks closeGuide: for example, a tap at 1000 ms and a close at 1300
            // ms gives 300 < 500, so the close returns early.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            // firebase log
            firebaseAnalyticsHelper.logItemSelection(
                "DortaRiaGuideFragment",
                "btn_passbook_less_account_click"
            )
            NavigationHelper.forFragment(this).navigate(R.id.action_dortaRiaGuideFragment_to_dortaRiaSelectAccountFragment)
        }
    }

    override fun onPostLoad() {
        // The guide is closed through the same debounced path, so it does nothing if a click was
        // recorded within the last 500 ms.
        closeGuide()
    }

    override fun setupBinding() {
        Popinfo.trackEvent(context, "passbooklessGuide.display", null)
        // firebase log
        firebaseAnalyticsHelper.logItemSelection(
            "DortaRiaGuideFragment",
            "self_init"
        )
    }

    override fun setupWebView() {
        mCMSComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(CMSContextComponentViewModel::class.java)
    }

    override fun setupScrollListener() {
        // Handle web content display
        contentJob?.cancel()
        // The scope belongs to no lifecycle, so the job stops only through the explicit cancel
        // calls.
        contentJob = CoroutineScope(Dispatchers.Main).launch {
            val content = mCMSComponent.fetchContent(ScreenId.NO_PASSBOOK_INTRODUCE, false, this@DortaRiaGuideFragment)
            setHtmlContent(content)
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops a fetch that finishes after the view is gone from calling
        // setHtmlContent.
        contentJob?.cancel()
        contentJob = null
        super.onDestroyView()
    }

    override fun setupListeners() {
        setPageTitle(getString(R.string.header_title_no_passbook_guide))
        mViewModel.showNavigation.set(false)
    }

    fun closeGuide() {
        // Ignore clicks within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L)
            return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        // firebase log
        firebaseAnalyticsHelper.logItemSelection(
            "DortaRiaGuideFragment",
            "btn_cmn_navi_close_click"
        )
        ViewHandlerHolder.isOverlayShown = false
        // The cast throws if the parent is not a NavHostFragment. finish is called on the fragment
        // that holds the nav host, so the whole flow closes rather than a single screen.
        val navHostFragment = parentFragment as NavHostFragment
        NavigationHelper.forFragment(navHostFragment.requireParentFragment()).finish(0, null)
    }
}
