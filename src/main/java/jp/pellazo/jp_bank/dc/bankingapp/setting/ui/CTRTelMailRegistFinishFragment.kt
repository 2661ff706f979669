/*
 * Shows the completion screen after a phone or mail alias is registered: it plays a check
 * animation, then builds the title, message, processing number, date and a two-row summary from
 * the navigation parameter. Text goes into an activity-scoped CTRTelMailRegistFinishViewModel that
 * the layout binds to, and the rows go to a RecyclerView adapter. onEnter also records a
 * display-start timestamp, which delayThenFinish later compares against to decide whether to show
 * a loading indicator and wait.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import app.ctr.setting.CtrTelMailRegistFinishAdapter
import app.ctr.setting.RegistFinishItem
import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import dagger.android.support.AndroidSupportInjection
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import constants.AliasType
import app.databinding.CtrTelMailRegistFinishBinding
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRTelMailRegistFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailRegistFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.setting.callback.NoOpAuthListener as FinishBackListener
import app.util.HashUtil
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.ApiEndpoint as TimeType

/**
 * CTR電話番号、メールアドレス登録完了画面
 */
class CTRTelMailRegistFinishFragment : BaseFragment(),
    CoroutineScope {
    /**
     * Coroutines launched in this scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    override fun getDelayMillis(): Long = delayMillisValue

    /**
     * Returns the fixed 5 ms value through getDelayMillis to the base class.
     */
    private val delayMillisValue: Long get() = 5L

    lateinit var mBinding: CtrTelMailRegistFinishBinding

    @Inject
    lateinit var viewModelFactory: AddAccountPresenterFactory

    lateinit var mViewModel: CTRTelMailRegistFinishViewModel

    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    /**
     * Both view-model getters read lateinit fields that are assigned in onBindViews, so calling
     * them earlier throws.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    lateinit var accountViewModel: AccountViewModel
    lateinit var mRecyclerView: RecyclerView
    var checkImageView: ImageView? = null
    /**
     * Replaced in onEnter by the current time text; delayThenFinish parses it to find how much
     * waiting time remains.
     */
    var timestamp = ""

    @Inject
    lateinit var mFirebaseAnalyticsHelper: AnalyticsTracker

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "cotraRemittanceAlternativeCodeRegisterFinish.display", null)
        mFirebaseAnalyticsHelper.logItemSelection(
            "CTRTelMailRegistFinishFragment", "self_init"
        )
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_tel_mail_regist_finish,
            container,
            false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        checkImageView = mBinding.successImage
        // The background is set to the animation drawable resource first, so the cast on the next
        // line gets an AnimationDrawable and start() plays its frames.
        checkImageView?.setBackgroundResource(R.drawable.completed_check_animation_drawable)
        val anim: AnimationDrawable = checkImageView?.background as AnimationDrawable
        anim.start()
        return mBinding.root
    }

    /** init */
    override fun onBindViews() {
        mBinding.setFragment(this)

        mViewModel = ViewModelProviders.of(
            requireActivity(), viewModelFactory
        ).get(CTRTelMailRegistFinishViewModel::class.java)
        // This view model and accountViewModel are fetched without the factory, so the activity's
        // default provider supplies them.
        mAccountComponentViewModel =
            ViewModelProviders.of(requireActivity()).get(AccountComponentViewModel::class.java)
        accountViewModel = ViewModelProviders.of(requireActivity()).get(AccountViewModel::class.java)

        mBinding.apply {
            setViewModel(mViewModel)
            setFragment(this@CTRTelMailRegistFinishFragment)
            lifecycleOwner = this@CTRTelMailRegistFinishFragment
        }
    }

    /** data prepare */
    override fun onEnter() {
        val navigateParameter: CTRTelMailRegistFinishParameter = BundleCompat.getParcelable(
            requireArguments(),
            "NaviParameter",
            CTRTelMailRegistFinishParameter::class.java
        )!!
        // Stored in the field declared at the end of the class, which holds a default instance
        // until this point.
        registFinishParameter = navigateParameter

        mViewModel.apply {
            // Only MAIL and TEL set the label; for any other alias type, aliasType keeps its
            // previous value in the shared view model, and that value is used in the title,
            // message and second row.
            if (registFinishParameter.aliasType == AliasType.MAIL.alias) {
                aliasType.value = getString(R.string.ctr_tel_mail_delete_finish_mail_text)
            } else if (registFinishParameter.aliasType == AliasType.TEL.alias) {
                aliasType.value = getString(R.string.ctr_tel_mail_delete_finish_tel_text)
            }

            finishTitle.value = getString(R.string.ctr_tel_mail_regist_finish_title).format(aliasType.value)
            finishSubTitle.value = getString(R.string.ctr_tel_mail_regist_finish_message).format(aliasType.value)

            processingNumberText.value =
                getString(R.string.processing_number).format(registFinishParameter.processingNumber)

            // Converts the parameter's timestamp from its own timestampFormat into the "yyyy.MM.dd
            // HH:mm" pattern before inserting it into the date text.
            processingDateText.value = getString(R.string.processing_datetime).format(
                DateUtils.formatDateTime(
                    registFinishParameter.timestamp,
                    registFinishParameter.timestampFormat,
                    "yyyy.MM.dd HH:mm"
                )
            )

            // The list is cleared first because the activity-scoped view model keeps it;
            // otherwise, revisiting the screen would add duplicate rows.
            val items = items.apply { clear() }
            items.add(
                RegistFinishItem().apply {
                    label = getString(R.string.ctr_tel_mail_delete_finish_account_text)
                    value = FormatUtils.formatDashedCode(registFinishParameter.accountId)
                }
            )
            items.add(
                RegistFinishItem().apply {
                    // orEmpty gives an empty label when aliasType has no value.
                    label = aliasType.value.orEmpty()
                    value = registFinishParameter.aliasCustomName
                }
            )
        }

        mRecyclerView = mBinding.listView
        mRecyclerView.adapter = CtrTelMailRegistFinishAdapter(mViewModel.items)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // Recorded last, after all display data is set, as the start time that delayThenFinish
        // measures against.
        timestamp = DateUtils.currentDateText(TimeType.EXACT_TIME)
    }

    override fun onResume() {
        super.onResume()
        // The back handler is set in onResume rather than onCreateView, so it is registered again
        // each time the screen returns to the foreground.
        ViewHandlerHolder.backPressCallback = FinishBackListener()
    }

    // 表示開始時刻からの残り待機時間がある場合のみ、ローディングを表示して待機する
    suspend fun delayThenFinish() {
        // When the remaining delay is zero or negative, the method returns at once without showing
        // loading; for example, 300 ms remaining shows loading, suspends for 300 ms, then hides
        // it.
        val diffTime = HashUtil.remainingDelay(TimeType.EXACT_TIME, FormatUtils.parseLongSafely(timestamp))
        if (diffTime <= 0L) return
        mViewModel.showLoading()
        delay(diffTime)
        mViewModel.hideLoading()
    }

    var registFinishParameter = CTRTelMailRegistFinishParameter()
}
