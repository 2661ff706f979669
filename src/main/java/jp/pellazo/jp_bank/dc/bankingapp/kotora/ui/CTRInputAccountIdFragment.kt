/*
 * Runs an input screen where the user enters a kigou, a bangou, an amount and, in some states, a
 * katakana remittee name, checked against the remittee account chosen earlier and held in
 * AccountInfoCache's session. onBindViews obtains the view models, onEnter fills display texts
 * from the selected remittee account, and onViewCreated attaches the field listeners and builds
 * the limit and help-link texts. The listener objects call back into validateInputs, which sets
 * per-field flags on CTRInputAccountIdViewModel and calls validateAmountInput; each "changed" flag
 * comes from comparing current text with a previous value stored on the view model. The nested
 * error handler absorbs two 400 responses from the account-name APIs by resetting the same flags.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import android.content.Context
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
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.atm.listener.FocusChangeListener
import app.bank.api.PostCtrRemittanceSendAccountsNameApi
import app.bank.api.PostCtrRemittanceSendAccountsNameLockApi
import app.bank.info.AccountInfoCache
import app.binding.CTRInputAccountIdBinding
import app.ctr.KotoraViewModelFactory
import app.ctr.callbacks.AccountIdDialogListener
import app.ctr.callbacks.AccountIdFocusListener
import app.ctr.callbacks.AccountIdTextWatcher
import app.ctr.callbacks.AccountIdTextWatcher2
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import ui.UtilDialogFragment
import app.realm.model.AdapterStrings
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import address.auth.ui.FocusDispatchListener
import address.auth.ui.ImeDoneDispatchListener
import coroutine.continuation.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import debounce.ClickDebouncer
import constants.ProcessStatus
import app.remit.status.RemitStatus
import constants.UsageStatus
import java.text.SimpleDateFormat
import java.util.Locale
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputAccountIdViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every lateinit view model below is usable only after onBindViews has assigned it, and both
 * createViewModel and createViewModels read them.
 */
class CTRInputAccountIdFragment : BaseFragment(), CoroutineScope {

    /**
     * Coroutines launched through this scope run on the main thread, so they may touch views
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        const val LINK_SPAN_INDEX = 0
    }

    lateinit var mBinding: CTRInputAccountIdBinding
    lateinit var mViewModelFactory: KotoraViewModelFactory
    lateinit var mViewModel: CTRInputAccountIdViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mViewModel
    val binding get() = mBinding
    lateinit var mLimitViewModel: RemitLimitUiInfoViewModel
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** [mFireBaseAnalyticsHelper] under the name its callbacks use. */
    val firebaseAnalyticsHelper get() = mFireBaseAnalyticsHelper
    /** The same helper, and [validateInputs], under the names the input binding's click listeners use. */
    val eventLogger get() = mFireBaseAnalyticsHelper
    fun isInputValid() = validateInputs()

    /**
     * Matches the five-digit case that validateInputs treats as a complete kigou.
     */
    val kigouMaxLength = 5
    /**
     * Reset to true on every onViewCreated, so each new view starts in its first-time state.
     */
    var isFirstTime = true

    /**
     * Routes this screen's errors through the nested handler, so the two name-API 400 errors reset
     * fields here instead of reaching the base handling.
     */
    override fun createNavigator(): ErrorHandler {
        val fragmentManager =
            parentFragmentManager
        return CTRInputAccountIdErrorHandler(
            fragmentManager,
            this
        )
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    lateinit var mAccountComponent: AccountComponentViewModel
    lateinit var mComponentViewModelFactory: ViewModelFactory
    lateinit var mCMSComponent: CMSContextComponentViewModel

    /**
     * Both component models come from onBindViews and share the component factory, so this list
     * must not be read before that method runs.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mAccountComponent, mCMSComponent)
    }

    /**
     * The screen model and both components are scoped to this fragment, while the limit model is
     * scoped to the activity with the default factory, so other screens of the same activity see
     * the same limit texts.
     */
    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(CTRInputAccountIdViewModel::class.java)
        mLimitViewModel = ViewModelProviders.of(
            requireActivity(),
            null
        ).get(RemitLimitUiInfoViewModel::class.java)
        mAccountComponent =
            ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)
        mCMSComponent = ViewModelProviders.of(this, mComponentViewModelFactory)
            .get(
                CMSContextComponentViewModel::class.java
            )

