/*
 * Fills the completion screen for a transfer from the session's otherBankRemitteeAccountInfo, then
 * marks the home screen for update. onBindViews must run first, since it sets both lateinit view
 * models: the activity-scoped finish view model and the fragment-scoped account component view
 * model. ErrorHandler catches one over-limit transfer error and shows a delete/cancel dialog in
 * place of the default handling. resetViewModels in the companion clears the view models of
 * whichever flow the recorded transfer method used. The check mark either plays its animation or
 * shows a fixed frame, depending on animationStarted.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.a0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.binding.RemitToBankRemitFinishBinding
import app.remit.handlers.RemitFinishCallback
import app.remit.handlers.FragmentObserver3 as RemitFinishEventObserver
import app.remit.model.AccountTypeKind as AppComponent
import constants.AutoFinancingFlag
import app.remit.types.TransferMethod as RemitType
import app.remit.model.YesNo as YesNoFlag
import app.remit.history.RemitViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankRemitFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankSelectViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel
import app.analytics.AnalyticsTracker
import app.bank.api.PostInternalTransfersWriteIbSendAccountsApi
import ui.UtilDialogFragment
import app.bank.info.AccountInfoCache
import coroutine.continuation.ViewModelFactory
import app.text.format.AuthInfoUpdateMode
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import app.text.format.FormatUtils
import kotlin.coroutines.CoroutineContext
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo

class RemitToBankRemitFinishFragment : BaseFragment(), CoroutineScope {

    /**
     * Factory for the activity-scoped RemitToBankRemitFinishViewModel, created in onBindViews.
     */
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    lateinit var mViewModel: RemitToBankRemitFinishViewModel

    /**
     * A read-only alias of mViewModel. It throws the same way if read before onBindViews.
     */
    val viewModel: RemitToBankRemitFinishViewModel
        get() = mViewModel
    lateinit var mBinding: RemitToBankRemitFinishBinding

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Factory for the fragment-scoped AccountComponentViewModel, which createViewModels returns.
     */
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    override val coroutineContext: CoroutineContext get() {
        val main = Dispatchers.Main
        return a0_2.g(main, main)
    }

    /**
     * Reads mAccountComponentViewModel, so it throws if called before onBindViews has set it.
     */
    override fun createViewModels(): MutableList<BaseViewModel> = mutableListOf(mAccountComponentViewModel)

    /**
     * Errors are routed through the nested ErrorHandler and use the parent fragment manager, the
     * same one its dialog is shown on.
     */
    override fun createNavigator() = ErrorHandler(parentFragmentManager, this)

    override fun createViewModel(): BaseViewModel = requireViewModel()

    override fun getDelayMillis(): Long = 5

    private var checkMarkView: ImageView? = null
    /**
     * Read in onViewCreated to choose between the animation and the static final frame. onDestroy
     * sets it back to false.
     */
    var animationStarted = false

    /**
     * Overwritten with the current time text each time the view is created.
     */
    var currentDateTime = ""

    /**
     * Suppresses an error only when all three match: the source is
     * PostInternalTransfersWriteIbSendAccountsApi's simple class name, the category equals
     * OVER_MAX_REMIT_COUNT's code, and the status code is the string "400". In that case it shows
     * a dialog wired to RemitFinishCallback. Any other combination returns false.
     */
    class ErrorHandler(manager: FragmentManager, private val fragment: RemitToBankRemitFinishFragment) : app.dialog2.ErrorHandler(manager) {
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            var suppress = false

            if (errorDetailInfo.source == PostInternalTransfersWriteIbSendAccountsApi::class.java.simpleName &&
                errorDetailInfo.category == ErrorCategory.OVER_MAX_REMIT_COUNT.code() &&
                errorDetailInfo.statusCode == "400"
            ) {
                // The dialog is shown from a coroutine on Dispatchers.Main, so showing it runs on
                // the main thread whatever thread called shouldSuppress.
                val dialog = UtilDialogFragment(
                    fragment.getString(R.string.dialog_title_count_over),
                    fragment.getString(R.string.msg_send_9_0_error_001),
                    fragment.getString(
                        R.string.button_text_delete
                    ),
                    fragment.getString(
                        R.string.button_text_cancel
                    ),
                    listener = RemitFinishCallback(fragment)
                )
                // メインスレッドでダイアログを表示する
                CoroutineScope(Dispatchers.Main).launch { dialog.show(fragment.parentFragmentManager, null) }
                // Returned at once. The launched coroutine may show the dialog after this method
                // has already returned.
                suppress = true
            }

            return suppress
        }
    }

    override fun onBindViews() {
        requireBinding().fragment = this
        // Taken from the activity's provider with the injected factory. The instance that
        // resetViewModels clears through requireViewModel is therefore the activity-wide one.
        this.mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(RemitToBankRemitFinishViewModel::class.java)
        requireBinding().viewModel = requireViewModel()
        // Scoped to this fragment, unlike the finish view model, so it is discarded along with the
        // fragment.
        this.mAccountComponentViewModel =
            ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)
    }

    override fun onEnter() {
        val session = AccountInfoCache.instance.session
        val info = session.otherBankRemitteeAccountInfo
        // The resource string is the format pattern, with the session's processing number as its
        // argument.
        requireViewModel().receptionNumber.value = String.format(
            getString(R.string.remit_reception_number),
            session.processingNumber
        )
        // Combines the bank processing date and time into the "yyyy.MM.dd HH:mm" pattern before
        // placing them in the resource format.
        requireViewModel().receptionDateTime.value = String.format(
            getString(R.string.remit_reception_datetime),
            DateUtils.formatDateTime(
                info.bankProcessingDate,
                info.bankProcessingTime,
                "yyyy.MM.dd HH:mm"
            )
        )

        requireViewModel().bankName.value = info.remitteeBankNameKanji
        requireViewModel().branchName.value = info.remitteeBranchNameKanji
        // Every AccountTypeKind value is checked. A match sets the label; if none matches,
        // accountType keeps whatever value it had before.
        AppComponent.values().forEach {
            if (it.code() == info.remitteeAccountTypePart) requireViewModel().accountType.value = it.label()
        }
        requireViewModel().accountNumber.value = info.remitteeAccountId
        requireViewModel().accountHolder.value = info.remitteeAccountNameCanat
        // The paid amount uses the yen formatter with a space, while the transfer amount and fee
        // below use plain grouped counts.
        requireViewModel().amount.value = FormatUtils.formatYenWithSpace(info.payAmount.toLong())
        requireViewModel().remitAmount.value = FormatUtils.formatGroupedCount(info.remitteeAmount.toLong())
        requireViewModel().fee.value = FormatUtils.formatGroupedCount(info.charge.toLong())
        // Reparses the "yyyy-MM-dd" transfer date into the year/month/day pattern without zero
        // padding.
        requireViewModel().date.value =
            DateUtils.formatParsedDate(info.remitteeDate, "yyyy-MM-dd", "yyyy年M月d日")
        // Taken from selectedRemitteeAccountInfo rather than from info, and shown as a dashed
        // code.
        requireViewModel().recipient.value =
            FormatUtils.formatDashedCode(AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId)
        requireViewModel().senderName.value = info.clientName
        requireViewModel().senderPhone.value = info.clientTelNumber

        // The detail section is hidden for account-number transfers, and for history transfers
        // whose remittanceEntryFlag is YES. It is shown for every other case. postValue applies
        // the change later on the main thread, unlike the synchronous value sets around it.
        if (info.outerBankTransferMethodPart == RemitType.ACCOUNT_NO_REMIT.code() ||
            (info.outerBankTransferMethodPart == RemitType.HISTORY_REMIT.code() &&
                    info.remittanceEntryFlag == YesNoFlag.YES.code())
        ) {
            requireViewModel().detailVisible.postValue(false)
        } else {
            requireViewModel().detailVisible.postValue(true)
        }

        // Each judgment code "1" to "4" shows the warning with its own string. Any other value
        // hides the warning and leaves warningText unchanged.
        when (info.transferJudgmentInformationPart) {
            "1" -> {
                requireViewModel().warningVisible.value = true
                requireViewModel().warningText.value = getString(R.string.register_remittance_account_warn_first)
            }
            "2" -> {
                requireViewModel().warningVisible.value = true
                requireViewModel().warningText.value = getString(R.string.register_remittance_account_warn_second)
            }
            "3" -> {
                requireViewModel().warningVisible.value = true
                requireViewModel().warningText.value = getString(R.string.register_remittance_account_warn_third)
            }
            "4" -> {
                requireViewModel().warningVisible.value = true
                requireViewModel().warningText.value = getString(R.string.register_remittance_account_warn_forty)
            }
            else -> {
                requireViewModel().warningVisible.value = false
            }
        }

        // The auto-financing amount is parsed with parseLongSafely before grouping and is shown
        // only when the flag equals AUTO_FINANCING_USED's code.
        if (AutoFinancingFlag.AUTO_FINANCING_USED.code() == info.autoFinancingOccurrenceFlag) {
            requireViewModel().autoFinancingVisible.value = true
            requireViewModel().autoFinancingText.value = String.format(
                getString(R.string.remit_auto_financing_format),
                FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(info.autoFinancingAmount))
            )
        } else {
            requireViewModel().autoFinancingVisible.value = false
        }

        // Set after all fields are filled, so the home screen refreshes once this transfer is
        // complete.
        session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
    }

    override fun onRefresh() {
        // Tied to viewLifecycleOwner, so the observer is removed when this fragment's view is
        // destroyed.
        requireViewModel().finishEvent.observe(viewLifecycleOwner, RemitFinishEventObserver(this, 1))
    }

    override fun onAttach(context: Context) {
        // Injects the factories and analytics helper before super.onAttach, ahead of onCreateView
        // and onBindViews.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "otherBankRemitFinish.display", null)
        requireAnalyticsHelper().logItemSelection("RemitToBankRemitFinishFragment", "self_init")
        // Assigned before super.onCreateView, so requireBinding works during base-class setup.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_remit_to_bank_remit_finish, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return requireBinding().root
    }

    override fun onResume() {
        super.onResume()
        requireAnalyticsHelper().logFragmentScreenView(activity!!, "RemitToBankRemitFinishFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentDateTime = DateUtils.currentDateText(DateFormatType.EXACT_TIME)
        // When animationStarted is true, only the static final frame is set. Otherwise the
        // background drawable starts playing, and the cast requires the resource to be an
        // AnimationDrawable.
        if (animationStarted) {
            requireBinding().imageView.setImageResource(R.drawable.completed_check_mark_00058)
        } else {
            // チェックマークのアニメーションを設定
            checkMarkView = requireBinding().imageView
            checkMarkView?.setBackgroundResource(R.drawable.completed_check_animation_drawable)
            val animation = checkMarkView?.background as AnimationDrawable
            animation.start()
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so a new view on this instance plays the animation
        // again.
        animationStarted = false
        super.onDestroy()
    }

    fun requireBinding(): RemitToBankRemitFinishBinding = mBinding

    fun requireAnalyticsHelper(): AnalyticsTracker = mFireBaseAnalyticsHelper

    fun requireViewModel(): RemitToBankRemitFinishViewModel = mViewModel

    /**
     * Holds resetViewModels, which takes the fragment so it can reach the activity-scoped
     * providers.
     */
    companion object {
        // 送金方法に応じて、送金フローで使った ViewModel の状態をリセットする
        @JvmStatic
        fun resetViewModels(fragment: RemitToBankRemitFinishFragment) {
            // Every branch resets RemitToBankConfirmViewModel and the finish view model.
            // ACCOUNT_NO_REMIT and ATM_REMIT also clear the register-list and input view models.
            // Any other method clears the history-list and input view models. A ViewModelProvider
            // get creates a view model that does not exist yet, so a reset may act on a fresh
            // instance.
            when (AccountInfoCache.instance.session.otherBankRemitteeAccountInfo.outerBankTransferMethodPart) {
                RemitType.OTHER_BANK_REMIT.code() -> {
                    val model = ViewModelProviders.of(fragment.activity!!)
                        .get(OtherBankTransferViewModel::class.java)
                    // The selected label is compared before model.resetData() runs below.
                    // Resetting first would lose the selection this check depends on.
                    if (fragment.getString(R.string.other_bank_transfer_list_other_bank) == model.getSelectedItem().label) {
                        ViewModelProviders.of(fragment.activity!!)
                            .get(RemitToBankViewModel::class.java).resetData()
                        ViewModelProviders.of(fragment.activity!!)
                            .get(RemitToBankSelectViewModel::class.java).resetData()
                    }
                    model.resetData()
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitToBranchSearchViewModel::class.java).resetData()
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitToBranchSearchResultViewModel::class.java).resetData()
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitToDesignationAmountViewModel::class.java).resetData()
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitToBankConfirmViewModel::class.java).resetData()
                    fragment.requireViewModel().resetData()
                }
                RemitType.ACCOUNT_NO_REMIT.code(), RemitType.ATM_REMIT.code() -> {
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitSelectFromRegisterListViewModel::class.java).resetData()
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitDetailOtherBankInputViewModel::class.java).resetData()
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitToBankConfirmViewModel::class.java).resetData()
                    fragment.requireViewModel().resetData()
                }
                else -> {
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitSelectFromHistoryListViewModel::class.java).resetData()
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitDetailOtherBankInputViewModel::class.java).resetData()
                    ViewModelProviders.of(fragment.activity!!)
                        .get(RemitToBankConfirmViewModel::class.java).resetData()
                    fragment.requireViewModel().resetData()
                }
            }
        }
    }
}
