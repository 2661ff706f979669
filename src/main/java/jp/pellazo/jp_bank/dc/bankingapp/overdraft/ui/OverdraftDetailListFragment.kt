/*
 * Shows an overdraft account's transactions as one ViewPager2 page per year, and lets a dialog
 * switch between newest-first and oldest-first order. onAttach injects dependencies, onCreateView
 * inflates the binding and logs the display, and onBindViews attaches the activity-scoped view
 * model. onEnter needs that view model to be set already: it reads the account and guarantee
 * number, queries transaction dates, and derives the page count and starting page from the years.
 * The pager and the view model's sortIndex follow each other: swipes write sortIndex, and the
 * observer in onRefresh moves the pager. onDestroy resets the shared view model, and onResume
 * installs the back-press handler.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import app.ui.widgets.OnboardingPagerAdapter

import app.analytics.AnalyticsTracker

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper

import bundle.BundleArgs

import app.text.format.ApiEndpoint
import app.text.format.DateUtils.formatParsedDate

import dagger.android.support.AndroidSupportInjection

import overdraft.databinding.FragmentOverdraftDetaillListBinding
import overdraft.databinding.OverdraftDetailFragmentBinding

import debounce.ClickDebouncer

import overdraft.OverdraftViewModelFactory

import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.data.OverdraftTopParameter
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom.SortDetailDialog
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Overdraft Detail List Fragment
 * 一覧画面
 */

class OverdraftDetailListFragment : BaseFragment(), CoroutineScope {

    /**
     * TAG is the screen name sent to analytics, the log tag and the sort dialog's fragment tag.
     */
    companion object {
        // 画面名
        const val TAG = "OverdraftDetailListFragment"
        /** Read by the Java click listener before it uses the fragment; the first page. */
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Coroutines started with launch in this fragment run on the main thread, where LiveData
     * values may be set directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private lateinit var mBinding : FragmentOverdraftDetaillListBinding
    // ヘッダー共通コンポーネント
    private lateinit var mHeaderBinding : OverdraftDetailFragmentBinding

    //ViewPager2
    lateinit var mViewPager: ViewPager2
    /**
     * This field is kept so that a later onEnter can unregister the old callback before it
     * registers a new one.
     */
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Reading this before onEnter has assigned mViewPager throws
     * UninitializedPropertyAccessException.
     */
    val viewPager: ViewPager2 get() = mViewPager

    // Override delay to 10
    override fun getDelayMillis(): Long =
        10

    // ViewModel
    lateinit var mViewModel : OverdraftDetailListViewModel
    @Inject
    lateinit var mViewModelFactory : OverdraftViewModelFactory

    // Firebase アナリティクス
    @Inject
    lateinit var firebaseAnalyticsHelper : AnalyticsTracker

    /**
     * mViewModel is lateinit, so this throws if it is called before onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * バインディングとViewModelを初期化
     */
    override fun onBindViews() {
        // setFragment runs before mViewModel exists, so the layout gets its view model only
        // through the next setViewModel call.
        mBinding.setFragment(this)

        //ViewModel設定

        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)[OverdraftDetailListViewModel::class.java]
        mBinding.setViewModel(mViewModel)

        // ヘッダー共通コンポーネント
        mHeaderBinding = mBinding.sortHeader

        // ヘッダー共通コンポーネントにもViewModel設定
        mHeaderBinding.setViewModel(mBinding.headerViewModel)
        mHeaderBinding.setFragment(this)
    }

