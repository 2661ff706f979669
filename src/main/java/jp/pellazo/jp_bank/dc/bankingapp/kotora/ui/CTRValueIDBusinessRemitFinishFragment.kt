/*
 * Shows the finish screen of a value-ID remittance and fills it from the session in
 * AccountInfoCache. onCreateView logs the display to Popinfo and to analytics, inflates the
 * binding and starts the status animation. onEnter copies the remittee application info and the
 * selected remittee account into the view model, flags home for update, and builds a message whose
 * last character is a clickable auto-financing span. createNavigator installs
 * RemitCountErrorHandler. For an over-limit remit count error from the remittee edit API, that
 * handler shows a delete/cancel dialog and reports the error as suppressed.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.b_2
import androidx.activity.k_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostCtrRemittanceEditRemitteesApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import constants.AutoFinancingFlag
import app.constants.CtrInputOperator
import app.remit.model.YesNo as YesNoFlag
import app.binding.CtrValueIdBusinessRemitFinishBinding
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIdBusinessRemitFinishViewModel
import app.ctr.KotoraViewModelFactory
import app.ctr.callbacks.CtrValueIdRemitFinishListener
import app.bank.info.AccountInfoCache
import span.AutoFinancingClickableSpan
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.DateUtils
import app.text.format.FormatUtils

class CTRValueIDBusinessRemitFinishFragment : BaseFragment() {
    lateinit var mViewModel: CTRValueIdBusinessRemitFinishViewModel
    lateinit var mBinding: CtrValueIdBusinessRemitFinishBinding
    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponentViewModel)
    }

    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    override fun createNavigator(): ErrorHandler {
        // The error handler gets the parent fragment manager and a reference to this fragment,
        // which it needs for strings, the context and the child fragment manager.
        return RemitCountErrorHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel()
    }

    override fun getDelayMillis(): Long {
        return 5
    }

    override fun onBindViews() {
        // Fragment-scoped and built by the injected Kotora factory, so it is recreated with this
        // fragment.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[CTRValueIdBusinessRemitFinishViewModel::class.java]

        mBinding.viewModel = getViewModel()
        mBinding.fragment = this
        mBinding.lifecycleOwner = this

        // Activity-scoped so it shares account data with sibling screens; it is lateinit, so
        // calling createViewModels before this line throws.
        mAccountComponentViewModel =
            ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)[AccountComponentViewModel::class.java]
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
        Popinfo.trackEvent(
            context,
            "cotraValueIDRemitFinish.display",
            null
        )

        mFireBaseAnalyticsHelper.logItemSelection(
            CTRValueIDBusinessRemitFinishFragment::class.java.simpleName,
            "self_init"
        )
        // The layout's statusImage background must be an AnimationDrawable, or the cast that
        // starts its animation throws.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_value_id_business_remit_finish,
            container,
            false
        )

        (mBinding.statusImage.background as AnimationDrawable).start()
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    override fun onEnter() {
        with(getViewModel()) {
            // The deadline is stamped with the current time in the EXACT_TIME format each time the
            // screen is entered.
            deadline = DateUtils.currentDateText(
                ApiEndpoint.EXACT_TIME
            )
            //Get CtrApplicationInfo info
            val instance = AccountInfoCache.instance
            val session = instance.session
            val applicationInfo = session.valueIdRemitteeAccountInfo
            val remitteeAccount = session.selectedRemitteeAccountInfo

            amountText.value = session.processingNumber
            // Despite its name, feeText receives the application's date and time merged into one
            // "yyyy.MM.dd HH:mm" string.
            feeText.value =
                DateUtils.formatDateTime(applicationInfo.date, applicationInfo.time, "yyyy.MM.dd HH:mm")
            dateText.value = applicationInfo.displayDate
            nameText.value = applicationInfo.name
            addressText.value = FormatUtils.toDisplayText(applicationInfo.address)
            bankNameText.value = applicationInfo.bankName

            accountTypeText.value = FormatUtils.formatAccountId(remitteeAccount.accountId)

            referenceText.value = FormatUtils.toDisplayText(remitteeAccount.accountNameCanat)

            val accountNumber = remitteeAccount.accountNameNameKanji
            // Only a zero-length string counts as blank, so a name of spaces is still shown. When
            // it is empty, accountNumberText is not touched and keeps its earlier value.
            val isBlank = accountNumber.isEmpty()


            if (isBlank) {
                isConfirmed.value = false
            } else {
                accountNumberText.value = FormatUtils.toDisplayText(accountNumber)
                isConfirmed.value = true
            }

            // isCompleted is true for the select operator whatever the flag. For the list operator
            // it is true only when registerFlag is YES, so the list operator with any other flag
            // gives false.
            val isList = (applicationInfo.operator ==
                    CtrInputOperator.CTR_REMITTEE_SELECT_VALUE_OPERATOR.code)
            isCompleted.value = isList || ((applicationInfo.operator ==
                    CtrInputOperator.CTR_REMITTEE_LIST_VALUE_OPERATOR.code)
                    && applicationInfo.registerFlag == YesNoFlag.YES.code)
            isProcessing.value = applicationInfo.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.code
            // The amount is parsed and then reformatted only when auto-financing was used;
            // otherwise the text is empty, matching isProcessing being false.
            branchText.value = if (applicationInfo.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.code)
                FormatUtils.formatAmount(FormatUtils.parseAmount(applicationInfo.autoFinancingAmount)) else ""

            // Marks the home screen for an update after this remittance.
            instance.session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE

            lastRefreshText = instance.session.processingNumber

            // The last character of the text becomes clickable
            val sourceString = getString(R.string.ctr_tel_mail_remit_finish_auto_financing_happen_text)
            // The span runs from lastIndex to length, so it covers only the final character: for a
            // 20-character string, indices 19 to 20. The string resource must not be empty, since
            // a lastIndex of -1 makes setSpan throw.
            val termidx = sourceString.lastIndex
            val clickableSpannableString = SpannableString(sourceString)

            val clickableSpan = AutoFinancingClickableSpan(requireActivity())
            clickableSpannableString.setSpan(
                clickableSpan,
                termidx,
                sourceString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            getViewModel().messageText.value = clickableSpannableString
            // Set only after messageText holds the spanned string.
            getViewModel().isLoading = true

        }

    }


    override fun onResume() {
        super.onResume()

        // The object built from this fragment and 23 is posted to the scroll container's queue, so
        // it runs after onResume returns, and again on every resume.
        mBinding.scrollContainer.post(k_2(this, 23))
    }


    //region Fragment processing
    /**
     * get CTRViewModel
     */
    fun getViewModel(): CTRValueIdBusinessRemitFinishViewModel {
        return mViewModel
    }

    /** [getViewModel] as the property its callbacks read. */
    val viewModel: CTRValueIdBusinessRemitFinishViewModel
        /**
         * The JvmName is needed because the default getter would compile to getViewModel(), the
         * same JVM signature as the function above.
         */
        @JvmName("viewModelProperty") get() = mViewModel


    //endregion

    class RemitCountErrorHandler constructor(
        manager: FragmentManager,
        private val fragment: CTRValueIDBusinessRemitFinishFragment
    ) : ErrorHandler(manager) {
        /**
         * Returns true only when the API name, the status string "400" and the
         * over-max-remit-count error code all match. Every other error returns false.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            return when {
                (errorDetailInfo.apiName == PostCtrRemittanceEditRemitteesApi::class.java.simpleName
                        && errorDetailInfo.statusCode == "400"
                        && errorDetailInfo.errorCode == ErrorCategory.OVER_MAX_REMIT_COUNT.code) -> {
                    // Logs the dialog's display before the dialog is built and shown.
                    Popinfo.trackEvent(
                        fragment.context,
                        "cotraDeleteInductionDialog.display",
                        null
                    )
                    // The dialog offers delete and cancel, and its button choices go to
                    // CtrValueIdRemitFinishListener, which holds this fragment.
                    val dialog = UtilDialogFragment(
                        fragment.getString(R.string.dialog_title_count_over),
                        fragment.getString(R.string.msg_ctr_02_05_info_001),
                        fragment.getString(R.string.button_text_delete),
                        fragment.getString(R.string.button_text_cancel),
                        listener = CtrValueIdRemitFinishListener(fragment)
                    )
                    val childFragmentManager = fragment.childFragmentManager
                    // The dialog is handed over together with the child fragment manager, so it
                    // belongs to this fragment rather than to the parent's manager.
                    b_2.e(
                        childFragmentManager,
                        "getChildFragmentManager(...)",
                        UtilDialogFragment::class.java,
                        dialog,
                        childFragmentManager
                    )

                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
