/*
 * Drives a remittance input screen where the user enters a remittee account number, an amount and
 * a kana account name, and checks them against limits read from the session in AccountInfoCache.
 * onBindViews gets this screen's view model plus activity-scoped account, limit and CMS view
 * models. onEnter seeds the view model from the session cache, and onRefresh observes one-shot
 * flags that show an error dialog or clear an edit field. validateInput turns the three fields
 * into validity flags and returns canProceed. The navigator's ErrorHandler retries or suppresses
 * certain name-lookup and lock API errors by resetting those same form flags.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostCtrRemittanceSendAccountsNameApi
import app.bank.api.PostCtrRemittanceSendAccountsNameLockApi
import app.atm.listener.FocusChangeListener
import address.auth.ui.FocusDispatchListener
import app.binding.CTROtherBankInputInfoBinding
import app.ctr.callbacks.FaqLinkSpan
import app.ctr.callbacks.OtherBankInputFocusTask
import app.ctr.callbacks.PopupEditorActionListener
import com.google.android.material.datepicker.c_2
import app.dialog2.BaseDialogFragment
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import component.ComponentViewModelFactory
import app.remit.model.AccountTypeKind as AppComponent
import constants.UsageStatus
import app.ctr.KotoraViewModelFactory
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil as StringUtils
import app.bank.info.AccountInfoCache
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankInputInfoViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import ui.UtilDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fragment for entering other bank remittee account information in CTR flow.
 */
class CTROtherBankInputInfoFragment : BaseFragment() {
  companion object { const val REQUEST_CODE = 0 }

  /**
   * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var mBinding: CTROtherBankInputInfoBinding
  /**
   * Assigned in onBindViews with the fragment as its scope, so it lives as long as this fragment
   * and is not shared with other screens.
   */
  lateinit var mViewModel: CTROtherBankInputInfoViewModel
  /** The screen's view model and binding under the names its callbacks use. */
  val viewModel get() = mViewModel
  /**
   * Filled by the AndroidSupportInjection call in onAttach, which runs before super.onAttach so
   * that injected fields exist for later lifecycle callbacks.
   */
  @Inject lateinit var mViewModelFactory: KotoraViewModelFactory
  lateinit var mAccountComponent: AccountComponentViewModel
  lateinit var mLimitViewModel: RemitLimitUiInfoViewModel

  @Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
  /** [mFireBaseAnalyticsHelper] under the name its callbacks use. */
  val analyticsTracker get() = mFireBaseAnalyticsHelper
  /**
   * A further alias of the same injected tracker instance.
   */
  val tracker get() = mFireBaseAnalyticsHelper

  lateinit var mCMSContextComponent: CMSContextComponentViewModel

  @Inject lateinit var mComponentViewModelFactory: ComponentViewModelFactory

  /**
   * These three models are assigned in onBindViews, so calling this before onBindViews throws on
   * the lateinit fields.
   */
  override fun createViewModels(): List<BaseViewModel> =
      listOf(mAccountComponent, mLimitViewModel, mCMSContextComponent)

  override fun createNavigator(): ErrorHandler =
      object : ErrorHandler(parentFragmentManager) {
        // Retries only name-lookup API errors, and only when the message code is neither
        // ERR_MSG_PTN002 nor ERR_MSG_PTN003. For example, a PTN002 error from that API is not
        // retried, and errors from the lock API never are.
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean =
            errorDetailInfo.source == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName &&
                errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN002.code() &&
                errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN003.code()

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
          // A 400 response of the CTR infrastructure category from the name-lookup API is absorbed
          // here. The form is marked submitted but not valid or proceedable, the busy flag is
          // cleared and input state is reset, and returning true marks the error as suppressed.
          if (errorDetailInfo.source == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName &&
              errorDetailInfo.statusCode == "400" &&
              errorDetailInfo.category == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.code()
          ) {
            mViewModel.canProceed.value = false
            mViewModel.busy.value = false
            mViewModel.submitted.value = true
            mViewModel.formValid.value = false
            mViewModel.resetInputState()
            return true
          }