    override fun onEnter() {
        // OverdraftTopParameterからaccountId, overdraftGuaranteeNumber取得
        val param: OverdraftTopParameter = BundleArgs.getParameter(requireArguments(), "NaviParameter", OverdraftTopParameter::class.java)!!

        val accountId = param.accountId
        val overdraftGuaranteeNumber = param.overdraftGuaranteeNumber!!

        //口座IDと保証番号をセット
        mViewModel.accountId = accountId
        // The account ID and guarantee number are stored before the query below, which also sends
        // them as parameters.
        mViewModel.guaranteeNumber = overdraftGuaranteeNumber

        //ViewModelの初期化
        mViewModel.errorMessage.value = mViewModel.year

        // # ヘッダー部分
        mViewModel.sortLabel.set("新着順")

        // ヘッダー部分
        mViewModel.hasTransactions.value = true

        val params =
            mapOf(
                "account_id" to accountId,
                "overdraft_guarantee_number" to overdraftGuaranteeNumber
            )

        // The result is cast without a check; a value that is not a List throws
        // ClassCastException.
        val response = mViewModel.repository.query(
            ApiEndpoint.GET_TRANSACTION_INFO_WITH_GUARANTEE_NUMBER,
            params
        ) as List<String>

        // Each entry is reformatted from the yyyy-MM-dd pattern to yyyy, for example 2023-04-01 to
        // 2023. A null result throws.
        var availableDateList = response.map{
            formatParsedDate(it, "yyyy-MM-dd", "yyyy")!!
        }
        // With no transactions the shown year is the only page. selectedDate is taken from the
        // first response entry, before the list is made distinct and sorted.
        if(availableDateList.isEmpty()){
            mViewModel.selectedDate = mViewModel.year
        } else {
            //選択期間の初期化
            mViewModel.selectedDate = availableDateList[0]

            // 取引日リストをドロップダウンリストの選択肢にセット
            availableDateList = availableDateList.distinct().sorted()
            // sortOptions is written only when there are dates; otherwise it keeps its earlier
            // value, which is an empty list after onDestroy.
            mViewModel.sortOptions.value = availableDateList
        }

        android.util.Log.d(TAG, "mYearList: ${mViewModel.sortOptions.value}")

        //ページ数を計算
        mViewModel.selectedPosition = mViewModel.errorMessage.value!!.toInt() - mViewModel.selectedDate.toInt() + 1

        //最後のページを選択
        mViewModel.sortIndex.value = mViewModel.selectedPosition - 1

        //ViewPage設定
        mViewPager = mBinding.viewPager

        // The adapter is given selectedPosition, the page count worked out above.
        mViewPager.adapter = OnboardingPagerAdapter(
            mViewModel.selectedPosition,
            lifecycle,
            childFragmentManager
        )

        // The pager jumps to the start page without a smooth-scroll animation.
        mViewPager.setCurrentItem(mViewModel.sortIndex.value!!, false)
        mViewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // ページ切替コールバック
        mPageChangeCallback?.let { mViewPager.unregisterOnPageChangeCallback(it) }
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes write sortIndex; the observer in onRefresh sets the pager back from it,
                // so both stay in step.
                mViewModel.sortIndex.value = position
            }
        }
        mPageChangeCallback = pageChangeCallback
        mViewPager.registerOnPageChangeCallback(pageChangeCallback)

        // 並び替えダイアログを表示
        mBinding.sortHeader.toggleSwitch.setOnClickListener {
            // The dialog gets this fragment's SortByDateCallback as a Parcelable argument.
            SortDetailDialog.newInstance(SortByDateCallback(this)).show(childFragmentManager, TAG)
        }
    }

    /**
     * The sort dialog as the header's sort button opens it (see the sort header binding): the
     * newest/oldest labels, starting at the current order (detailCount).
     */
    private fun SortDetailDialog.Companion.newInstance(callback: SortDetailDialog.Callback): SortDetailDialog {
        val args = Bundle()
        args.putParcelable("callback", callback)
        args.putStringArray("array", arrayOf(getString(R.string.newest), getString(R.string.oldest)))
        // A null detailCount selects index 0, the "newest" label.
        args.putInt("position", mViewModel.detailCount.value ?: 0)
        return SortDetailDialog().apply { arguments = args }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed.
     */
    override fun onRefresh() {
        // LiveDataの購読
        // The shown year: its header, arrows and list (loaded, or from the cache).
        mViewModel.errorMessage.observe(viewLifecycleOwner, app.dispatch3.LiveDataObserver(this, 15))

        mViewModel.sortIndex.observe(viewLifecycleOwner){
            mViewPager.setCurrentItem(it, false)
        }
    }

    /**
     * onAttach
     * 依存性を注入する
     * @param context Context
     */
    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach, so the injected fields are set before any
        // later lifecycle call uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    // 画面変数 ↓ ↓ ↓

    var isInitialized = false

    // ビュー生成処理
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentOverdraftDetaillListBinding.inflate(inflater, container, false)
        // Both display events are sent each time the view is created.
        Popinfo.trackEvent(context, "overdraftDetail.display", null)
        firebaseAnalyticsHelper.logItemSelection(TAG, "self_init")
        super.onCreateView(inflater, container, savedInstanceState)

        //アニメーション
        fadeOutAnimation = AnimationUtils.loadAnimation(context!!, R.anim.fade_out)
        fadeInAnimation = AnimationUtils.loadAnimation(context!!, R.anim.fade_in)

        // 画面を返す
        return mBinding.root
    }

    // 画面終了時処理
    override fun onDestroy() {
        // Every field used by this screen goes back to its start value, because the
        // activity-scoped view model is reused on the next entry.
        with(mViewModel) {
            //ViewModelの初期化
            errorMessage.value = ""
            isRefreshing.set(false)
            hasTransactions.value = true
            selectedDate = ""

            //ドロップダウンリスト初期化
            sortOptions.value = emptyList()

            androidx.activity.a0_2.i(currentItems)
            // A LinkedHashMap keeps its keys in insertion order.
            transactionsByDate.value = LinkedHashMap() // リストをクリア
            detailCount.value = 0

            // 共通ヘッダー部分を初期状態に
            statusMessage.value = year
            sortIndex.value = 0
            sortLabel.set("新着順")

        }
        super.onDestroy()
    }

    var isFirstLaunch = true

    /**
     * onResume
     * 再開処理
     */
    override fun onResume() {
        super.onResume()

        // A screen view is logged on every resume, not only the first.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, TAG)

        // Backボタンクリック処理のコールバックを登録
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                ViewHandlerHolder.viewHandler.handleBackPress(BackClickCallback(this@OverdraftDetailListFragment))
            }
        }
    }

    // 戻るボタン押下
    class BackClickCallback(private val fragment: OverdraftDetailListFragment) : ViewHandler.ViewHandlerCallback {
        /**
         * Presses less than 500 ms after the last accepted one are ignored. Example: with presses
         * at 1000, 1300 and 1500 ms, the one at 1300 is dropped, and the one at 1500 is accepted
         * because it is measured from 1000.
         */
        override fun onBack() {
            // ボタン連打防止
            val isRepeatedClick: Boolean
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                isRepeatedClick = false
            } else {
                isRepeatedClick = true
            }
            if (!isRepeatedClick) {
                // Firebase アナリティクスイベントを送信する
                with(fragment.firebaseAnalyticsHelper) {
                    logItemSelection(TAG, "btn_cmn_navi_back_click")
                }
                // 前の画面へ戻る
                NavigationHelper.from(fragment).popBackStackAll()
            }
        }

    }

    /**
     * Sort By Date Callback
     * 日付でソート
     * @property fragment OverdraftDetailListFragment
     */
    class SortByDateCallback(private val fragment: OverdraftDetailListFragment) : SortDetailDialog.Callback, Parcelable {

        override fun onDismissed() {
            ViewHandlerHolder.viewHandler.onDialogClosed()
        }

        // 選択項目
        override fun onPositionSelected(position: Int) {
            with(fragment) {
                // ソート変更
                if (position != mViewModel.detailCount.value){
                    launch {
                        mViewModel.detailCount.value = position
                    }
                }
            }
            ViewHandlerHolder.viewHandler.onDialogClosed()
        }

        /**
         * No file descriptors are written, so 0 is returned.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }
    }

    // アニメーション
    lateinit var fadeOutAnimation : Animation
    lateinit var fadeInAnimation : Animation
    /**
     * These getters throw UninitializedPropertyAccessException until onCreateView has loaded the
     * animations.
     */
    val fadeOut: Animation get() = fadeOutAnimation
    val fadeIn: Animation get() = fadeInAnimation

}
