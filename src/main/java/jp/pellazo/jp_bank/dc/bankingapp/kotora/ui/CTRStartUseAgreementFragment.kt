/*
 * Shows the start-use agreement text in a WebView and, once an edit-account response arrives,
 * moves on to the finish screen with that response's details. onAttach injects the dependencies
 * and onCreateView inflates the binding. onBindViews then resolves the three view models and wires
 * the binding and a scroll listener, and onEnter reads the navigation parameter and starts loading
 * the HTML. The load runs as a main-thread coroutine held in mLoadJob, which is cancelled before
 * each new load and when the view is destroyed. onRefresh observes the edit-account response,
 * navigates with a CTRStartUseFinishParameter built from it, and then clears the response.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.ctr.callbacks.AgreementScrollListener
import app.ctr.callbacks.CtrStartUseAgreementWebClient
import app.ctr.callbacks.EmptyRefreshListener
import androidx.core.os.BundleCompat as BundleUtils
import componentfactory.ComponentViewModelFactory
import app.binding.CTRStartUseAgreementBinding
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsEditAccountResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRStartUseAgreementParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRStartUseFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseAgreementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.ScreenId
import handler.ViewHandlerHolder
import app.ctr.KotoraViewModelFactory

class CTRStartUseAgreementFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any use of it must come after inflation.
     */
    lateinit var mBinding : CTRStartUseAgreementBinding
    /**
     * Set in onEnter from the "NaviParameter" argument; the onRefresh observer reads mailAddress
     * and agreementId from it.
     */
    lateinit var mParameter: CTRStartUseAgreementParameter

    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * Resolved in onBindViews with this fragment as owner and handed to BaseFragment through
     * createViewModels.
     */
    lateinit var mCMSContextComponent: CMSContextComponentViewModel
    lateinit var mAccountComponentViewModel: AccountComponentViewModel
    /**
     * The screen's own state, holding the agreementChecked, submitting and editAccountResponse
     * live data used below.
     */
    lateinit var mViewModel: CTRStartUseAgreementViewModel
    /**
     * Handle to the running content load, kept so that a reload or view destruction can cancel it.
     */
    private var mLoadJob: Job? = null
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mViewModel

    /**
     * Reads both component fields, so it needs onBindViews to have assigned them first.
     */
    override fun createViewModels(): List<BaseViewModel> {
        listOf(mCMSContextComponent, mAccountComponentViewModel)
            .let { componentViewModels ->
                return componentViewModels
            }
    }

    override fun createViewModel(): CTRStartUseAgreementViewModel {
        return mViewModel
    }

    override fun getDelayMillis() = 10L

    /**
     * ViewModelProviders hands back the instance already stored for the same owner and class, so
     * repeated binds reuse the view models instead of creating new ones.
     */
    override fun onBindViews() {
        mCMSContextComponent =
            ViewModelProviders.of(this, mComponentViewModelFactory).get(
                CMSContextComponentViewModel::class.java
            )
        mAccountComponentViewModel =
            ViewModelProviders.of(this, mComponentViewModelFactory).get(
                AccountComponentViewModel::class.java
            )

        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory)
                .get(CTRStartUseAgreementViewModel::class.java)

        mBinding.apply {
            fragment = this@CTRStartUseAgreementFragment
            lifecycleOwner = this@CTRStartUseAgreementFragment
            viewModel = this@CTRStartUseAgreementFragment.mViewModel


            // The listener is given this fragment and the scroll view and runs on every scroll
            // change of the tree.
            scrollView.viewTreeObserver.addOnScrollChangedListener(
                AgreementScrollListener(this@CTRStartUseAgreementFragment,
                    scrollView
                )
            )
        }
    }

    /** The header's back button: back to the previous screen, as the history list's back button does. */
    fun onBackClick(view: View) {
        NavigationHelper.forFragment(this).navigateWithBundle(0, null)
    }

    override fun onEnter() {
        // The !! throws a NullPointerException when the arguments carry no parameter under
        // "NaviParameter".
        mParameter = BundleUtils.getParcelable(requireArguments(), "NaviParameter", CTRStartUseAgreementParameter::class.java)!!
        loadWebView()
    }

    private fun loadWebView() {
        // Resetting both flags before each load means a re-entered screen starts unchecked and not
        // submitting.
        mViewModel.agreementChecked.value = false
        mViewModel.submitting.value = false

        // Cancelling any earlier load keeps two coroutines from writing to the same WebView.
        mLoadJob?.cancel()
        mLoadJob = CoroutineScope(Dispatchers.Main).launch {
            // The fetched content is cast to String, so a non-String result throws. Blank content
            // leaves the WebView untouched.
            mCMSContextComponent.fetchContent(ScreenId.CTR_START_USE_AGREEMENT, true, this@CTRStartUseAgreementFragment).let { response ->
                if (!(response as String).isBlank()) {
                    with(mBinding.webView) {
                        // JavaScript and DOM storage are turned on for the loaded page. Wide
                        // viewport together with overview mode fits the page to the screen width.
                        settings.javaScriptEnabled = true
                        settings.cacheMode = WebSettings.LOAD_DEFAULT
                        settings.builtInZoomControls = false
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true
                        settings.domStorageEnabled = true
                        webViewClient = CtrStartUseAgreementWebClient(this@CTRStartUseAgreementFragment, this)
                        // Passing null for the base and history URLs loads the HTML with no
                        // origin, decoded as UTF-8.
                        this@CTRStartUseAgreementFragment.mBinding.webView.loadDataWithBaseURL(null, response as String, "text/html", "utf-8", null) }
                }
            }
        }
    }

    /**
     * Override onRefresh
     */
    override fun onRefresh() {
        // Each non-null value builds the finish parameter. The date, time and number are read from
        // the live data's current value, which at this point is the same response.
        mViewModel.editAccountResponse.observe(viewLifecycleOwner, Observer<PostCTRAccountsEditAccountResponse?> { response ->
            if (response != null) {
                val args = Bundle()
                CTRStartUseFinishParameter().apply {
                    mailAddress = mParameter.mailAddress
                    receptionDate = mViewModel.editAccountResponse.value!!.bankProcessingDate
                    receptionTime = mViewModel.editAccountResponse.value!!.bankProcessingTime
                    receptionNumber = mViewModel.editAccountResponse.value!!.bankProcessingNumber

                    agreementId = mParameter.agreementId
                }.also { naviParam ->
                    args.putParcelable("NaviParameter", naviParam)
                }
                NavigationHelper.forFragment(this).navigateWithBundle(13, args)
                // Clearing the consumed response makes the observer run once more with null and do
                // nothing, so the same response cannot navigate twice.
                mViewModel.editAccountResponse.value = null
            }
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "cotraStartUsingTerms.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("CTRStartUseAgreementFragment", "self_init")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_start_use_agreement, container, false)

        // The base call runs after mBinding is assigned. Its return value is discarded and the
        // binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending load from touching the WebView of a view that no longer
        // exists.
        mLoadJob?.cancel()
        mLoadJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the shared back-press callback on every resume.
        ViewHandlerHolder.backPressCallback = EmptyRefreshListener()
    }
}
