/*
 * Shows the results of a branch search at another bank in a list, driven by BaseFragment's hook
 * methods. onBindViews gets the view model and binds it to the layout. onEnter reads the searched
 * branch name from the arguments, hides the list and starts the search coroutine, and onRefresh
 * builds the RecyclerView once searchCompleted turns true. Coroutines run on the main thread under
 * a Job that onDestroy cancels. BranchSearchErrorHandler turns one 400 error into an empty result
 * list and sends most other errors back through the navigation stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.click.OtherBankBranchSearchResultAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper as ScreenNavigator
import app.ctr.callbacks.branchSearchResultCoroutine
import dagger.android.support.AndroidSupportInjection
import app.binding.CtrOtherBankBranchSearchResultBinding
import app.ctr.KotoraViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankBranchSearchResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchResultViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CTROtherBankBranchSearchResultFragment : BaseFragment(), CoroutineScope {

	lateinit var mBinding: CtrOtherBankBranchSearchResultBinding
	/**
	 * Set only in onBindViews; requireViewModel, createViewModel and the error handler all read
	 * it, so none of them may run before onBindViews.
	 */
	lateinit var mViewModel: CTROtherBankBranchSearchResultViewModel
	@Inject lateinit var mViewModelFactory: KotoraViewModelFactory
	@Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

	/**
	 * Rebuilds the list adapter from the current branches; the force flag is not read.
	 */
	override fun onToggled(force: Boolean) {
		setupRecyclerView()
	}

	/**
	 * Parent of every coroutine launched from this fragment, so cancelling it in onDestroy stops
	 * an unfinished search.
	 */
	private val job = Job()

	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main + job

	override fun createNavigator(): ErrorHandler {
		return BranchSearchErrorHandler(
			parentFragmentManager,
			this@CTROtherBankBranchSearchResultFragment
		)
	}

	override fun createViewModel(): BaseViewModel {
		return requireViewModel()
	}

	override fun getDelayMillis(): Long {
		return 10L
	}

	override fun onBindViews() {
		// Scoped to this fragment, so a fragment recreated after a configuration change gets the
		// same instance and its LiveData.
		mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CTROtherBankBranchSearchResultViewModel::class.java)
		mBinding.viewModel = requireViewModel()
		mBinding.fragment = this
		mBinding.lifecycleOwner = this
	}

	override fun onEnter() {
		// 遷移パラメータの設定
		val navigationParameter = BundleCompat.getParcelable(requireArguments(),
			"NaviParameter",
			CTROtherBankBranchSearchResultParameter::class.java)!!
		requireViewModel().searchedBranchName.value = navigationParameter.branchName

		// Hides the list and information area until the search finishes; the error handler's
		// empty-result path turns listVisible back on.
		requireViewModel().listVisible.value = false
		mBinding.informationLayout.visibility = View.INVISIBLE
		// Dispatchers.Main posts the coroutine instead of running it inline, so isLoading below is
		// already true when the search body starts.
		launch { branchSearchResultCoroutine(this@CTROtherBankBranchSearchResultFragment) }
		requireViewModel().isLoading = true
	}

	override fun onRefresh() {
		// searchCompleted is reset to false after each rebuild, so a later redelivery of the last
		// value to this observer does not rebuild the list again.
		requireViewModel().searchCompleted.observe(this, Observer { isSearchCompleted ->
			if (isSearchCompleted) {
				// リスト画面描画
				setupRecyclerView()
				requireViewModel().searchCompleted.value = false
			}
		})
	}

	override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onDestroy() {
		job.cancel()
		super.onDestroy()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		Popinfo.trackEvent(context, "cotraOtherBankBranchSearchResults.display", null)
		mFireBaseAnalyticsHelper.logEvent(
			"CTROtherBankBranchSearchResultFragment",
			"self_init"
		)
		mBinding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_ctr_other_bank_branch_search_result,
			container,
			false
		)
		super.onCreateView(inflater, container, savedInstanceState)
		return mBinding.root
	}

	fun requireViewModel(): CTROtherBankBranchSearchResultViewModel {
		return mViewModel
	}

	fun setupRecyclerView() {

		// Each call replaces any earlier adapter with a fresh one over the view model's branches.
		val adapter =
			OtherBankBranchSearchResultAdapter(
				requireViewModel().branches,
				this
			)

		mBinding.recyclerView.adapter = adapter
		mBinding.recyclerView.setHasFixedSize(true)
		val layoutManager = LinearLayoutManager(requireActivity())
		mBinding.recyclerView.layoutManager = layoutManager
	}

	// エラー判定の実装
	class BranchSearchErrorHandler(manager: FragmentManager, val fragment: CTROtherBankBranchSearchResultFragment) : ErrorHandler(manager) {

		override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
			// Example: status 400 with the CTR_DP788_ERROR code shows the list area with its empty
			// state, sets the selection to -1 and returns true; any other status or code returns
			// false and changes nothing.
			if (errorDetailInfo.statusCode == "400" && errorDetailInfo.errorCode == ErrorCategory.CTR_DP788_ERROR.value()) {
				fragment.requireViewModel().listVisible.value = true
				fragment.requireViewModel().emptyStateVisible.value = true
				fragment.requireViewModel().selectedIndex.value = -1
				return true
			}
			return false
		}

		/**
		 * Message patterns 002 and 003 return false with no navigation; every other pattern pops
		 * the entire back stack and returns true.
		 */
		override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
			// ERR_MSG_PTN002、ERR_MSG_PTN003の場合は処理しない
			if (errorDetailInfo.messagePattern == ErrorCode.ERR_MSG_PTN002.value()
					|| errorDetailInfo.messagePattern == ErrorCode.ERR_MSG_PTN003.value()) {
				return false
			}
			ScreenNavigator.forFragment(fragment).popBackStackAll()
			return true
		}
	}
}
