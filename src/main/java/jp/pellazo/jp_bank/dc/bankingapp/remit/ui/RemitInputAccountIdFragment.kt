/*
 * Runs the remittance input screen where the user enters the payee account id as a symbol and a
 * number, an amount, and kana names. onBindViews gets the activity-scoped input and limit view
 * models and the fragment-scoped component view models. onEnter fills the input view model from
 * AccountInfoCache.runningInfo and resets every error and validity flag, and onViewCreated wires
 * the field listeners and the limit texts. validateInputs reads the fields, writes their text and
 * flags into the view model and returns whether the input may go on. ErrorHandlerImpl turns chosen
 * 400 answers from the two account-name APIs into view-model flags instead of the default error
 * handling.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import app.bank.info.SelectedRemitteeAccountInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.binding.RemitInputAccountIdBinding

import app.remit.handlers.RemitInputAccountIdFocusListener
import app.remit.handlers.RemitInputAccountIdSimpleFocusListener
import app.remit.handlers.RemitAccountIdTextWatcher
import app.remit.handlers.RemitAccountIdWatcher

import address.auth.ui.ImeDoneDispatchListener

import app.remit.history.RemitViewModelFactory

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import dagger.android.support.AndroidSupportInjection

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputAccountIdViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel

import app.analytics.AnalyticsTracker

import app.dispatch3.UiRunnable

import ui.UtilDialogFragment

import app.bank.info.AccountInfoCache

import app.atm.listener.FocusChangeListener

import app.bank.api.PostInternalTransfersSendAccountsNameApi
import app.bank.api.PostInternalTransfersSendAccountsNameLockAPI

import app.text.format.JapaneseTextUtil
import app.text.format.FormatUtils

import app.remit.status.RemitStatus
import validation.RemitAccidValidator

import debounce.ClickDebouncer as ClickGuard

import app.dialog2.BaseFragment
import app.dialog2.ErrorHandler
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorCategory

import coroutine.continuation.ViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class RemitInputAccountIdFragment : BaseFragment(), CoroutineScope {

    /**
     * Set in onCreateView; onBindViews and every validation method read it, so none of them may
     * run before inflation.
     */
    lateinit var mBinding: RemitInputAccountIdBinding

    val binding: RemitInputAccountIdBinding
        get() = mBinding
    override fun getDelayMillis(): Long
        = 20L

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory
    lateinit var mViewModel: RemitInputAccountIdViewModel
    lateinit var mLimitViewModel: RemitLimitUiInfoViewModel
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    lateinit var mAccountComponent: AccountComponentViewModel
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    lateinit var mCMSComponent: CMSContextComponentViewModel

    val retryLimit = 5
    var shouldRefocus = true

    companion object {
        /**
         * Index passed to the symbol and number fields' focus listeners; the kana name and client
         * name fields get 1 instead.
         */
        const val initialIndex = 0
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Needs onBindViews to have run first, because it writes straight into mViewModel.
     */
    override fun onEnter() {
        val vmApi = mViewModel
        val cachedInfo = AccountInfoCache.runningInfo
        // Clears the shared processing number, so no value from an earlier pass survives into this
        // input.
        cachedInfo.remittedAccount = ""
        vmApi.transferMethod.value = ""
        val selected = cachedInfo.selectedRemitteeAccountInfo
        // Remaining limit is the maximum less the accumulated amount, for example 100000 minus
        // 30000 gives 70000 before formatting; validateAmount later strips the format from this
        // text and compares amounts against it.
        val fixedFeeText = FormatUtils.formatAmount(selected.accountFixedFee.toLong() - selected.fixedFeeDiscountAmount.toLong())
        vmApi.remitLimit.value = fixedFeeText
        vmApi.remitLimitNoSpace.value = fixedFeeText.replace(" ", "")
        // Every colon is removed so the text fits the colon-free pattern below; the result is
        // shown as "yyyy.MM.dd HH:mm" in the device locale.
        val dateText = selected.date.replace(":", "")
        val date = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(dateText)
        vmApi.baseDateTime.value = if (date != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date) else ""
        vmApi.remitteeBranchName.value = FormatUtils.formatBranchName(selected.branchName)
        vmApi.remitteeBranchCode.value = FormatUtils.formatBranchCode(selected.branchCode.toLong())
        vmApi.freeRemitTimes.value = selected.accountType.toInt()
        // When only the kana name is known, it becomes the main name and the kana line stays
        // empty. Otherwise the kanji name is shown and the kana follows it in full-width
        // parentheses.
        val showReceiverKanaName = selected.receiverAccountName.isEmpty()&&selected.receiverAccountKanaName.isNotEmpty()
        val name = vmApi.remitteeName
        val kana = vmApi.remitteeNameKana
        if (showReceiverKanaName) {
            name.value = FormatUtils.formatName(selected.receiverAccountKanaName)
            kana.value = ""
        } else {
            name.value = FormatUtils.formatName(selected.receiverAccountName)
            kana.value = FormatUtils.formatName(JapaneseTextUtil.concat("\uff08", selected.receiverAccountKanaName, "\uff09"))
        }
        // The paying account can only be changed when the user holds more than one account.
        vmApi.hasMultipleAccounts.value = cachedInfo.selectAccountCount > 1
        vmApi.accountIdValid.value = false
        vmApi.amountValid.value = false
        vmApi.lockError.value = false
        // Setting this to true fires the observer added in onRefresh, which empties the kana field
        // and sets it back to false.
        vmApi.clearKanaName.value = true
        vmApi.kanaNameError.value = false
        vmApi.kigouError.value = false
        vmApi.amountError.value = false
        vmApi.clientNameError.value = false
        vmApi.remitteeVerified.value = false
        // Marks the view model as filled, after all the values above have been set.
        mViewModel.initialized = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "inputRemitInfomation.accountID.display", null)
        mFireBaseAnalyticsHelper.logEvent("RemitInputAccountIdFragment", "self_init")
        // The binding is inflated before the base call so that mBinding exists for anything that
        // runs during or after it.
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_remit_input_account,
                container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the @Inject factories and the tracker are set
        // before any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        shouldRefocus = true
        // The symbol field and the kana field share RemitInputAccountIdFocusListener, with index 0
        // and 1. The number field and the client name field share the simple listener with the
        // same two indexes.
        mBinding.txtEditKigouInput.addTextChangedListener(RemitAccountIdTextWatcher(this))
        mBinding.txtEditKigouInput.onFocusChangeListener = RemitInputAccountIdFocusListener(this, initialIndex)
        mBinding.txtEditKigouInput.setOnEditorActionListener(ImeDoneDispatchListener(this, 6))
        mBinding.txtEditBangouInput.addTextChangedListener(RemitAccountIdWatcher(this))
        mBinding.txtEditBangouInput.onFocusChangeListener =
                RemitInputAccountIdSimpleFocusListener(this, initialIndex)
        mBinding.txtEditBangouInput.setOnEditorActionListener(ImeDoneDispatchListener(this, 6))
        // The amount field gets its own focus listener, and every field's IME done action goes
        // through ImeDoneDispatchListener with the same argument.
        mBinding.txtEditRemitteeAmount.onFocusChangeListener = FocusChangeListener(this, 13)
        mBinding.txtEditRemitteeAmount.setOnEditorActionListener(ImeDoneDispatchListener(this, 6))
        mBinding.txtEditRemitteeAccountNameKanaInput.onFocusChangeListener = RemitInputAccountIdFocusListener(this,1)
        mBinding.txtEditRemitteeAccountNameKanaInput.setOnEditorActionListener(ImeDoneDispatchListener(this, 6))
        mBinding.txtEditClientName.onFocusChangeListener =
                RemitInputAccountIdSimpleFocusListener(this, 1)
        mBinding.txtEditClientName.setOnEditorActionListener(ImeDoneDispatchListener(this, 6))
        // The colour mark is looked up by the paying account's id, through the branchName accessor
        // defined at the end of this file.
        mViewModel.accountMark.value = mAccountComponent.findAccount(AccountInfoCache.runningInfo.selectedRemitteeAccountInfo.branchName).accountMark
        mViewModel.navigated = false
        // The free-times text is built from freeRemitTimes, so onEnter must already have set that
        // value.
        val namePart =getString(R.string.times_remained_format).format(mViewModel.freeRemitTimes.value)
        val spanText = SpannableStringBuilder(namePart)
        // setLimitInfo takes the label and value texts and returns the four text sizes applied
        // just below.
        mLimitViewModel.setLimitInfo(getString(R.string.text_transfer_limit),
                mViewModel.remitLimit.value.orEmpty(), getString(R.string.remit_free_times_label),mViewModel.freeRemitTimes.value.toString())
        mBinding.txtTransferLimitLabel.textSize = mLimitViewModel.transferLimitLabelTextSize
        mBinding.txtTransferLimit.textSize = mLimitViewModel.transferLimitTextSize
        mBinding.txtFreeTimesLabel.textSize = mLimitViewModel.freeTimesLabelTextSize
        mBinding.txtFreeTimes.textSize = mLimitViewModel.freeTimesTextSize
        // Enlarges the text from index 3 up to, but not including, the last character. For an
        // 8-character text that is indices 3 to 6, so the first three characters and the last one
        // keep their normal size.
        spanText.setSpan(
                RelativeSizeSpan(1.4f),
                3, spanText.length-1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.txtFreeTimes.text = spanText

        // Characters 5 to 8 of the alert text link to the FAQ page
        val descTextHere = getString(R.string.account_name_alert_lock_here)
        val descStringHere = SpannableString(descTextHere)
        descStringHere.setSpan(FaqLinkSpan(), 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.txtAccountNameAlert.append(descStringHere)
        // Without LinkMovementMethod the TextView never passes touches to FaqLinkSpan, so the link
        // could not be clicked.
        mBinding.txtAccountNameAlert.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onRefresh() {
        // The observer resets the flag after clearing the field, so each request clears the field
        // once; a null value would make the !! throw.
        mViewModel.clearKanaName.observe(viewLifecycleOwner, Observer {
            if (it!!) {
                mViewModel.remitteeKanaName.value = ""
                mBinding.txtEditRemitteeAccountNameKanaInput.text.clear()
                mViewModel.clearKanaName.value = false
            }
        })
    }

    override fun onBindViews() {
        // The input and limit view models are scoped to the activity, so other screens in the same
        // activity share them. The component view models are scoped to this fragment.
        mViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory).get(RemitInputAccountIdViewModel::class.java)
        mLimitViewModel = ViewModelProviders.of(requireActivity(), null).get(RemitLimitUiInfoViewModel::class.java)
        mAccountComponent =
                ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        mCMSComponent =
                ViewModelProviders.of(this, mComponentViewModelFactory).get(CMSContextComponentViewModel::class.java)
        // Setting the lifecycle owner lets LiveData-bound views in the layout update while the
        // view is alive.
        mBinding.lifecycleOwner = this
        mBinding.setFragment(this)
        mBinding.setViewModel(mViewModel)
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "RemitInputAccountIdFragment")
    }

    /**
     * Hands the base class the lateinit input view model, so this must be called only after
     * onBindViews.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    override fun createNavigator(): ErrorHandler = ErrorHandlerImpl(parentFragmentManager, this)

    /**
     * The component view models are handed to the base class as a list, apart from the main view
     * model.
     */
    override fun createViewModels(): MutableList<BaseViewModel> = mutableListOf(mAccountComponent, mCMSComponent)

    /**
     * Returns true only when the symbol has length 5, the number is present, the amount field is
     * unfocused with a valid amount, the kana name passes in lock mode and the client name passes.
     * updateNextButton is called last so the button reflects every flag set here.
     */
    fun validateInputs(): Boolean {
        var validate = true

        mViewModel.kigouText.value = mBinding.txtEditKigouInput.text.toString()
        // Length 0 means no error is shown yet, 1 to 4 shows the symbol error, and 5 makes the id
        // valid once a number is present. Any other length only marks the result invalid and
        // leaves the flags as they were.
        val kigouLength = RemitAccidValidator.validateRemitAccid(mBinding.txtEditKigouInput)
        if (kigouLength == 0) {
            mViewModel.kigouError.value = false
            mViewModel.accountIdValid.value = false
            validate = false
        } else if (kigouLength in 1..4) {
            mViewModel.kigouError.value = true
            mViewModel.accountIdValid.value = false
            validate = false
        } else if (kigouLength == 5) {
            mViewModel.kigouError.value = false
            mViewModel.accountIdValid.value = mBinding.txtEditBangouInput.text.isNotEmpty()
            validate = true
        } else {
            validate = false
        }

        mViewModel.bangouText.value = mBinding.txtEditBangouInput.text.toString()
        // accountIdValid is worked out again here from the symbol length, overriding the value set
        // above. For example, "12345" with "678" gives a valid id, while "123" with "678" does
        // not.
        if (RemitAccidValidator.validateRemitAccid(mBinding.txtEditBangouInput) > 0) {
            mViewModel.accountIdValid.value = (RemitAccidValidator.validateRemitAccid(mBinding.txtEditKigouInput) == 5)
        } else {
            mViewModel.accountIdValid.value = false
            validate = false
        }

        // While the amount is being edited, the formatting is stripped and the length capped at
        // 10, and the result counts as not ready.
        if (mBinding.txtEditRemitteeAmount.hasFocus()) {
            val amount = mBinding.txtEditRemitteeAmount.text.toString()
            mBinding.txtEditRemitteeAmount.filters = arrayOf(InputFilter.LengthFilter(10))
            if (amount.isNotEmpty()) {
                mBinding.txtEditRemitteeAmount.setText(FormatUtils.removeFormat(amount))
            }
            validate = false
        } else {
            // Once unfocused, the cap rises to 14 to make room for the yen sign and number
            // formatting, and digits without the full-width yen sign are reformatted with it.
            mBinding.txtEditRemitteeAmount.filters = arrayOf(InputFilter.LengthFilter(14))
            val str = mBinding.txtEditRemitteeAmount.text.toString()
            if (str.isNotEmpty()) {
                if (!str.contains("\uffe5")) {
                    mBinding.txtEditRemitteeAmount.setText("\uffe5" + FormatUtils.formatNumber(str.toLong()))
                }
            } else {
                mViewModel.amountError.value = false
                mViewModel.amountValid.value = false
            }
            if (!validateAmount()) {
                validate = false
            }
        }
        // Only in lock mode is the remittee's kana name required and checked. The entered name is
        // stored in the view model whatever its result.
        if (mViewModel.transferMethod.value == RemitStatus.LOCK.code) {
            Popinfo.trackEvent(context,"inputRemitInfomation.accountID.confirm.click", null)
            val name = mBinding.txtEditRemitteeAccountNameKanaInput.text.toString()
            if (name.isNotEmpty()) {
                if (!JapaneseTextUtil.isValidKanaName(name)) {
                    // alert = true makes cancelling the dialog return focus to the kana name
                    // field.
                    showErrorDialog(alert = true)
                    mViewModel.kanaNameError.value = true
                    mViewModel.updateNextButton()
                    validate = false
                } else {
                    mViewModel.kanaNameError.value = false
                    mViewModel.updateNextButton()
                }
            } else {
                mViewModel.kanaNameError.value = true
                mViewModel.updateNextButton()
                validate = false
            }
            mViewModel.remitteeKanaName.value = name
        }
        if (!validateKanaName())
            validate = false
        mViewModel.updateNextButton()
        return validate
    }

    /**
     * The error flag shows only for a non-empty invalid name, but the return value is the
     * validator's answer, so an empty name passes or fails just as isValidKanaName decides.
     */
    fun validateKanaName() : Boolean {
        val name = mBinding.txtEditClientName.text.toString()
        mViewModel.clientNameError.value = name.isNotEmpty() && !JapaneseTextUtil.isValidKanaName(name)
        return JapaneseTextUtil.isValidKanaName(name)
    }

    /**
     * With a limit of 70000: "0" or 80000 raise the amount error, 50000 is valid, and an empty
     * field is neither an error nor valid. remitAmount always receives the stripped text.
     */
    fun validateAmount(): Boolean {
        val validate: Boolean
        var amount = mBinding.txtEditRemitteeAmount.text.toString()
        if (amount.isNotEmpty()) {
            amount = FormatUtils.removeFormat(amount)
            if (amount == "0" || amount.toLong() > FormatUtils.removeFormat(mViewModel.remitLimit.value.toString()).toLong()
            ) {
                mViewModel.amountError.value = true
                mViewModel.amountValid.value = false
                validate = false
            } else {
                mViewModel.amountError.value = false
                mViewModel.amountValid.value = true
                validate = true
            }
        } else {
            mViewModel.amountError.value = false
            mViewModel.amountValid.value = false
            validate = false
        }
        mViewModel.remitAmount.value = amount
        return validate
    }

    /**
     * Shows the one error message this screen uses. Confirm does nothing, and cancel refocuses the
     * kana name field only when alert is true.
     */
    fun showErrorDialog(alert: Boolean) {
        val dialog = UtilDialogFragment(
                title = getString(R.string.dialog_title_error),
                message = getString(R.string.msg_send_2_2_error_001),
                okBtn = getString(R.string.button_text_ok),
                listener = object : UtilDialogFragment.DialogListener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                        if (alert) {
                            mBinding.txtEditRemitteeAccountNameKanaInput.requestFocus()
                            mBinding.txtEditRemitteeAccountNameKanaInput.requestFocusFromTouch()
                            val fragmentActivity = activity
                            val view: View? = mBinding.txtEditRemitteeAccountNameKanaInput
                            if (fragmentActivity != null && view != null) {
                                // Posted 200 ms later so the runnable acts on the field after the
                                // dialog has closed and focus has been taken again.
                                view.postDelayed(UiRunnable(16, fragmentActivity, view), 200L)
                            }
                        }
                    }
                }
        )
        // Dispatchers.Main posts the block, so the dialog opens after the current call returns,
        // and only after focus has moved to the content layout.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding.layoutContent.requestFocus()
            dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Decides which API errors this screen handles by itself through view-model flags and which go
     * on to ErrorHandler's default handling.
     */
    inner class ErrorHandlerImpl(
            fragmentManager: FragmentManager,
            private val fragment: RemitInputAccountIdFragment
    ) : ErrorHandler(fragmentManager) {

        /**
         * Returns true, suppressing the default handling, only for a 400 status (compared as a
         * string) from the two account-name APIs with the listed codes; every other error returns
         * false.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.apiName == PostInternalTransfersSendAccountsNameApi::class.java.simpleName
                    && errorDetailInfo.statusCode == "400" &&
                    (errorDetailInfo.errorCode == ErrorCategory.NOT_EXIST_REMITTEE.code ||
                            errorDetailInfo.errorCode == ErrorCategory.STOP_SERVICE_REMITTEE.code ||
                            errorDetailInfo.errorCode == ErrorCategory.LOCKED_REMITTEE.code ||
                            errorDetailInfo.errorCode == "DUO004JC01E")
            ) {
                // For the name API, the account id is marked wrong and the kana name is cleared
                // through clearKanaName, while the amount stays valid.
                fragment.mViewModel.lockError.value = false
                fragment.mViewModel.clearKanaName.value = true
                fragment.mViewModel.kigouError.value = true
                fragment.mViewModel.accountIdValid.value = false
                fragment.mViewModel.amountError.value = false
                fragment.mViewModel.amountValid.value = true
                fragment.mViewModel.remitteeVerified.value = false
            }else if(errorDetailInfo.apiName == PostInternalTransfersSendAccountsNameLockAPI::class.java.simpleName && errorDetailInfo.statusCode == "400" && errorDetailInfo.errorCode == "DUO004JC01E"){
                fragment.mViewModel.lockError.value = true
                fragment.mViewModel.kanaNameError.value = false
                fragment.mViewModel.kigouError.value = true
                fragment.mViewModel.accountIdValid.value = false
                fragment.mViewModel.amountError.value = false
                fragment.mViewModel.amountValid.value = true
                fragment.mViewModel.remitteeVerified.value = false
            }
            else if(errorDetailInfo.apiName == PostInternalTransfersSendAccountsNameLockAPI::class.java.simpleName
                    && errorDetailInfo.statusCode == "400" &&
                    (errorDetailInfo.errorCode == ErrorCategory.NOT_EXIST_REMITTEE.code ||
                            errorDetailInfo.errorCode == ErrorCategory.STOP_SERVICE_REMITTEE.code ||
                            errorDetailInfo.errorCode == ErrorCategory.LOCKED_REMITTEE.code)
            ) {
                // For the lock API's category codes, the id stays valid and the kana name is
                // flagged, with the dialog shown without refocusing.
                fragment.mViewModel.kanaNameError.value = true
                fragment.showErrorDialog(alert = false)
                fragment.mViewModel.lockError.value = true
                fragment.mViewModel.kanaNameError.value = true
                fragment.mViewModel.kigouError.value = false
                fragment.mViewModel.accountIdValid.value = true
                fragment.mViewModel.amountError.value = false
                fragment.mViewModel.amountValid.value = true
                fragment.mViewModel.remitteeVerified.value = false
            }else {
                return false
            }
            return true
        }
    }

    /**
     * Link span for the alert text: it opens the FAQ page in a viewer and draws in the attention
     * colour with an underline.
     */
    inner class FaqLinkSpan : ClickableSpan() {
        override fun onClick(widget :View) {
            // Ignore clicks that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 500L) {
                ClickGuard.lastClickTime = System.currentTimeMillis()
            } else {
                return
            }
            mFireBaseAnalyticsHelper.logEvent("RemitInputAccountIdFragment", "lbl_account_name_des_here_text_click")
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://faq.bank.example/faq_detail.html?category=&page=1&id=3000")
                    )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // requireActivity throws if the fragment is detached when the span is drawn.
            ds.color = ContextCompat.getColor(requireActivity(), R.color.color_attention_negative)
            ds.isUnderlineText = true
        }
    }
}

