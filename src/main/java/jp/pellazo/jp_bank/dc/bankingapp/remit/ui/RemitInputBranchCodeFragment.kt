/*
 * Collects a domestic transfer's destination branch number, account number, amount and names, and
 * checks them as the user types. onAttach injects the factories, and onCreateView inflates the
 * binding. onBindViews fetches the view models, and onEnter fills the shared input view model from
 * the cached selected remittee account and resets every validity flag. onViewCreated then attaches
 * the watchers and focus listeners and builds the limit labels. validateInputs, isAmountValid and
 * isClientNameValid turn field text into LiveData flags that drive updateConfirmButtonEnabled, and
 * ErrorResultHandler turns certain 400 responses from the name and name-lock APIs into those same
 * flags.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import dagger.android.support.AndroidSupportInjection

import app.analytics.AnalyticsTracker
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
import app.bank.api.PostInternalTransfersSendAccountsNameApi
import app.bank.api.PostInternalTransfersSendAccountsNameLockAPI
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.binding.RemitInputBranchCodeBinding
import app.bank.info.AccountInfoCache
import debounce.ClickDebouncer
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import app.remit.handlers.BranchCodeFocusCoroutineListener
import app.remit.handlers.BranchCodeFocusListener
import app.remit.handlers.BranchCodeTextWatcher
import app.remit.handlers.BranchCodeWatcher
import app.remit.history.RemitViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import address.auth.ui.FragmentImeDoneListener
import app.dispatch3.UiRunnable
import app.remit.status.RemitStatus
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import views.textLength
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class RemitInputBranchCodeFragment : BaseFragment(), CoroutineScope {

    /**
     * Coroutines launched with this fragment as their scope run on the main thread, so they may
     * touch views directly.
     */
    override val coroutineContext: CoroutineContext get() =
        Dispatchers.Main

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory
    /**
     * Set in onBindViews from the activity scope, so every fragment in the same activity shares
     * this instance; reading it earlier throws, as with any lateinit property.
     */
    private lateinit var mViewModel: RemitInputBranchCodeViewModel
    lateinit var mLimitViewModel: RemitLimitUiInfoViewModel

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    lateinit var mAccountComponent: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView; the properties and handlers below all read through it.
     */
    private lateinit var mBinding: RemitInputBranchCodeBinding
    /** The binding, for the input watchers. */
    val binding: RemitInputBranchCodeBinding get() = mBinding
    /** The view model, for the focus and dialog handlers (app.remit.handlers). */
    val viewModel: RemitInputBranchCodeViewModel get() = mViewModel
    /** The analytics helper under the name the binding's click listeners log by. */
    val firebaseAnalyticsHelper: AnalyticsTracker get() = mFireBaseAnalyticsHelper

    /** Hides the soft keyboard before a help dialog opens over the inputs. */
    fun hideKeyboard() {
        // requireContext and requireView throw if the fragment is detached or has no view, so call
        // this only while the screen is shown.
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        manager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Set back to true every time the view is created.
     */
    var enabled = true

    /**
     * Number of digits a branch number must have before validateInputs will accept it.
     */
    val expectedLength = 3

    lateinit var mCMSComponent: CMSContextComponentViewModel

    /**
     * Both component view models come from onBindViews, so that method must run before this list
     * is built.
     */
    override fun createViewModels() = listOf(
        mAccountComponent,
        mCMSComponent
    )

    override fun createNavigator(): ErrorHandler {
        // Screen-specific handler that intercepts some name-lookup errors before the generic
        // handling; see ErrorResultHandler.
        return ErrorResultHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 20
    }

    override fun onBindViews() {
        // The input and limit view models use the activity as owner, so their values survive this
        // fragment and reach the others on the activity. The two component view models below are
        // scoped to this fragment only.
        mViewModel = ViewModelProviders.of(requireActivity(),mViewModelFactory).get(
            RemitInputBranchCodeViewModel::class.java)
        mLimitViewModel = ViewModelProviders.of(requireActivity()).get(
            RemitLimitUiInfoViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this,
            mComponentViewModelFactory).get(
            AccountComponentViewModel::class.java)

        mCMSComponent = ViewModelProviders.of(this,
            mComponentViewModelFactory).get(
            CMSContextComponentViewModel::class.java)

        // The layout's expressions read the fragment and the view model from these variables, so
        // mBinding must already be inflated when this runs.
        mBinding.fragment = this
        mBinding.fragment = this
        mBinding.viewModel = mViewModel
    }

    /**
     * Each entry clears the processing number and puts the screen in normal mode (empty
     * transferMode), so validateInputs skips the lock-mode name check until something sets
     * transferMode to RemitStatus.LOCK.code.
     */
    override fun onEnter() {
        val info = AccountInfoCache.instance
        info.session.processingNumber = ""
        // --> Set mode NORMAL
        mViewModel.transferMode.value = ""

        val remitteeAccountInfo = info.session.selectedRemitteeAccountInfo

        // Remaining transfer allowance is the maximum minus the amount already accumulated, e.g.
        // 100000 − 30000 = 70000. isAmountValid later strips this text back to digits and uses it
        // as the upper limit.
        val formattedValue = FormatUtils.formatYenWithSpace(remitteeAccountInfo.remitteeMaximumAmount.toLong() -
                remitteeAccountInfo.remitteeAccumulationAmount.toLong())
        mViewModel.remitteeBankName.value = formattedValue
        // Same remaining amount with every space removed, for views that need it without the gap.
        mViewModel.bankName.value =
            FormatUtils.formatYenWithSpace(remitteeAccountInfo.remitteeMaximumAmount.toLong() -
                    remitteeAccountInfo.remitteeAccumulationAmount.toLong()).replace(" ", "")


        // Colons are stripped because the parse pattern has none. Text that SimpleDateFormat cannot
        // read gives null, which the ?: "" fallback shows as empty.
        mViewModel.bankCode.value =
            remitteeAccountInfo.updateTime.replace(":", "").let { date ->
                SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(date, java.text.ParsePosition(0))
                    ?.let { SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(it) }
                    ?: ""
            }
        mViewModel.remitteeName.value =
            FormatUtils.formatDashedCode(remitteeAccountInfo.accountId)

        mViewModel.remitteeNameKana.value = FormatUtils.formatSignedYen(
            remitteeAccountInfo.currentBalance.toLong())
        mViewModel.selectedIndex.value = remitteeAccountInfo.remitteeFreeTime.toInt()

        // A remittee with only a kana name shows it as the main name with an empty second line.
        // Otherwise the kanji name is shown and the kana follows in full-width parentheses, e.g.
        // kana ABC gives （ABC）.
        if(remitteeAccountInfo.accountNameNameKanji.isEmpty() && remitteeAccountInfo.accountNameCanat.length > 0) {
            mViewModel.remitterAccount.value = FormatUtils.replaceIdeographicSpace(
                remitteeAccountInfo.accountNameCanat)
            mViewModel.remitterName.value = ""
        } else {
            mViewModel.remitterAccount.value = FormatUtils.replaceIdeographicSpace(
                remitteeAccountInfo.accountNameNameKanji
            )
            val remitterKana = JapaneseTextUtil.concat("（", remitteeAccountInfo.accountNameCanat, "）")
            mViewModel.remitterName.value = FormatUtils.replaceIdeographicSpace(
                remitterKana
            )
        }
        // The loading flag is true only when the session holds more than one account number.
        mViewModel.accountNameLoading.value = info.session.accountInfoNumbers > 1
        // Every flag starts false except lockInProgress, whose true value makes the observer in
        // onRefresh clear any leftover kana name. The confirm button stays off until
        // validateInputs recomputes it.
        mViewModel.branchCodeValid.value = false
        mViewModel.accountNumberValid.value = false
        mViewModel.lockError.value = false
        mViewModel.lockInProgress.value = true
        mViewModel.nameMatched.value = false
        mViewModel.branchErrorShown.value = false
        mViewModel.amountValid.value = false
        mViewModel.nameMatched.value = false
        mViewModel.confirmButtonEnabled.value = false
        mViewModel.initialized = true
    }

    override fun onRefresh() {
        // LiveData also delivers the current value when the observer becomes active, so a true
        // left by onEnter or by ErrorResultHandler clears the kana field. The observer then sets
        // the flag back to false so it only clears once per request.
        mViewModel.lockInProgress.observe(viewLifecycleOwner) {
            if (it) {
                mViewModel.accountNameCanat.value = ""
                mBinding.txtEditRemitteeAccountNameKanaInput.text.clear()
                mViewModel.lockInProgress.value = false
            }
        }
    }

    /**
     * Inspects each error before the generic handler sees it. The fragment reference lets it write
     * to the fragment's private view model and open its dialog.
     */
    class ErrorResultHandler(
        manager: FragmentManager,
        private val fragment: RemitInputBranchCodeFragment,
    ) :
        ErrorHandler(manager) {
        /**
         * Returns true only for the three 400 cases below, after updating the view model flags
         * itself; any other error returns false. The second branch is tested before the third, so
         * that one error code on the lock API is matched there first.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            if ((errorDetailInfo.apiName == PostInternalTransfersSendAccountsNameApi::class.java.simpleName) &&
                (errorDetailInfo.statusCode == "400") && (
                        (errorDetailInfo.errorCode == ErrorCategory.NOT_EXIST_REMITTEE.code) ||
                                (errorDetailInfo.errorCode == ErrorCategory.STOP_SERVICE_REMITTEE.code) ||
                                (errorDetailInfo.errorCode == ErrorCategory.LOCKED_REMITTEE.code) ||
                                (errorDetailInfo.errorCode == "DUO004JC01E")
                        )) {
                // A failed name lookup marks the branch number as wrong and shows its error, and
                // clears the amount state. Setting lockInProgress makes the onRefresh observer
                // empty the kana name field.
                fragment.mViewModel.lockError.value = false
                fragment.mViewModel.lockInProgress.value = true
                fragment.mViewModel.branchErrorShown.value = true
                fragment.mViewModel.branchCodeValid.value = false
                fragment.mViewModel.amountValid.value = false
                fragment.mViewModel.accountNumberValid.value = true
                fragment.mViewModel.confirmButtonEnabled.value = false // reset

                return true
            } else if ((errorDetailInfo.apiName == PostInternalTransfersSendAccountsNameLockAPI::class.java.simpleName) &&
                (errorDetailInfo.statusCode == "400")  &&
                (errorDetailInfo.errorCode == "DUO004JC01E")) {
                // For this code from the lock API, lockError is raised and nameLookupIdle is
                // cleared, while the branch number is still marked as being in error.
                fragment.mViewModel.lockError.value = true
                fragment.mViewModel.nameLookupIdle.value = false
                fragment.mViewModel.branchErrorShown.value = true
                fragment.mViewModel.branchCodeValid.value = false
                fragment.mViewModel.amountValid.value = false
                fragment.mViewModel.accountNumberValid.value = true
                fragment.mViewModel.confirmButtonEnabled.value = false // reset

                return true
            } else if ((errorDetailInfo.apiName == PostInternalTransfersSendAccountsNameLockAPI::class.java.simpleName) &&
                (errorDetailInfo.statusCode == "400") && (
                        (errorDetailInfo.errorCode == ErrorCategory.NOT_EXIST_REMITTEE.code) ||
                                (errorDetailInfo.errorCode == ErrorCategory.STOP_SERVICE_REMITTEE.code) ||
                                (errorDetailInfo.errorCode == ErrorCategory.LOCKED_REMITTEE.code)
                        )) {
                // The other remittee errors from the lock API open the error dialog without moving
                // focus to the name field. Unlike the branches above, they leave the branch number
                // marked valid.
                fragment.mViewModel.nameLookupIdle.value = true
                fragment.showErrorDialog(false)
                fragment.mViewModel.lockError.value = true
                fragment.mViewModel.nameLookupIdle.value = true
                fragment.mViewModel.branchErrorShown.value = false
                fragment.mViewModel.branchCodeValid.value = true
                fragment.mViewModel.amountValid.value = false
                fragment.mViewModel.accountNumberValid.value = true
                fragment.mViewModel.confirmButtonEnabled.value = false // reset

                return true
            }
            return false
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so every @Inject field is already set when the
        // base class's attach code and later callbacks run.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs the tracking event for this screen's display, with no extra parameters, before the
        // layout is inflated.
        Popinfo.trackEvent(context, "inputRemitInfomation.accountNumber.display", null);

        mFireBaseAnalyticsHelper.logItemSelection("RemitInputBranchCodeFragment","self_init")
        // mBinding is assigned before super.onCreateView is called. The view the base call returns
        // is ignored, and the binding's root is used instead.
        mBinding = DataBindingUtil.inflate(
            inflater, jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_remit_input_branch_code, container, false
        )

        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to this screen counts as a new screen view.
        mFireBaseAnalyticsHelper.logFragmentScreenView(requireActivity(),"RemitInputBranchCodeFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enabled = true

        // Each of the five inputs gets the same FragmentImeDoneListener for the keyboard's action
        // key. The branch field and the kana field share one focus listener class, told apart by
        // the index argument. The account number field and the client name field share another.
        mBinding.txtEditBranchNumberInput.addTextChangedListener(
            BranchCodeWatcher(this))
        mBinding.txtEditBranchNumberInput.onFocusChangeListener = BranchCodeFocusCoroutineListener(this, 0);
        mBinding.txtEditBranchNumberInput.setOnEditorActionListener(FragmentImeDoneListener(this, 7));

        mBinding.txtEditAccountNumberInput.addTextChangedListener(
            BranchCodeTextWatcher(this))
        mBinding.txtEditAccountNumberInput.onFocusChangeListener = BranchCodeFocusListener(
            this, 0);
        mBinding.txtEditAccountNumberInput.setOnEditorActionListener(FragmentImeDoneListener(this, 7));

        mBinding.txtEditRemitteeAmount.onFocusChangeListener = com.google.android.material.datepicker.c_2(this, 11)
        mBinding.txtEditRemitteeAmount.setOnEditorActionListener(FragmentImeDoneListener(this, 7))

        mBinding.txtEditRemitteeAccountNameKanaInput.onFocusChangeListener = BranchCodeFocusCoroutineListener(this, 1);
        mBinding.txtEditRemitteeAccountNameKanaInput.setOnEditorActionListener(FragmentImeDoneListener(this, 7));

        mBinding.txtEditClientName.onFocusChangeListener = BranchCodeFocusListener(
            this, 1);
        mBinding.txtEditClientName.setOnEditorActionListener(FragmentImeDoneListener(this, 7));

        // The selected remittee's account number length becomes the account number field's
        // expected input length, e.g. an account number of 7 characters gives 7.
        val length = mAccountComponent.getAccountInfo(
            AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId
        ).accountNumberLength
        mViewModel.inputLength.value = length
        mViewModel.resetDone = false
        // The label shows the remaining free-transfer count that onEnter stored in selectedIndex.
        val txtRemitFreeTimesLabel  = String.format(
            getString(jp.pellazo.jp_bank.bankbookapp.R.string.times_remained_format),
            mViewModel.selectedIndex.value
        )
        val freeTimesSpan = SpannableStringBuilder(txtRemitFreeTimesLabel)
        // The RelativeSizeSpan below enlarges its part of the label to 140% of the normal size.
        var time_span = 1.4f

        val textTransferLimit = getString(jp.pellazo.jp_bank.bankbookapp.R.string.text_transfer_limit)

        // Remaining allowance text from onEnter, or empty if it was never set.
        val bankNameDigit : String  = mViewModel.remitteeBankName.value ?:""

        val remitFreeTimesLabel = getString(jp.pellazo.jp_bank.bankbookapp.R.string.remit_free_times_label)

        // The four label sizes are read only after setLimitLabels has received the label texts and
        // the free-times count.
        mLimitViewModel.setLimitLabels(textTransferLimit,bankNameDigit,remitFreeTimesLabel,  mViewModel.selectedIndex.value.toString())
        mBinding.txtLimitValue1.textSize = mLimitViewModel.freeTimesTextSize
        mBinding.txtLimitValue2.textSize = mLimitViewModel.limitTextSize
        mBinding.txtLimitValue3.textSize = mLimitViewModel.amountTextSize
        mBinding.txtRemainingTimes.textSize = mLimitViewModel.remainingTextSize

        // The span runs from index 3 up to, but not including, the last character, so the
        // formatted label needs at least four characters or setSpan throws. For example, a
        // 6-character label enlarges indices 3 and 4.
        freeTimesSpan.setSpan(
            RelativeSizeSpan(time_span),
            3,
            freeTimesSpan.length - 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.txtRemainingTimes.text = freeTimesSpan

        val lockAccountName = getString(jp.pellazo.jp_bank.bankbookapp.R.string.account_name_alert_lock_here)
        val spannableString = SpannableString(lockAccountName)
        // The link covers characters 5 through 7 of the string resource, so the offsets must be
        // changed along with its text.
        spannableString.setSpan(FaqLinkSpan(), 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // append keeps whatever text the layout already puts in this view and adds the linked part
        // after it.
        mBinding.txtAccountNameAlertLockHere.append(spannableString)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBinding.txtAccountNameAlertLockHere.movementMethod = LinkMovementMethod.getInstance()
    }

    internal inner class FaqLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // The last-click time is shared through ClickDebouncer, so a tap within 500 ms of any
            // click recorded there is ignored. For example, taps at 1000 ms and 1300 ms open the
            // page once.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            mFireBaseAnalyticsHelper.logItemSelection("RemitInputBranchCodeFragment","lbl_account_name_des_here_text_click")
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://faq.bank.example/faq_detail.html?category=&page=1&id=3000")
            )
            startActivity(browserIntent)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Draws the link in the attention color with an underline instead of the default link
            // style.
            ds.color = ContextCompat.getColor(activity!!, jp.pellazo.jp_bank.bankbookapp.R.color.color_attention_negative)
            ds.isUnderlineText = true
        }
    }

    /**
     * Recomputes every field's flags from the current text and returns true only if all the checks
     * pass. It ends with updateConfirmButtonEnabled, so the button reflects the flags set here.
     */
    fun validateInputs(): Boolean {
        var valid = true
        mViewModel.branchNumber.value = mBinding.txtEditBranchNumberInput.text.toString()
        val branchCodeLength = mBinding.txtEditBranchNumberInput.textLength
        // An empty branch number is invalid but shows no error. With one or two digits the error
        // is shown. Three digits pass only if the last is 8 or 9, e.g. 128 passes and 123 shows
        // the error. More than three digits fail without touching the flags.
        if (branchCodeLength == 0) {
            mViewModel.branchErrorShown.value = false
            mViewModel.branchCodeValid.value = false
            valid = false
        } else if (branchCodeLength in 1..2) {
            mViewModel.branchErrorShown.value = true
            mViewModel.branchCodeValid.value = false
            valid = false;
        } else if (branchCodeLength == 3) {
            if (mBinding.txtEditBranchNumberInput.text.toString().endsWith("8") ||
                mBinding.txtEditBranchNumberInput.text.toString().endsWith("9")
            ) {
                mViewModel.branchErrorShown.value = false
                mViewModel.branchCodeValid.value =
                    mBinding.txtEditAccountNumberInput.text.isNotEmpty()
                valid = true
            } else {
                mViewModel.branchErrorShown.value = true
                mViewModel.branchCodeValid.value = false
                valid = false
            }
        } else {
            valid = false
        }

        mViewModel.accountNumber.value = mBinding.txtEditAccountNumberInput.text.toString()
        // branchCodeValid is recomputed here with the same rule, so it ends true only when the
        // branch number is three digits ending in 8 or 9 and the account number is not empty.
        if (mBinding.txtEditAccountNumberInput.textLength > 0) {
            mViewModel.branchCodeValid.value =
                mBinding.txtEditBranchNumberInput.textLength == expectedLength &&
                (mBinding.txtEditBranchNumberInput.text.toString().endsWith("8") ||
                        mBinding.txtEditBranchNumberInput.text.toString().endsWith("9"))
            if (!mViewModel.branchCodeValid.value!!) valid = false
        } else {
            mViewModel.branchCodeValid.value = false
            valid = false
        }

        val amountValid: Boolean
        // While the amount field has focus it holds plain digits, up to 10 characters, and counts
        // as not yet valid. Once focus leaves, the limit widens to 14 and the text is shown with a
        // leading ￥ and grouped digits. Text already containing ￥ is left alone, so formatting is
        // not repeated.
        if (mBinding.txtEditRemitteeAmount.hasFocus()) {
            val value = mBinding.txtEditRemitteeAmount.text.toString()
            mBinding.txtEditRemitteeAmount.filters = arrayOf(InputFilter.LengthFilter(10))
            if (value.isNotEmpty()) mBinding.txtEditRemitteeAmount.setText(
                FormatUtils.keepDigits(
                    value
                )
            )
            amountValid = false
        } else {
            mBinding.txtEditRemitteeAmount.filters = arrayOf(InputFilter.LengthFilter(14))
            val value = mBinding.txtEditRemitteeAmount.text.toString()
            if (value.isNotEmpty()) {
                if (!value.contains("￥")) {
                    val formatedString = "\uffe5" + FormatUtils.formatGroupedCount(value.toLong())
                    mBinding.txtEditRemitteeAmount.setText(formatedString)
                }
            } else {
                mViewModel.amountValid.value = false
                mViewModel.accountNumberValid.value = false
            }
            amountValid = isAmountValid()
        }
        valid = amountValid && valid

        // Only in lock mode must the kana name be non-empty katakana. Non-katakana text opens the
        // error dialog and returns focus to the kana field. nameLookupIdle ends true when the name
        // is empty or rejected.
        if (mViewModel.transferMode.value == RemitStatus.LOCK.code) {
            // Track event
            Popinfo.trackEvent(context, "inputRemitInfomation.accountNumber.confirm.click", null);


            val clientNameLength: String =
                mBinding.txtEditRemitteeAccountNameKanaInput.text.toString()
            if (!clientNameLength.isEmpty() && !JapaneseTextUtil.isKatakanaWithSymbols(clientNameLength)) {
                showErrorDialog(true)
                mViewModel.nameLookupIdle.value = true
                valid = false
            } else mViewModel.nameLookupIdle.value = clientNameLength.isEmpty()
            mViewModel.updateConfirmButtonEnabled()
            mViewModel.accountNameCanat.value = clientNameLength
            valid = valid && clientNameLength.isNotEmpty()
        }
        // isClientNameValid runs even when an earlier check already failed, so nameMatched is
        // always refreshed.
        valid = isClientNameValid() && valid
        mViewModel.updateConfirmButtonEnabled()
        return valid
    }

    fun isClientNameValid(): Boolean {
        val clientName = mBinding.txtEditClientName.text.toString()
        // nameMatched is true only for a non-empty name that fails the katakana check. The return
        // value is the katakana check alone, so an empty name returns whatever
        // isKatakanaWithSymbols gives for empty text.
        mViewModel.nameMatched.value =
            if(clientName.isEmpty() || JapaneseTextUtil.isKatakanaWithSymbols(clientName)) false else true
        return JapaneseTextUtil.isKatakanaWithSymbols(clientName)
    }

    fun isAmountValid(): Boolean {
        // Valid means a nonzero digit count no greater than the remaining allowance. For example,
        // with an allowance of 70000, 50000 passes and 80000 fails. amountValid and
        // accountNumberValid are set opposite to that result: amountValid is true on failure.
        var valid = true
        var amountString = mBinding.txtEditRemitteeAmount.text.toString()
        if (amountString.isNotEmpty()) {
            amountString = FormatUtils.keepDigits(amountString)

            if (amountString != "0" &&
                amountString.toLong() <= FormatUtils.keepDigits(mViewModel.remitteeBankName.value.toString()).toLong()
            ) {
                mViewModel.amountValid.value = false
                mViewModel.accountNumberValid.value = true
            } else {
                mViewModel.amountValid.value = true
                mViewModel.accountNumberValid.value = false
                valid = false
            }
        } else {
            mViewModel.amountValid.value = false
            mViewModel.accountNumberValid.value = false
            valid = false
        }

        // The view model receives the digits-only amount, or an empty string when the field is
        // empty.
        mViewModel.amount.value = amountString
        return valid
    }

    fun showErrorDialog(focusNameField: Boolean) {
        val dialogTitleErrorMessage: String = getString(jp.pellazo.jp_bank.bankbookapp.R.string.dialog_title_error)
        val lockErrorMessage: String = getString(jp.pellazo.jp_bank.bankbookapp.R.string.msg_send_2_2_error_001)
        val btnText: String = getString(jp.pellazo.jp_bank.bankbookapp.R.string.button_text_ok)
        // The dialog always shows the same error title and message. The field-focusing work is in
        // onCancel; onConfirm does nothing.
        val dialog = UtilDialogFragment(
            dialogTitleErrorMessage, lockErrorMessage, btnText,
            listener = object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {}
                override fun onCancel() {
                    // Focus returns to the kana field, and 200 ms later a UiRunnable is posted on
                    // it, but only while the fragment still has an activity.
                    if (focusNameField) {
                        mBinding.txtEditRemitteeAccountNameKanaInput.requestFocus()
                        mBinding.txtEditRemitteeAccountNameKanaInput.requestFocusFromTouch()
                        val hostActivity = activity
                        val nameInput = mBinding.txtEditRemitteeAccountNameKanaInput
                        if (hostActivity != null) {
                            nameInput.postDelayed(UiRunnable(16, hostActivity, nameInput), 200L)
                        }
                    }
                }
            })
        // Launching on Dispatchers.Main queues the work, so focus moves and the dialog opens after
        // the current callback returns. txtEditRemitteeName resolves to the same view as the kana
        // input.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding.txtEditRemitteeName.requestFocus()
            dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
    }

    companion object { const val DEFAULT_VALUE = 0 }
}

