/*
 * Shows the finish screen of a phone or mail remittance by copying the cached session's remittee
 * and selected-account fields into the view model's observable values. Dagger injection runs in
 * onAttach, onCreateView inflates the binding and starts the image animation, onBindViews wires
 * the view models, and onEnter fills them and marks the session's home data for update.
 * createNavigator returns RemitFinishErrorHandler, which returns true for one error, a 400 from
 * the edit-remittees API in the over-max-remit-count category, after building a delete or cancel
 * dialog whose listener is bound to this fragment; it returns false for every other error.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.b_2
import androidx.activity.o_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import app.analytics.AnalyticsTracker
import app.bank.api.PostCtrRemittanceEditRemitteesApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.ctr.callbacks.TelMailRemitFinishDialogListener
import coroutine.continuation.ViewModelFactory
import constants.AutoFinancingFlag
import app.constants.CtrInputOperator
import app.remit.model.YesNo as YesNoFlag
import app.binding.CTRTelMailRemitFinishBinding
import app.ctr.KotoraViewModelFactory
import app.bank.info.AccountInfoCache
import span.ColorIndicatorDrawable
import ui.UtilDialogFragment
import app.text.format.AuthInfoUpdateMode
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import app.text.format.FormatUtils

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitFinishViewModel

/**
 * Both view models are lateinit and assigned in onBindViews, so anything reading them earlier
 * throws UninitializedPropertyAccessException.
 */
class CTRTelMailRemitFinishFragment : BaseFragment() {

    override fun getDelayMillis() = 5L

    lateinit var binding: CTRTelMailRemitFinishBinding

    @Inject
    lateinit var viewModelFactory: KotoraViewModelFactory
    /**
     * Fragment-scoped and built by the injected KotoraViewModelFactory, so viewModelFactory must
     * already be injected when onBindViews runs.
     */
    lateinit var viewModel: CTRTelMailRemitFinishViewModel

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * ComponentViewModel
     */
    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory
    /**
     * Obtained from the activity's provider, so every fragment of the same activity that asks for
     * it gets the same instance.
     */
    lateinit var accountComponentViewModel: AccountComponentViewModel
    /** [accountComponentViewModel] under the name the finish coroutine uses. */
    val mAccountComponentViewModel get() = accountComponentViewModel


    /**
     * ComponentViewModelを追加する
     */
    override fun createViewModels(): List<BaseViewModel> =
        listOf(accountComponentViewModel)

    /**
     *viewModel
     */
    override fun createViewModel(): BaseViewModel = viewModel
    /**
     * The handler keeps a reference to this fragment for its strings, context and child fragment
     * manager.
     */
    override fun createNavigator(): ErrorHandler {
        return RemitFinishErrorHandler(parentFragmentManager, this)
    }

    override fun onBindViews() {
        // Must run before onEnter, which writes straight into this view model.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CTRTelMailRemitFinishViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        binding.lifecycleOwner = this

        /**
         * ComponentViewModelを取得
         */
        accountComponentViewModel = ViewModelProviders.of(requireActivity(), componentViewModelFactory).get(AccountComponentViewModel::class.java)
    }

