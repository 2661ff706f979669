/*
 * Shows the bank selection screen for a transfer to another bank, and loads branches for the bank
 * and branch codes passed in its navigation arguments. onAttach injects the tracker and the view
 * model factory. onCreateView logs the display events and inflates the binding, and onBindViews
 * fetches the activity-scoped view model and wires it and this fragment into the layout. onEnter
 * reads the arguments, sets the selected branch code and starts the branch load on an IO thread,
 * while onRefresh observes the view model's searchDone result. The nested ErrorHandler leaves
 * errors with pattern PTN002 or PTN003 on this screen and unwinds the back stack for all others.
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
import app.binding.RemitToBankSelectBinding
import dagger.android.support.AndroidSupportInjection
import extensions.getArg
import app.remit.history.RemitViewModelFactory
import app.remit.handlers.FragmentObserver
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitToBankSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankSelectViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 他行宛振込 銀行選択画面Fragment
 */
class RemitToBankSelectFragment : BaseFragment(), CoroutineScope {

    /**
     * Set only in onBindViews; createViewModel, getViewModel and onEnter throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var mViewModel: RemitToBankSelectViewModel
    private lateinit var mBinding: RemitToBankSelectBinding
    /** [mBinding] as the list observer (FragmentObserver) reads it. */
    val binding: RemitToBankSelectBinding get() = mBinding

    /** アナリティクス */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /** ViewModelファクトリ */
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 遅延Visibility解除用delay時間.
     *
     * @return  delay時間
     */
    override fun getDelayMillis(): Long
        {
            return 10
        }

    /**
     * デフォルトスレッドはメインスレッド.
     *
     * @return  メインスレッド
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * The binding is inflated before the base onCreateView is called, and the view returned is
     * mBinding.root; the value the base call returns is discarded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Popinfoトラッキング
        Popinfo.trackEvent(context, "otherBankSelection.display", null)
        // GoogleアナリティクスLogItemSelection
        mFireBaseAnalyticsHelper.logItemSelection("RemitToBankSelectFragment", "self_init")
        // XMLの設定 && DataBinding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_remit_to_bank_select, container, false)
        // 画面起動呼び出される共通処理
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // GoogleアナリティクスLogScreenView
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitToBankSelectFragment")
    }

    /**
     * Injection runs before super.onAttach, so both injected fields are set before onCreateView
     * reads the tracker and onBindViews reads the factory.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * The view model comes from the activity's store, so every fragment of that activity asking
     * for RemitToBankSelectViewModel gets the same instance, and it outlives this fragment's view;
     * activity!! throws if the fragment is not attached.
     */
    override fun onBindViews() {
        // ViewModelの取得
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory).get(RemitToBankSelectViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this fragment is active.
        mBinding.lifecycleOwner = this
    }

    /**
     * 初回起動時に呼び出されるメソッド.
     */
    override fun onEnter() {
        // プログレスの非表示
        mBinding.progressBar.visibility = View.GONE
        // Naviパラメータの取得
        val naviParameter: RemitToBankSelectParameter =
            requireArguments().getArg("NaviParameter", RemitToBankSelectParameter::class.java)!!
        // 選択中の支店コードを設定
        mViewModel.branchCode.value = naviParameter.selectedBranchCode
        // 支店情報の取得
        CoroutineScope(Dispatchers.IO).launch {
            // The branch code is set on the main thread before this launch, so it is already in
            // place when the load starts. loadBranches runs in a scope of its own on an IO thread,
            // not in this fragment's Main coroutineContext, so initialized is set to true before
            // the load finishes.
            mViewModel.loadBranches(naviParameter.selectedBankCode, naviParameter.selectedBranchCode)
        }
        // 画面を初期化しましたフラグ
        mViewModel.initialized = true
    }

    /**
     * 検索結果の監視を設定します.
     */
    override fun onRefresh() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // later view gets its own observer instead of a stale one.
        mViewModel.searchDone.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    /**
     * 他行宛振込 銀行選択画面のエラーハンドラクラス
     *
     * @property fragment 他行宛振込 銀行選択画面
     */
    class ErrorHandler(
        fragmentManager: FragmentManager,
        private val fragment: RemitToBankSelectFragment
    ) : BaseErrorHandler(fragmentManager) {

        /**
         * Example: a pattern equal to ERR_MSG_PTN003.code() returns false and leaves navigation
         * alone. Any other pattern first pops back to the first back stack entry through
         * NavigationHelper and then returns true.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean =
            when (errorDetailInfo.errorPattern) {
                ErrorCode.ERR_MSG_PTN002.code(), ErrorCode.ERR_MSG_PTN003.code() -> {
                    false
                } else -> {
                    NavigationHelper.forFragment(fragment)
                        // 最初のbackStackまで戻る
                        .popBackStackAll()
                    true
                }
            }
    }

    /**
     * エラーハンドラクラスを返却します。
     *
     * @return ErrorHandlerクラス
     */
    override fun createNavigator(): BaseErrorHandler = ErrorHandler(parentFragmentManager, this)

    /**
     * ViewModelインスタンスを返却します。
     * @return RemitToBankSelectViewModel
     */
    fun getViewModel(): RemitToBankSelectViewModel {
        return mViewModel
    }
}

/** The screen's progress view, which the layout holds but the binding class doesn't name. */
private val RemitToBankSelectBinding.progressBar: View get() = root.findViewById(R.id.progress_bar)