          // The same 400 infrastructure case from the lock API sets lock-specific flags: ready and
          // lockDone become true and nameConfirmed false. Unlike the branch above, it does not
          // call resetInputState.
          if (errorDetailInfo.source == PostCtrRemittanceSendAccountsNameLockApi::class.java.simpleName &&
              errorDetailInfo.statusCode == "400" &&
              errorDetailInfo.category == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.code()
          ) {
            mViewModel.canProceed.value = false
            mViewModel.ready.value = true
            mViewModel.nameConfirmed.value = false
            mViewModel.lockDone.value = true
            mViewModel.busy.value = false
            mViewModel.submitted.value = true
            mViewModel.formValid.value = false
            return true
          }
          // Every other error is left to the base handler.
          return false
        }
      }

  override fun createViewModel(): BaseViewModel = mViewModel

  override fun getDelayMillis(): Long = 20

  override fun onBindViews() {
    mViewModel =
        ViewModelProviders.of(this, mViewModelFactory).get(CTROtherBankInputInfoViewModel::class.java)
    // Uses the activity as scope with the default factory, so every fragment in the same activity
    // shares one limit view model instance.
    mLimitViewModel =
        ViewModelProviders.of(requireActivity()).get(RemitLimitUiInfoViewModel::class.java)
    mCMSContextComponent =
        ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
            .get(CMSContextComponentViewModel::class.java)
    mAccountComponent = ViewModelProviders.of(requireActivity(), mComponentViewModelFactory)
        .get(AccountComponentViewModel::class.java)
    // Gives the layout the view model and this fragment for binding expressions; the lifecycle
    // owner lets bound LiveData values refresh the views.
    mBinding.viewModel = mViewModel
    mBinding.fragment = this
    mBinding.lifecycleOwner = this
  }

  override fun onEnter() {
    // Input starts disabled. It is re-enabled only when the session holds more than one account
    // and the check below finds every account USED for both entry status and utilization.
    mViewModel.inputEnabled.value = false
    val accountInfoCache = AccountInfoCache.instance
    val otherBankRemittee = accountInfoCache.session.ctrOtherBankRemitteeAccountInfo
    var accountNum: Int
    mViewModel.processingNumber = otherBankRemittee.processingNumber

    mViewModel.remarks = otherBankRemittee.remarks
    with(accountInfoCache.session) {
      accountNum = accountInfoNumbers
    }

    if (accountNum > 1) {
      // Any single account whose entry status or utilization is not the USED code flips this to
      // false. An empty account list leaves it true.
      var allInvalid = true
      val accounts: List<GetAccountsResponse> = mAccountComponent.getAccounts()
      accounts
          .forEach { account ->
            if (account.cotraEntryStatus != UsageStatus.USED.code() ||
                account.cotraUtilizationPropriety != UsageStatus.USED.code()
            ) {
              allInvalid = false
            }
          }
      mViewModel.inputEnabled.value = allInvalid
    }

    val account =
        mAccountComponent.findAccount(
            AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId)
    val colorIndex = account.colorIndex
    with(mViewModel) {
      val remitteeAccountInfo = AccountInfoCache.instance.session.selectedRemitteeAccountInfo

      val otherBankRemittee = AccountInfoCache.instance.session.ctrOtherBankRemitteeAccountInfo

      status.value = ""
      // The remaining allowance is the maximum minus the accumulated amount, e.g. 100000 - 30000 =
      // 70000. validateInput later uses it as an upper bound on the entered amount.
      amountValue.value =
          remitteeAccountInfo.remitteeMaximumAmount.toLong() -
              remitteeAccountInfo.remitteeAccumulationAmount.toLong()
      accountHolder.value = amountValue.value?.let { FormatUtils.formatYenWithSpace(it) }
      // Colons are stripped from updateTime before it is parsed with the pattern "yyyy-MM-dd
      // HHmmssz", and the result is reformatted as "yyyy.MM.dd HH:mm" in the default locale. A
      // null parse result becomes an empty string, while text that does not match the pattern
      // makes parse throw ParseException.
      nameInput.value =
          remitteeAccountInfo.updateTime
              .replace(":", "")
              .let { timestamp ->
                SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN)
                    .parse(timestamp)
                    ?.let { date ->
                      SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date)
                    }
              }
              .orEmpty()
      selectedIndex.value = colorIndex
      bankName.value = FormatUtils.formatDashedCode(remitteeAccountInfo.accountId)
      branchName.value =
          FormatUtils.formatSignedYen(
              remitteeAccountInfo.currentBalance.toLong(),
          )
      accountTypeText.value = remitteeAccountInfo.remitteePossibleTimes
      remitterName.value = otherBankRemittee.processingNumber
      memo.value = otherBankRemittee.remarks
      accountTypeCode.value = AppComponent.NORMAL.code()
      // Resets every form flag for a fresh entry. Setting loading and lockConfirmed to true makes
      // the observers in onRefresh clear the account-number and amount fields.
      nameCheckPassed.value = true
      remitteeAccountNumber.value = ""
      formValid.value = false
      busy.value = false
      loading.value = true
      submitted.value = false
      bankCodeValid.value = false
      branchValid.value = false
      amount.value = ""
      lockConfirmed.value = true
      resetInputState()
      // canProceed is set last, after resetInputState, so it ends as false.
      canProceed.value = false
    }
    // LinkMovementMethod is what lets taps on the FaqLinkSpan set below reach that span.
    mBinding.textView6.movementMethod =
        LinkMovementMethod.getInstance() // Enable clickable links in the text view

    val full: String =
        getString(R.string.ctr_other_bank_input_info_input_remittee_account_name_des_text)
    val spannable = SpannableStringBuilder(full)
    // The link covers the last three characters of the description
    val start = spannable.length - 3
    spannable.setSpan(
        FaqLinkSpan(this),
        start,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    mViewModel.errorMessage.value = spannable
    mViewModel.isLoading = true
  }

  override fun onRefresh() {
    // Observers use viewLifecycleOwner, so they are removed when the view is destroyed. Each one
    // resets its flag to false after acting, making each flag a one-shot trigger.
    mViewModel.inProgress.observe(
        viewLifecycleOwner,
        Observer { value ->
          if (value) {
            // Runs when validateInput finds a non-empty name that fails isValidKanaName and sets
            // inProgress to true.
            val dialog: BaseDialogFragment =
                UtilDialogFragment(
                    title = getString(R.string.dialog_title_error),
                    message = getString(R.string.msg_ctr_03_02_error_001),
                    okBtn = getString(R.string.ok),
                    listener = OtherBankInputFocusTask(this),
                )
            dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            mViewModel.inProgress.value = false
          }
        },
    )
    // Reacts to the loading flag set in onEnter by emptying the account-number field.
    mViewModel.loading.observe(
        viewLifecycleOwner,
        Observer { value ->
          if (value) {
            mBinding.txtEditAccountNumberInput.setText("")
            mViewModel.loading.value = false
          }
        },
    )
    // Reacts to lockConfirmed, also set in onEnter, by emptying the amount field.
    mViewModel.lockConfirmed.observe(
        viewLifecycleOwner,
        Observer { value ->
          if (value) {
            mBinding.txtEditRemitteeAmountInput.setText("")
            mViewModel.lockConfirmed.value = false
          }
        },
    )
    // Empties the remittee name field whenever cleared becomes true.
    mViewModel.cleared.observe(
        viewLifecycleOwner,
        Observer { value ->
          if (value) {
            mBinding.txtEditRemitteeAccountNameInput.setText("")
            mViewModel.cleared.value = false
          }
        },
    )
  }

  override fun onAttach(context: Context) {
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // Both display events are logged each time the view is created, not only on the first entry.
    Popinfo.trackEvent(context, "inputCotraRemitInfomation.OtherBank.display", null)
    mFireBaseAnalyticsHelper.logItemSelection("CTROtherBankInputInfoFragment", "self_init")
    // attachToRoot is false because the fragment manager attaches the returned root view itself.
    mBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ctr_other_bank_input_info,
            container,
            false,
        )
    super.onCreateView(inflater, container, savedInstanceState)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Each of the three edit fields gets its own focus listener and a PopupEditorActionListener
    // bound to that same field.
    mBinding.txtEditAccountNumberInput.onFocusChangeListener = c_2(this, 3)
    mBinding.txtEditAccountNumberInput.setOnEditorActionListener(
        PopupEditorActionListener(this, mBinding.txtEditAccountNumberInput, 0))
    mBinding.txtEditRemitteeAmountInput.onFocusChangeListener = FocusChangeListener(this, 4)
    mBinding.txtEditRemitteeAmountInput.setOnEditorActionListener(
        PopupEditorActionListener(this, mBinding.txtEditRemitteeAmountInput, 0))

    mBinding.txtEditRemitteeAccountNameInput.onFocusChangeListener = FocusDispatchListener(this, 6)
    mBinding.txtEditRemitteeAccountNameInput.setOnEditorActionListener(
        PopupEditorActionListener(this, mBinding.txtEditRemitteeAccountNameInput, 0))
    // bindLimitInfo reads accountTypeText and accountHolder, which onEnter fills from the session
    // cache.
    bindLimitInfo()
  }

  /**
   * Validates user-entered input fields and updates view model states accordingly.
   *
   * @return `true` if the view model allows proceeding, `false` otherwise.
   */
  fun validateInput(): Boolean {
    // Values are read straight from the edit texts rather than from the view model. The amount is
    // reduced to its digits, so "60,000" becomes "60000".
    val accNumber = mBinding.txtEditAccountNumberInput.text.toString()
    val amt = mBinding.txtEditRemitteeAmountInput.text.toString()
    val name = mBinding.txtEditRemitteeAccountNameInput.text.toString()
    val digitsOnly = FormatUtils.keepDigits(amt)

    with(mViewModel) {
      //  口座番号
      if (accNumber.isNotEmpty()) {
        // A non-empty number that is numerically zero, such as "0000", sets busy and leaves the
        // form invalid. Any non-zero number makes it valid, and an empty field is invalid without
        // setting busy.
        if (accNumber.toInt() == 0) {
          busy.value = true
          formValid.value = false
          submitted.value = false
        } else {
          busy.value = false
          formValid.value = true
          submitted.value = false
        }
      } else {
        busy.value = false
        formValid.value = false
        submitted.value = false
      }
      remitteeAccountNumber.value = accNumber
      //  送金金額
      if (digitsOnly.isEmpty()) {
        bankCodeValid.value = false
        branchValid.value = false
      } else if (FormatUtils.parseAmount(digitsOnly) != 0L) {
        // For example, with an allowance of 70000 and a transfer limit of 50000, an input of 60000
        // exceeds the limit and sets bankCodeValid. The !! relies on onEnter having set
        // amountValue.
        if (FormatUtils.parseAmount(digitsOnly) <= amountValue.value!! &&
            FormatUtils.parseAmount(digitsOnly) <=
                FormatUtils.parseAmount(
                    AccountInfoCache.instance.session.selectedRemitteeAccountInfo.transferLimitAmount)
        ) {
          bankCodeValid.value = false
          branchValid.value = true
        } else {
          bankCodeValid.value = true
          branchValid.value = false
        }
      } else {
        bankCodeValid.value = true
        branchValid.value = false
      }
      amount.value = digitsOnly
      //  送金先口座名義
      if (name.isNotEmpty() && !StringUtils.isValidKanaName(name)) {
        nameConfirmed.value = true
        lockDone.value = false
        updateProceedState()
        inProgress.value = true
      } else {
        if (name.isEmpty()) {
          nameConfirmed.value = true
          lockDone.value = false
        } else {
          nameConfirmed.value = false
          lockDone.value = true
        }
        updateProceedState()
      }
      remitteeName.value = name
      //  update canProceed
      updateProceedState()
      return canProceed.value == true
    }
  }

  fun bindLimitInfo() {
    // The times label is filled from accountTypeText, which onEnter copies from
    // remitteePossibleTimes.
    val formattedText =
        String.format(
            getString(R.string.ctr_tel_mail_remit_input_lbl_times_text),
            mViewModel.accountTypeText.value,
        )
    val span = SpannableStringBuilder(formattedText)
    // Populate the limit view model
    mLimitViewModel.updateLimitInfo(
        getString(R.string.text_transfer_limit),
        mViewModel.accountHolder.value ?: "",
        getString(R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text),
        "${mViewModel.accountTypeText.value}",
    )
    // Text sizes are taken from the limit view model only after updateLimitInfo has run, so the
    // sizes match the values just passed to it.
    mBinding.textView9.textSize = mLimitViewModel.textSize1
    mBinding.textView8.textSize = mLimitViewModel.textSize2
    mBinding.textView10.textSize = mLimitViewModel.textSize3
    mBinding.textView11.textSize = mLimitViewModel.textSize4
    // Enlarge the text from the seventh character up to the last one
    span.setSpan(
        RelativeSizeSpan(1.4f),
        6,
        span.length - 1,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
    )
    // Publish the formatted times text
    mViewModel.formattedText.value = span
  }
}
