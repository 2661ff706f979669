/*
 * Drives the amount-entry screen of a CTR remittance: it fills a screen view model from the
 * session's selected remittee and the parcelable "NaviParameter" argument, checks the typed
 * amount, and moves on to a confirm screen. onBindViews fetches one fragment-scoped view model and
 * three activity-scoped ones. onEnter then fills the screen state, onViewCreated builds the header
 * text and wires the input listeners, and onRefresh watches navigateEvent. The remitType in the
 * argument picks one of four groups (alternate sign, own bank, other bank, value operator) for
 * display, analytics, validation and navigation. ErrorDialogHandler decides which API errors get a
 * custom dialog or a retry.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostCtrRemittanceSendAccountsNameApi
import bundle.BundleArgs
import address.auth.ui.FocusDispatchListener
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.binding.CtrAmountInputBinding
import app.ctr.callbacks.AmountInputTextWatcher
import app.ctr.callbacks.EditorDoneListener
import app.ctr.callbacks.SwitchableInputFilter
import coroutine.continuation.ViewModelFactory
import app.ctr.KotoraViewModelFactory
import app.text.format.JapaneseTextUtil
import formatting.dashedCode
import formatting.keepDigits
import formatting.parseLongSafely
import formatting.replaceIdeographicSpace
import formatting.signedYen
import formatting.yenWithSpace
import app.bank.info.AccountInfoCache
import java.text.SimpleDateFormat
import java.util.Locale
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRAmountInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRAmountInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import app.atm.listener.FocusChangeListener
import handler.ViewHandlerHolder as SessionHandlers
import app.remit.model.AccountTypeKind as AccountStorageType
import enums.CtrSelectMethod as CtrLoginFlow
import constants.CTRRemitteePart as CtrRemitType
import ui.UtilDialogFragment

/**
 * The lateinit view model fields are assigned in onBindViews, and binding in onCreateView, so none
 * of them may be read before those run.
 */
class CTRAmountInputFragment : BaseFragment() {

    companion object {
        /**
         * Lower bound for a valid amount: validateState rejects any parsed amount equal to or
         * below it.
         */
        const val ZERO = 0
    }

    lateinit var binding: CtrAmountInputBinding
    lateinit var viewModelFactory: KotoraViewModelFactory
    lateinit var viewModel: CTRAmountInputViewModel
    lateinit var limitViewModel: RemitLimitUiInfoViewModel
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var componentViewModelFactory: ViewModelFactory

    lateinit var accountComponentViewModel: AccountComponentViewModel
    lateinit var cmsContextComponentViewModel: CMSContextComponentViewModel
    /** [cmsContextComponentViewModel] under the name its callbacks use. */
    val mCMSContextComponent get() = cmsContextComponentViewModel


    /**
     * Activity-scoped view models handed to the base class in addition to the screen's own one
     * from createViewModel.
     */
    public override fun createViewModels(): List<BaseViewModel> {
        return listOf(limitViewModel, cmsContextComponentViewModel, accountComponentViewModel)
    }

