/*
 * Shows the important-items terms in a web view and, on agreement, moves on to deposit amount
 * input. Its base-class hooks split the work: one logs display, one gets an activity-scoped
 * confirmation model and a fragment-scoped CMS model, and one starts the page load via
 * LoadWebViewCoroutine in contentJob. Refresh restarts that load. Only one load job is kept: it is
 * cancelled before each replacement and in onDestroyView. Agree, close and refresh share the 500
 * ms ClickDebouncer timestamp with other screens, and system back is given an empty handler on
 * resume.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import android.content.Context
import dagger.android.support.AndroidSupportInjection
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.dialog2.BaseWebViewFragment
import app.dialog2.NavigationHelper
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import componentfactory.ComponentViewModelFactory
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageImportantItemConfirmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mortgage.callbacks.LoadWebViewCoroutine

/**
 * Mortgage deposit important items confirmation screen
 */
class MortgageImportantItemConfirmFragment : BaseWebViewFragment() {

    override fun setupBinding() {
        // Records the terms display and logs self_init.
        Popinfo.trackEvent(context, "mortgageDepositTerms.display", null)
        analyticsHelper2.logItemSelection("MortgageImportantItemConfirmFragment", "self_init")
    }

    override fun setupWebView() {
        // Activity scope shares this instance with other fragments of the same activity; the CMS
        // model below is scoped to this fragment only.
        viewModel2 =
            ViewModelProviders.of(activity!!, viewModelFactory)
                .get(MortgageImportantItemConfirmViewModel::class.java)
        cmsComponentViewModel =
            ViewModelProviders.of(this, componentViewModelFactory)
                .get(CMSContextComponentViewModel::class.java)
    }


    override fun setupScrollListener() {
        // Cancels any earlier load so two loads never overlap; the new scope is not tied to the
        // lifecycle, which is why onDestroyView cancels it.
        contentJob?.cancel()
        contentJob = CoroutineScope(Dispatchers.Main).launch {
            LoadWebViewCoroutine(this@MortgageImportantItemConfirmFragment, this@MortgageImportantItemConfirmFragment).invokeSuspend()
        }
        // The agreement flag goes back to false each time loading starts here.
        viewModel2.confirmed.value = false
    }

    override fun setupListeners() {
        val title = getString(R.string.mortgage_important_item_confirm)
        setPageTitle(title)
        // Sets the title and turns on the base model's showError flag.
        mViewModel.showError.set(true)
    }

    override fun onPreload(): Unit {
        // Ignore a click that comes within 500 ms of the previous one
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        } else {
            // Same shared debounce: a tap within 500 ms of any recorded click is ignored.
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            analyticsHelper2.logItemSelection("MortgageImportantItemConfirmFragment", "btn_agree_click")
            // Clears the back stack first; the arguments are still read afterwards from this
            // fragment object.
            NavigationHelper.forFragment(this).popBackStackAll()
            var naviParameter: MortgageDepositListParameter? = BundleCompat.getParcelable(requireArguments(), "NaviParameter", MortgageDepositListParameter::class.java)
            // depositType "1" and "2" pick different navigation actions; any other value leaves
            // the stack cleared with no navigation. The !! throws if the argument is missing.
            if (naviParameter!!.depositType == "1") {
                NavigationHelper.forFragment(this).navigate(R.id.action_mortgageNewDepositFragment_to_mortgageDepositAmountInputFragment)
            } else if (naviParameter.depositType == "2"){
                NavigationHelper.forFragment(this).navigate(R.id.action_mortgageDepositPeriodSelectFragment_to_mortgageDepositAmountInputFragment)
            }

        }

    }

    override fun onPostLoad(): Unit {
        // Debounced close: logs the tap and clears the back stack.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        } else {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            analyticsHelper2.logItemSelection("MortgageImportantItemConfirmFragment", "btn_cmn_navi_close_click")
            NavigationHelper.forFragment(this).popBackStackAll()
        }

    }

    override fun reloadPage(): Unit {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        } else {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            analyticsHelper2.logItemSelection("MortgageImportantItemConfirmFragment", "btn_refresh_click")
            // Same cancel-then-launch sequence as the initial load, so a refresh restarts the page
            // rather than running a second load.
            contentJob?.cancel()
            contentJob = CoroutineScope(Dispatchers.Main).launch {
                LoadWebViewCoroutine(this@MortgageImportantItemConfirmFragment, this@MortgageImportantItemConfirmFragment).invokeSuspend()
            }
        }

    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in setupWebView; createViewModel throws if it is called before then.
     */
    private lateinit var viewModel2: MortgageImportantItemConfirmViewModel

    @Inject
    lateinit var analyticsHelper2: AnalyticsTracker

    private lateinit var cmsComponentViewModel: CMSContextComponentViewModel
    /**
     * The page-load coroutine in progress, or null when none has been started or after
     * onDestroyView.
     */
    private var contentJob: Job? = null
    /**
     * Read-only access to the CMS model; throws until setupWebView has run.
     */
    val mCMSComponent: CMSContextComponentViewModel get() = cmsComponentViewModel

    @Inject
    lateinit var componentViewModelFactory: ComponentViewModelFactory

    override fun createViewModel(): BaseViewModel {
        return viewModel2
    }

    override fun createViewModels(): List<BaseViewModel> {
        // Supplies the fragment-scoped CMS model to the base class alongside viewModel2.
        return listOf(cmsComponentViewModel)
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the factories and tracker are ready before the
        // setup hooks run.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Cancels the load before the view goes away; nulling it makes any later cancel a no-op.
        contentJob?.cancel()
        contentJob = null
        super.onDestroyView()
    }

    /**
     * Hit when screen resume again
     */
    override fun onResume() {
        super.onResume()
        analyticsHelper2.logFragmentScreenView(activity!!, "MortgageImportantItemConfirmFragment")
        // Installs a callback that does nothing for system back, unlike the period screen, which
        // routes back to its button handler.
        ViewHandlerHolder.backPressCallback = EmptyBackListener()
    }

}