/**
 * The binding's views under the names this screen uses, as RemitInputAccountIdConfirmCoroutine,
 * RemitAccountIdTextWatcher and RemitAccountIdCallback use them: the symbol (kigou, nameInput)
 * and number (bangou, accountIdInput) of the account id, the remittee's kana name (memoInput),
 * the amount and the client name (branchInput), the limit and free-times texts.
 */
private val RemitInputAccountIdBinding.txtEditKigouInput get() = nameInput
private val RemitInputAccountIdBinding.txtEditBangouInput get() = accountIdInput
private val RemitInputAccountIdBinding.txtEditRemitteeAccountNameKanaInput get() = memoInput
private val RemitInputAccountIdBinding.txtEditRemitteeAmount get() = amountInput
private val RemitInputAccountIdBinding.txtEditClientName get() = branchInput
private val RemitInputAccountIdBinding.txtTransferLimitLabel get() = memoLabel
private val RemitInputAccountIdBinding.txtTransferLimit get() = accountLabel
private val RemitInputAccountIdBinding.txtFreeTimesLabel get() = nameLabel
private val RemitInputAccountIdBinding.txtFreeTimes get() = hintText
private val RemitInputAccountIdBinding.txtAccountNameAlert get() = titleText
private val RemitInputAccountIdBinding.layoutContent get() = headerLayout

