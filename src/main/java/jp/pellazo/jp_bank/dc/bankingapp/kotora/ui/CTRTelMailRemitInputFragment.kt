/*
 * Runs the screen where a remittance is entered by phone number or mail address, with amount,
 * remittee name and message, keeping all form state in LiveData on CTRTelMailRemitInputViewModel.
 * Dependencies are injected in onAttach, the layout is inflated in onCreateView, view models are
 * fetched and bound in onBindViews, and focus, editor-action and filter callbacks are attached in
 * onViewCreated. resetState seeds the form from AccountInfoCache, and validateInput turns the edit
 * texts into error and valid flags. Observers set up in onRefresh act on one-shot requests from
 * the view model, and ErrorHandler turns HTTP 400 infrastructure errors from the two account-name
 * APIs into field error flags.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.datepicker.c_2
import constants.UsageStatus
import address.auth.ui.FragmentImeDoneListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.analytics.AnalyticsTracker
import app.bank.api.PostCtrRemittanceSendAccountsNameApi
import app.bank.api.PostCtrRemittanceSendAccountsNameLockApi
import ui.UtilDialogFragment
import app.bank.info.AccountInfoCache
import coroutine.continuation.ViewModelFactory
import app.ctr.callbacks.CodePointLengthFilter
import app.ctr.callbacks.NewlineStripFilter
import app.ctr.callbacks.PopupEditorActionListener
import app.ctr.callbacks.TelMailFocusLossListener
import app.ctr.callbacks.TelMailFocusTask
import app.ctr.callbacks.TelMailFormatFocusListener
import app.ctr.callbacks.TelMailRemitResetTask
import app.ctr.callbacks.TelMailRemitTextWatcher
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import app.ctr.KotoraViewModelFactory
import app.dialog2.ErrorHandler as BaseErrorHandler
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.binding.CTRTelMailRemitInputBinding as Binding

class CTRTelMailRemitInputFragment : BaseFragment(), CoroutineScope {

    companion object {

        /**
         * Compared against the remittee name length in validateInput, so a name with at least one
         * character is checked for katakana.
         */
        const val ZERO: Int = 0
    }

    /**
     * Coroutines launched from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * When the screen is shown again, the form is reset and the limit text rebuilt. resetState
     * must run first because updateLimitText reads amountLimitText and remitteePossibleTimes,
     * which resetState writes.
     */
    override fun onToggled(isShown: Boolean) {
        if (isShown) {
            this.resetState()
            updateLimitText()
        }
    }

    /**
     * The three view models returned here are the activity-scoped ones; the fragment's own view
     * model is returned separately by createViewModel.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(
            mAccountComponent,
            mLimitViewModel,
            mCMSContextComponent
        )
    }

    override fun createNavigator(): BaseErrorHandler {
        // The handler keeps a reference to this fragment so it can write error flags straight into
        // mViewModel.
        return ErrorHandler(parentFragmentManager, this)
    }

    /**
     * 画面のViewModel
     */
    lateinit var mViewModel: CTRTelMailRemitInputViewModel
    /** The screen's view model and binding under the names its callbacks use. */
    val viewModel get() = mViewModel
    val binding get() = mBinding

    /**
     * 振込限度額の定型文等を持つ
     */
    lateinit var mLimitViewModel: RemitLimitUiInfoViewModel

    /**
     * CMSコンテキストComponentViewModel
     */
    lateinit var mCMSContextComponent : CMSContextComponentViewModel

    /**
     * 口座ComponentViewModel
     */
    lateinit var mAccountComponent : AccountComponentViewModel

    /**
     * ComponentViewModelの依存性注入
     */
    @Inject
    lateinit var mComponentViewModelFactory : ViewModelFactory


    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 20L
    }

    /**
     * バインディング
     */
    lateinit var mBinding: Binding

    /**
     * ViewModelの依存性注入
     */
    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory

    /**
     * アナリティクス
     */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** [mFireBaseAnalyticsHelper] under the name its callbacks use. */
    val analyticsHelper get() = mFireBaseAnalyticsHelper

    /**
     * viewBindingの初期化
     */
    override fun onBindViews() {
        // The screen view model is scoped to this fragment, while the component and limit view
        // models below are scoped to the activity, so other fragments of the same activity share
        // their state.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CTRTelMailRemitInputViewModel::class.java)

        limitViewModelInit()

        mCMSContextComponent = ViewModelProviders.of(requireActivity(),mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
            .get(AccountComponentViewModel::class.java)

        // These bindings read mBinding, so this method must run after onCreateView has inflated
        // it.
        mBinding.lifecycleOwner = this
        mBinding.fragment = this
        mBinding.viewModel = mViewModel
    }

    /**
     * 振込限度額ViewModelはActivity単位で取得する
     */
    private fun limitViewModelInit() {
        mLimitViewModel = ViewModelProviders.of(requireActivity()).get(RemitLimitUiInfoViewModel::class.java)
    }

    /**
     * 画面遷移時の初期化
     */
    override fun onEnter(){
        /* レイアウトを初期化する */
        this.resetState()
        // Set after resetState, so the entered flag is raised only once the form already holds
        // fresh values.
        mViewModel.entered = true
    }

    /**
     * Each observer follows a one-shot pattern: it acts on a request value and then writes the
     * idle value back (0 or false), so the same request does not fire again when the LiveData is
     * observed anew.
     */
    override fun onRefresh() {
        /** ロックダイアログ表示指定確認 */
        mViewModel.dialogRequest.observe(viewLifecycleOwner) {
            // Only the value 1 opens the lock dialog; any other value is ignored.
            if (it == 1) {
                showLockDialog(this)
                mViewModel.dialogRequest.value = 0
            }
        }

        // 振込不可エラーダイアログ確認
        mViewModel.errorDialogFlag.observe(viewLifecycleOwner) {
            if(it) {
                // Shown when validateInput finds a non-empty remittee name that fails the katakana
                // check.
                UtilDialogFragment(
                    getString(R.string.dialog_title_error),
                    getString(R.string.msg_ctr_03_02_error_001),
                    getString(R.string.ok),
                    listener = TelMailFocusTask(this)
                ).show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                mViewModel.errorDialogFlag.value = false
            }
        }

        // Both the phone and mail fields are disabled as well as emptied; resetState raises this
        // flag and also sets telEnabled and mailEnabled to false.
        mViewModel.telMailClearFlag.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.txtTelInput.isEnabled = false
                mBinding.txtTelInput.setText("")
                mBinding.instructionTipEditText2.isEnabled = false
                mBinding.instructionTipEditText2.setText("")
                mViewModel.telMailClearFlag.value = false
            }
        }

        mViewModel.amountClearFlag.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.txtEditRemitteeAmountInput.setText("")
                mViewModel.amountClearFlag.value = false
            }
        }

        mViewModel.nameClearFlag.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.txtRemiteeNameInput.setText("")
                mViewModel.nameClearFlag.value = false
            }
        }

        mViewModel.messageClearFlag.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.lblMessageInput.setText("")
                mViewModel.messageClearFlag.value = false
            }
        }

        // Only the message box background changes; any style other than NORMAL or ERROR leaves the
        // current background as it is.
        mViewModel.messageStyle.observe(viewLifecycleOwner) {
            when(it) {
                CTRTelMailRemitInputViewModel.MessageStyle.NORMAL -> {
                    mBinding.lblMessageInput.setBackgroundResource(R.drawable.bg_layout_stroke_default_content_color)
                }
                CTRTelMailRemitInputViewModel.MessageStyle.ERROR -> {
                    mBinding.lblMessageInput.setBackgroundResource(R.drawable.bg_layout_stroke_red)
                }
                else -> { }
            }
        }
    }

    /**
     * Injection happens before super.onAttach so the injected factories and analytics helper are
     * ready before any base-class work that follows.
     */
    override fun onAttach(context: Context) {
        // 依存性注入
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        /*
         * アナリティクス送信
         */
        Popinfo.trackEvent(context, "inputCotraRemitInfomation.remittanceAlternativeCode.display", null)
        // Analytics events are sent each time the view is created, before the layout is inflated.
        mFireBaseAnalyticsHelper.logItemSelection("CTRTelMailRemitInputFragment", "self_init")

        // DataBinding
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ctr_tel_mail_remit_input, container, false
        )

        // mBinding is assigned before the base onCreateView runs, so anything that base call
        // triggers can already use the binding.
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    /**
     * メールアドレス入力欄に追加する入力フィルター
     */
    val lengthFilter = NewlineStripFilter(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The mail field keeps only its first existing filter and then appends lengthFilter. This
        // requires the layout to give that field at least one filter, because index 0 is read
        // directly.
        mBinding.instructionTipEditText2.filters =
            arrayOf(mBinding.instructionTipEditText2.filters[0], lengthFilter)

        // The phone and amount fields share the same focus listener class and are told apart by
        // the second argument, 0 for phone and 1 for amount.
        mBinding.txtTelInput.onFocusChangeListener =
            TelMailFormatFocusListener(this, 0)

        mBinding.txtTelInput.setOnEditorActionListener(
            PopupEditorActionListener(
                this,
                mBinding.txtTelInput,
                2
            )
        )

        mBinding.instructionTipEditText2.onFocusChangeListener =
            TelMailFocusLossListener(this, 0)

        // The mail field uses a different editor-action listener from the phone, amount and name
        // fields, which all use PopupEditorActionListener with the argument 2.
        mBinding.instructionTipEditText2.setOnEditorActionListener(
            FragmentImeDoneListener(
                this, 1
            )
        )

        mBinding.txtEditRemitteeAmountInput.onFocusChangeListener =
            TelMailFormatFocusListener(this, 1)

        mBinding.txtEditRemitteeAmountInput.setOnEditorActionListener(
            PopupEditorActionListener(
                this,
                mBinding.txtEditRemitteeAmountInput,
                2
            )
        )

        mBinding.txtRemiteeNameInput.onFocusChangeListener =
            TelMailFocusLossListener(this, 1)

        mBinding.txtRemiteeNameInput.setOnEditorActionListener(
            PopupEditorActionListener(
                this,
                mBinding.txtRemiteeNameInput,
                2
            )
        )

        // The message field is the only one given c_2 as its focus listener, with the argument 4.
        mBinding.lblMessageInput.onFocusChangeListener =
            c_2(this, 4)

        mBinding.lblMessageInput.addTextChangedListener(TelMailRemitTextWatcher(this))

        // This assignment replaces every filter the layout declared on the message field with a
        // single CodePointLengthFilter.
        mBinding.lblMessageInput.filters = arrayOf(CodePointLengthFilter())

        // 振込限度額部分のテキスト生成
        updateLimitText()
    }


    /**
     * 入力チェック
     * @return 入力成否
     */
    fun validateInput(): Boolean {
        // 電話番号
        val tel = mBinding.txtTelInput.text.toString()

        // 携帯電話 or PCメール
        val mail = mBinding.instructionTipEditText2.text.toString()
        // 金額
        var amount = mBinding.txtEditRemitteeAmountInput.text.toString()
        // 相手の名前
        val remitteeNamePre = mBinding.txtRemiteeNameInput.text.toString()
        // メッセージ
        val message = mBinding.lblMessageInput.text.toString()

        // パラメータ
        val param = mViewModel

        // The amount text is reduced by FormatUtils.keepDigits before all checks and is stored in
        // amountInputText in that reduced form.
        amount = FormatUtils.keepDigits(amount)

        // 電話番号チェック
        if (param.telEnabled.value == true) {
            // Phone is checked only while telEnabled is true. Empty input clears every flag and is
            // not treated as an error; "09012345678" (11 characters, all digits) is valid;
            // "090-1234-5678" or a 10-digit number sets telFormatError. Every branch also clears
            // the three line-error flags set by ErrorHandler.
            if (tel.isEmpty()) {
                param.telFormatError.value = false
                param.telDigitsValid.value = false
                param.telLineError.value = false
                param.mailLineError.value = false
                param.messageLineError.value = false
            } else if (tel.length == 11 && Pattern.compile("^[0-9]+$").matcher(tel).matches()) {
                param.telFormatError.value = false
                param.telDigitsValid.value = true
                param.telLineError.value = false
                param.mailLineError.value = false
                param.messageLineError.value = false
            } else {
                param.telFormatError.value = true
                param.telDigitsValid.value = false
                param.telLineError.value = false
                param.mailLineError.value = false
                param.messageLineError.value = false
            }
            // The raw text is stored even when it is invalid.
            param.telText.value = tel
        }

        // メールアドレスチェック
        if (param.mailEnabled.value == true) {
            // Mail is checked only while mailEnabled is true, and as with phone, empty input is
            // neither valid nor an error.
            if (mail.isEmpty()) {
                param.mailError.value = false
                param.mailValid.value = false
                param.telLineError.value = false
                param.mailLineError.value = false
                param.messageLineError.value = false
            } else {
                // The class allows ASCII letters, digits and ASCII punctuation only, so any space,
                // full-width or other non-ASCII character fails the match.
                val regex1 = "^([!\"#\$%&\'()*+,-./:;<=>?@\\[\\]^_`{|}~\\\\]|[a-z]|[A-Z]|[0-9])+\$"

                // 使用可能文字のみ、＠が1つ、256文字以下
                if (Pattern.compile(regex1).matcher(mail).matches()
                    && mail.length - mail.replace("@", "").length == 1
                    && mail.length <= 256
                ) {
                    param.mailError.value = false
                    param.mailValid.value = true
                    param.telLineError.value = false
                    param.mailLineError.value = false
                    param.messageLineError.value = false
                } else {
                    param.mailError.value = true
                    param.mailValid.value = false
                    param.telLineError.value = false
                    param.mailLineError.value = false
                    param.messageLineError.value = false
                }
            }
            param.mailText.value = mail
        }

        // 金額チェック
        if(amount.isEmpty()) {
            // An empty amount is not valid but is not flagged as an error either.
            param.amountError.value = false
            param.amountValid.value = false
        } else if(FormatUtils.parseLongSafely(amount) > 0 && FormatUtils.parseLongSafely(amount) <= param.amountLimit.value!! && FormatUtils.parseLongSafely(amount) <= FormatUtils.parseLongSafely(
                AccountInfoCache.instance.session.selectedRemitteeAccountInfo.remitteeCapableAmount)
        ) {
            param.amountError.value = false
            param.amountValid.value = true
        } else {
            param.amountError.value = true
            param.amountValid.value = false
        }

        param.amountInputText.value = amount

        // 相手の名前チェック
        if(remitteeNamePre.length > ZERO && !JapaneseTextUtil.isKatakanaWithSymbols(remitteeNamePre)) {
            // A non-empty name that fails the katakana-with-symbols check is an error and also
            // raises errorDialogFlag, which the observer in onRefresh turns into an error dialog.
            param.remitteeNameError.value = true
            param.remitteeNameValid.value = false

            param.updateState()
            // 振込不可エラーダイアログを表示する
            param.errorDialogFlag.value = true
        } else {
            // An empty name is also marked as an error, but no dialog is requested.
            if(remitteeNamePre.isEmpty()) {
                param.remitteeNameError.value = true
                param.remitteeNameValid.value = false
            } else {
                param.remitteeNameError.value = false
                param.remitteeNameValid.value = true
            }
            param.updateState()
        }

        param.remitteeNameText.value = remitteeNamePre

        // メッセージチェック（空白・改行を除いてURLで始まる場合はエラー）
        val deltaDepositPre = message.replace(" ", "").replace("　","").replace("\n", "")
        // 未入力なら
        if (message.isEmpty()) {
            // messageMaxLength is set only when the message is empty; the other branches leave it
            // as it was.
            param.messageStyle.value = CTRTelMailRemitInputViewModel.MessageStyle.NORMAL
            param.messageMaxLength.value = 256
        } else if (deltaDepositPre.startsWith("http://") || deltaDepositPre.startsWith("https://")) {
            param.messageStyle.value = CTRTelMailRemitInputViewModel.MessageStyle.ERROR
        } else {
            param.messageStyle.value = CTRTelMailRemitInputViewModel.MessageStyle.NORMAL
        }

        // 変換しない
        param.messageText.value = message

        // updateState runs after every field has been written, and the result is whatever it
        // leaves in inputValid; null counts as invalid.
        param.updateState()
        return param.inputValid.value == true
    }

    /**
     * 画面の状態を初期値に戻す
     */
    fun resetState() {
        // accountFlagsOk is cleared first and is set again only when more than one account is
        // registered, so with one account it stays false.
        mViewModel.accountFlagsOk.value = false
        // 複数口座時は全口座の利用状態を判定する
        val length = AccountInfoCache.instance.session.accountInfoNumbers
        var flag = true
        if(length > 1) {
            val accountList = mAccountComponent.getAccounts()
            // A single account without both its cotra entry status and its utilization propriety
            // equal to USED makes the whole result false.
            for(account in accountList) {
                // いずれかの口座が利用中でない場合はfalse
                if(!(account.cotraEntryStatus == UsageStatus.USED.code
                            && account.cotraUtilizationPropriety == UsageStatus.USED.code)) {
                    flag = false
                }
            }
            mViewModel.accountFlagsOk.value = flag
        }

        // 色番号を取得する
        val colorIndex = mAccountComponent.findAccount(AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId).colorIndex
        val param = mViewModel
        // 参照番号
        param.refNumber.value = ""

        // 限度額
        val info = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
        // The remaining limit is the maximum minus the amount already accumulated: for example,
        // 100000 minus 30000 gives 70000.
        param.amountLimit.value = info.remitteeMaximumAmount.toLong() - info.remitteeAccumulationAmount.toLong()
        param.amountLimitText.value = if (param.amountLimit.value != null) FormatUtils.formatYenWithSpace(param.amountLimit.value!!) else null
        // Every colon is removed so the time and zone offset fit the pattern "yyyy-MM-dd HHmmssz".
        // For example, a time part "12:34:56+09:00" becomes "123456+0900", and the result is shown
        // as "yyyy.MM.dd HH:mm". A null parse result gives an empty string.
        val date1 = info.updateTime.replace(":", "")

        val parser = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN)
        param.dateTimeText.value = parser.parse(date1)?.let {
            SimpleDateFormat("yyyy.MM.dd HH:mm",
                Locale.getDefault()).format(it)} ?: ""
        param.colorIndex.value = colorIndex
        param.accountIdText.value = FormatUtils.formatDashedCode(info.accountId)
        param.balanceText.value = FormatUtils.formatSignedYen(info.currentBalance.toLong())

        param.remitteePossibleTimes.value = info.remitteePossibleTimes

        // 電話番号・メールアドレス
        param.telEnabled.value = false
        param.telDigitsValid.value = false
        param.telFormatError.value = false
        param.telText.value = ""
        param.mailEnabled.value = false
        param.mailValid.value = false
        param.mailError.value = false
        param.mailText.value = ""
        param.telMailClearFlag.value = true

        param.telLineError.value = false
        param.mailLineError.value = false
        param.messageLineError.value = false

        // 金額
        param.amountError.value = false
        param.amountValid.value = false
        param.amountInputText.value = ""
        // amountClearFlag, like telMailClearFlag, is consumed by its observer in onRefresh, which
        // empties the amount field.
        param.amountClearFlag.value = true
        // 限度額
        param.refreshRemitLimit()

        param.inputValid.value = false

        // 各種フラグのリセット
        param.refreshAccountState()
        // Cleared in the shared session so a processing number from an earlier attempt does not
        // carry over.
        AccountInfoCache.instance.session.processingNumber = ""
    }

    /**
     * 限度額のテキストを生成する
     */
    fun updateLimitText() {
        // 定型文生成
        val middleText = getString(
            R.string.ctr_tel_mail_remit_input_lbl_times_text).format(
            mViewModel.remitteePossibleTimes.value
        )

        // The formatted times text is built first so that a size span can be placed on part of it
        // below.
        val text = SpannableStringBuilder(middleText)

        // The same values are handed to the activity-scoped limit view model, which then supplies
        // the four text sizes applied to the labels.
        mLimitViewModel.setLimitTexts(
            getString(R.string.text_transfer_limit),
            mViewModel.amountLimitText.value ?: "",
            getString(R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text),
            mViewModel.remitteePossibleTimes.value.toString()
        )

        mBinding.amountTitleLabel.textSize = mLimitViewModel.titleTextSize
        mBinding.amountLabel.textSize = mLimitViewModel.amountTextSize
        mBinding.amountUnitLabel.textSize = mLimitViewModel.labelTextSize
        mBinding.synchronizationLabel.textSize = mLimitViewModel.valueTextSize

        // 回数部分の文字サイズを大きくする（1.4倍）
        text.setSpan(RelativeSizeSpan(1.4f), 6, text.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mViewModel.limitText.value = text
    }

    /**
     * エラーハンドラー
     */
    class ErrorHandler(
        manager: FragmentManager,
        private val fragment: CTRTelMailRemitInputFragment
    ) : BaseErrorHandler(manager) {

        /**
         * Returns true only for an HTTP 400 infrastructure error from one of the two account-name
         * APIs, after writing field error flags; any other error returns false.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {

            // 送金先口座名義照会APIでHTTPステータスコード400のインフラ系エラーが返ってきた場合
            if (errorDetailInfo.className == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName
                && errorDetailInfo.statusCode == "400"
                && errorDetailInfo.category == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.code
            ) {
                val param = fragment.mViewModel
                // The errors cascade: telLineError is always set, mailLineError only while the
                // phone field is enabled, and messageLineError only while the mail field is
                // enabled. The phone and mail valid and format flags are cleared so these line
                // errors are what the view shows.
                param.telDigitsValid.value = false
                param.telLineError.value = true
                param.telFormatError.value = false
                if(param.telEnabled.value == true) {
                    param.mailLineError.value = true
                }
                param.mailValid.value = false
                param.mailError.value = false
                if(param.mailEnabled.value == true) {
                    param.messageLineError.value = true
                }
                param.inputValid.value = false

                // The remit limit is refreshed, the message style is set back to normal, and
                // inputValid stays false, so the form must be entered again.
                param.refreshRemitLimit()
                param.messageStyle.value = CTRTelMailRemitInputViewModel.MessageStyle.NORMAL

                return true

                // ロックAPIでHTTPステータスコード400のインフラ系エラーが返ってきた場合
            } else if (errorDetailInfo.className == PostCtrRemittanceSendAccountsNameLockApi::class.java.simpleName
                && errorDetailInfo.statusCode == "400"
                && errorDetailInfo.category == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.code) {

                val param = fragment.mViewModel
                param.telLineError.value = true
                param.telDigitsValid.value = false
                param.telFormatError.value = false

                if(param.telEnabled.value == true) {
                    param.mailLineError.value = true
                }
                param.mailValid.value = false
                param.mailError.value = false
                if(param.mailEnabled.value == true) {
                    param.messageLineError.value = true
                }
                param.inputValid.value = false
                param.retryFlag.value =  true
                param.lockFlag.value = true

                // 相手の名前
                param.remitteeNameError.value = false
                param.remitteeNameValid.value = true

                param.messageStyle.value = CTRTelMailRemitInputViewModel.MessageStyle.NORMAL
                return true
            }
            return false
        }

        /**
         * A retry is allowed only for the account-name inquiry API, and only when the message code
         * is neither ERR_MSG_PTN002 nor ERR_MSG_PTN003; the lock API is never retried.
         */
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {

            //再試行
            return errorDetailInfo.className == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName
                    && errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN002.code
                    && errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN003.code
        }
    }

    /**
     * ロックダイアログの表示
     */
    fun showLockDialog(fragment: CTRTelMailRemitInputFragment){
        // アナリティクス送信
        Popinfo.trackEvent(fragment.context, "cotraRemitNameInquiryLockDialog.remittanceAlternativeCode.display", null)

        // The dialog is built from the fragment that is passed in, not from this, and is dismissed
        // with a delay of 5. Its listener is TelMailRemitResetTask built for the same fragment.
        UtilDialogFragment(
            fragment.getString(R.string.dialog_title_kotora_account_name_lock),
            fragment.getString(R.string.msg_ctr_05_03_info_001),
            fragment.getString(R.string.button_text_ok),
            dismissDelay = 5L,
            listener = TelMailRemitResetTask(
                fragment
            )
        ).show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
