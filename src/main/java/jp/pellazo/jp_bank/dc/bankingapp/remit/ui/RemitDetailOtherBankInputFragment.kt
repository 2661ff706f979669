/*
 * Screen for entering an amount, a katakana account name and a phone number for a transfer to
 * another bank. onEnter fills the view model from the session account cache: remaining limit,
 * payee details, free-transfer count and the stored name and phone. The focus and editor-action
 * listeners call the check methods, which set validity flags on the view model. updateButtonState
 * enables the button only when the amount, name and phone flags are all true. When
 * confirmNavigation becomes true, the fee summary is loaded, a charge dialog is shown, and
 * confirming it navigates to the confirm screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.RemitDetailOtherBankInputBinding
import app.remit.model.AccountTypeKind
import screen.ScreenId
import app.remit.ui.RemitChargeConfirmDialog
import app.remit.history.RemitViewModelFactory
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.bank.info.AccountInfoCache
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

class RemitDetailOtherBankInputFragment : BaseFragment(), CoroutineScope{
  lateinit var mBinding: RemitDetailOtherBankInputBinding
  lateinit var mViewModel: RemitDetailOtherBankInputViewModel
  lateinit var mLimitViewModel: RemitLimitUiInfoViewModel
  @Inject
  lateinit var mViewModelFactory: RemitViewModelFactory
  @Inject
  lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
  /**
   * Returns the same injected tracker as mFireBaseAnalyticsHelper.
   */
  val analyticsHelper: AnalyticsTracker get() = mFireBaseAnalyticsHelper
  lateinit var mCMSContextComponent: CMSContextComponentViewModel
  @Inject
  lateinit var mComponentViewModelFactory: ViewModelFactory

  /**
   * Parent of every coroutine launched in this scope, so they can be cancelled together in
   * onDestroyView.
   */
  private val job = Job()

  /**
   * The dispatcher is Main, so launched blocks run on the main thread and may touch views.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job
  companion object {
    /**
     * limitStatus value meaning all inputs are valid; any other state is written as 1.
     */
    const val ZERO_CODE = 0
  }

  override fun onDestroyView() {
    // cancelChildren stops pending launches, such as the charge-dialog fetch, but leaves job
    // active, so the scope works again if the view is recreated.
    job.cancelChildren()
    super.onDestroyView()
  }

  override fun createViewModels(): MutableList<BaseViewModel> {
    return mutableListOf(mCMSContextComponent)
  }

  override fun createViewModel(): BaseViewModel {
    return mViewModel
  }

  override fun getDelayMillis(): Long
    = 10L

  override fun onBindViews() {
    // Both view models are got from the activity, so other fragments of the same activity share
    // these instances; mCMSContextComponent is scoped to this fragment only.
    mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
      .get(RemitDetailOtherBankInputViewModel::class.java)
    mLimitViewModel = ViewModelProviders.of(activity!!).get(RemitLimitUiInfoViewModel::class.java)
    mCMSContextComponent =
      ViewModelProviders.of(this, mComponentViewModelFactory).get(CMSContextComponentViewModel::class.java)
    mBinding.apply {
      lifecycleOwner = this@RemitDetailOtherBankInputFragment
      fragment = this@RemitDetailOtherBankInputFragment
      viewModel = this@RemitDetailOtherBankInputFragment.mViewModel
    }
  }

  override fun onEnter() {
    val db = AccountInfoCache.instance
    val mfeLocal = db.session.selectedRemitteeAccount
    val mfeRemittee = db.session.otherBankRemitteeAccount
    // Remaining limit is maximum minus already used; e.g. 500000 - 120000 gives 380000, which is
    // formatted for display.
    mViewModel.limitText.value = FormatUtils.formatYenWithSpace(mfeLocal.remitteeMaximumAmount.toLong() - mfeLocal.remitteeAccumulationAmount.toLong())
    // Same formatted amount with its spaces removed.
    mViewModel.limitDisplay.value  = FormatUtils.formatYenWithSpace(mfeLocal.remitteeMaximumAmount.toLong() - mfeLocal.remitteeAccumulationAmount.toLong()).replace(" ", "")
    mViewModel.accountNameText.value = mfeRemittee.remitteeAccountNameCanat
    mViewModel.bankBranchText.value = JapaneseTextUtil.concat( mfeRemittee.remitteeBankNameKanji  , " "
      , mfeRemittee.remitteeBranchNameKanji)
    // If the code matches none of the three kinds, accountTypeText keeps its earlier value.
    val s = mfeRemittee.remitteeAccountTypePart
    if (s == AccountTypeKind.NORMAL.code()) {
      mViewModel.accountTypeText.value = AccountTypeKind.NORMAL.displayName()
    } else if (s == AccountTypeKind.TEMPORARY.code()) {
      mViewModel.accountTypeText.value = AccountTypeKind.TEMPORARY.displayName()
    } else if (s == AccountTypeKind.STORAGE.code()) {
      mViewModel.accountTypeText.value = AccountTypeKind.STORAGE.displayName()
    }
    mViewModel.accountIdText.value = mfeRemittee.remitteeAccountId
    // A null or empty free-times string gives false here and leaves freeTimesCount null on the
    // next line.
    mViewModel.hasFreeTimes.value = !mfeLocal.outerBankRemitteeFreeTimes.isNullOrEmpty()
    mViewModel.freeTimesCount.value =
      mfeLocal.outerBankRemitteeFreeTimes?.let { FormatUtils.parseIntOrZero(it) }
    mViewModel.accountNameCanat.value = mfeLocal.accountNameCanat
    mViewModel.telNumber.value = mfeLocal.tellNumber
    // The amount starts invalid, so updateButtonState keeps the button disabled until
    // checkAmountWithinLimit accepts an amount.
    mViewModel.amountWithinLimit.set(false)
    mViewModel.nameValid.set((mfeLocal.accountNameCanat.isNotEmpty()))
    mViewModel.secondaryValid.set(mfeLocal.tellNumber.isNotEmpty())
    mViewModel.buttonEnabled.set(false)
    // noteInput holds the katakana name and amountInput holds the phone number, both prefilled
    // from the cache.
    mBinding.noteInput.setText(mViewModel.accountNameCanat.value)
    mBinding.amountInput.setText(mViewModel.telNumber.value)
    mViewModel.isLoading = true
  }

  override fun onRefresh() {
      // When the name LiveData emits an empty string, the field is refilled from the cached
      // account name and its validity follows whether that name is empty.
      mViewModel.accountNameCanat.observe(viewLifecycleOwner) { name: String ->
          val nameInfo = AccountInfoCache.instance.session.selectedRemitteeAccount
          if (name.isEmpty()) {
              mBinding.noteInput.setText(nameInfo.accountNameCanat)
              mViewModel.nameValid.set((nameInfo.accountNameCanat.isNotEmpty()))
          }
      }
    mViewModel.telNumber.observe(viewLifecycleOwner){
      if(it.isEmpty()) {
        val db = AccountInfoCache.instance
        val mfeLocal = db.session.selectedRemitteeAccount
        mBinding.amountInput.setText(mfeLocal.tellNumber)
        mViewModel.secondaryValid.set((mfeLocal.tellNumber.isNotEmpty()))
      }
    }
    mViewModel.chargeConfirmRequest.observe(viewLifecycleOwner) {
      checkAmountInput()
    }
    mViewModel.confirmNavigation.observe(viewLifecycleOwner) { hasNavigation ->
      if (hasNavigation) {
        // Runs on the main thread in this fragment's scope, so it may show the dialog directly and
        // is cancelled in onDestroyView.
        launch {
          val mfeChareInfo = mCMSContextComponent.getFelNonResidentDeclaration(
            ScreenId.OTHER_REMIT_CHARGE_CONFIRM, true, this@RemitDetailOtherBankInputFragment
          )
          // The charge dialog is shown only when both summaries are available
          if (mfeChareInfo.summaryEn.isNotEmpty() && mfeChareInfo.summaryJp.isNotEmpty()) {
            // The English summary goes into chargeCurrency and the Japanese summary into
            // chargeAmount.
            val parameter = RemitChargeConfirmParameter()
            parameter.chargeCurrency = mfeChareInfo.summaryEn
            parameter.chargeAmount = mfeChareInfo.summaryJp
            val dialog = RemitChargeConfirmDialog(parameter, mFireBaseAnalyticsHelper,
              object : RemitChargeConfirmDialog.Listener {
                override fun onResult() {
                  NavigationHelper.forFragment(this@RemitDetailOtherBankInputFragment)
                    .navigate(R.id.action_remitDetailOtherBankInputFragment_to_remitToBankConfirmFragment)
                  // Reset so that a later true value is needed before the flow runs again.
                  mViewModel.confirmNavigation.value = false
                }
              }
            )
            dialog.show(childFragmentManager, RemitChargeConfirmDialog::class.java.simpleName)
          }
        }
      }
    }
  }

  override fun onAttach(context: Context) {
    // Injection runs before super, so the @Inject fields are set before onCreateView logs with the
    // tracker.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    Popinfo.trackEvent(context, "otherBankAmountAndClientInput.display", null)
    mFireBaseAnalyticsHelper.logItemSelection("RemitDetailOtherBankInputFragment","self_init")
    // mBinding is assigned before super.onCreateView and its root is returned as the view.
    mBinding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_detail_other_bank_input, container, false
    )
    super.onCreateView(inflater, container, savedInstanceState)
    return mBinding.root
  }

  override fun onResume() {
    super.onResume()
    mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitDetailOtherBankInputFragment")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val b = mBinding
    // These fire on both gaining and losing focus; checkAmountInput formats the amount differently
    // in each case.
    b.referenceInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
      checkAmountInput()
    }
    b.noteInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
      checkNameInput()
    }

    b.amountInput.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
      checkSecondaryInput()
    }
    // The lambda returns the check result, so a true result consumes the editor action and a false
    // one lets the default action go ahead.
    b.referenceInput.setOnEditorActionListener { _, _, _ -> checkAmountInput() }
    b.noteInput.setOnEditorActionListener { _, _, _ -> checkNameInput() }
    b.amountInput.setOnEditorActionListener { _, _, _ -> checkSecondaryInput() }
    val s2 = SpannableStringBuilder(getString(R.string.times_remained_format).format(mViewModel.freeTimesCount.value))
    mLimitViewModel.updateLabels(
      getString(R.string.text_transfer_limit),
      mViewModel.limitText.value ?: "",
      getString(R.string.remit_free_times_label),
      mViewModel.freeTimesCount.value.toString()
    )
    // Text sizes are read after updateLabels has been given the limit and free-times strings.
    mBinding.feeText.textSize = mLimitViewModel.feeTextSize
    mBinding.nameText.textSize = mLimitViewModel.nameTextSize
    mBinding.typeText.textSize = mLimitViewModel.typeTextSize
    mBinding.totalText.textSize = mLimitViewModel.totalTextSize
    // Enlarges the characters from index 3 to one before the end; for a 10-character string,
    // indices 3 to 8 are 1.4 times larger.
    s2.setSpan(RelativeSizeSpan(1.4f), 3, s2.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    mBinding.totalText.text = s2
  }

  // Validates all inputs; the amount is formatted with a yen sign once its field loses focus
  fun checkAmountInput(): Boolean {
    // Stays false while the amount field has focus, so the method returns false during editing.
    var amountValid = false
    val b = mBinding
    if (b.referenceInput.hasFocus()) {
      var amount: String = b.referenceInput.getText().toString()
      var amountFilter = arrayOfNulls<InputFilter>(1)
      // While editing, at most 10 characters are allowed and the text is reduced to digits only.
      amountFilter[0] = LengthFilter(10)
      b.referenceInput.filters = amountFilter

      if (amount.isNotEmpty()) {
        amount = FormatUtils.keepDigits(amount)
        b.referenceInput.setText(amount)
      }
    } else {
      val amountFilter = arrayOfNulls<InputFilter>(1)
      // The wider 14-character limit leaves room for the yen sign and grouping that are added
      // after editing.
      amountFilter[0] = LengthFilter(14)
      b.referenceInput.filters = amountFilter
      val amount: String = b.referenceInput.getText().toString()
      // The view model gets the text as typed, before the yen formatting below.
      mViewModel.amountText.value = amount
      if (amount.isNotEmpty()) {
        // Text already prefixed with the yen sign is left as is, so repeated focus loss does not
        // format it twice.
        if (!amount.startsWith("\uFFE5")) {
          val text: String = FormatUtils.formatGroupedCount(amount.toLong()).let {
            return@let "\uFFE5$it"
          }
          b.referenceInput.setText(text)
        }
      } else {
        // With an empty amount all three flags are cleared here, because checkAmountWithinLimit
        // changes no flag for empty input.
        mViewModel.amountOverLimit.set(false)
        mViewModel.amountWithinLimit.set(false)
        mViewModel.buttonEnabled.set(false)
      }
      amountValid = checkAmountWithinLimit()
    }
    // Name and phone are checked even when the amount is invalid, so each field's flags are
    // refreshed on every call.
    val nameValid = checkNameInput()
    val secondaryValid = checkSecondaryInput()
    return amountValid && nameValid && secondaryValid
  }

  /** Name and phone checks for the Next button; both run, as in checkAmountInput. */
  fun validateNameTel(): Boolean = checkNameInput() and checkSecondaryInput()

  fun checkNameInput(): Boolean {
    var nameValid =false
    val s = mBinding.noteInput.getText().toString()
    // Non-empty text that isn't katakana (symbols allowed) is invalid; any other text, empty
    // included, first counts as valid.
    if (s.isNotEmpty() && !JapaneseTextUtil.isKatakanaWithSymbols(s)) {
      mViewModel.nameInvalid.set(true)
      mViewModel.nameValid.set(false)
    } else {
      mViewModel.nameInvalid.set(false)
      mViewModel.nameValid.set(true)
      nameValid = true
    }
    // Empty input is refilled from accountNameCanat, and its validity depends only on whether the
    // cached name is non-empty.
    if (s.isEmpty()) {
      mViewModel.nameInvalid.set(false)
      val db = AccountInfoCache.instance
      val mfeLocal = db.session.selectedRemitteeAccount
      mBinding.noteInput.setText(mViewModel.accountNameCanat.value)
      mViewModel.nameValid.set((mfeLocal.accountNameCanat.isNotEmpty()))
      nameValid = mfeLocal.accountNameCanat.isNotEmpty()
    }
    updateButtonState()
    return nameValid
  }

  fun checkSecondaryInput(): Boolean {
    var secondaryValid = true
    // Any non-empty phone text is accepted; empty text is refilled from telNumber and is valid
    // only if the cached number is non-empty.
    if (mBinding.amountInput.getText().toString().isNotEmpty()) {
      mViewModel.secondaryValid.set(true)
    } else {
      val db = AccountInfoCache.instance
      val mfeLocal = db.session.selectedRemitteeAccount
      mBinding.amountInput.setText(mViewModel.telNumber.value)
      mViewModel.secondaryValid.set(mfeLocal.tellNumber.isNotEmpty())
      secondaryValid = mfeLocal.tellNumber.isNotEmpty()
    }
    updateButtonState()
    return secondaryValid
  }

  fun updateButtonState() {
    mViewModel.limitStatus.value = ZERO_CODE.let {
      // The !! calls need all three flags set first, which onEnter does; e.g. name and phone valid
      // but amount not gives 1.
      if (mViewModel.amountWithinLimit.get()!! && mViewModel.nameValid.get()!! && (mViewModel.secondaryValid.get()!!)) {
        return@let ZERO_CODE
      } else {
        1
      }
    }

    // The button is enabled only when limitStatus is 0.
    mViewModel.buttonEnabled.set(mViewModel.limitStatus.value == ZERO_CODE)
  }

  fun checkAmountWithinLimit(): Boolean {
    var isValid = false
    val amountInput: String = mBinding.referenceInput.getText().toString()
    // Empty input returns false and leaves the flags and button state as they were.
    if (amountInput.isNotEmpty()) {
      var amount = amountInput
      // Strips the yen sign and separators, e.g. a formatted 400,000 becomes 400000.
      amount = FormatUtils.keepDigits(amount)
      isValid = true
      // Zero, or an amount above the digits of limitText, is over the limit; e.g. 400000 against a
      // limit of 380000 sets amountOverLimit.
      if (amount == "0" || amount.toLong() > FormatUtils.keepDigits(
          mViewModel.limitText.value.toString()
        )
          .toLong()
      ) {
        mViewModel.amountOverLimit.set(true)
        mViewModel.amountWithinLimit.set(false)
        isValid = false
      } else {
        mViewModel.amountOverLimit.set(false)
        mViewModel.amountWithinLimit.set(true)
      }
      updateButtonState()
    }
    return isValid
  }

}
