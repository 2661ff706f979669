/*
 * Runs the screen for entering an amount and sender details for a transfer to another bank's
 * remittee. Injection happens in onAttach, and the binding is inflated in onCreateView.
 * onBindViews fetches the view models: the remit and limit models are scoped to the activity, the
 * two component models to this fragment. onEnter fills the remit model's LiveData from the cached
 * session's selected remittee account and pre-fills the name and phone inputs. onViewCreated wires
 * the input listeners and styles the limit labels. The validate methods read the inputs, set flags
 * on the remit model and return booleans; validateAmountInput combines them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import ui.UtilDialogFragment
import app.remit.handlers.NoOpDialogListener

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker as FirebaseAnalyticsHelper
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
import androidx.activity.a0_2
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.ExternalTransfersAccountNameApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.binding.AbstractRemitToDesignationAmountBinding
import app.ctr.callbacks.FocusDoneListener
import components.ComponentViewModelFactory
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import app.remit.handlers.DesignationAmountFocusCoroutineListener
import app.remit.handlers.DesignationAmountFocusListener
import app.remit.handlers.TransferAccountNameErrorAction
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel
import address.auth.ui.FocusDispatchListener
import app.remit.status.RemitStatus
import kotlin.coroutines.CoroutineContext
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as its own CoroutineScope, and lets RemitErrorHandler reset remit state when one
 * account-name error is suppressed.
 */
class RemitToDesignationAmountFragment : BaseFragment() , CoroutineScope{
  lateinit var mBinding: AbstractRemitToDesignationAmountBinding
  val binding: AbstractRemitToDesignationAmountBinding
      get() = mBinding
  lateinit var mViewModel: RemitToDesignationAmountViewModel
  lateinit var mLimitViewModel: RemitLimitUiInfoViewModel
  @Inject
  lateinit var mViewModelFactory: RemitViewModelFactory
  @Inject
  lateinit var mFireBaseAnalyticsHelper: FirebaseAnalyticsHelper
  lateinit var mCMSContextComponent: CMSContextComponentViewModel
  lateinit var mAccountComponent: AccountComponentViewModel
  @Inject
  lateinit var mComponentViewModelFactory: ComponentViewModelFactory

  val remitViewModel: RemitToDesignationAmountViewModel
    get() = mViewModel

  val analyticsHelper: FirebaseAnalyticsHelper
    get() = mFireBaseAnalyticsHelper

  override val coroutineContext: CoroutineContext get() {
    return a0_2.g(Dispatchers.Main, Dispatchers.Main)
  }

  /**
   * Both component models are lateinit and assigned in onBindViews, so this must run after
   * onBindViews or the access throws.
   */
  override fun createViewModels(): MutableList<BaseViewModel> {
    return arrayOf<BaseViewModel>(
      mAccountComponent,
      mCMSContextComponent
    ).toMutableList()
  }

  override fun createNavigator(): ErrorHandler {
    return RemitErrorHandler(getParentFragmentManager(), this)
  }

  override fun createViewModel(): BaseViewModel {
    return remitViewModel
  }

  override fun getDelayMillis(): Long {
    return 20L
  }

  override fun onBindViews() {
    // Scoped to the activity, so every fragment of that activity that asks for this class shares
    // the same remit model and its LiveData.
    mViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory)
      .get(RemitToDesignationAmountViewModel::class.java)
    mLimitViewModel = ViewModelProviders.of(requireActivity(), null)
      .get(RemitLimitUiInfoViewModel::class.java)

    mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory)
      .get(AccountComponentViewModel::class.java)
    mCMSContextComponent =
      ViewModelProviders.of(this, mComponentViewModelFactory)
        .get(CMSContextComponentViewModel::class.java)

    mBinding.viewModel = remitViewModel
    mBinding.fragment = this
    mBinding.lifecycleOwner = this
  }

  override fun onEnter() {
    val remitViewModel = remitViewModel

    // Clears status before anything else is filled in; validateAmountInput's name check reads this
    // value later.
    remitViewModel.status.value = ""

    val session = AccountInfoCache.instance.session
    val selectedRemitteeAccount = session.selectedRemitteeAccount

    // Shows the remaining limit, which is the maximum less the used amount. For example, a maximum
    // of 500000 with 120000 used gives formatYenAmount(380000).
    remitViewModel.payeeNameInput.value =
      FormatUtils.formatYenAmount(
        selectedRemitteeAccount.upperLimit.toLong() - selectedRemitteeAccount.usedAmount.toLong()
      )
    // Takes the same remaining-limit text as payeeNameInput, with every space removed.
    remitViewModel.payeeBranchInput.value =
      FormatUtils.formatYenAmount(
        selectedRemitteeAccount.upperLimit.toLong() - selectedRemitteeAccount.usedAmount.toLong()
      ).replace(" ", "")
    // Colons are stripped so that a time such as 12:34:56 reads as 123456 for the HHmmss pattern;
    // this also strips any colon in the zone part. A null parse result leaves an empty string.
    remitViewModel.payeeAccountInput.value =
      SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN)
        .parse(selectedRemitteeAccount.updateTime.replace(":", ""))
        ?.let {
          SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(it)
        } ?: ""
    remitViewModel.bankName.value =
      FormatUtils.formatAccountId(selectedRemitteeAccount.accountId)

    // Turns true only when the session holds more than one remittee.
    remitViewModel.submitting.value =
      session.remitteeCount > 1

    remitViewModel.branchName.value =
      FormatUtils.formatAmountText(selectedRemitteeAccount.currentBalance.toLong())

    // True when the free-transfer count text is present and not empty. retryCount below parses the
    // same text and stays null when the text is absent.
    remitViewModel.amountValid.value =
      !selectedRemitteeAccount.outerBankRemitteeFreeTimes.isNullOrEmpty()

    remitViewModel.retryCount.value =
      selectedRemitteeAccount.outerBankRemitteeFreeTimes?.let {
        FormatUtils.parseIntOrZero(it)
      }

    val account =
      session.otherBankRemittee

    remitViewModel.bankCode.value = account.remitteeBankNameKanji
    remitViewModel.branchCode.value = account.remitteeBranchNameKanji

    remitViewModel.memo.value = ""

    remitViewModel.accountValid.value = false

    // The cached account name is shown as the initial client name, and its visibility flag depends
    // on whether that name is empty.
    val text = selectedRemitteeAccount.accountNameCanat

    remitViewModel.errorMessage.value = text

    remitViewModel.bankVisible.value = text.isNotEmpty()

    remitViewModel.accountTypeText.value = selectedRemitteeAccount.tellNumber

    val tellNumber = selectedRemitteeAccount.tellNumber

    remitViewModel.branchVisible.value = tellNumber.isNotEmpty()

    // The inputs are filled before the two validate calls so that those calls check the pre-filled
    // values, not empty fields.
    mBinding.txtEditClientNameInput.setText(this.remitViewModel.errorMessage.value)

    mBinding.txtEditClientTelNumberInput.setText(this.remitViewModel.accountTypeText.value)

    validateAccountName()

    validateClientTel()

    this.remitViewModel.isLoading = true

  }

  override fun onRefresh() {
    // The observer is tied to the view lifecycle. Whenever loading turns true (RemitErrorHandler
    // does this), it clears the recipient name and the transfer-name field, then sets loading back
    // to false so each trigger is handled once.
    remitViewModel.loading.observe(viewLifecycleOwner) { refresh ->
      if (refresh) {
        remitViewModel.recipientName.value = ""
        mBinding.txtEditTransferAccountNameInput.text.clear()
        remitViewModel.loading.value = false
      }
    }
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so the injected factories and analytics helper are set
    // before any base-class code uses them.
    dagger.android.support.AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Records a display event with the event tracker and an analytics selection, then inflates the
    // binding. The returned view is the binding's root, not the base call's result.
    Popinfo.trackEvent(getContext(), "otherBankAccountNumberAndAmountInput.display", null)
    analyticsHelper.logItemSelection("RemitToDesignationAmountFragment", "self_init")
    mBinding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_remit_to_designation_amount,
      container, false, null
    )
    super.onCreateView(inflater, container, savedInstanceState)
    return mBinding.root
  }

  override fun onResume() {
    super.onResume()
    analyticsHelper.logFragmentScreenView(
      requireActivity(), "RemitToDesignationAmountFragment"
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each input gets a focus-change listener and a FocusDoneListener for its editor action. The
    // number passed with this fragment to each listener selects behaviour inside that listener.
    mBinding.txtEditAccountNumberInput.onFocusChangeListener =
      DesignationAmountFocusListener(this, 0)
    mBinding.txtEditAccountNumberInput.setOnEditorActionListener(
        FocusDoneListener(this, 4)
    )
    mBinding.txtEditRemitteeAmountInput.onFocusChangeListener =
      DesignationAmountFocusCoroutineListener(this, 0)
    mBinding.txtEditRemitteeAmountInput.setOnEditorActionListener(
        FocusDoneListener(this, 4)
    )
    mBinding.txtEditClientNameInput.onFocusChangeListener = FocusDispatchListener(this, 14)
    mBinding.txtEditClientNameInput.setOnEditorActionListener(
        FocusDoneListener(this, 4)
    )
    mBinding.txtEditClientTelNumberInput.onFocusChangeListener =
      DesignationAmountFocusListener(this, 1)
    mBinding.txtEditClientTelNumberInput.setOnEditorActionListener(
        FocusDoneListener(this, 4)
    )
    mBinding.txtEditTransferAccountNameInput.onFocusChangeListener =
      DesignationAmountFocusCoroutineListener(this, 1)
    mBinding.txtEditTransferAccountNameInput.setOnEditorActionListener(
        FocusDoneListener(this, 4)
    )

    val selectedRemitteeAccount = AccountInfoCache.instance.session.selectedRemitteeAccount

    // The step index is the length of the account number that mAccountComponent finds for the
    // selected account id. This needs onBindViews to have assigned mAccountComponent first.
    val nextStep =
      mAccountComponent.findAccount(selectedRemitteeAccount.accountId).accountNumber.length

    remitViewModel.stepIndex.value = nextStep
    // The dirty flag is cleared every time the view is created.
    remitViewModel.dirty = false

    // Builds the text showing the remaining free-transfer count from retryCount, which onEnter
    // set.
    val string = getString(R.string.times_remained_format)
    val format = String.format(
      string,
      remitViewModel.retryCount.value
    )
    val spannable = SpannableStringBuilder(
      format
    )

    // The limit model receives the label strings, the remaining-limit text and the free count. It
    // then supplies the four text sizes read just below.
    mLimitViewModel.updateLimitInfo(
      getString(R.string.text_transfer_limit),
      remitViewModel.payeeNameInput.value ?: "",
      getString(R.string.remit_free_times_label),
      remitViewModel.retryCount.value.toString()
    )

    val html = mLimitViewModel

    mBinding.mLabel9.setTextSize(html.labelSize1)
    mBinding.mLabel8.setTextSize(html.labelSize2)
    mBinding.mLabel7.setTextSize(html.labelSize3)
    mBinding.mLabel10.setTextSize(html.labelSize4)

    // Enlarges the characters from index 3 up to, but not including, the last one. For example, a
    // 9-character string has indices 3 to 7 scaled by 1.4.
    spannable.setSpan(
      RelativeSizeSpan(1.4f),
      3,
      spannable.length - 1,
      Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    mBinding.mLabel10.setText(spannable)

    // Makes characters 5 to 7 of the resource string clickable (the end index 8 is exclusive).
    // LinkMovementMethod is needed so that touches on the label reach the span.
    var textTarget = getString(R.string.account_name_alert_lock_here)
    val target = SpannableString(textTarget)
    target.setSpan(FaqLinkSpan(), 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    mBinding.mLabel2.append(target)
    mBinding.mLabel2.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * A clickable span that opens the help page in a browser through ACTION_VIEW, and is drawn
   * underlined in the attention colour.
   */
  inner class FaqLinkSpan : ClickableSpan() {
    override fun onClick(widget: View) {
      // Ignore clicks within 500 ms of the previous one
      if ((System.currentTimeMillis() - ClickDebouncer.lastClickTime) < 500L)
        return
      // The timestamp lives in the shared ClickDebouncer, so a click anywhere else that updates it
      // also blocks this span for 500 ms.
      ClickDebouncer.lastClickTime = System.currentTimeMillis()
      analyticsHelper.logItemSelection(
        "RemitToDesignationAmountFragment",
        "lbl_account_name_des_here_text_click"
      )
      val uri = Uri.parse("https://faq.bank.example/faq_detail.html?category=&page=1&id=3000")
      val intent = Intent(Intent.ACTION_VIEW, uri)
      this@RemitToDesignationAmountFragment.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
      ds.color = ContextCompat.getColor(
        requireActivity(), R.color.color_attention_negative
      )
      ds.isUnderlineText = true
    }
  }

  /**
   * Checks the whole form and updates the remit model's flags and button state; true only if every
   * check passes. Zero or empty account number input is invalid. While the amount field has focus,
   * the result is always false.
   */
  fun validateAmountInput(): Boolean {
    var blnValid: Boolean
    val text = mBinding.txtEditAccountNumberInput.getText().toString()
    val remitViewModel_ = remitViewModel
    remitViewModel_.accountNumberInput.value = text

    if (text.length > 0) {
      // Any all-zero input such as 0 or 000 counts as zero. It then sets clientNameValid and
      // clears residentFlag, the reverse of a non-zero entry.
      if (text.toInt() == 0) {
        blnValid = false
        val remitViewModel_ = remitViewModel
        remitViewModel_.clientNameValid.value = true
        remitViewModel.residentFlag.value = false
      } else {
        blnValid = true
        val remitViewModel_ = remitViewModel
        remitViewModel_.clientNameValid.value = false
        remitViewModel.residentFlag.value = true
      }
    } else {
      blnValid = false
      remitViewModel.clientNameValid.value = blnValid
      remitViewModel.residentFlag.value = blnValid
    }

    // While the amount field is being edited, it holds at most 10 characters of plain digits. Once
    // focus leaves, the limit rises to 14 so the prefix and commas fit.
    if (mBinding.txtEditRemitteeAmountInput.hasFocus()) {
      val currentText: String = mBinding.txtEditRemitteeAmountInput.text.toString()
      val lengthFilter = InputFilter.LengthFilter(10)
      mBinding.txtEditRemitteeAmountInput.filters = arrayOf<InputFilter>(lengthFilter)
      if (currentText.length > 0) {
        val newText = FormatUtils.keepDigits(currentText)
        mBinding.txtEditRemitteeAmountInput.setText(newText)
      }
      blnValid = false
    } else {
      val lengthFilter = InputFilter.LengthFilter(14)
      mBinding.txtEditRemitteeAmountInput.filters = arrayOf<InputFilter>(lengthFilter)
      val currentText: String = mBinding.txtEditRemitteeAmountInput.text.toString()
      if (currentText.length > 0) {
        // The prefix check stops a second pass from formatting text that is already formatted. For
        // example, 12000 becomes the prefix character followed by the comma-grouped text from
        // formatWithComma.
        if (!currentText.contains("\uFFE5")) {
          mBinding.txtEditRemitteeAmountInput.setText(
            "\uFFE5" + FormatUtils.formatWithComma(currentText.toLong())
          )
        }
      } else {
        // An empty amount clears both amount flags without calling validateRemitteeAmount.
        remitViewModel.accountTypeValid.value = false
        remitViewModel.nameValid.value = false
      }
      // The call is on the left so it always runs and updates amountInput, even when blnValid is
      // already false.
      blnValid = validateRemitteeAmount() && blnValid
    }

    val status = remitViewModel.status.value

    // The transfer account name is checked only while status holds the LOCK or NO_ATM_SERVICE
    // code.
    if (status == RemitStatus.LOCK.code || status == RemitStatus.NO_ATM_SERVICE.code) {

      Popinfo.trackEvent(getContext(), "otherBankAccountNumberAndAmountInput.confirm.click", null)

      val string = mBinding.txtEditTransferAccountNameInput.text.toString()
      var transferNameValid = true

      // Text that is not empty and not katakana shows an error dialog on the main thread and marks
      // the name invalid. Empty text is also invalid, but shows no dialog.
      if (string.isNotEmpty() && !JapaneseTextUtil.isKatakanaWithSymbols(string)) {

        remitViewModel.confirmVisible.value = true

        val title = getString(R.string.dialog_title_error)
        val message = getString(R.string.msg_send_03_06_error_001)
        val okText = getString(R.string.button_text_ok)
        val dialogData = UtilDialogFragment(
          title,
          message,
          okText,
          listener = NoOpDialogListener()
        )
        CoroutineScope(Dispatchers.Main).launch { TransferAccountNameErrorAction(this@RemitToDesignationAmountFragment, dialogData)() }

        remitViewModel.updateButtonState()
        transferNameValid = false

      } else {

        remitViewModel.confirmVisible.value = string.isEmpty()

        remitViewModel.updateButtonState()
        if (string.length <= 0) {
          transferNameValid = false
        }
      }

      // The model keeps the field text whether it is valid or not.
      remitViewModel.recipientName.value = string
      if (!transferNameValid) {
        blnValid = false
      }
    }

    // Both calls sit left of && so that each always runs and refreshes its own visibility flags
    // and pre-filled text.
    blnValid = validateAccountName() && blnValid
    blnValid = validateClientTel() && blnValid

    remitViewModel.updateButtonState()

    return blnValid
  }

  /**
   * An error handler for this screen that can silence one account-name lookup error and reset the
   * remit model instead.
   */
  class RemitErrorHandler(
    fm: FragmentManager,
    val fragment: RemitToDesignationAmountFragment
  ) : ErrorHandler(fm) {

    /**
     * Only a status 400 from the account name API with the CANNOT_USE_REMITTEE category is
     * suppressed, returning true. Every other error returns false.
     */
    override fun shouldSuppress(info: ErrorDetailInfo): Boolean {
      if (info.source == ExternalTransfersAccountNameApi::class.java.simpleName &&
        info.statusCode == "400" &&
        info.category == ErrorCategory.CANNOT_USE_REMITTEE.code
      ) {
        fragment.remitViewModel.lockVisible.value = false
        // Setting loading to true fires the observer added in onRefresh, which clears the transfer
        // name and sets loading back to false.
        fragment.remitViewModel.loading.value = true
        fragment.remitViewModel.clientNameValid.value = true
        fragment.remitViewModel.residentFlag.value = false

        fragment.remitViewModel.buttonEnabled.value = false
        // Returning status to NORMAL means validateAmountInput skips the transfer-name check until
        // status changes again.
        fragment.remitViewModel.status.value = RemitStatus.NORMAL.code
        fragment.remitViewModel.lookupAttempts = 0
        return true
      }
      return false
    }
  }

  /**
   * Valid when the digits of the amount are not 0 and do not exceed the digits of the
   * remaining-limit text. For example, 400000 against 380,000 fails, setting accountTypeValid true
   * and nameValid false.
   */
  fun validateRemitteeAmount(): Boolean {
    var valid: Boolean
    val format: String
    val text = mBinding.txtEditRemitteeAmountInput.text.toString()

    if (text.isNotEmpty()) {
      format = FormatUtils.keepDigits(text)
      if (format != "0" && format.toLong() <= FormatUtils.keepDigits(
          remitViewModel.payeeNameInput.value.toString()
        ).toLong()
      ) {
        valid = true
        remitViewModel.accountTypeValid.value = false
        remitViewModel.nameValid.value = true
      } else {
        valid = false
        remitViewModel.accountTypeValid.value = true
        remitViewModel.nameValid.value = false
      }
    } else {
      // With empty input, amountInput is set to the empty text and the result is false; the two
      // flags are left unchanged.
      val s = text
      valid = false
      format = s
    }

    remitViewModel.amountInput.value = format

    return valid
  }

  /**
   * Valid when the client name is empty-and-restorable or katakana text. Non-katakana text sets
   * feeVisible and hides the bank flag.
   */
  fun validateAccountName(): Boolean {
    var valid: Boolean
    val string = mBinding.txtEditClientNameInput.text.toString()

    if (string.isNotEmpty() && !JapaneseTextUtil.isKatakanaWithSymbols(string)) {
      valid = false
      remitViewModel.feeVisible.value = true
      remitViewModel.bankVisible.value = false
    } else {
      valid = true
      remitViewModel.feeVisible.value = false
      remitViewModel.bankVisible.value = true
    }

    // An empty field is refilled from the cached account name. It is valid only if that cached
    // name is not empty.
    if (string.isEmpty()) {
      remitViewModel.feeVisible.value = false

      val selectedRemitteeAccount = AccountInfoCache.instance.session.selectedRemitteeAccount

      val text = selectedRemitteeAccount.accountNameCanat
      mBinding.txtEditClientNameInput.setText(text)

      remitViewModel.bankVisible.value = text.isNotEmpty()

      valid = text.isNotEmpty()
    }

    return valid
  }

  /**
   * Valid when the phone field has text. An empty field is refilled from the cached number, and is
   * valid only if that number is not empty.
   */
  fun validateClientTel(): Boolean {
    var valid: Boolean
    val string = mBinding.txtEditClientTelNumberInput.text.toString()

    if (string.isNotEmpty()) {
      valid = true
      remitViewModel.branchVisible.value = true
    } else {
      valid = false

      val selectedRemitteeAccount = AccountInfoCache.instance.session.selectedRemitteeAccount

      remitViewModel.accountTypeText.value = selectedRemitteeAccount.tellNumber

      remitViewModel.branchVisible.value = selectedRemitteeAccount.tellNumber.isNotEmpty()

      valid = selectedRemitteeAccount.tellNumber.isNotEmpty()

      mBinding.txtEditClientTelNumberInput.setText(remitViewModel.accountTypeText.value)
    }
    return valid
  }

  companion object {
    @JvmField
    val defaultValue = 0
  }
}

/**
 * The binding's inputs under the names this screen uses. The binding lists them in the alphabetical
 * order of these names: account number, client name, client tel (txt_edit_client_tel_number_input),
 * amount (its background follows limitError, as the limit label does), transfer account name.
 */
private val AbstractRemitToDesignationAmountBinding.txtEditRemitteeAmountInput get() = mNameInput
/**
 * Each getter only renames a binding field; this fragment reads the inputs only through these
 * names.
 */
private val AbstractRemitToDesignationAmountBinding.txtEditClientTelNumberInput get() = mNoteInput
private val AbstractRemitToDesignationAmountBinding.txtEditAccountNumberInput get() = mAmountInput
private val AbstractRemitToDesignationAmountBinding.txtEditClientNameInput get() = mMessageInput
private val AbstractRemitToDesignationAmountBinding.txtEditTransferAccountNameInput get() = mReferenceInput

/** The remaining limit is the maximum less the amount already used (as in RemitDetailInputFragment). */
private val app.bank.info.SelectedRemitteeAccountInfo.upperLimit get() = remitteeMaximumAmount
/**
 * onEnter turns both values into Long before subtracting.
 */
private val app.bank.info.SelectedRemitteeAccountInfo.usedAmount get() = remitteeAccumulationAmount