        // The binding gets this fragment as both callback and variable, so layout expressions can
        // reach eventLogger, isInputValid and the other members.
        mBinding.setCallback(this)
        mBinding.fragment = this
        mBinding.viewModel = mViewModel
        // Without a lifecycle owner, LiveData changes on the view model would not refresh the
        // bound layout.
        mBinding.lifecycleOwner = this
    }

    override fun getDelayMillis(): Long = 20

    /**
     * Reads the remittee account selected earlier in the session; every text below derives from
     * it, so that selection must exist before this screen is entered.
     */
    override fun onEnter() {
        val input = AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo

        mViewModel.accountIdInput.value = ""

        // Remaining limit is maximum minus accumulated, for example 500000 - 120000 = 380000,
        // formatted as yen with a space.
        mViewModel.remitLimitText.value =
            FormatUtils.formatYenWithSpace(
                input.remitteeMaximumAmount.toLong() - input.remitteeAccumulationAmount.toLong()
            )
        // Removing every colon turns a time such as "10:05:30+09:00" into "100530+0900", which
        // fits the HHmmss part and the z zone field of the parse pattern.
        val updateTime = input.updateTime.replace(":", "")
        val date =
            SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(updateTime)
        // Re-formats the parsed instant as "yyyy.MM.dd HH:mm" in the device locale, or shows an
        // empty string when no date is parsed.
        mViewModel.dateText.value =
            if (date != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(
                date
            ) else ""
        mViewModel.accountNumberText.value = FormatUtils.formatDashedCode(input.accountId)
        mViewModel.balanceText.value =
            FormatUtils.formatSignedYen(input.currentBalance.toLong())
        mViewModel.remitteePossibleTimesText.value = input.remitteePossibleTimes

        // Starts each visit with no kigou error, clearing any error a previous API failure may
        // have set.
        mViewModel.kigouError.value = false
        mViewModel.isLoading = true

    }

    /**
     * When the error handler sets nameCleared to true, this observer empties both the kana text on
     * the model and the edit field, then sets the flag back to false so the same signal is not
     * handled twice.
     */
    override fun onRefresh() {

        mViewModel.nameCleared.observe(viewLifecycleOwner, { nameEnabled ->
            if (nameEnabled) {
                mViewModel.remitteeKanaText.value = ""
                mBinding.txtEditRemitteeAccountNameKanaInput.text.clear()
                mViewModel.nameCleared.value = false
            }
        })

    }

    /**
     * Member injection runs before the superclass attach, as dagger-android expects for fragments.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Records the display event in both trackers, then inflates the binding before calling super
     * and returns the binding's root rather than the superclass result.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "inputCotraRemitInfomation.SelfBankAccountID.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("CTRInputAccountIdFragment", "self_init")
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ctr_input_account_id, container, false
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstTime = true

        // Each edit field gets its own text, focus and IME-action listeners; these objects call
        // back into this fragment, mainly into validateInputs.
        mBinding.txtEditKigouInput.addTextChangedListener(AccountIdTextWatcher(this))
        mBinding.txtEditKigouInput.onFocusChangeListener = AccountIdFocusListener(this, 0)
        mBinding.txtEditKigouInput.setOnEditorActionListener(
            ImeDoneDispatchListener(
                this,
                2
            )
        )
        mBinding.txtEditBangouInput.addTextChangedListener(AccountIdTextWatcher2(this))
        mBinding.txtEditBangouInput.onFocusChangeListener = FocusChangeListener(this, 2)
        mBinding.txtEditBangouInput.setOnEditorActionListener(
            ImeDoneDispatchListener(
                this,
                2
            )
        )
        mBinding.txtEditRemitteeAmount.onFocusChangeListener = FocusDispatchListener(this, 4)
        mBinding.txtEditRemitteeAmount.setOnEditorActionListener(
            ImeDoneDispatchListener(
                this,
                2
            )
        )
        mBinding.txtEditRemitteeAccountNameKanaInput.onFocusChangeListener =
            AccountIdFocusListener(this, 1)
        mBinding.txtEditRemitteeAccountNameKanaInput.setOnEditorActionListener(
            ImeDoneDispatchListener(
                this,
                2
            )
        )

        // The colour index comes from the component's stored record for the selected remittee
        // account ID.
        val preAccountId =
            AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo.accountId
        val mAccountInfo = mAccountComponent.getAccount(preAccountId)
        mViewModel.colorIndex.value = mAccountInfo.colorIndex
        val coroutineScopeSession = AccountInfoCache.getInstance().session
        // cotraAvailable ends true only when there is more than one account and every listed
        // account has a USED entry status and a CAN utilization value; the loop stops at the first
        // failing account, so three accounts with the second failing give false after two passes.
        if (coroutineScopeSession.accountCount > 1) {
            val accountList = mAccountComponent.getAccounts()
            // Available only while every account is registered and usable for Cotra
            for (item in accountList) {
                if (item.cotraEntryStatus == UsageStatus.USED.value &&
                    item.cotraUtilizationPropriety == ProcessStatus.CAN.value
                ) {
                    mViewModel.cotraAvailable.value = true
                    continue
                }
                mViewModel.cotraAvailable.value = false
                break
            }
        } else {
            mViewModel.cotraAvailable.value = false
        }
        mViewModel.isInquiryRetried = false

        // The times label is a format string filled with the possible-times text set in onEnter.
        val timesText = mViewModel.remitteePossibleTimesText
        val timesline = getString(R.string.ctr_tel_mail_remit_input_lbl_times_text)
        val remitTimesText = timesline.format(timesText.value)
        val spannableStringBuilder =
            SpannableStringBuilder(remitTimesText)
        val input1 = getString(R.string.text_transfer_limit)
        val replacements = JapaneseTextUtil.kanjiDigits
        val input2 = mViewModel.remitLimitText.value ?: ""
        val input3 =
            getString(R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text)
        // The limit model receives the label, the remaining limit and the times text, and the four
        // text sizes applied next are read from it afterwards.
        mLimitViewModel.setLimitTexts(
            input1,
            input2,
            input3,
            mViewModel.remitteePossibleTimesText.value.toString()
        )

        mBinding.textView10.textSize = mLimitViewModel.textSize1
        mBinding.textView9.textSize = mLimitViewModel.textSize2
        mBinding.textView11.textSize = mLimitViewModel.textSize3
        mBinding.textView12.textSize = mLimitViewModel.textSize4

        // Enlarges characters from index 6 up to, but not including, the last character by 1.4
        // times; for a 10-character text, indices 6 to 8 grow and index 9 stays normal. The text
        // needs at least seven characters, otherwise setSpan rejects the range.
        val split = 6
        val end = spannableStringBuilder.length - 1
        val flags = Spanned.SPAN_EXCLUSIVE_INCLUSIVE

        spannableStringBuilder.setSpan(RelativeSizeSpan(1.4F), split, end, flags)
        mBinding.textView12.text = spannableStringBuilder


        // The last three characters of the message become a clickable link, and the result is
        // appended to whatever text textView5 already holds.
        val fullText = getString(R.string.ctr_input_account_name_error_message_down)
        val spannable = SpannableString(fullText)
        val clickSpan = FaqLinkSpan()

        spannable.setSpan(
            clickSpan,
            spannable.length - 3,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.textView5.append(spannable)
        // Without LinkMovementMethod the TextView would not dispatch touches to the ClickableSpan.
        mBinding.textView5.movementMethod = LinkMovementMethod.getInstance()


    }

    /**
     * Returns true only when the kigou has exactly five characters, the bangou is non-empty, the
     * amount field is not focused and its amount passes validateAmountInput, and any required name
     * check passes; every check also updates view-model flags, and the method always ends with
     * refresh().
     */
    fun validateInputs(): Boolean {
        var isValid = true

        // Compares the kigou with the value stored on the last call, then stores the current text
        // for the next comparison.
        mViewModel.accountIdChanged.value =
            mBinding.txtEditKigouInput.text.toString() != mViewModel.previousAccountIdInput.value
        mViewModel.previousAccountIdInput.value = mBinding.txtEditKigouInput.text.toString()

        mViewModel.bangouChanged.value = false
        mViewModel.amountChanged.value = false
        val digitCount = AdapterStrings.countChars(mBinding.txtEditKigouInput)
        // Zero characters fail with every flag false; 1 to 4 set kigouValid true and fail; exactly
        // 5 passes with kigouValid false; more than 5 fails and leaves the flags as they were.
        when {
            digitCount == 0 -> {

                mViewModel.kigouValid.value = false
                mViewModel.bangouRequired.value = false
                mViewModel.kigouError.value = false

                isValid = false
            }

            digitCount in 1..4 -> {

                mViewModel.kigouValid.value = true
                mViewModel.bangouRequired.value = false
                mViewModel.kigouError.value = false

                isValid = false
            }

            digitCount == 5 -> {
                mViewModel.kigouValid.value = false
                mViewModel.bangouRequired.value = mBinding.txtEditBangouInput.text.isNotEmpty()
                mViewModel.kigouError.value = false

            }

            else -> {
                isValid = false
            }
        }

        // The bangouRequired value set above is overwritten just below by the bangou check.
        mViewModel.accountIdChanged.value = false
        mViewModel.amountChanged.value = false
        mViewModel.bangouChanged.value =
            mBinding.txtEditBangouInput.text.toString() != mViewModel.previousBangou.value
        mViewModel.previousBangou.value = mBinding.txtEditBangouInput.text.toString()

        // bangouRequired becomes true only when the bangou is non-empty and the kigou has exactly
        // five characters; an empty bangou always fails validation.
        if (AdapterStrings.countChars(mBinding.txtEditBangouInput) > 0) {
            mViewModel.bangouRequired.value =
                AdapterStrings.countChars(mBinding.txtEditKigouInput) == 5
        } else {
            mViewModel.bangouRequired.value = false
            isValid = false
        }

        // amount
        if (mBinding.txtEditRemitteeAmount.hasFocus()) {
            // force input numbers
            val numberInput = mBinding.txtEditRemitteeAmount.text.toString()
            // While the field is focused, input is capped at 6 characters and reduced to digits,
            // so "12,000" becomes "12000"; validation fails until focus leaves, because the amount
            // is still being edited.
            mBinding.txtEditRemitteeAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            if (numberInput.isNotEmpty()) {
                mBinding.txtEditRemitteeAmount.setText(FormatUtils.keepDigits(numberInput))
            }

            isValid = false
        } else {
            // Once focus leaves, the cap rises to 8 so the formatted amount, with separators and
            // the yen sign, fits.
            mBinding.txtEditRemitteeAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))

            val amountText = mBinding.txtEditRemitteeAmount.text.toString()
            // format in number with comma
            if (amountText.isNotEmpty()) {
                // Text already containing U+FFE5 counts as formatted and is left unchanged;
                // otherwise the plain digits are converted to a long and written back as yen.
                if (!amountText.contains("\uffe5")) {
                    mBinding.txtEditRemitteeAmount.setText(FormatUtils.formatYen(amountText.toLong()))
                }
            } else {
                mViewModel.amountError.value = false
                mViewModel.amountValid.value = false
            }

            val isValidInputs = validateAmountInput()

            if (!isValidInputs) {
                isValid = false
            }
        }

        // accountIdInput is read here as the name-check state; it must not be null, and onEnter
        // sets it to an empty string, which skips the name check.
        val nameText = mViewModel.accountIdInput.value!!

        if (nameText.isNotEmpty()) {

            if (mViewModel.accountIdInput.value != RemitStatus.NORMAL.value) {
                val remitteeName = mBinding.txtEditRemitteeAccountNameKanaInput.text.toString()

                if (remitteeName.isNotEmpty()) {
                    // A non-katakana name shows an error dialog posted on the main thread, marks
                    // the name as required and fails validation.
                    if (!JapaneseTextUtil.isKatakanaWithSymbols(remitteeName)) {
                        val dialog = UtilDialogFragment(
                            getString(R.string.dialog_title_error),
                            getString(R.string.msg_ctr_03_02_error_001),
                            getString(R.string.button_text_ok),
                            listener = AccountIdDialogListener(this)
                        )
                        CoroutineScope(Dispatchers.Main).launch {
                            dialog.show(childFragmentManager, null)
                        }
                        mViewModel.nameRequired.value = true
                        mViewModel.refresh()
                        isValid = false
                    } else {
                        // remitteeName is known to be non-empty in this branch, so nameRequired is
                        // always set false here.
                        mViewModel.nameRequired.value = remitteeName.isEmpty()
                        mViewModel.refresh()

                    }
                } else {
                    mViewModel.nameRequired.value = true
                    mViewModel.refresh()
                    isValid = false
                }
                // Whichever branch ran, the entered name is kept on the model for later use.
                mViewModel.remitteeKanaText.value = remitteeName

            }
        }
        mViewModel.refresh()
        return isValid
    }

    /**
     * Strips the amount to digits and checks it in order: "0" is an error, more than the remaining
     * limit is an error, at most the remittee's capable amount is valid, and anything else is an
     * error. For example, with limit 380000 and capable amount 200000, an amount of 250000 passes
     * the limit check but fails the capable-amount check.
     */
    fun validateAmountInput(): Boolean {
        var amountText = mBinding.txtEditRemitteeAmount.text.toString()

        var isAmountValid = false

        if (amountText.isNotEmpty()) {
            val amountValue = FormatUtils.keepDigits(amountText)
            amountText = amountValue

            when {
                amountValue == "0" -> {
                    mViewModel.amountError.value = true
                    mViewModel.amountValid.value = false
                    isAmountValid = false
                }

                // The limit is read back from the displayed text by keeping only its digits, so
                // "380,000" compares as 380000.
                amountValue.toLong() > FormatUtils.keepDigits(
                    mViewModel.remitLimitText.value.toString()
                ).toLong() -> {
                    mViewModel.amountError.value = true
                    mViewModel.amountValid.value = false
                    isAmountValid = false
                }


                amountValue.toLong() <= FormatUtils.parseLongSafely(
                    AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo.remitteeCapableAmount
                ) -> {
                    mViewModel.amountError.value = false
                    mViewModel.amountValid.value = true
                    isAmountValid = true
                }

                else -> {
                    mViewModel.amountError.value = true
                    mViewModel.amountValid.value = false
                }
            }
        } else {
            mViewModel.amountError.value = false
            mViewModel.amountValid.value = false
        }

        // The stored previous amount is the digits-only form, so formatting changes alone never
        // mark the amount as changed.
        mViewModel.accountIdChanged.value = false
        mViewModel.bangouChanged.value = false
        mViewModel.amountChanged.value = mViewModel.previousAmount.value != amountText
        mViewModel.previousAmount.value = amountText

        return isAmountValid
    }


    /**
     * Recognises errors by the simple class name of the API, status "400" and the CTR
     * infrastructure error code; returning true means the error is handled here and not passed to
     * the base handling.
     */
    class CTRInputAccountIdErrorHandler(
        fragmentManager: FragmentManager,
        private val fragment: CTRInputAccountIdFragment

    ) : ErrorHandler(fragmentManager) {

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            // For the name API, this marks the kigou as in error, keeps the amount valid and sets
            // nameCleared, which makes the onRefresh observer clear the kana field.
            if (errorDetailInfo.className == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName ) {
               if(errorDetailInfo.statusCode =="400") {
                   if (errorDetailInfo.errorCode == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.value) {

                       fragment.mViewModel.kigouValid.value = false
                       fragment.mViewModel.kigouError.value = true
                       fragment.mViewModel.bangouRequired.value = false
                       fragment.mViewModel.amountError.value = false
                       fragment.mViewModel.amountValid.value = true
                       fragment.mViewModel.nameNotFound.value = false
                       fragment.mViewModel.nameCleared.value = true
                       fragment.mViewModel.kanaVisible.value = false

                       return true
                   }
               }
            }

            // For the name-lock API, the flags are the same except that nameNotFound becomes true
            // and nameRequired false, and the kana field is left as it is.
            if (errorDetailInfo.className == PostCtrRemittanceSendAccountsNameLockApi::class.java.simpleName) {
                if (errorDetailInfo.statusCode == "400") {
                    if (errorDetailInfo.errorCode == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.value) {

                        fragment.mViewModel.kigouValid.value = false
                        fragment.mViewModel.kigouError.value = true
                        fragment.mViewModel.bangouRequired.value = false
                        fragment.mViewModel.amountError.value = false
                        fragment.mViewModel.amountValid.value = true
                        fragment.mViewModel.nameNotFound.value = true
                        fragment.mViewModel.nameRequired.value = false
                        fragment.mViewModel.kanaVisible.value = false
                        return true
                    }
                }
            }
            // Every other error, including other status codes from these two APIs, goes to the
            // default handling.
            return false
        }
    }


    /**
     * Opens the help page in an external viewer when the appended link text is tapped.
     */
    inner class FaqLinkSpan() : ClickableSpan() {
        override fun onClick(widget: View) {

            // Taps are debounced through a timestamp in ClickDebouncer: a tap at 1000 ms followed
            // by one at 1300 ms drops the second, and the stored time only moves forward when a
            // tap is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
            } else {
                return
            }

            mFireBaseAnalyticsHelper.logItemSelection(
                "CTRInputAccountIdFragment",
                "link_account_name_des_here_click"
            )
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://help.example/faq_detail.html?category=&page=1&id=3000")
                )
            )
        }

        /**
         * Draws the link in the attention colour with an underline; requireActivity means the
         * fragment must still be attached when the span is drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(requireActivity(), R.color.color_attention_negative)
            ds.isUnderlineText = true
        }
    }


}
