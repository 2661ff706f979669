/*
 * Shows the error screen of the non-resident declaration flow, with the message fetched on entry
 * and displayed through the bound layout. onBindViews binds an activity-scoped error view model
 * and a fragment-scoped CMS component. onEnter starts the fetch and marks loading, and onRefresh
 * hides the loading and shows the message whenever errorMessage changes. Any error during this
 * screen is handled by navigating back up. onDestroy clears the shared message and visibility.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.binding.FelNonResidentDeclarationErrorBinding
import coroutine.continuation.ViewModelFactory
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclarationErrorViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remit.handlers.nonResidentErrorInit

class FELNonResidentDeclarationErrorFragment : BaseFragment() {


    companion object{
        const val DEFAULT_INDEX = 0;
    }
    override fun getDelayMillis(): Long {
        return 10L
    }

    lateinit var mViewModel: FELNonResidentDeclarationErrorViewModel
    val viewModel: FELNonResidentDeclarationErrorViewModel
        get() = mViewModel
    lateinit var mCMSContextComponent: CMSContextComponentViewModel
    lateinit var mBinding: FelNonResidentDeclarationErrorBinding
    @Inject lateinit var mComponentViewModelFactory: ViewModelFactory
    @Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModels(): MutableList<BaseViewModel> {
        return arrayOf<BaseViewModel>(mCMSContextComponent).toMutableList()
    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            /**
             * Unlike the confirm screen, this does not check the API name: every error navigates
             * up and is reported as handled.
             */
            override fun shouldRetry(info: ErrorDetailInfo): Boolean {
                (parentFragment as NavHostFragment).navController.navigateUp()
                return true
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        // Scoped to the activity with no factory, so the message and visibility state are shared
        // and must be reset in onDestroy.
        mViewModel = ViewModelProviders.of(activity!!, null).get(FELNonResidentDeclarationErrorViewModel::class.java)
        mCMSContextComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(CMSContextComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // Fetches the error message (the loading is hidden at once when it is empty).
        CoroutineScope(Dispatchers.Main).launch {
            nonResidentErrorInit(this@FELNonResidentDeclarationErrorFragment)
        }
        // The launched block is dispatched to run after this method returns, so isLoading is
        // already true when the fetch starts.
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // Every change to the message, including a reset, dispatches a hide of the loading.
        mViewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            CoroutineScope(Dispatchers.Main).launch {
                mViewModel.hideLoading()
            }
        })
        // The fetched message is shown in the web view.
        mViewModel.errorMessage.observe(viewLifecycleOwner, app.dispatch3.LiveDataObserver(this, 25))
    }

    override fun onAttach(context: Context) {
        // Injection comes before super so that the @Inject fields are set before onCreateView logs
        // with the analytics helper.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "nonResidentReportError.display", null)

        mFireBaseAnalyticsHelper.logItemSelection("FELNonResidentDeclarationErrorFragment", "self_init")
        // Assigned before onBindViews, which sets the binding's variables.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_resident_declaration_error, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped view model keeps these values after the fragment is gone, so they
        // are cleared for the next visit.
        mViewModel.isVisible.set(false)
        mViewModel.errorMessage.value = ""
    }

    /**
     * Once a page finishes loading, the web view is switched to software rendering. The null check
     * covers a missing view.
     */
    class LayerTypeWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // ページの読み込みが終わったらレイヤータイプをSOFTWAREに変更する
            view?.setLayerType( View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "FELNonResidentDeclarationErrorFragment")
    }
}
