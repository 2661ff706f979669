/*
 * Shows the n=32 attention message screen. On entry it reads an AttentionParameter from the
 * arguments and puts up to two dash-formatted messages into the screen view model. It then starts
 * a main-thread coroutine that fetches CMS wording for the screen. If that fetch leaves no error
 * state, the three labels are filled and isDismissed is set true. The error handler's retry runs
 * the same fetch again. The lateinit view models must be assigned in onBindViews before
 * createViewModel or createViewModels runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.binding2.AttentionMessageN32Binding
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.text.format.FormatUtils
import app.text.format.TagSpanHelper
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageWordingResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN32ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.ScreenId
import handler.ViewHandlerHolder

class AttentionMessageN32Fragment : AttentionMessageBaseFragment() {
    override fun getDelayMillis(): Long
        = 20

    //-------------------------------------------------
    // MARK: プロパティ
    //-------------------------------------------------
    /** Firebase Analytics Helper.  */
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /** Attention Message (n=32)Viewmodel.  */
    lateinit var mViewModel: AttentionMessageN32ViewModel

    /** Binding  */
    lateinit var mBinding: AttentionMessageN32Binding

    /** Component for loading the CMS wording. */
    lateinit var mCMSComponent: CMSContextComponentViewModel
    /**
     * Holds only the load started in onEnter, so onDestroyView can cancel it; loads started by the
     * retry handler are not kept here.
     */
    private var wordingJob: Job? = null

    /** Holds the factory to obtain the component viewModel. */
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * Returns the lateinit screen view model, so this throws if onBindViews has not yet assigned
     * it.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * The CMS component comes first, then the screen view model. The component is taken from the
     * activity's ViewModelStore, so other fragments of that activity share the same instance.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mCMSComponent, mViewModel)
    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Starts a new coroutine on the main dispatcher that reruns loadWording, and
                // returns true at once, before the reload has finished.
                CoroutineScope(Dispatchers.Main).launch {
                    // 電文を再送する
                    loadWording()
                }
                return true
            }
        }
    }

    //-------------------------------------------------
    // MARK: ライフサイクル
    //-------------------------------------------------
    override fun onBindViews() {
        // 画面のViewModelを取得
        mViewModel = ViewModelProviders.of(this).get(AttentionMessageN32ViewModel::class.java)

        // コンポーネントViewModelを生成
        mCMSComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)

        // Databindingの設定
        mBinding.viewModel = mViewModel
        // Exposes the fragment itself to the layout, alongside the view model.
        mBinding.fragment = this
        // Lets bound LiveData values update the views only while this fragment's lifecycle is
        // active.
        mBinding.setLifecycleOwner(this)
    }

    override fun onEnter() {
        // ContinuousView非対象
        ViewHandlerHolder.viewHandler.disableContinuousView()

        // requireArguments throws IllegalStateException if there are no arguments, and the !!
        // throws if the bundle has no "NaviParameter" entry.
        val naviParameter = BundleCompat.getParcelable(requireArguments(), "NaviParameter", AttentionParameter::class.java)!!

        // 表示するメッセージを設定
        mViewModel.messages = naviParameter.messages
        // Resets the state on each entry: isDismissed stays false until the wording has loaded.
        mViewModel.isDismissed.set(false)
        mViewModel.count.set(0)
        // count ends as the message count, and messageText holds at most the first two messages
        // joined by a newline; for example, three messages give count 3 and text "m0\nm1". With no
        // messages, messageText is not set here and keeps its earlier value.
        if (mViewModel.messages.size > 0) {
            mViewModel.count.set(mViewModel.messages.size)
            mViewModel.messageText.set(FormatUtils.formatDashedCode(mViewModel.messages[0]))
            if (mViewModel.messages.size > 1) {
                mViewModel.messageText.set(mViewModel.messageText.get() + "\n" +
                        FormatUtils.formatDashedCode(mViewModel.messages[1]))
            }
        }

        //CMS通信
        wordingJob = CoroutineScope(Dispatchers.Main).launch {
            loadWording()
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so firebaseAnalyticsHelper is set before onCreateView
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "cautionMessage.nCode32.display", null)
        firebaseAnalyticsHelper.logItemSelection("AttentionMessageN32Fragment", "self_init")
        // The binding is inflated without attaching to the container, and before the base
        // onCreateView runs. Its root is returned instead of the base result.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attention_message_n32, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Cancels the initial load so it cannot write to mBinding after the view has gone.
        wordingJob?.cancel()
        wordingJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        firebaseAnalyticsHelper.logFragmentScreenView(activity, "AttentionMessageN32Fragment")
        // Each resume turns forced continuous view on, while onEnter turned continuous view off.
        ViewHandlerHolder.viewHandler.enableForceContinuousView()
    }

    //-------------------------------------------------
    // MARK: 内部メソッド
    //-------------------------------------------------
    /**
     * CMS通信
     */
    internal suspend fun loadWording() {
        // 画面ID N32
        val responseDetail = mCMSComponent.getMessageWording(ScreenId.ATTENTION_MESSAGE_N32, true, this)
                as GetMessageWordingResponseDetail
        // エラーがない場合のみ文言を表示する
        if (mCMSComponent.errorState.value == null) {
            // 取得した共通文言をセットする
            mBinding.lblScreenTipsText.text = TagSpanHelper.buildSpannableWithViews(
                    responseDetail.messageArea1, this,
                    mBinding.lblScreenTipsText, resources)
            // Each response area fills one label: area 1 goes to the screen tips, area 2 to the
            // message description and area 3 to the account tips. Each spannable is built with
            // this fragment and the target label.
            mBinding.lblMessageDesText.text = TagSpanHelper.buildSpannableWithViews(
                    responseDetail.messageArea2, this,
                    mBinding.lblMessageDesText, resources)
            // isDismissed turns true only after all three labels are set. When errorState is
            // non-null, the labels keep their old text and the flag stays false.
            mBinding.lblAccountTipsText.text = TagSpanHelper.buildSpannableWithViews(
                    responseDetail.messageArea3, this,
                    mBinding.lblAccountTipsText, resources)

            // 文言設定後にフラグを更新する
            mViewModel.isDismissed.set(true)
        }
    }
}
