/*
 * Shows the list of maturity-handling choices for a mortgage certificate. On entry it starts a
 * background fetch whose source depends on a session flag. When the activity-scoped ViewModel
 * signals loadCompleted, it refreshes the adapter and clears the loading state. Errors go to
 * MortgageMaturityErrorHandler, and both the layout's back button and the hardware back key pass
 * through the debounced onClickBack. Because the ViewModel outlives this fragment, onDestroy
 * resets its list, selection, flags and completion state.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import app.detail.MaturityHandlingSelectItem
import app.detail.MaturityHandlingSelectAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.ListDividerDecoration
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.dialog2.BaseFragment
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import dagger.android.support.AndroidSupportInjection
import app.mortgage.databinding.AbstractMaturityHandlingSelectBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingSelectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.bank.info.AccountInfoCache

/**
 * 抵当証券の期末満期処理選択画面
 */
class MortgageMaturityHandlingSelectFragment :
    BaseFragment() {

    /**
     * バインド
     */
    lateinit var mBinding: AbstractMaturityHandlingSelectBinding

    /**
     * 抵当証券期末満期処理可否 VM
     */
    lateinit var mViewModel: MortgageMaturityHandlingSelectViewModel
    /**
     * Public alias for mViewModel. Reading it before onBindViews has run throws, because the
     * backing field is lateinit.
     */
    val viewModel: MortgageMaturityHandlingSelectViewModel get() = mViewModel

    /**
     * リストのrecycler view
     */
    lateinit var mRecyclerView: RecyclerView

    /**
     * adapter
     */
    lateinit var listAdapter: MaturityHandlingSelectItem

    /**
     * 画面情報取得処理
     */
    private var mFetchJob: Job? = null

    /**
     * ViewModel を取得するための ViewModelFactory
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Must be injected in onAttach before onCreateView, which logs through it right away.
     */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** The analytics helper under the name the layout's click handlers use. */
    fun getEventLogger() = mFireBaseAnalyticsHelper

    companion object {
        /** Default Int value */
        const val DEFAULT_INT: Int = 0
    }

    /**
     * ViewModel を返す
     */
    override fun createViewModel(): BaseViewModel {
        // Returns the lateinit field, so any call that comes before onBindViews assigns it will
        // throw.
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * View を初期化し、Binding をセットする。
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "mortgageDepositMaturitySelection.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(
            this::class.java.simpleName,
            "self_init"
        )

        // The binding is assigned before the base call, because onBindViews and onResume both read
        // mBinding.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mortgage_maturity_handling_select, container, false
        )

        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    /**
     * バインディング
     */
    override fun onBindViews() {
        // Scoping the ViewModel to the activity lets it share state across fragments, which is why
        // onDestroy has to reset it.
        mViewModel =
            ViewModelProvider(activity!!, mViewModelFactory).get(
                MortgageMaturityHandlingSelectViewModel::class.java
            )

        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this

        // リスト
        mRecyclerView = mBinding.handlingList
        // The adapter gets the live list object itself, so resultList.value must be non-null here.
        // Later refreshes through setList work on that same list.
        mRecyclerView.adapter =
            MaturityHandlingSelectAdapter(
                mViewModel.resultList.value!!,
                this
            )
        val dividerItemDecoration =
            ListDividerDecoration(context)
        dividerItemDecoration.divider =
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.bg_divider
            )!!
        mRecyclerView.addItemDecoration(dividerItemDecoration)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager =
            LinearLayoutManager(activity!!)
    }

    /**
     * ナビゲーター生成
     */
    override fun createNavigator(): ErrorHandler {
        // Passing this fragment lets a handled error pop the back stack from this screen.
        return MortgageMaturityErrorHandler(
            parentFragmentManager,
            this
        )
    }

    /**
     * 画面に入ったときの処理
     */
    override fun onEnter() {
        // Only the flag value "1" selects fetchTermDepositsHandling, which uses the mortgageInfo
        // fields. Any other value, including null, selects fetchTermDepositsTradings.
        val sessionData = AccountInfoCache.getInstance().session
        //次世代抵当証券期末満期時取引口座サービス利用フラグ
        if (sessionData.mortgageTransitionOriginalFlag == "1") {
            //次世代抵当証券の場合
            mFetchJob = CoroutineScope(Dispatchers.Default).launch {
                // The job is kept in mFetchJob so onDestroy can cancel a fetch that is still
                // running.
                mViewModel.fetchTermDepositsHandling(sessionData.selectedAccountId,
                    sessionData.mortgageInfo.ledgerSavingsTypePart,
                    sessionData.mortgageInfo.ledgerMaturityTimeHandlingCode,
                    sessionData.mortgageInfo.intermediateInterestPayUnpaid)
            }
        } else {
            //旧抵当証券の場合
            mFetchJob = CoroutineScope(Dispatchers.Default).launch {
                mViewModel.fetchTermDepositsTradings(sessionData.selectedAccountId,sessionData.mortgageDepositInfo.inputSavingsTypePart)
            }
        }
        // Set right after the launch. Only the loadCompleted observer in onRefresh sets it back to
        // false.
        mViewModel.isLoading = true
    }

    /**
     * 画面でのデータのオーバーライド
     */
    override fun onRefresh() {
        //画面情報取得完了
        mViewModel.loadCompleted.observe(viewLifecycleOwner, Observer {
            // Only true acts. A false value, such as the reset written in onDestroy, leaves the
            // list and loading state untouched.
            if (it) {
                //リスト更新
                (mRecyclerView.adapter as MaturityHandlingSelectAdapter).setList()
                //ロード完了
                mViewModel.isLoading = false
            }
        })
    }

    /**
     * 戻るボタン
     * @param view View
     */
    fun onClickBack(view: View) {
        // 500ms 以内の連続押下は無視する
        val isClicked: Boolean
        // Taps closer than 500 ms are dropped, and the timestamp is shared through ClickDebouncer.
        // Example: last tap at 1000, now 1300, a gap of 300, so the tap is ignored. At 1600 the
        // gap is 600, so 1600 is recorded and the back action runs.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isClicked = false
        } else {
            isClicked = true
        }
        if (isClicked) return
        mFireBaseAnalyticsHelper.logItemSelection(
            javaClass.simpleName,
            "btn_cmn_navi_back_click"
        )
        NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
    }

    override fun onAttach(context: Context) {
        //依存性注入
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * destroy
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any fetch still running, then clears the shared ViewModel. Otherwise a later
        // instance would see the old list and selection, and loadCompleted would replay true.
        mFetchJob?.cancel()
        //インスタンス削除
        mViewModel.resultList.value?.clear()
        //選択index初期化
        mViewModel.selectedIndex.value = -1
        //各変数初期化
        mViewModel.handlingEnabled.set(false)
        mViewModel.tradingsEnabled.set(false)
        mViewModel.loadCompleted.value = false
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, javaClass.simpleName)
        // Sends the hardware back key through the same debounced path and analytics as the
        // on-screen back button.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }
}
