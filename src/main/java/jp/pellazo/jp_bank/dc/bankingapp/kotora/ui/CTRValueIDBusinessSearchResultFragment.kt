/*
 * Shows the results of a value-ID business search. onEnter reads the navigation parameter, copies
 * the search text into the view model, hides the root layout and starts SearchResultInitCoroutine
 * for this fragment. When the view model's hasLoaded becomes true, onRefresh either sets the empty
 * state or builds the RecyclerView adapter over results. The handler from createNavigator catches
 * PostCtrRemittanceMemberCompaniesApi failures: most pop the whole back stack, while one 400 case
 * becomes the empty state instead.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.CTRValueIDBusinessSearchResultBinding
import app.click.CTRValueIDBusinessSearchResultAdapter
import app.ctr.KotoraViewModelFactory
import app.ctr.callbacks.SearchResultInitCoroutine
import app.dialog2.BaseFragment
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.bank.api.PostCtrRemittanceMemberCompaniesApi
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRValueIDBusinessSearchResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSearchResultViewModel
import bundle.BundleArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CTRValueIDBusinessSearchResultFragment : BaseFragment() {

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Errors are matched by the API class's simple name as a string. Message codes
                // ERR_MSG_PTN002 and ERR_MSG_PTN003 are excluded and fall through to false. Any
                // other message code from this API pops the entire back stack and returns true.
                if (errorDetailInfo.className == PostCtrRemittanceMemberCompaniesApi::class.java.simpleName
                            && errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN002.code
                            && errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN003.code) {
                    NavigationHelper.PendingNavigator.forFragment(this@CTRValueIDBusinessSearchResultFragment)
                            .popBackStackAll()
                    return true
                }
                return false
            }

            override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
                // All three conditions must hold: the same API class, httpStatus equal to the
                // string "400", and the null-information category. The error is then swallowed and
                // the screen shows the empty state, with selectedIndex -1 meaning no row is
                // chosen.
                if (errorDetailInfo.className == PostCtrRemittanceMemberCompaniesApi::class.java.simpleName
                    && errorDetailInfo.httpStatus == "400"
                    && errorDetailInfo.categoryCode == ErrorCategory.VALUE_PROVIDER_INFORMATION_GET_NULL_ERROR.code) {
                    mViewModel.isEmpty.value = true
                    mViewModel.isLoading12.value = true
                    mViewModel.selectedIndex.value = -1
                    return true
                }
                return false
            }
        }
    }

    /**
     * Builds a new adapter over the current results on every toggle, whatever isChecked is.
     */
    override fun onToggled(isChecked: Boolean) {
        setupRecyclerView()
    }

    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * Assigned in onBindViews. Reading it, viewModel or requireViewModel before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: CTRValueIDBusinessSearchResultViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mViewModel
    fun requireViewModel() = mViewModel
    /**
     * Assigned in onCreateView before super.onCreateView runs. onBindViews, onEnter and
     * setupRecyclerView all read it.
     */
    lateinit var mBinding: CTRValueIDBusinessSearchResultBinding

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        // Scoping the view model to this fragment keeps the same instance across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[CTRValueIDBusinessSearchResultViewModel::class.java]
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // The "NaviParameter" argument is required; the !! throws NullPointerException if it is
        // missing.
        val parameter = BundleArgs.get(requireArguments(),
                "NaviParameter",
                CTRValueIDBusinessSearchResultParameter::class.java)!!

        mViewModel.apply {
            serviceName.value = parameter.searchValue
            isEmpty.value = false
        }

        // Nothing in this method makes the root visible again.
        mBinding.rootLayout.visibility = View.INVISIBLE
        // launch runs on the main dispatcher. withContext then adopts the lifecycle scope's
        // context, including its Job, so the init block is cancelled along with the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(lifecycleScope.coroutineContext) {
                SearchResultInitCoroutine()(this@CTRValueIDBusinessSearchResultFragment)
            }
        }

        // launch on Dispatchers.Main dispatches rather than running inline, so on the main thread
        // this flag is set before the init block starts.
        mViewModel.isLoading = true
    }

    override fun onRefresh() {
        // The observer is owned by this fragment. Resetting hasLoaded to false afterwards means
        // each load is handled once; the observer fires again for false but skips it.
        mViewModel.hasLoaded.observe(this) { hasLoaded ->
            if (hasLoaded) {
                // With no results, isEmpty and isLoading12 are set. Otherwise the selection is
                // cleared to NO_POSITION (-1) and the list is rebuilt.
                if (mViewModel.results.isEmpty()) {
                    mViewModel.isEmpty.value = true
                    mViewModel.isLoading12.value = true
                } else {
                    mViewModel.isEmpty.value = true
                    mViewModel.selectedIndex.value = RecyclerView.NO_POSITION
                    setupRecyclerView()
                }
                mViewModel.hasLoaded.value = false
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets mViewModelFactory and mFireBaseAnalyticsHelper
        // before onCreateView and onBindViews read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Both tracking calls run on every view creation, including a return from the back stack.
        Popinfo.trackEvent(context, "cotraValueIDSearchResults.display", null)

        mFireBaseAnalyticsHelper.logItemSelection("CTRValueIDBusinessSearchResultFragment","self_init")

        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ctr_value_id_business_search_result, container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    fun setupRecyclerView() {
        // Each call creates a new adapter and a new LinearLayoutManager. setHasFixedSize means
        // changes to the items don't resize the RecyclerView itself.
        val adapter = CTRValueIDBusinessSearchResultAdapter(mViewModel.results, this@CTRValueIDBusinessSearchResultFragment)
        mBinding.resultList.adapter = adapter
        mBinding.resultList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        mBinding.resultList.layoutManager = layoutManager
    }
}
