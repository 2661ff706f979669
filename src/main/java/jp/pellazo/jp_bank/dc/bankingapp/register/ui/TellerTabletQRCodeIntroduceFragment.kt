/*
 * Shows the registration QR-code introduction screen and lets the user close it. onAttach injects
 * the analytics helper before super, onCreateView logs an init event and inflates the data-binding
 * layout, and onBindViews puts the fragment into the binding and obtains the view model that
 * createViewModel later returns. onResume logs a screen view each time the screen comes back. The
 * close handler ignores taps within 500 ms of the last accepted click, logs the click, sets the
 * session's transition-origin flag to the cleared-register value and pops the whole back stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register.ui

import app.analytics.AnalyticsTracker as FirebaseAnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.bank.info.AccountInfoCache
import app.text.format.AnalyticsEvent
import app.register.databinding.TellerTabletQRCodeIntroduceFragmentBinding
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletQRCodeIntroduceViewModel

/**
 * TellerTabletQRCodeIntroduceFragment
 *
 * 登録画面のQRコード表示
 */
class TellerTabletQRCodeIntroduceFragment : BaseFragment() {
    // DI によってインジェクトされる Firebase 解析ヘルパー
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    // バインディングオブジェクト
    lateinit var mBinding: TellerTabletQRCodeIntroduceFragmentBinding

    // ViewModel
    lateinit var mViewModel: TellerTabletQRCodeIntroduceViewModel

    // 遅延時間
    override fun getDelayMillis(): Long = 10L

    /**
     * 初期化時に呼び出される
     *
     * バインディングの設定、ViewModel の取得などを行います。
     */
    override fun onBindViews() {
        // バインディングを設定
        mBinding.fragment = this

        // ViewModel を取得
        mViewModel = ViewModelProviders.of(this, null)[TellerTabletQRCodeIntroduceViewModel::class.java]

        // バインディングを反映
        mBinding.executePendingBindings()

    }

    /**
     * ViewModel を返す
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    /**
     * フラグメントがアタッチされたときに呼び出される
     *
     * DI (依存性注入) を行います。
     */
    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means firebaseAnalyticsHelper is set before onCreateView
        // or onResume read it; reading the lateinit field before injection would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 「閉じる」 押下イベント処理
     */
    fun onClickBack(view: View) {
        // 500ミリ秒以内の連続タップかを判定
        val isDoubleTap: Boolean
        // ClickDebouncer.lastClickTime is shared state. If a tap was accepted at 700 ms, a tap at
        // 1000 ms (300 apart) is ignored, while a tap at 1200 ms (500 apart) is accepted and
        // becomes the new reference.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleTap = false
        } else {
            // Rejected taps leave lastClickTime unchanged, so rapid repeated tapping does not
            // extend the blocked window.
            isDoubleTap = true
        }
        // イベント処理中なので、何もせず終了
        if (isDoubleTap) return

        // Firebase Analytics イベント
        firebaseAnalyticsHelper.logItemSelection(
            "TellerTabletQRCodeIntroduceFragment",
            "btn_cmn_navi_close_click"
        )

        // 遷移元に登録クリアを設定
        AccountInfoCache.session.apply {
            // The flag is written before popBackStackAll, so it is already in the shared session
            // when the back stack is cleared.
            authTransitionOriginalFlag = AnalyticsEvent.CLEAR_REGISTER.value
        }

        // 画面を戻す
        NavigationHelper.forFragment(this).popBackStackAll()

    }

    /**
     * Fragment の作成
     *
     * DataBindingを初期化し、レイアウトのルートビューを返します。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Firebase Analytics イベント
        firebaseAnalyticsHelper.logItemSelection(
            "TellerTabletQRCodeIntroduceFragment",
            "self_init"
        )

        // DataBindingの初期化
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_teller_tablet_qr_code_introduce, container, false, null
        )
        // The value returned by super is discarded. The view handed back is always the root of the
        // binding inflated above.
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    /**
     * フラグメントが再開されたときに呼び出される
     *
     * Firebase Analyticsにフラグメント画面表示イベントを記録します。
     */
    override fun onResume() {
        // Because this runs on every resume, returning to this screen from another one logs a new
        // screen view.
        super.onResume()

        // Firebase Analytics イベント
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "TellerTabletQRCodeIntroduceFragment")
    }

}