/*
 * The input fields under the names this screen uses. The binding lists its views in the
 * alphabetical order of these names (as generated bindings do): account number, branch number,
 * client name, remittee kana name, amount.
 */
private val RemitInputBranchCodeBinding.txtEditAccountNumberInput get() = accountNumberLayout
private val RemitInputBranchCodeBinding.txtEditBranchNumberInput get() = branchNumberLayout
private val RemitInputBranchCodeBinding.txtEditClientName get() = clientNameLayout
private val RemitInputBranchCodeBinding.txtEditRemitteeAccountNameKanaInput get() = nameMatchedLayout
/**
 * Resolves to the same layout view as txtEditRemitteeAccountNameKanaInput just above.
 */
private val RemitInputBranchCodeBinding.txtEditRemitteeName get() = nameMatchedLayout
private val RemitInputBranchCodeBinding.txtEditRemitteeAmount get() = amountInputLayout
// The labels likewise: the account-name note first, then (after two labels this screen doesn't
// touch) the three limit values and the remaining free times.
private val RemitInputBranchCodeBinding.txtAccountNameAlertLockHere get() = textFirst
private val RemitInputBranchCodeBinding.txtLimitValue1 get() = textFourth
private val RemitInputBranchCodeBinding.txtLimitValue2 get() = remitteeBankNameText
private val RemitInputBranchCodeBinding.txtLimitValue3 get() = textSixth
private val RemitInputBranchCodeBinding.txtRemainingTimes get() = selectedIndexText
/** The length of the selected account's number, which the account number input expects. */
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.accountNumberLength: Int get() = accountNumber.length
