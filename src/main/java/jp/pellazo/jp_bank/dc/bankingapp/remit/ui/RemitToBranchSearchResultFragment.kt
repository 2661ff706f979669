/*
 * Shows the branch search result screen for a transfer to another bank. It takes the branch name
 * passed in its navigation arguments, shows that name as the search text and runs the branch
 * search for it on an IO thread. Injection, inflation and the activity-scoped view model work as
 * on the bank selection screen, and onRefresh observes searchDone with FragmentObserver2. Two
 * views in the layout start hidden whenever a new view is created. Errors with pattern PTN002 or
 * PTN003 keep the current screen, and any other error pops to the first back stack entry and
 * reports true.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler as BaseErrorHandler
import app.dialog2.NavigationHelper
import app.binding.RemitToBranchSearchResultBinding
import dagger.android.support.AndroidSupportInjection
import extensions.getArg
import app.remit.history.RemitViewModelFactory
import app.remit.handlers.FragmentObserver2
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitToBranchSearchResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 他行宛振込検索結果支店指定画面
 */
class RemitToBranchSearchResultFragment : BaseFragment(), CoroutineScope {

    /**
     * Set only in onBindViews; createViewModel, getViewModel and onEnter throw
     * UninitializedPropertyAccessException before that.
     */
    private lateinit var mViewModel: RemitToBranchSearchResultViewModel

    lateinit var mBinding: RemitToBranchSearchResultBinding

    /** アナリティクス */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /** ViewModelファクトリ */
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Popinfoトラッキング
        Popinfo.trackEvent(context, "otherBankBranchSearchResults.display", null)
        // GoogleアナリティクスLogItemSelection
        mFireBaseAnalyticsHelper.logItemSelection("RemitToBranchSearchResultFragment", "self_init")

        // XMLの設定 && DataBinding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_remit_to_branch_search_result, container, false)
        // 画面起動呼び出される共通処理
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views are hidden right after the base onViewCreated, once for each new view;
        // nothing in this class makes them visible again.
        mBinding.layout.visibility = View.GONE
        mBinding.valueView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // GoogleアナリティクスLogScreenView
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitToBranchSearchResultFragment")
    }

    /**
     * Injection comes first so that the tracker and factory are set before onCreateView and
     * onBindViews use them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * エラーハンドラクラスを返却します。
     *
     * @return ErrorHandlerクラス
     */
    override fun createNavigator(): BaseErrorHandler = ErrorHandler(parentFragmentManager, this)

    /**
     * The instance comes from the activity's store, so it is shared with that activity's other
     * fragments and survives this fragment's view; activity!! throws when the fragment is
     * detached.
     */
    override fun onBindViews() {
        // ViewModelを使う画面のためビュー初期化時にファクトリを設定
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory).get(RemitToBranchSearchResultViewModel::class.java)

        mBinding.viewModel = mViewModel

        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }
    /**
     * 初回起動時に呼び出されるメソッド.
     */
    override fun onEnter() {
        // Naviパラメータの取得
        val naviParameter: RemitToBranchSearchResultParameter =
            requireArguments().getArg("NaviParameter", RemitToBranchSearchResultParameter::class.java)!!

        // Example: a null branchName leaves searchText null, while the search below runs with an
        // empty string.
        mViewModel.searchText.value=naviParameter.branchName
        // The search runs in a scope of its own on an IO thread, not in this fragment's Main
        // context, so initialized is set to true before the search returns.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.getExternalTransfersBranches(naviParameter.branchName ?: "")
        }

        // 画面を初期化しましたフラグ
        mViewModel.initialized = true

    }

    /**
     * 検索結果の監視を設定します.
     */
    override fun onRefresh() {
        // The observer is tied to viewLifecycleOwner, so it is removed with the view, and a
        // recreated view gets a fresh one.
        mViewModel.searchDone.observe(
            viewLifecycleOwner,
            FragmentObserver2(this, 3)
        )
    }

    /**
     * 遅延Visibility解除用delay時間.
     *
     * @return  delay時間
     */
    override fun getDelayMillis(): Long
        = 10

    /**
     * デフォルトスレッドはメインスレッド.
     *
     * @return メインスレッド
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * 検索結果支店指定画面のエラーハンドラクラス
     *
     * @property fragment 振込先支店検索結果画面インスタンス
     */
    class ErrorHandler(
        fragmentManager: FragmentManager,
        private val fragment: RemitToBranchSearchResultFragment
    ) : BaseErrorHandler(fragmentManager) {

        /**
         * Example: ERR_MSG_PTN002 returns false and stays on this screen; any other pattern first
         * pops to the first back stack entry, then returns true.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean =

            when (errorDetailInfo.errorPattern) {
                ErrorCode.ERR_MSG_PTN002.code(), ErrorCode.ERR_MSG_PTN003.code() -> {
                    // PTN002,PTN003の場合は遷移しない
                    false
                }
                else -> {
                    NavigationHelper.forFragment(fragment)
                        // 最初のbackStackまで戻る
                        .popBackStackAll()
                    true
                }
            }
    }

    /**
     * ViewModelインスタンスを返却します。
     * @return RemitToBranchSearchResultViewModel
     */
    fun getViewModel(): RemitToBranchSearchResultViewModel {
        // Throws UninitializedPropertyAccessException until onBindViews has run.
        return mViewModel
    }
}