    /**
     * Passes the parent fragment manager, on which ErrorDialogHandler shows its dialog, and this
     * fragment so the handler can read its arguments and strings.
     */
    public override fun createNavigator(): ErrorHandler {
        return ErrorDialogHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onBindViews() {
        // The screen view model lives in this fragment's scope, while the other three come from
        // the activity's store, so other fragments of the same activity get the same instances;
        // limitViewModel uses the default factory because null is passed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CTRAmountInputViewModel::class.java)
        limitViewModel = ViewModelProviders.of(requireActivity(), null).get(RemitLimitUiInfoViewModel::class.java)

        cmsContextComponentViewModel =
            ViewModelProviders.of(requireActivity(), componentViewModelFactory).get(CMSContextComponentViewModel::class.java)

        accountComponentViewModel =
            ViewModelProviders.of(requireActivity(), componentViewModelFactory).get(AccountComponentViewModel::class.java)

        // The layout binds to both the view model and this fragment, and the lifecycle owner lets
        // LiveData-bound views update.
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    override fun onEnter() {
        // All remittee figures come from the selected remittee in the cached session, not from the
        // navigation argument.
        val loggedInSession = AccountInfoCache.instance.session
        // amountLimit later receives the colorIndex of the account whose id matches the remittee's
        // accountId.
        val balance = accountComponentViewModel.lookupAccount(loggedInSession.selectedRemitteeInfo.accountId).colorIndex
        val data = viewModel
        val formatStr = getString(R.string.ctr_select_from_regist_list_remittee_other_branch_Name_account_format)
        val amountInputFormat = getString(R.string.ctr_amount_input_space_dash_format)
        val naviParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", CTRAmountInputParameter::class.java)!!
        val remittee = loggedInSession.selectedRemitteeInfo

        // Remaining amount is the remittee maximum minus the amount already accumulated, e.g.
        // 100000 - 30000 = 70000; validateState uses it as an upper bound.
        data.amountValue.value = remittee.remitteeMaximumAmount.toLong() - remittee.remitteeAccumulationAmount.toLong()
        data.remainingAmountText.value = data.amountValue.value?.yenWithSpace()

        // Colons are stripped so the time part matches HHmmss in the pattern below, which expects
        // a zone after it; a parsed result is shown as year.month.day hour:minute in the default
        // locale, and a null result gives an empty text.
        val date = remittee.updateTime.replace(":", "")
        val sdf = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN)
        val d = sdf.parse(date)
        data.accountIdText.value = if (d != null) {
            val sdf2 = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
            val formattedDate = sdf2.format(d)
            formattedDate
        } else {
            ""
        }
        data.amountLimit.value = balance
        data.remitteeNameText.value = remittee.accountId.dashedCode()
        data.remitteeAccountText.value = remittee.currentBalance.toLong().signedYen()
        data.remitteePossibleTimes.value = remittee.remitteePossibleTimes
        // Error flags and the confirm button start cleared on each entry; validateState sets them
        // again from the typed amount.
        data.amountInputError.value = false
        data.feeInputVisible.value = false
        data.feeInputError.value = false

        data.confirmEnabled.value = false

        val remitType = naviParameter.remitType

        // Alternate sign by address or tel: show the display text and alternative name, and allow
        // a message of up to 256 characters.
        if (remitType == CtrRemitType.CTR_ALTERNATE_SIGN_ADDR.code || remitType == CtrRemitType.CTR_ALTERNATE_SIGN_TEL.code) {
            data.alternativeVisible.value = true
            data.alternativeText.value = naviParameter.displayText.replaceIdeographicSpace()
            data.alternativeLabelVisible.value = true
            data.alternativeLabel.value = naviParameter.alternativeName
            data.alternativeInputVisible.value = true
            data.messageMaxLength.value = 256
        } else if (remitType == CtrRemitType.CTR_ACCOUNT_ID.code || remitType == CtrRemitType.CTR_BRANCH_NAME.code) {
            data.accountInfoVisible.value = true
            data.accountInfoText.value = naviParameter.displayText.replaceIdeographicSpace()
            data.detailVisible.value = true
            data.branchNameVisible.value = true

            // Account-ID transfers, and any transfer from the account-select login, show the
            // remittee account number in dashed form; a branch-name transfer from another login
            // shows account name and number through the format string.
            if (naviParameter.remitType == CtrRemitType.CTR_ACCOUNT_ID.code ||
                naviParameter.loginType == CtrLoginFlow.CTR_LOGIN_ACCOUNT_SELECT.code
            ) {
                data.accountNameText.value = naviParameter.remitteeAccountNumber.dashedCode()
            } else if (naviParameter.remitType == CtrRemitType.CTR_BRANCH_NAME.code) {
                data.accountNameText.value = String.format(formatStr, naviParameter.accountName, naviParameter.accountNumber)
            }

        } else if (remitType == CtrRemitType.CTR_OTHER_BANK.code) {
            data.accountInfoVisible.value = true
            data.accountInfoText.value = naviParameter.displayText.replaceIdeographicSpace()
            // Other bank: bank and branch codes share the space-dash format, and the account kind
            // text is set only for NORMAL, TEMPORARY and STORAGE codes, so any other code leaves
            // it as it was.
            data.otherBankNameText.value = String.format(amountInputFormat, naviParameter.bankCode, naviParameter.branchCode)
            data.detailVisible.value = true
            data.branchNameVisible.value = false

            if (naviParameter.accountType == AccountStorageType.NORMAL.code) {
                data.normalizedKindText.value = String.format(amountInputFormat, AccountStorageType.NORMAL.displayName(), naviParameter.accountNumber)
            } else if (naviParameter.accountType == AccountStorageType.TEMPORARY.code) {
                data.normalizedKindText.value = String.format(amountInputFormat, AccountStorageType.TEMPORARY.displayName(), naviParameter.accountNumber)
            } else if (naviParameter.accountType == AccountStorageType.STORAGE.code) {
                data.normalizedKindText.value = String.format(amountInputFormat, AccountStorageType.STORAGE.displayName(), naviParameter.accountNumber)
            }

        } else if (remitType == CtrRemitType.CTR_VALUE_OPERATOR.code) {
            // Value operator: show the display text plus the operator name and code.
            data.alternativeVisible.value = true
            data.alternativeText.value = naviParameter.displayText.replaceIdeographicSpace()
            data.operatorFlag.value = true
            data.operatorName.value = naviParameter.operatorName
            data.operatorCode.value = naviParameter.operatorCode
        }
        // isLoading is set only after every field above has been filled.
        viewModel.isLoading = true
    }

    override fun onRefresh() {

        // it!! throws on a null event value; navigateEvent is reset to false before navigating so
        // a later redelivery of the last value does not navigate a second time.
        val navObserver = Observer<Boolean?> {
            if (it!!) {
                viewModel.navigateEvent.value = false
                val naviParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", CTRAmountInputParameter::class.java)!!
                val remitType = naviParameter.remitType

                // Same groups as onEnter, except that every type not matched above, the value
                // operator included, goes to the value-ID business confirm screen.
                if (remitType == CtrRemitType.CTR_ALTERNATE_SIGN_ADDR.code || remitType == CtrRemitType.CTR_ALTERNATE_SIGN_TEL.code) {
                    NavigationHelper.PendingNavigator.forFragment(this@CTRAmountInputFragment)
                        .navigate(R.id.action_ctrAmountInputFragment_to_ctrTelMailRemitConfirmFragment)
                } else if (remitType == CtrRemitType.CTR_ACCOUNT_ID.code || remitType == CtrRemitType.CTR_BRANCH_NAME.code) {
                    NavigationHelper.PendingNavigator.forFragment(this@CTRAmountInputFragment)
                        .navigate(R.id.action_ctrAmountInputFragment_to_ctrDetailConfirmFragment)
                } else if (remitType == CtrRemitType.CTR_OTHER_BANK.code) {
                    NavigationHelper.PendingNavigator.forFragment(this@CTRAmountInputFragment)
                        .navigate(R.id.action_ctrAmountInputFragment_to_ctrOtherBankDetailConfirmFragment)
                } else {
                    NavigationHelper.PendingNavigator.forFragment(this@CTRAmountInputFragment)
                        .navigate(R.id.action_ctrAmountInputFragment_to_ctrValueIDBusinessRemitConfirmFragment)
                }
            }
        }
        // The fragment itself, not its view lifecycle, is the observer's owner.
        viewModel.navigateEvent.observe(this, navObserver)
    }

    override fun onAttach(context: Context) {
        // dagger-android requires injection to run before super.onAttach in a fragment.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each path reads the same "NaviParameter" argument with !!, so the screen cannot open
        // without it.
        val naviParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", CTRAmountInputParameter::class.java)!!
        if (naviParameter.remitType == CtrRemitType.CTR_ALTERNATE_SIGN_ADDR.code ||
            naviParameter.remitType == CtrRemitType.CTR_ALTERNATE_SIGN_TEL.code) {
            // One display event per remitType group, matching the groups used for navigation.
            Popinfo.trackEvent(
                context,
                "cotraAmountInput.remittanceAlternativeCode.display",
                null
            )
        } else if (naviParameter.remitType == CtrRemitType.CTR_ACCOUNT_ID.code ||
            naviParameter.remitType == CtrRemitType.CTR_BRANCH_NAME.code) {
            Popinfo.trackEvent(
                context,
                "cotraAmountInput.SelfBank.display",
                null
            )
        } else if (naviParameter.remitType == CtrRemitType.CTR_OTHER_BANK.code) {
            Popinfo.trackEvent(
                context,
                "cotraAmountInput.OtherBank.display",
                null
            )
        } else {
            Popinfo.trackEvent(
                context,
                "cotraAmountInput.ValueID.display",
                null
            )
        }

        analyticsHelper.logItemSelection(CTRAmountInputFragment::class.java.simpleName, "self_init")
        // Every later use of binding, in onBindViews, onViewCreated and validateInput, depends on
        // this inflation; the base class's own onCreateView result is ignored.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_amount_input,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header puts the possible remittance count into a string resource; the span below
        // enlarges it from index 6 up to but not including the last character, so the formatted
        // text must be at least seven characters long or setSpan throws.
        val ssb = SpannableStringBuilder(
            getString(R.string.ctr_tel_mail_remit_input_lbl_times_text).format(
                viewModel.remitteePossibleTimes.value
            )
        )
        val textLabel = getString(R.string.text_transfer_limit)
        val kanjiNums = JapaneseTextUtil.kanjiDigits
        // Falls back to empty text while onEnter has not set the remaining amount.
        val remainingText = viewModel.remainingAmountText.value ?: ""
        val labelTimes = getString(R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text)
        limitViewModel.updateLimitTexts(
            textLabel,
            remainingText,
            labelTimes,
            viewModel.remitteePossibleTimes.value.toString()
        )
        // Label sizes are read from limitViewModel after updateLimitTexts has been given the label
        // and value texts.
        binding.statusLabel.textSize = limitViewModel.transferLimitLabelTextSize
        binding.typeLabel.textSize = limitViewModel.transferLimitTextSize
        binding.branchLabel.textSize = limitViewModel.freeTimesLabelTextSize
        binding.extraLabel.textSize = limitViewModel.freeTimesTextSize

        val sizeSpan = RelativeSizeSpan(1.4f)
        ssb.setSpan(sizeSpan, 6, ssb.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        viewModel.spannedHeaderText.value = ssb

        // Focus and editor-done listeners go on the amount field; the message field gets a focus
        // listener, a text watcher and an input filter, each built with this fragment or a numeric
        // argument.
        binding.txtEditRemitteeAmount.onFocusChangeListener =
            FocusChangeListener(this, 1)

        binding.txtEditRemitteeAmount.setOnEditorActionListener(EditorDoneListener(this, binding.txtEditRemitteeAmount, 0))

        binding.txtEditMessgae.onFocusChangeListener =
            FocusDispatchListener(this, 3)

        binding.txtEditMessgae.addTextChangedListener(AmountInputTextWatcher(this))

        binding.txtEditMessgae.filters = arrayOf<InputFilter>(SwitchableInputFilter(0))
    }

    /**
     * Passes the amount field as the first argument and the message field as the second;
     * shouldUpdate decides whether the message text also goes to updateInputState.
     */
    fun validateInput(shouldUpdate: Boolean): Boolean {
        return validateState(binding.txtEditRemitteeAmount.text.toString(), binding.txtEditMessgae.text.toString(), shouldUpdate)
    }

    /**
     * Sets amountInputError, feeInputError and confirmEnabled from the cleaned first argument and
     * returns confirmEnabled's final value.
     */
    private fun validateState(rawFee: String, rawAmount: String, updateAmountState: Boolean): Boolean {
        val vm = viewModel
        val naviParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", CTRAmountInputParameter::class.java)!!
        val cleanedFee = rawFee.keepDigits()

        val fee = vm.amountInputError
        val input = vm.feeInputError
        val status = vm.confirmEnabled

        // An empty entry shows no error and keeps confirm disabled.
        if (cleanedFee.isEmpty()) {
            fee.value = false
            input.value = false
            status.value = false
        } else {
            // Example: with amountValue 70000 and remitteeCapableAmount 50000, 60000 fails the
            // capable-amount check while 40000 passes.
            val numericFee = cleanedFee.parseLongSafely()

            // The amount must be positive and within both the remaining limit and the remittee's capable amount
            if (numericFee <= ZERO ||
                numericFee > vm.amountValue.value!! ||
                numericFee > AccountInfoCache.instance.session.selectedRemitteeInfo.remitteeCapableAmount.parseLongSafely()
            ) {
                // Out-of-range amount: show the amount error and disable confirm.
                fee.value = true
                input.value = false
                status.value = false
            } else {
                fee.value = false
                input.value = true
                // Alternate sign types leave the confirm state to updateInputState with the
                // cleaned amount; all other types enable confirm directly on a valid amount.
                if (naviParameter.remitType == CtrRemitType.CTR_ALTERNATE_SIGN_ADDR.code ||
                    naviParameter.remitType == CtrRemitType.CTR_ALTERNATE_SIGN_TEL.code
                ) {
                    vm.updateInputState(cleanedFee)
                } else {
                    status.value = true
                }
            }
        }
        // The cleaned amount is stored on every call, including empty and invalid ones.
        vm.normalizedAmount.value = cleanedFee

        if (updateAmountState) {
            vm.updateInputState(rawAmount)
        }
        // Reads confirmEnabled after the steps above, so for alternate sign types it reflects
        // whatever updateInputState left there.
        return status.value!!
    }

    /**
     * Adds screen-specific rules for errors of the remittance send-accounts-name API on top of
     * ErrorHandler.
     */
    class ErrorDialogHandler(fragmentManager: FragmentManager, private val hostFragment: CTRAmountInputFragment) : ErrorHandler(fragmentManager) {

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Suppresses only a 400 response from this API with category CTR_DP072_ERROR on an
            // other-bank transfer; everything else returns false.
            if (errorDetailInfo.apiName == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName) {
                if (errorDetailInfo.statusCode == "400" && errorDetailInfo.category == ErrorCategory.CTR_DP072_ERROR.code) {
                    val naviParameter = BundleArgs.getParcelable(hostFragment.requireArguments(), "NaviParameter", CTRAmountInputParameter::class.java)!!
                    if (naviParameter.remitType == CtrRemitType.CTR_OTHER_BANK.code) {
                        val title = hostFragment.getString(R.string.dialog_title_error)
                        val msg = hostFragment.getString(R.string.msg_ctr_06_03_error_001)
                        val btn = hostFragment.getString(R.string.button_text_ok)
                        val listener = AuthErrorCallback()
                        val dialog = UtilDialogFragment(title, msg, btn, listener = listener)
                        // The dialog is shown on the manager passed to this handler, and true is
                        // returned once it has been shown.
                        dialog.show(fragmentManager, UtilDialogFragment::class.java.simpleName)
                        return true
                    }
                }
            }
            return false
        }
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Retries any error of this API unless its message code is ERR_MSG_PTN002 or
            // ERR_MSG_PTN003.
            return errorDetailInfo.apiName == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName && errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN002.code && errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN003.code
        }

        /**
         * Only cancel acts; confirm does nothing.
         */
        class AuthErrorCallback : UtilDialogFragment.DialogListener {
            override fun onConfirm() {}
            override fun onCancel() {
                // Passes "02" to saveToken on the shared authInfoUpdateHandler.
                SessionHandlers.authInfoUpdateHandler.saveToken("02")
            }
        }
    }
}
