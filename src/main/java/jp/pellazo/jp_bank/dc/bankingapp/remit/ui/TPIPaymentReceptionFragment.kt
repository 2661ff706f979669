/*
 * Closes a payment with a completion screen: it fills the view model's texts from the
 * "NaviParameter" argument and the session cache, plays a check animation, and when the image
 * response arrives reloads the accounts after a minimum display wait. The fragment is its own
 * coroutine scope on the main dispatcher, tied to a Job that onDestroy cancels. onRefresh hangs
 * two observers on the image response, one handing it to FragmentObserver2 and one launching
 * loadAccountState, which clears the session's payment records, queries every account and rewrites
 * the selected remittee info. onResume installs a back callback that does nothing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import handler.BackPressCallback

import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import app.bank.info.TextRecord
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.binding.TpiPaymentReceptionBinding
import bundle.BundleArgs
import coroutine.continuation.ViewModelFactory
import constants.AccountQueryType
import constants.AutoFinancingFlag
import app.remit.model.FeatureFlag
import app.remit.history.RemitViewModelFactory
import handler.ViewHandlerHolder
import app.util.HashUtil as TimeUtils
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentReceptionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentReceptionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TPIPaymentReceptionFragment : BaseFragment(), CoroutineScope {
    companion object { const val DEFAULT_VALUE = 0 }
    /** The analytics helper under the name the screen's binding logs by. */
    val logger get() = mFireBaseAnalyticsHelper
    /** The header image (the binding's back listener) takes the base screens' throttled header click, as the other finish screens do. */
    fun onBackClick(view: View) = onThrottledClick(view)

    private val job = Job()

    /**
     * Built anew on each read but always ends with job, so cancelling job in onDestroy cancels
     * every coroutine started with launch here, including a loadAccountState still in its delay.
     */
    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main) + job

    override fun getDelayMillis() = 5L

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    lateinit var mViewModel: TPIPaymentReceptionViewModel

    val viewModel: TPIPaymentReceptionViewModel
        get() = mViewModel
    lateinit var mBinding: TpiPaymentReceptionBinding

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    var logoImageView: ImageView? = null

    lateinit var mAccountComponentViewModel: AccountComponentViewModel
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    /**
     * Start time of this screen, captured in onCreateView; loadAccountState parses it as a Long to
     * work out how much of the minimum wait remains.
     */
    var currentDateText = ""

    override fun createViewModel(): BaseViewModel = mViewModel

    /**
     * Creates two view models from two injected factories; only TPIPaymentReceptionViewModel is
     * bound to the layout, while the account component view model serves loadAccountState.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders
            .of(this, mViewModelFactory)
            .get(TPIPaymentReceptionViewModel::class.java)
        mAccountComponentViewModel = ViewModelProviders
            .of(this, mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
    }

    override fun onEnter() {
        // パラメータ取得
        val parameter : TPIPaymentReceptionParameter =
            BundleArgs.getArg(requireArguments(), "NaviParameter", TPIPaymentReceptionParameter::class.java)!!

        with(mViewModel) {
            bankProcessingDate.value = parameter.processingDate
            format.value = parameter.orderTime
            // Filled from the session's processing number, not from the argument.
            accountId.value =
                getString(R.string.processing_number).format(
                    AccountInfoCache.getInstance().session.processingNumber
                )
            // 処理日時表示
            processingDateText.value =
                getString(R.string.processing_datetime).format(
                    DateUtils.formatDateTime(parameter.processingDate, parameter.orderTime, "yyyy.MM.dd HH:mm")
                )
            summaryText.value =
                "${parameter.transferDate} - ${parameter.recipientName} - ${FormatUtils.normalizeNumber(parameter.recipientAccountId)}"
            // 合計額
            val amount = FormatUtils.parseLongSafely(parameter.wireTransferAmount)
            val fee = FormatUtils.parseLongSafely(parameter.transferFee)
            // The total is amount plus fee after parsing both: "10000" and "110" give 10110
            // through formatYenWithSpace, while the two lines below use formatYen on each part,
            // and remitAmountText receives the fee.
            totalAmountText.value = FormatUtils.formatYenWithSpace(amount + fee)
            amountText.value = FormatUtils.formatYen(FormatUtils.parseLongSafely(parameter.wireTransferAmount))
            remitAmountText.value =
                FormatUtils.formatYen(
                    FormatUtils.parseLongSafely(
                        parameter.transferFee
                    )
                )
            // Shows the session's selected remittee account ID in dashed form; loadAccountState
            // later replaces that record.
            purposeText.value =
                FormatUtils.formatDashedCode(
                    AccountInfoCache.getInstance()
                        .session.selectedRemitteeAccountInfo.accountId
                )
            postOfficeNumber.value = parameter.postOfficeNumber
            sequenceNumber.value = parameter.sequenceNumber
            val autoFinancingUsed = parameter
                .autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.value()
            // Only an exact match with AUTO_FINANCING_USED turns both flags on and fills
            // extraFeeText from the parsed fee flag; otherwise both flags are off and extraFeeText
            // keeps its earlier value.
            if (autoFinancingUsed) {
                isLoading29.value = true
                isImageAvailable.value = true
                val autoFinancingFeeFlag: Long = FormatUtils.parseLongSafely(parameter.autoFinancingFeeFlag)
                extraFeeText.value = FormatUtils.formatGroupedCount(autoFinancingFeeFlag)
            } else {
                isLoading29.value = false
                isImageAvailable.value = false
            }
            // お手数料免除利用口座フラグ
            val feeFlag = FeatureFlag.FEE_EXEMPTION_ACCOUNT.value()

            // isError is true only for the exact string "1".
            isError.value = parameter.error == "1"
        }
    }

    override fun onRefresh() {
        // The payment's image (its button's answer) opens the CIG image screen.
        mViewModel.imageResponse.observe(viewLifecycleOwner, app.remit.handlers.FragmentObserver2(this, 7))
        mViewModel.imageResponse.observe(viewLifecycleOwner) {
            launch {
                loadAccountState()
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "regularPaymentFinish.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("TPIPaymentReceptionFragment", "self_init")

        currentDateText = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tpi_payment_reception, container, false, null)

        super.onCreateView(inflater, container, savedInstanceState)

        logoImageView = mBinding.logoImage

        // The background set here is started just below after a cast to AnimationDrawable, which
        // relies on this resource.
        logoImageView?.let {
            it.setBackgroundResource(R.drawable.completed_check_animation_drawable)
        }

        (logoImageView?.background as AnimationDrawable).start()

        return mBinding.root
    }

    /**
     * Cancelling before super stops any pending loadAccountState, including one sleeping in delay.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * Each resume replaces the shared back listener with an empty callback, so a back press routed
     * through ViewHandlerHolder does nothing here.
     */
    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "TPIPaymentReceptionFragment")

        // 戻るボタン制御
        ViewHandlerHolder.backClickListener = BackPressCallback { }
    }

    /**
     * 口座情報取得
     */
    suspend fun loadAccountState(): Boolean {
        // Return value: stays true unless the account query fails.
        var FetchMode = true
        // A positive wait is slept off below so the screen stays up for its minimum time; zero or
        // less skips the wait.
        val waitMillis = TimeUtils.millisUntil(ApiEndpoint.EXACT_TIME, FormatUtils.parseLongSafely(currentDateText))
        // Matched by hideLoading after both the success and failure paths.
        mViewModel.showLoading()
        //寝かせる
        if(waitMillis > 0) delay(waitMillis)
        //口座セット
        AccountInfoCache.getInstance().session.let { session ->
            session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
            // These resets happen before the query, so the old selection, read info and payment
            // text are gone even when the query then fails.
            session.readInfo = ReadInfo()
            session.paymentInfo = TextRecord()
            //口座の処理番号群
            val processNumbers = ArrayList<String>()
            // The IDs of every account the view model already holds are sent, so the query covers
            // the same accounts.
            var accounts = mAccountComponentViewModel.accounts.toMutableList()
            for(account: GetAccountsResponse in accounts){
                processNumbers.add(account.accountId)
            }
            //口座情報取得
            val response = mAccountComponentViewModel.queryAccounts(AccountQueryType.ALL_TRANSACTION_INFO, processNumbers)
            if (response.done) {
                accounts.clear()
                // The pre-query copy is dropped and the list read again from the view model.
                accounts = mAccountComponentViewModel.accounts.toMutableList()
                //選択口座の口座ID
                val selectedAccountId = AccountInfoCache.getInstance().session.selectedAccountId
                // The first account is the fallback when none matches the session's selected ID;
                // the loop has no break, so with duplicate IDs the last match wins.
                var account = accounts[0]
                //選択口座設定
                for(element: GetAccountsResponse in accounts){
                    if (selectedAccountId == element.accountId) {
                        account = element
                    }
                }
                // This is the fresh object set at the top of the session block, so it now holds
                // the four fields below plus its defaults.
                val selectedRemitteeAccountInfo: SelectedRemitteeAccountInfo =
                    AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo
                with(selectedRemitteeAccountInfo) {
                    accountId = account.accountId // 選択口座 ID
                    currentBalance = account.currentBalance.toString() // 残高
                    // The base date and base time joined by one space.
                    updateTime = JapaneseTextUtil.concat(account.baseDate, " ", account.baseTime)
                    ocrAccessMode = account.ocrReadMethodStartExistence // OCR読取方法開始有無
                }
            }else{
                //エラーハンドリング
                createNavigator().handleError(mViewModel, response.response!!)
                // On failure the error goes to handleError and false is returned, with the session
                // records already reset.
                FetchMode = false
            }
        }
        mViewModel.hideLoading()
        return FetchMode
    }
}

/** The wait left of the screen's minimum display time. */
private fun TimeUtils.millisUntil(clock: ApiEndpoint, startMillis: Long): Long = remainingDelay(clock, startMillis)

// The view model's texts under the names this screen fills them by, in the view model's order.
private val TPIPaymentReceptionViewModel.processingDateText get() = text1
private val TPIPaymentReceptionViewModel.summaryText get() = text2
private val TPIPaymentReceptionViewModel.totalAmountText get() = text3
private val TPIPaymentReceptionViewModel.amountText get() = text4
private val TPIPaymentReceptionViewModel.remitAmountText get() = text5
private val TPIPaymentReceptionViewModel.purposeText get() = text6
private val TPIPaymentReceptionViewModel.extraFeeText get() = text7
/**
 * Receives the order time in onEnter.
 */
private val TPIPaymentReceptionViewModel.format get() = text8