/**
 * The paying account's fields under the names this screen reads them by; RemitDetailInputFragment
 * reads the same values (the remaining limit is the maximum less the accumulated amount).
 */
private val SelectedRemitteeAccountInfo.accountFixedFee get() = remitteeMaximumAmount
private val SelectedRemitteeAccountInfo.fixedFeeDiscountAmount get() = remitteeAccumulationAmount
private val SelectedRemitteeAccountInfo.date get() = updateTime
/**
 * Read with toInt in onEnter as the number of free remittances left.
 */
private val SelectedRemitteeAccountInfo.accountType get() = remitteeFreeTime
private val SelectedRemitteeAccountInfo.receiverAccountName get() = accountNameNameKanji
private val SelectedRemitteeAccountInfo.receiverAccountKanaName get() = accountNameCanat
/**
 * This one value both looks up the colour mark in onViewCreated and is formatted as the branch
 * name in onEnter.
 */
private val SelectedRemitteeAccountInfo.branchName get() = accountId

/** How many accounts the user holds (more than one lets the paying account be changed). */
private val app.bank.info.RunningInfo.selectAccountCount get() = accountInfoNumbers

/** The balance, shown as the remit branch-code line, and its formatting. */
private val SelectedRemitteeAccountInfo.branchCode get() = currentBalance
private fun FormatUtils.formatBranchCode(value: Long): String = formatBalance(value)
/** The processing number, cleared on entry as the branch-code input screen does. */
private var app.bank.info.RunningInfo.remittedAccount: String
    get() = processingNumber
    set(value) { processingNumber = value }
/** The paying account's colour mark. */
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.accountMark get() = colorIndex.toString()
