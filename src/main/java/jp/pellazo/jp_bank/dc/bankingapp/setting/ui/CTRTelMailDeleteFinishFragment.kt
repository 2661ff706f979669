/*
 * Shows the finish screen after a registered mail address or phone number is deleted. It reads a
 * navigation parameter and picks a mail or phone label from its type code. It fills the title,
 * message, processing number and request date into the view model and lists the account number and
 * the deleted value in a RecyclerView. onAttach injects dependencies, onCreateView inflates the
 * binding and starts the check animation, onBindViews obtains the view models through that
 * binding, and onEnter fills the data and records the display timestamp last. awaitDisplayTime
 * uses that timestamp to keep a loading indicator up for any remaining display time.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import constants.AliasType
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import bundle.BundleArgs
import app.ctr.setting.CtrTelMailDeleteFinishAdapter
import app.ctr.setting.DeleteFinishItem
import app.databinding.CtrTelMailDeleteFinishBaseBinding
import handler.ViewHandlerHolder
import app.setting.callback.NoOpAuthListener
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
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRTelMailDeleteFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailDeleteFinishViewModel
import kotlinx.coroutines.delay

class CTRTelMailDeleteFinishFragment : BaseFragment() {

    private lateinit var mViewModel: CTRTelMailDeleteFinishViewModel
    private var completedImage: ImageView? = null
    private lateinit var mBinding: CtrTelMailDeleteFinishBaseBinding
    private lateinit var mAccountComponentViewModel: AccountComponentViewModel
    private lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mFirebaseAnalyticsHelper: AnalyticsTracker

    // 実際に表示が始まった時間のタイムスタンプ
    private var timestamp: String = ""

    /**
     * 残りの表示時間がある場合、その間ローディングを表示する
     */
    suspend fun awaitDisplayTime() {
        // Parses the timestamp written at the end of onEnter and asks HashUtil.remainingTime for
        // the display time still left.
        val timeFrames = FormatUtils.parseLong(timestamp)
        val displayTime =
            HashUtil.remainingTime(TimeFormat.EXACT_TIME, timeFrames)
        // No loading indicator is shown when no time remains.
        if (displayTime <= 0) return

        // Loading covers the whole wait: a remainder of 500 gives delay(500), that is 500 ms, and
        // then hideLoading. Cancellation during delay skips hideLoading.
        mViewModel.showLoading()
        delay(displayTime)
        mViewModel.hideLoading()
    }

    /**
     * Once onBindViews has assigned the component, this yields a one-element list.
     */
    override fun createViewModels(): List<BaseViewModel> =
        listOfNotNull(mAccountComponentViewModel)

    override fun createViewModel(): BaseViewModel =
        mViewModel

    override fun getDelayMillis(): Long =
        5L

    override fun onBindViews() {
        // setFragment needs mBinding to be already inflated in onCreateView.
        mBinding.setFragment(this)
        // The screen view model is activity-scoped, so it is shared within the activity and
        // outlives this fragment.
        mViewModel = ViewModelProviders.of(
            requireActivity(),
            null
        ).get(CTRTelMailDeleteFinishViewModel::class.java)

        // Unlike the screen view model, the account component is scoped to this fragment, so each
        // fragment instance gets its own.
        mAccountComponentViewModel = ViewModelProviders.of(
            this,
            mComponentViewModelFactory
        ).get(AccountComponentViewModel::class.java)

        mBinding.setViewModel(mViewModel)
    }

    override fun onEnter() {
        // ============== データセット ==============
        val param = BundleArgs.getParameter(
            requireArguments(),
            "NaviParameter",
            CTRTelMailDeleteFinishParameter::class.java
        )!!
        // Maps the type code to a display name. MAIL and TEL codes pick their string resources,
        // and any other code gives an empty name, which then goes into every formatted string
        // below.
        val typeName = when (param.type) {
            AliasType.MAIL.code -> getString(R.string.ctr_tel_mail_delete_finish_mail_text)
            AliasType.TEL.code -> getString(R.string.ctr_tel_mail_delete_finish_tel_text)
            else -> ""
        }
        mViewModel.titleText.value =
            getString(R.string.ctr_tel_mail_delete_finish_title_new).format(typeName)
        mViewModel.messageText.value =
            getString(R.string.ctr_tel_mail_delete_finish_message).format(typeName)
        // The processing number goes into buttonText, and the formatted request date and time go
        // into linkText.
        mViewModel.buttonText.value =
            getString(R.string.processing_number).format(param.processingNumber)
        mViewModel.linkText.value =
            getString(R.string.processing_datetime).format(
                DateUtils.formatDateTime(
                    param.requestDate,
                    param.requestTime,
                    "yyyy.MM.dd HH:mm"
                )
            )

        // Clearing first keeps exactly two rows even when onEnter runs again against the
        // activity-scoped view model, which survives fragment recreation.
        mViewModel.pendingItems.clear()

        // 口座番号対応
        mViewModel.pendingItems.add(
            DeleteFinishItem().apply {
                label = getString(R.string.ctr_tel_mail_delete_finish_account_text)
                value = FormatUtils.formatDashedCode(param.accountNumber)
            }
        )

        // メールアドレス/電話番号対応
        mViewModel.pendingItems.add(
            DeleteFinishItem().apply {
                // The label for the deleted entry reuses the type name, for example the mail text
                // when the code is MAIL.
                label = getString(R.string.ctr_tel_mail_delete_finish_delete).format(typeName)
                value = param.deleteValue
            }
        )
        // リサイクラビュー設定
        mRecyclerView = mBinding.utilizationList
        mRecyclerView.run {
            // The adapter receives the view model's own list, so it shows the two items added
            // above.
            adapter = CtrTelMailDeleteFinishAdapter(mViewModel.pendingItems)
            layoutManager = LinearLayoutManager(this@CTRTelMailDeleteFinishFragment.context)
        }
        // ============== データセット ==============
        timestamp = DateUtils.currentDateText(TimeFormat.EXACT_TIME)
    }

    /**
     * Injection must come before super.onAttach and before onCreateView, which logs through the
     * injected tracker.
     */
    override fun onAttach(context: Context) {
        // ============== Dagger:AndroidInjection ==============
        AndroidSupportInjection.inject(this)
        // ============== Dagger:AndroidInjection ==============

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ============== Popinfoタグ(トラッキング) ==============
        Popinfo.trackEvent(context, "cotraRemittanceAlternativeCodeDeleteFinish.display", null)
        // Firebase系：画面遷移ログの送信
        mFirebaseAnalyticsHelper.logItemSelection(
          "CTRTelMailDeleteFinishFragment",
          "self_init"
        )
        // ============== Popinfoタグ(トラッキング) ==============

        // ============== viewバインド ==============
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_tel_mail_delete_finish,
            container,
            false
        )
        // mBinding is assigned before this call, so any code reached from super.onCreateView can
        // use it.
        super.onCreateView(inflater, container, savedInstanceState)
        completedImage = mBinding.successImage
        // The animation drawable is set as the background in code so that the next line can start
        // it; the cast throws if that resource is not an AnimationDrawable.
        completedImage?.setBackgroundResource(R.drawable.completed_check_animation_drawable)
        // アニメーションを開始してから表示する
        (completedImage?.background as AnimationDrawable).start()
        return mBinding.root
        // ============== viewバインド ==============
    }
    override fun onResume() {
        super.onResume()

        // Each resume installs a new NoOpAuthListener as the back-press callback held by
        // ViewHandlerHolder; unlike the stop-use screen, the view handler is not reset here.
        ViewHandlerHolder.backPressCallback = NoOpAuthListener()
    }

}
