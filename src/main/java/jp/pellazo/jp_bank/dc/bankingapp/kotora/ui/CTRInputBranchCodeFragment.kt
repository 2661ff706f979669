/*
 * Collects the destination branch code, account number, amount and katakana account name for a
 * remittance, and copies each edit into CTRInputBranchCodeViewModel, whose LiveData the data-bound
 * layout reads. onBindViews obtains the view models. onEnter fills the header values from the
 * cached selected remittee account, and onViewCreated wires each field's focus and editor-action
 * events to validateFields. validateFields checks the branch code, account number and amount in
 * turn, the amount through inputAmount, and returns whether the name step may go ahead.
 * createNavigator swallows two specific 400 errors from the account-name APIs and resets view
 * model flags instead.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.binding.CtrInputBranchCodeBinding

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
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputBranchCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel

import app.analytics.AnalyticsTracker

import ui.UtilDialogFragment

import app.bank.info.AccountInfoCache

import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

import app.ctr.KotoraViewModelFactory

import coroutine.continuation.ViewModelFactory

import app.ctr.callbacks.BranchCodeAutoFocusWatcher
import app.ctr.callbacks.BranchCodeClearFocusWatcher
import app.ctr.callbacks.CtrInputBranchFocusListener

import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler

import app.bank.api.PostCtrRemittanceSendAccountsNameApi
import app.bank.api.PostCtrRemittanceSendAccountsNameLockApi

import app.realm.model.AdapterStrings

/**
 * The injected factories must be set in onAttach before onBindViews creates the view models from
 * them.
 */
class CTRInputBranchCodeFragment : BaseFragment() {
    /** The constant its focus listeners read (0), as in the other input screens. */
    companion object { const val DEFAULT_VALUE = 0 }

    /**
     * Assigned in onCreateView, so every method that touches it needs onCreateView to have run
     * first.
     */
    lateinit var mBinding: CtrInputBranchCodeBinding
    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory
    
    /**
     * Scoped to this fragment through mViewModelFactory and set in onBindViews.
     */
    lateinit var mViewModel: CTRInputBranchCodeViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mViewModel
    val binding get() = mBinding
    /**
     * Taken from the activity's provider, so it is shared with other fragments of the same
     * activity rather than owned by this one.
     */
    lateinit var mLimitViewModel: RemitLimitUiInfoViewModel
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** [mFireBaseAnalyticsHelper] under the name its callbacks use. */
    val analyticsHelper get() = mFireBaseAnalyticsHelper
    /**
     * Both component view models come from mComponentViewModelFactory in onBindViews.
     */
    lateinit var mAccountComponent: AccountComponentViewModel
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    lateinit var mCMSComponent: CMSContextComponentViewModel

    /**
     * Branch-code length that validateFields treats as complete.
     */
    val digitLimit = 3
    var initialized = true

    /**
     * Reads lateinit fields, so it throws UninitializedPropertyAccessException if called before
     * onBindViews has assigned them.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(
            mAccountComponent,
            mCMSComponent
        )
    }

    /**
     * Errors from the name lookup or name-lock API with status "400" and the CTR infrastructure
     * category are swallowed by returning true. Any other error returns false and is left to
     * ErrorHandler.
     */
    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
                errorDetailInfo.apply {
                    when {
                        // Name lookup failure clears confirmation and input validity, keeps the
                        // loading and progress flags on and marks no lock as required.
                        source == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName && statusCode == "400" && category == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.value -> {
                            mViewModel.apply {
                                nameConfirmed.value = false
                                loading.value = true
                                inputValid.value = false
                                dialogVisible.value = false
                                nameValid.value = true
                                lockRequired.value = false
                                progressVisible.value = true
                                confirmEnabled.value = false
                            }
                            return true
                        }

                        // Lock failure gets the same reset, but it flags that a lock is required
                        // and unchecks the confirmation.
                        source == PostCtrRemittanceSendAccountsNameLockApi::class.java.simpleName && statusCode == "400" && category == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.value -> {
                            mViewModel.apply {
                                confirmEnabled.value = false
                                nameConfirmed.value = false
                                loading.value = true
                                inputValid.value = false
                                dialogVisible.value = false
                                nameValid.value = true
                                lockRequired.value = true
                                confirmChecked.value = false
                            }
                            return true
                        }
                    }
                    return false
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Value handed to the base class, whose use of it is not shown here.
     */
    override fun getDelayMillis(): Long {
        return 20L
    }


    /**
     * The view models are created here and bound to the layout, and the lifecycle owner lets data
     * binding observe LiveData only while this fragment is active.
     */
    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(CTRInputBranchCodeViewModel::class.java)
        mLimitViewModel = ViewModelProviders.of(requireActivity()).get(RemitLimitUiInfoViewModel::class.java)
        mAccountComponent =
            ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)
        mCMSComponent =
            ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(CMSContextComponentViewModel::class.java)

