/*
 * Runs the screen that lists the banks found by a bank search and lets the user pick one. onEnter
 * reads the navigation parameter, resets the view model flags and hides the root layout. It then
 * starts OtherBankSearchResultLoadAction on the main dispatcher. The list is built from
 * viewModel.bankItems whenever showResultList turns true, and again on onToggled. The nested
 * Navigator decides which load errors pop the back stack, and turns a 400 DP787 error into an
 * inline no-results state instead of a dialog.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import kotlinx.coroutines.launch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.OtherBankSearchResultSelectAdapter
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.NavigationHelper
import app.ctr.callbacks.OtherBankSearchResultLoadAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.coroutine.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import app.binding.CtrOtherBankSearchResultSelectBinding
import app.ctr.KotoraViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankSearchResultSelectParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSearchResultSelectViewModel

/**
 * 他行選択画面 Fragment
 *
 * 「他行選択」画面の Fragment です。
 */
class CTROtherBankSearchResultSelectFragment : BaseFragment(), CoroutineScope {

    /**
     * Assigned in onCreateView; onBindViews and onEnter read it, so the view must be inflated
     * before they run.
     */
    lateinit var binding: CtrOtherBankSearchResultSelectBinding

    /**
     * 画面用 ViewModel
     */
    lateinit var viewModel: CTROtherBankSearchResultSelectViewModel

    /**
     * 遅延時間 (ミリ秒)
     */
    override fun getDelayMillis(): Long
        = 10.toLong()

    /**
     * Analytics ヘルパーです。
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Passed to ViewModelProviders in onBindViews so the view model can receive its dependencies
     * from the factory.
     */
    @Inject
    lateinit var viewModelFactory: KotoraViewModelFactory


    /**
     * Injection runs before super.onAttach, so analyticsHelper and viewModelFactory are set before
     * any base-class attach logic.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * viewModel is lateinit and only set in onBindViews; calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onBindViews() {
        //ViewModelを取得
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CTROtherBankSearchResultSelectViewModel::class.java]
        // The layout reaches both the view model and the fragment through binding variables;
        // lifecycleOwner lets LiveData bindings refresh the views.
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    override fun onEnter() {
        // The !! below throws if the "NaviParameter" entry is missing from the arguments.
        val parameter = BundleArgs[requireArguments(), "NaviParameter", CTROtherBankSearchResultSelectParameter::class.java]
        //支店名をセットします。
        viewModel.errorMessage.value = parameter!!.branchName
        // 該当なし表示を初期化します。
        viewModel.showNoResults.value = false

        // 読み込み中状態に変更します。
        binding.rootLayout.visibility = View.INVISIBLE

        // メインディスパッチャで読み込み処理を起動します。
        CoroutineScopes.create(Dispatchers.Main).launch(
            block = OtherBankSearchResultLoadAction(this, null)
        )
        // Set after the launch call, so the load action is already scheduled when the flag
        // changes.
        viewModel.isLoading = true
    }

    override fun onRefresh() {
        // RecyclerView を配置します。
        viewModel.showResultList.observe(this, Observer { o ->
            if (o) {
                // リストが表示されている場合 RecyclerView を設定します。
                setupRecyclerView()
                // Resetting to false makes the observer fire again with false, which it ignores,
                // so each true value rebuilds the list only once.
                viewModel.showResultList.value = false
            }
        })
    }

    /**
     * RecyclerView を再設置します。
     */
    override fun onToggled(restored: Boolean) {
        // Rebuilds the adapter whether or not the state was restored.
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sends the display event before inflation, using the context of the attached fragment.
        Popinfo.trackEvent(context, "cotraOtherBankSelection.display", null)

        // Analytics 連携。 (Self initialize)
        analyticsHelper.logItemSelection("CTROtherBankSearchResultSelectFragment", "self_init")

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_other_bank_search_result_select,
            container,
            false,
            null
        )
        // The binding is assigned before the base call, so lateinit binding is already set when
        // the base class continues.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    /**
     * RecyclerView を設置します。
     */
    fun setupRecyclerView() {

        // A fresh adapter is made on every call over viewModel.bankItems, so it always shows the
        // list's current contents.
        val itemAdapter =
            OtherBankSearchResultSelectAdapter(
                viewModel.bankItems,
                this
            )

        //RecyclerViewにアダプターを設置
        binding.bankList.adapter = itemAdapter
        //RecyclerViewのサイズ固定
        binding.bankList.setHasFixedSize(true)
        // 縦方向のリストとする
        binding.bankList.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * Uses parentFragmentManager and this fragment, so Navigator can pop the stack and write to
     * viewModel.
     */
    override fun createNavigator(): app.dialog2.ErrorHandler {
        return CTROtherBankSearchResultSelectFragment.Navigator(parentFragmentManager, this)
    }


    class Navigator(
        fm: FragmentManager,
        private val fragment: CTROtherBankSearchResultSelectFragment
    ) :
        app.dialog2.ErrorHandler(fm) {

        /**
         * リトライ判定をします。
         */
        override fun shouldRetry(error: ErrorDetailInfo): Boolean {
            // メッセージパターンが PTN002 または PTN003 の場合は、何もせずに終了します。
            if (error.messageCode == ErrorCode.ERR_MSG_PTN002.code
                || error.messageCode == ErrorCode.ERR_MSG_PTN003.code
            ) {
                // For PTN002 or PTN003 no retry happens and the screen stays where it is.
                return false
            }
            // 画面を戻します。
            NavigationHelper.forFragment(fragment).popBackStackAll()
            // Every other code pops the whole back stack and then reports true.
            return true
        }

        /**
         * エラー抑止します。
         */
        override fun shouldSuppress(error: ErrorDetailInfo): Boolean {

            // ステータスコードが 400 かつ DP787 エラーの場合は、ダイアログを表示せずに画面に該当なしを表示します。
            if (error.statusCode != "400" ||
                error.category != ErrorCategory.CTR_DP787_ERROR.code
            ) {
                // A 500 error, or a 400 error of another category, returns false here and is not
                // suppressed.
                return false
            }
            // Shows no results, hides loading and clears the selection with -1; returning true
            // keeps the error from being shown further.
            fragment.viewModel.showNoResults.value = true
            fragment.viewModel.showLoading.value = false
            fragment.viewModel.selectedIndex.value = -1
            return true
        }
    }

    /**
     * Built each time the property is read, from a0_2.g over the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)
}
