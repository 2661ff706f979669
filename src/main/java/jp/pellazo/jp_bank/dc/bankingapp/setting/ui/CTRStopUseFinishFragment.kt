/*
 * Shows the finish screen after a stop-use request. It reads a navigation parameter from the
 * fragment arguments, writes the formatted completion code, request date and dashed card number
 * into the view model's LiveData fields, and starts the status icon animation. Dagger injection in
 * onAttach must run before onCreateView, which logs through the injected tracker and records the
 * display timestamp. onBindViews needs mBinding from onCreateView, and onEnter needs mViewModel
 * from onBindViews. awaitDisplayTime later measures the remaining display time against that
 * timestamp and holds a loading indicator for it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import bundle.BundleArgs
import app.databinding.StopUseFinishBinding
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.ApiEndpoint as TimeFormat
import app.util.HashUtil
import coroutine.continuation.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRStopUseFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRStopUseFinishViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class CTRStopUseFinishFragment : BaseFragment(), CoroutineScope {

    private lateinit var mBinding: StopUseFinishBinding

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    private lateinit var mAccountComponent: AccountComponentViewModel
    private lateinit var mViewModel: CTRStopUseFinishViewModel

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    // 実際に表示が始まった時間のタイムスタンプ
    private var timestamp: String = ""

    /**
     * 残りの表示時間がある場合、その間ローディングを表示する
     */
    suspend fun awaitDisplayTime() {
        // Parses the start timestamp recorded in onCreateView and asks HashUtil.remainingTime how
        // much display time is still left.
        val timeFrames = FormatUtils.parseLong(timestamp)
        val displayTime =
            HashUtil.remainingTime(TimeFormat.EXACT_TIME, timeFrames)
        // A zero or negative remainder means no display time is left, so the method returns
        // without showing the loading indicator.
        if (displayTime <= 0) return

        // Loading stays visible for the whole wait: a remainder of 300 gives delay(300), that is
        // 300 ms, before hideLoading runs. If the coroutine is cancelled during delay, hideLoading
        // is not reached.
        mViewModel.showLoading()
        delay(displayTime)
        mViewModel.hideLoading()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    /**
     * Hands the activity-scoped account component to BaseFragment; it is usable only after
     * onBindViews has assigned it.
     */
    override fun createViewModels(): List<BaseViewModel> =
        listOf(mAccountComponent)

    override fun createViewModel(): BaseViewModel =
        mViewModel

    override fun getDelayMillis(): Long =
        5L

    override fun onBindViews() {
        // Both view models use requireActivity() as owner, so they are shared with other fragments
        // of the same activity that ask for the same class, and they outlive this fragment.
        mAccountComponent = ViewModelProviders.of(
            requireActivity(),
            mComponentViewModelFactory
        ).get(AccountComponentViewModel::class.java)
        mViewModel = ViewModelProviders.of(
            requireActivity(),
            null
        ).get(CTRStopUseFinishViewModel::class.java)
        // The layout binds to both the view model and the fragment and observes LiveData with this
        // fragment as lifecycle owner, so the text set in onEnter shows up in the views.
        mBinding.setViewModel(mViewModel)
        mBinding.setFragment(this)
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // ============== データセット ==============
        val param = BundleArgs.getParameter(
            requireArguments(), "NaviParameter", CTRStopUseFinishParameter::class.java
        )!!
        mViewModel.titleText.value =
            getString(R.string.processing_number).format(param.completionCode)
        // The date text is built from stopReason and requestDate with the pattern yyyy.MM.dd HH:mm
        // and then inserted into the processing_datetime string.
        mViewModel.messageText.value =
            getString(R.string.processing_datetime).format(
                DateUtils.formatDateTime(
                    param.stopReason, param.requestDate, "yyyy.MM.dd HH:mm"
                )
            )
        // buttonText holds the card number as returned by FormatUtils.formatDashedCode.
        mViewModel.buttonText.value = FormatUtils.formatDashedCode(param.cardNumber)
        // ============== データセット ==============
    }

    override fun onAttach(context: Context) {
        // ============== Dagger:AndroidInjection ==============
        AndroidSupportInjection.inject(this)
        // ============== Dagger:AndroidInjection ==============

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ============== Popinfoタグ(トラッキング) ==============
        Popinfo.trackEvent(context, "cotraStopUsingFinish.display", null)
        // Firebase系：画面遷移ログの送信
        mFireBaseAnalyticsHelper.logItemSelection(
          "CTRStopUseFinishFragment",
          "self_init"
        )
        // ============== Popinfoタグ(トラッキング) ==============

        // ============== viewバインド ==============
        timestamp = DateUtils.currentDateText(TimeFormat.EXACT_TIME)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_stop_use_layout,
            container,
            false
        )
        // アニメーションを開始してから表示する
        (mBinding.statusIcon.background as AnimationDrawable).start()
        // mBinding is already assigned here, so any code reached from super.onCreateView can use
        // it.
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
        // ============== viewバインド ==============
    }

    override fun onResume() {
        super.onResume()

        // Each resume resets the shared view handler and installs a fresh ViewHandlerCallback as
        // the back-press callback held by ViewHandlerHolder.
        ViewHandlerHolder.viewHandler.reset()
        ViewHandlerHolder.backPressCallback = ViewHandlerCallback()
    }
    /**
     * Stub class
     */
    class ViewHandlerCallback : BackPressCallback {
        /**
         * The body is empty, so nothing happens when this callback is invoked.
         */
        override fun onBackPressed() {}
    }

}