        mBinding.lifecycleOwner = this
        mBinding.fragment = this
        mBinding.viewModel = mViewModel

    }

    /**
     * status is reset to empty, so the katakana check in validateFields stays off until something
     * sets a non-normal status.
     */
    override fun onEnter() {
        mViewModel.status.value = ""
        val account = AccountInfoCache.instance.session.selectedRemitteeAccount
        // remitteeName receives the remaining amount, maximum minus accumulated. For example,
        // 100000 minus 30000 gives 70000 formatted as yen, which inputAmount later compares
        // against.
        mViewModel.remitteeName.value =
            FormatUtils.formatYen(
                account.remitteeMaximumAmount.toLong() - account.remitteeAccumulationAmount.toLong()
            )
        val strDateTime = account.updateTime
        // Colons are stripped so the time and zone offset fit the HHmmssz pattern. The result is
        // shown in the device locale as yyyy.MM.dd HH:mm, or as empty when parse gives null.
        val date = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(strDateTime.replace(":", ""))
        mViewModel.branchName.value =
            if (date != null) SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date) else ""
        mViewModel.accountNumber.value = FormatUtils.formatAccountNumber(account.accountId)
        mViewModel.accountType.value = FormatUtils.formatBalance(account.currentBalance.toLong())
        // bankCode receives the remaining remit count, and onViewCreated formats it into the times
        // label.
        mViewModel.bankCode.value = account.remitteePossibleTimes

        mViewModel.loading.value = false
        mViewModel.isLoading = true
    }

    /**
     * When progressVisible turns true, the name input is cleared in both the view model and the
     * field. The flag is then set back to false, so the observer ends the cycle itself.
     */
    override fun onRefresh() {
        val observer = Observer<Boolean> {
            if (it) {
                mViewModel.remitteeNameInput.value = ""
                mBinding.txtEditRemitteeAccountNameKanaInput.text.clear()
                mViewModel.progressVisible.value = false
            }
        }
        mViewModel.progressVisible.observe(viewLifecycleOwner, observer)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before the rest of
        // the lifecycle uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The display event is logged to the tracking SDK and the analytics helper before the
        // layout is inflated.
        Popinfo.trackEvent(
            context,
            "inputCotraRemitInfomation.SelfBankAccountNumber.display",
            null
        )
        mFireBaseAnalyticsHelper.logItemSelection(
            "CTRInputBranchCodeFragment",
            "self_init"
        )
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_input_branch_code, container, false)
        // The binding is assigned before super.onCreateView is called.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialized = true

        //支店
        mBinding.txtEditBranchNumberInput.addTextChangedListener(BranchCodeAutoFocusWatcher(this))
        // Focus gained or lost and editor actions all rerun validateFields, so the view model
        // follows the fields whenever the user moves between them.
        mBinding.txtEditBranchNumberInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> validateFields() }
        mBinding.txtEditBranchNumberInput.setOnEditorActionListener { _, _, _ ->
            validateFields()
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // action still runs.
            false
        }

        //口座番号
        mBinding.txtEditAccountNumberInput.addTextChangedListener(BranchCodeClearFocusWatcher(this))
        mBinding.txtEditAccountNumberInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> validateFields() }
        mBinding.txtEditAccountNumberInput.setOnEditorActionListener { _, _, _ ->
            validateFields()
            false
        }

        //送金金額
        mBinding.txtEditRemitteeAmount.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> validateFields() }
        mBinding.txtEditRemitteeAmount.setOnEditorActionListener { _, _, _ ->
            validateFields()
            false
        }

        //口座名義
        mBinding.txtEditRemitteeAccountNameKanaInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> validateFields() }
        mBinding.txtEditRemitteeAccountNameKanaInput.setOnEditorActionListener { _, _, _ ->
            validateFields()
            false
        }
        // Color index of the selected remittee account, as the account component records it.
        mViewModel.selectedIndex.value =
            mAccountComponent.findAccount(
                AccountInfoCache.instance.session.selectedRemitteeAccount.accountId
            ).colorIndex

        // With more than one account, branchCodeValid ends true only if every account is in use
        // and processable, because the loop stops at the first account that is not. For example,
        // statuses used/can, used/can, unused give false on the third. With an empty list the
        // value is left untouched, and one account gives false.
        if (AccountInfoCache.instance.session.accountCount > 1) {
            // 利用中かつ処理可能な口座が続く間のみ有効とし、それ以外の口座があれば無効とする
            for (response in mAccountComponent.getAccounts()) {
                if (response.usageStatus == UsageStatus.USED.value && response.processStatus == ProcessStatus.CAN.value) {
                    mViewModel.branchCodeValid.value = true
                    continue
                }
                mViewModel.branchCodeValid.value = false
                break
            }
        } else {
            mViewModel.branchCodeValid.value = false
        }

        mViewModel.lockPending = false
        //受取人予定可能回数
        val format = getString(R.string.ctr_tel_mail_remit_input_lbl_times_text).format(mViewModel.bankCode.value)
        // The times label is built from the string resource with bankCode filled in.
        val span = SpannableStringBuilder(format)

        // The shared limit view model computes sizes for the limit and times labels from their
        // texts, and the four text views then take those sizes.
        mLimitViewModel.updateTextSizes(
            getString(R.string.text_transfer_limit),
            mViewModel.remitteeName.value ?: "",
            getString(R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text),
            mViewModel.bankCode.value.toString()
        )

        mBinding.textViewKanjiTransferLimitCtr.textSize = mLimitViewModel.transferLimitLabelTextSize
        mBinding.textViewKanjiTransferLimit.textSize = mLimitViewModel.transferLimitTextSize

        mBinding.tvTitleRemittee.textSize = mLimitViewModel.freeTimesLabelTextSize
        mBinding.remitTimes.textSize = mLimitViewModel.freeTimesTextSize


        // Enlarges the text 1.4 times from the seventh character to just before the last one. The
        // offsets are fixed, so a formatted string shorter than that makes setSpan throw.
        span.setSpan(RelativeSizeSpan(1.4f), 6, span.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.remitTimes.setText(span)

        val linkSpan = FaqLinkSpan()
        val text : String = getString(R.string.ctr_input_account_name_error_message_down)

        val content = SpannableString(text)
        // The link covers only the last three characters of the message, which is appended to the
        // error view's existing text. LinkMovementMethod is what lets the span receive taps.
        content.setSpan(linkSpan, content.length - 3, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.accountNameError.append(content)

        mBinding.accountNameError.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Clickable span that opens the FAQ page with an ACTION_VIEW intent.
     */
    inner class FaqLinkSpan: ClickableSpan() {
        /**
         * A click within 500 ms of the last one recorded in ClickDebouncer's shared timestamp is
         * dropped. Otherwise the timestamp is refreshed before logging and opening.
         */
        override fun onClick(widget: View) {
            // 500ミリ秒以内の連続クリックは無視する
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            mFireBaseAnalyticsHelper.logItemSelection(
                "CTRInputBranchCodeFragment",
                "link_account_name_des_here_click"
            )
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://faq.example/faq_detail.html?category=&page=1&id=3000")
            )
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Draws the link in the attention color with an underline. requireActivity throws if
            // the fragment is detached at that moment.
            ds.color = ContextCompat.getColor(requireActivity(), R.color.color_attention_negative)
            ds.isUnderlineText = true
        }
    }

    /**
     * 送金先の口座情報を入力
     */
    fun validateFields() : Boolean {
        // Returns true only when all of these hold: the branch code has three digits ending in 8
        // or 9, the account number is not empty, and the amount field is unfocused and holds a
        // valid amount. When status is non-empty and not normal, the name must also be non-empty
        // katakana. For example, branch "108", account "1234567", an unfocused amount of 5000
        // within limits and an empty status give true.
        val isUpdated = mBinding.txtEditBranchNumberInput.text.toString() == mViewModel.accountNumberInput.value
        mViewModel.lockEnabled.value = !isUpdated
        // accountNumberInput keeps the branch text so the next call has a baseline to compare
        // against.
        mViewModel.accountNumberInput.value = mBinding.txtEditBranchNumberInput.text.toString()
        mViewModel.apply {
            errorVisible.value = false
            buttonEnabled.value = false
        }
        var remitteeNameEnabled = false
        // Branch-code length picks the state. Empty clears everything, one or two digits set
        // nameConfirmed but leave the input invalid, and three digits depend on the last digit.
        when(AdapterStrings.textLength(mBinding.txtEditBranchNumberInput)) {
            0 -> mViewModel.apply {
                    nameConfirmed.value = false
                    inputValid.value = false
                    loading.value = false
            }

            in 1..2 -> mViewModel.apply {
                    nameConfirmed.value = true
                    inputValid.value = false
                    loading.value = false
            }

            3 -> {
                // Only three-digit codes ending in 8 or 9 pass, so "128" is accepted and "123"
                // falls to the else branch.
                if (mBinding.txtEditBranchNumberInput.text.toString().endsWith("8") || mBinding.txtEditBranchNumberInput.text.toString().endsWith("9")){
                    mViewModel.apply {
                        nameConfirmed.value = false
                        inputValid.value = mBinding.txtEditAccountNumberInput.text.length > 0
                        loading.value = false
                    }
                    remitteeNameEnabled = true

                }else{
                    mViewModel.apply {
                        nameConfirmed.value = true
                        inputValid.value = false
                        loading.value = false
                    }
                }

            }
        }

        /*口座番号*/
        mViewModel.apply {
            lockEnabled.value = false
            buttonEnabled.value = false
        }
        // accountPin keeps the account-number text, so errorVisible shows whether it changed since
        // the previous call.
        val isBranchTypUpdated = mBinding.txtEditAccountNumberInput.text.toString() == mViewModel.accountPin.value
        mViewModel.errorVisible.value = !isBranchTypUpdated
        mViewModel.accountPin.value = mBinding.txtEditAccountNumberInput.text.toString()

        val inputValid: Boolean
        // inputValid is recomputed from both fields, so an account number paired with an
        // incomplete branch code, or one not ending in 8 or 9, still leaves it false.
        when(AdapterStrings.textLength(mBinding.txtEditAccountNumberInput)) {
            0 -> {
                mViewModel.inputValid.value = false
                inputValid = false
            }
            else-> {
                mViewModel.inputValid.value =
                    AdapterStrings.textLength(mBinding.txtEditBranchNumberInput) == digitLimit &&
                        (mBinding.txtEditBranchNumberInput.text.toString().endsWith("8") || mBinding.txtEditBranchNumberInput.text.toString().endsWith("9"))
                // Non-null here because the value was just assigned.
                inputValid = mViewModel.inputValid.value!!
            }
        }

        if (!inputValid) {
            remitteeNameEnabled = false
        }

        // 入力中は桁区切りを外し、入力後は円記号と桁区切りを付ける
        val amountValid: Boolean
        // While focused, the field holds plain digits limited to 6. When unfocused, the limit
        // rises to 8, so a six-digit amount such as 123456 fits as a yen sign plus 123,456. The
        // amount can only count as valid after focus has left the field.
        if (mBinding.txtEditRemitteeAmount.hasFocus()) {
            val amountText = mBinding.txtEditRemitteeAmount.text.toString()
            mBinding.txtEditRemitteeAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            if (amountText.isNotEmpty()) {
                mBinding.txtEditRemitteeAmount.setText(FormatUtils.removeFormat(amountText))
            }
            amountValid = false
        } else {
            mBinding.txtEditRemitteeAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            val amountText = mBinding.txtEditRemitteeAmount.text.toString()
            if (amountText.isNotEmpty()) {
                // Text that already holds the fullwidth yen sign is left alone, so repeated calls
                // do not add it twice. Other non-digit text makes toLong throw
                // NumberFormatException.
                if (!amountText.contains("\uffe5")) {
                    mBinding.txtEditRemitteeAmount.setText("\uffe5" + FormatUtils.formatComma(amountText.toLong()))
                }
            } else {
                // An empty amount clears both flags, and inputAmount then returns false for it.
                mViewModel.dialogVisible.value = false
                mViewModel.nameValid.value = false
            }
            amountValid = inputAmount()
        }

        if (!amountValid){
            remitteeNameEnabled = false
        }


        // The katakana name check runs only when status holds something other than normal. onEnter
        // leaves it empty, so the check is skipped by default. The !! throws if status is null.
        if (mViewModel.status.value!!.isNotEmpty() && mViewModel.status.value != RemitStatus.NORMAL.value) {

            val inputName = mBinding.txtEditRemitteeAccountNameKanaInput.text.toString()
            /*カタカナのチェック*/
            if (inputName.isNotEmpty() && !JapaneseTextUtil.isKatakanaWithSymbols(inputName)) {
                val  baseDialog = UtilDialogFragment(
                    getString(R.string.dialog_title_error),
                    getString(R.string.msg_ctr_03_02_error_001),
                    getString(R.string.button_text_ok),
                    listener = CtrInputBranchFocusListener(this)
                )
                CoroutineScope(Dispatchers.Main).launch {
                    if (isAdded) baseDialog.show(parentFragmentManager, null)
                }
                mViewModel.confirmChecked.value = true
                mViewModel.updateConfirmEnabled()
                remitteeNameEnabled = false
            } else {
                // confirmChecked changes only when the name differs from the previous call: true
                // for an empty name, false otherwise.
                if (mViewModel.remitteeNameInput.value != inputName) {
                    mViewModel.confirmChecked.value = inputName.isEmpty()
                    mViewModel.updateConfirmEnabled()
                }
                if (inputName.isEmpty()) {
                    remitteeNameEnabled = false
                }
            }
            // Stored after the comparison, so the next call uses this name as its baseline.
            mViewModel.remitteeNameInput.value = inputName
        }
        // Called unconditionally, so the confirm state reflects every flag set above.
        mViewModel.updateConfirmEnabled()

        return remitteeNameEnabled
    }

    /**
     * 入力チェック
     */
    fun inputAmount() : Boolean {
        // Returns true only for a non-empty amount that is not "0" and exceeds neither the
        // remaining amount in remitteeName nor the account's remitteeCapableAmount. For example,
        // with limits of 70000 and 50000, "60000" fails and sets the dialog flag, while "40000"
        // passes.
        var text = mBinding.txtEditRemitteeAmount.text.toString()
        var valid = false

        when(text.isNotEmpty()) {
            true -> {

                text = FormatUtils.removeFormat(text)

                // The comparison uses the unformatted text, and toLong throws
                // NumberFormatException if what remains is not a number.
                when(text == "0" || text.toLong() > FormatUtils.removeFormat(mViewModel.remitteeName.value.toString()).toLong() || text.toLong() >
                        FormatUtils.parseAmount(AccountInfoCache.instance.session.selectedRemitteeAccount.remitteeCapableAmount)) {
                    true -> {
                        mViewModel.apply {
                            dialogVisible.value = true
                            nameValid.value = false
                        }
                    }

                    else -> {
                        mViewModel.apply {
                            dialogVisible.value = false
                            nameValid.value = true
                        }
                        valid = true
                    }
                }
            }

            else -> {
                mViewModel.dialogVisible.value = false
                mViewModel.nameValid.value = false
            }
        }
        // buttonEnabled is true when the unformatted amount differs from the one stored last time,
        // and amount then becomes the new baseline. An empty field stores the empty string.
        mViewModel.apply {
            lockEnabled.value = false
            errorVisible.value = false
            buttonEnabled.value = amount.value != text
            amount.value = text
        }

        return valid
    }
}