    /**
     * referenceTime records the moment the screen was entered, not when the remittance was
     * processed.
     */
    override fun onEnter() {
        // 現在時刻
        viewModel.referenceTime = DateUtils.currentDateText(DateFormatType.EXACT_TIME)
        val sCtrTelMailSessionInfo = AccountInfoCache.instance.session
        val remitteeInfo = sCtrTelMailSessionInfo.telMailRemitteeAccountInfo
        val selectRemitteeInfo = sCtrTelMailSessionInfo.selectedRemitteeAccountInfo

        viewModel.title.value = sCtrTelMailSessionInfo.processingNumber
        // Joins the bank processing date and time into a single subtitle string in the yyyy.MM.dd
        // HH:mm pattern.
        val sectionDate =  DateUtils.formatDateTime(
            remitteeInfo.bankProcessingDate,
            remitteeInfo.bankProcessingTime,
            "yyyy.MM.dd HH:mm")
        viewModel.subtitle.value = sectionDate
        // The view model's field names do not describe the data: dateText holds the address or
        // phone number and timeText holds the remittee name.
        viewModel.dateText.value = remitteeInfo.addressOrTel
        viewModel.timeText.value = FormatUtils.replaceIdeographicSpace(remitteeInfo.remitteeName)
        viewModel.amountText.value = remitteeInfo.amount
        viewModel.recipientText.value =
        FormatUtils.formatDashedCode(selectRemitteeInfo.accountId)
        viewModel.accountText.value = FormatUtils.replaceIdeographicSpace(selectRemitteeInfo.accountNameCanat)

        // When the kanji name is empty, showDetail becomes false and messageText is left
        // untouched, so it keeps any earlier value.
        val isMessageEmpty = selectRemitteeInfo.accountNameNameKanji.isEmpty()
        with(viewModel.showDetail) {
            if (isMessageEmpty)
                value = false
            else {
                viewModel.messageText.value =
                    FormatUtils.replaceIdeographicSpace(selectRemitteeInfo.accountNameNameKanji)
                value = true
            }
        }

        viewModel.noteText.value = remitteeInfo.remitteeMessage
        // completed and feeText use the same test: only when the flag equals the
        // AUTO_FINANCING_USED code is completed true and the amount shown.
        viewModel.completed.value = remitteeInfo.autoFinancingOccurrenceExistence == AutoFinancingFlag.AUTO_FINANCING_USED.code()
        // The amount string is parsed to a Long and then formatted with grouping; any other flag
        // value gives an empty fee text.
        val feeText = if (remitteeInfo.autoFinancingOccurrenceExistence == AutoFinancingFlag.AUTO_FINANCING_USED.code())
            FormatUtils.formatGroupedCount(FormatUtils.parseLongSafely(remitteeInfo.autoFinancingAmount))
        else
            ""

        viewModel.feeText.value = feeText

        // showNote is true for either SELECT state. It is true for either LIST state only when
        // noteDisplayFlag equals the YES code. Every other state code gives false.
        val isSelectAddr = remitteeInfo.stateCode == CtrInputOperator.CTR_REMITTEE_SELECT_ADDR.code()
        val isSelectTel = remitteeInfo.stateCode == CtrInputOperator.CTR_REMITTEE_SELECT_TEL.code()
        val isListAddr = remitteeInfo.stateCode == CtrInputOperator.CTR_REMITTEE_LIST_ADDR.code()
        val isListTel = remitteeInfo.stateCode == CtrInputOperator.CTR_REMITTEE_LIST_TEL.code()
        with(viewModel.showNote) {
            if (isSelectAddr || isSelectTel) { // 選択時は表示
                value = true
            } else if ( ( isListAddr || isListTel ) && remitteeInfo.noteDisplayFlag == YesNoFlag.YES.code()) {
                value = true
            } else {
                value = false
            }
        }

        // Writes to the shared session so any later reader of homeNeedUpdate sees UPDATE.
        AccountInfoCache.instance.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE

        // pendingMessage gets the same processing number that was already placed in title.
        viewModel.pendingMessage = AccountInfoCache.instance.session.processingNumber
        // 末尾の1文字にスパンを設定
        val spannedStr = SpannableString(getString(R.string.ctr_tel_mail_remit_finish_auto_financing_happen_text))
        val drawable = ColorIndicatorDrawable(requireActivity())
        // The span covers only the last character, from length - 1 to length, so the string
        // resource must not be empty or the start index becomes -1.
        spannedStr.setSpan(drawable, spannedStr.length - 1, spannedStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewModel.spannedMessage.value = spannedStr

        viewModel.isLoading = true

    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Both display events are logged each time the view is created, not once per remittance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        Popinfo.trackEvent(context, "cotraRemitFinish.remittanceAlternativeCode.display", null)
        analyticsHelper.logItemSelection("CTRTelMailRemitFinishFragment", "self_init")

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_tel_mail_remit_finish,
            container,
            false,
            null
        )

        // The cast requires the layout to give imageRight an AnimationDrawable background; any
        // other drawable throws ClassCastException here.
        val anim = binding.imageRight.background as AnimationDrawable
        anim.start()

        // The view returned by super is ignored; the inflated binding root is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onResume() {
        super.onResume()

        // The runnable is queued on the root view, so it runs on the main thread only after
        // onResume has returned.
        binding.root.post(o_2(this, 15))
    }
}

class RemitFinishErrorHandler(
fragmentManager: FragmentManager,
private val fragment: CTRTelMailRemitFinishFragment
) : ErrorHandler(fragmentManager) {
/**
 * All three checks must match: the API name against the class's simple name, the status as the
 * string "400", and the OVER_MAX_REMIT_COUNT category code.
 */
override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
    val errorApiName = PostCtrRemittanceEditRemitteesApi::class.java.simpleName
    val errorCode = "400"
    val errorCategory = ErrorCategory.OVER_MAX_REMIT_COUNT.code
    if (errorDetailInfo.apiName == errorApiName && errorDetailInfo.statusCode == errorCode
        && errorDetailInfo.categoryCode == errorCategory
    ) {
        Popinfo.trackEvent(fragment.context, "cotraDeleteInductionDialog.display", null)
        val dialogFragment = UtilDialogFragment(
            title = fragment.getString(R.string.dialog_title_count_over),
            message = fragment.getString(R.string.msg_ctr_02_05_info_001),
            positiveButtonText = fragment.getString(R.string.button_text_delete),
            negativeButtonText = fragment.getString(R.string.button_text_cancel),
            listener = TelMailRemitFinishDialogListener(fragment)
        )
        // ダイアログ表示
        val childFragmentManager = fragment.childFragmentManager
        // Passes the fragment's child fragment manager rather than the parent manager that this
        // handler was built with.
        b_2.e(childFragmentManager, "getChildFragmentManager(...)", UtilDialogFragment::class.java, dialogFragment, childFragmentManager)
        return true
    }
    return false
}
}
