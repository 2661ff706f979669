/*
 * Drives the screen for sending a transfer to a value ID. Dagger injects the fragment's
 * dependencies in onAttach, onCreateView inflates the binding, and onBindViews creates the view
 * models and attaches them to the layout. onEnter loads the transfer limits, balance and update
 * time from AccountInfoCache's session into the view model and resets every input flag. Each edit
 * goes through validateInput, which sets LiveData flags for the value ID, the amount and the name,
 * and then returns the submit state. One-shot flags watched in onRefresh clear fields or show an
 * error dialog. RemitInputErrorHandler turns certain 400 errors from the name APIs into view model
 * resets.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostCtrRemittanceSendAccountsNameApi
import app.bank.api.PostCtrRemittanceSendAccountsNameLockApi
import app.bank.info.AccountInfoCache
import app.ctr.callbacks.CtrInputFocusListener
import app.ctr.callbacks.EditorDoneListener
import app.ctr.callbacks.SwitchableInputFilter
import app.ctr.callbacks.ValueIdFocusListener
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import constants.UsageStatus
import app.binding.CTRValueIDBusinessRemitInputBinding
import app.ctr.KotoraViewModelFactory
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import app.atm.listener.FocusChangeListener
import address.auth.ui.FragmentImeDoneListener
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import java.text.SimpleDateFormat
import java.util.Locale

class CTRValueIDBusinessRemitInputFragment : BaseFragment(), CoroutineScope{
    /**
     * Coroutines launched from this fragment's scope run on the main dispatcher, so they may
     * update views and LiveData directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Assigned in onCreateView before super.onCreateView is called, and read by every later
     * lifecycle step.
     */
    lateinit var mBinding: CTRValueIDBusinessRemitInputBinding
    @Inject
    lateinit var mViewModelFactory: KotoraViewModelFactory
    /**
     * Created in onBindViews. validateInput, onEnter, onRefresh and RemitInputErrorHandler all
     * read it, so none of them may run before onBindViews.
     */
    lateinit  var mViewModel: CTRValueIDBusinessRemitInputViewModel
    /** [mViewModel] under the name its callbacks use. */
    val viewModel get() = mViewModel
    val binding get() = mBinding


    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** [mFireBaseAnalyticsHelper] under the name its callbacks use. */
    val analyticsHelper get() = mFireBaseAnalyticsHelper
    /** The same helper under the name the input binding's click listeners log by. */
    val analyticsLogger get() = mFireBaseAnalyticsHelper

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    lateinit var mAccountComponent: AccountComponentViewModel
    private lateinit var mLimitViewModel: RemitLimitUiInfoViewModel
    lateinit var mCMSContextComponent: CMSContextComponentViewModel

    /**
     * Reads three lateinit fields that are only assigned in onBindViews, so this must be called
     * after that method.
     */
    override fun createViewModels(): List<BaseViewModel> = listOf(mAccountComponent,
            mLimitViewModel, mCMSContextComponent)

    companion object {
        // Passed as the second argument to editText1's ValueIdFocusListener in onViewCreated.
        // DEFAULT_CONSTANT is the same value, 0.
        const val index = 0
        const val DEFAULT_CONSTANT = index
    }

    /**
     * Gives the base ErrorHandler per-screen rules for errors from the two account-name APIs. It
     * holds the fragment so that it can reset the fragment's view model.
     */
    class RemitInputErrorHandler(
            manager: FragmentManager,
            private val fragment: CTRValueIDBusinessRemitInputFragment) :
            ErrorHandler(manager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Retries only errors from PostCtrRemittanceSendAccountsNameApi, and only when their
            // message pattern is neither ERR_MSG_PTN002 nor ERR_MSG_PTN003. Errors from any other
            // API are never retried here.
            return errorDetailInfo.apiName == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName
                    && errorDetailInfo.messagePattern != ErrorCode.ERR_MSG_PTN002.code
                    && errorDetailInfo.messagePattern != ErrorCode.ERR_MSG_PTN003.code
        }

        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            // A status of "400" with the CTR infrastructure category from the name API clears the
            // input and reopens the amount field. The same error from the lock API also marks the
            // name check as done and shows the error area. Both branches return true. Every other
            // error returns false.
            if (errorDetailInfo.apiName == PostCtrRemittanceSendAccountsNameApi::class.java.simpleName
                    && errorDetailInfo.statusCode == "400"
                    && errorDetailInfo.category == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.code
            ) {
                fragment.mViewModel.apply {
                    isSubmitEnabled.value = false
                    clearInput()
                    isInputValid.value = false
                    isConfirmed.value = true
                    isNameVisible.value = false
                    isAmountEnabled.value = true
                }
                return true
            } else if (
                    errorDetailInfo.apiName == PostCtrRemittanceSendAccountsNameLockApi::class.java.simpleName
                    && errorDetailInfo.statusCode == "400"
                    && errorDetailInfo.category == ErrorCategory.CTR_INFRASTRUCTURE_ERROR.code
            ) {
                fragment.mViewModel.apply {
                    isSubmitEnabled.value = false
                    isCompleted.value = true
                    isNameInquired.value = false
                    isLockStatusChecked.value = true
                    isErrorVisible.value = true
                    isInputValid.value = false
                    isConfirmed.value = true
                    isNameVisible.value = false
                    isAmountEnabled.value = true
                }
                return true
            }
            return false
        }
    }

    override fun createNavigator(): ErrorHandler {
        return RemitInputErrorHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Returns the 20 ms delay that the base class asks for.
     */
    override fun getDelayMillis(): Long = 20

    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(CTRValueIDBusinessRemitInputViewModel::class.java)

        // Initialize limit UI with shared activity ViewModel
        mLimitViewModel = ViewModelProviders.of(requireActivity(), null)
                .get(RemitLimitUiInfoViewModel::class.java)

        mCMSContextComponent = ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(CMSContextComponentViewModel::class.java)

        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)

        // Setting lifecycleOwner lets the layout's LiveData bindings update views. Binding the
        // fragment lets layout expressions call the fragment's helpers, such as analyticsLogger.
        mBinding.apply {
            lifecycleOwner = this@CTRValueIDBusinessRemitInputFragment
            fragment = this@CTRValueIDBusinessRemitInputFragment
            viewModel = this@CTRValueIDBusinessRemitInputFragment.mViewModel
        }
    }

    override fun onEnter() {
        mViewModel.isValid.value = false
        // isValid ends up true only when there is more than one account and every account has both
        // cotraEntryStatus and cotraUtilizationPropriety equal to the USED code. For example, if
        // one of two accounts has USED entry status but another propriety, the result is false.
        // With one account, isValid stays false.
        if (AccountInfoCache.instance.session.accountCount > 1) {
            var isAllCtrRtnUsed = true

            mAccountComponent.accounts().forEach {
                if (!((it.cotraEntryStatus == UsageStatus.USED.code) &&
                                (it.cotraUtilizationPropriety == UsageStatus.USED.code))
                ) {
                    isAllCtrRtnUsed = false
                }
            }

            mViewModel.isValid.value = isAllCtrRtnUsed
        }


        val session = AccountInfoCache.instance.session
        // The colorIndex of the account whose id matches ctrInfo.accountId becomes selectedIndex
        // below.
        val index = mAccountComponent.findAccount(
                session.ctrInfo.accountId
        ).colorIndex

        mViewModel.apply {
            status.value = ""
            // Holds the remaining room under the maximum. For example, a maximum of 100000 with
            // 30000 already accumulated gives 70000. validateInput later force-reads this value,
            // so it must be set before that method runs.
            timestamp.value = (session.ctrInfo.remitteeMaximumAmount.toLong() - session.ctrInfo.remitteeAccumulationAmount.toLong())
            memo.value = timestamp.value?.let {
                FormatUtils.formatYenWithSpace(it)
            }

            // Every colon is removed first, including any in a zone offset, so the string fits the
            // colon-free "yyyy-MM-dd HHmmssz" pattern. It is then reformatted as "yyyy.MM.dd
            // HH:mm" in the default locale.
            accountName.value = session.ctrInfo.updateTime.replace(":", "").let { time ->
                val inputDate = SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(time)

                inputDate?.let {
                    SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(it)
                }.orEmpty()
            }
            selectedIndex.value = index
            bankName.value = FormatUtils.formatDashedCode(session.ctrInfo.accountId)
            branchName.value = FormatUtils.formatSignedYen(session.ctrInfo.currentBalance.toLong())

            message.value = session.ctrInfo.remitteePossibleTimes
            subtitle.value = session.valueIdRemitteeAccountInfo.valueProviderServiceName
            valueId.value = ""
            isConfirmed.value = false
            isNameVisible.value = false
            isInputValid.value = false
            isAmountEnabled.value = false
            // Setting isRemitterValid and isLoading11 to true asks the observers in onRefresh to
            // clear editText1 and the amount field once.
            isRemitterValid.value = true
            isRetryEnabled.value = false
            isAgreed.value = false
            amount.value = ""
            isLoading11.value = true
            clearInput()
            isSubmitEnabled.value = false
        }
        mViewModel.isLoading = true
    }

    /**
     * A single instance shared with editText1's filter array in onViewCreated.
     */
    val inputFilter = SwitchableInputFilter(1)

    override fun onRefresh() {
        // Each observer here treats its flag as a one-shot event. On true it acts, then writes
        // false so the event does not repeat. The false value that this write delivers returns at
        // once. LiveData replays the latest value to a new observer, so flags set in onEnter are
        // still acted on.
        mViewModel.isSwitchOn.observe(viewLifecycleOwner) {
            if (it) {
                // Raised by validateInput when the name field holds text that is not katakana.
                // Closing the dialog goes through CtrInputFocusListener.
                UtilDialogFragment(
                        getString(R.string.dialog_title_error),
                        getString(R.string.msg_ctr_03_02_error_001),
                        getString(R.string.ok),listener = CtrInputFocusListener(this)
                ).show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                mViewModel.isSwitchOn.value = false
                return@observe
            } else{
                return@observe
            }
        }
        mViewModel.isRemitterValid.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.editText1.setText("")
                mViewModel.isRemitterValid.value = false
                return@observe
            } else{
                return@observe
            }
        }
        mViewModel.isLoading11.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.txtEditRemitteeAmount.setText("")
                mViewModel.isLoading11.value = false
                return@observe
            } else{
                return@observe
            }
        }
        mViewModel.isReset.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.txtEditRemitteeAccountNameInput.setText("")
                mViewModel.isReset.value = false
                return@observe
            } else{
                return@observe
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so that the @Inject fields are set before
        // onCreateView uses mFireBaseAnalyticsHelper.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "inputCotraRemitInfomation.ValueID.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(
                "CTRValueIDBusinessRemitInputFragment", "self_init")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ctr_value_id_business_remit_input,
                container, false, null
        )

        // The base result is ignored. The returned view is always the binding root inflated above.
        super.onCreateView(inflater, container, savedInstanceState)


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Apply combined input filter

        mBinding.apply {
            //bind the listener to the EditTexts
            editText1.filters = arrayOf(editText1.filters[0],inputFilter )
            editText1.onFocusChangeListener = ValueIdFocusListener(
                    this@CTRValueIDBusinessRemitInputFragment, index)
            editText1.setOnEditorActionListener(
                    FragmentImeDoneListener(
                            this@CTRValueIDBusinessRemitInputFragment, 2
                    )
            )

            txtEditRemitteeAmount.onFocusChangeListener = FocusChangeListener(
                    this@CTRValueIDBusinessRemitInputFragment,5)
            txtEditRemitteeAmount.setOnEditorActionListener(
                    EditorDoneListener(this@CTRValueIDBusinessRemitInputFragment, txtEditRemitteeAmount, 1)
            )

            txtEditRemitteeAccountNameInput.onFocusChangeListener = ValueIdFocusListener(
                    this@CTRValueIDBusinessRemitInputFragment, 1)
            txtEditRemitteeAccountNameInput.setOnEditorActionListener(
                    EditorDoneListener(this@CTRValueIDBusinessRemitInputFragment, txtEditRemitteeAccountNameInput, 1)
            )
        }
         // Needs mViewModel.message and memo, which onEnter fills. Until then they format as
         // "null" and "".
         updateLimitText()
    }

    /**
     * Reads the three fields, updates the view model's flags, and returns isSubmitEnabled as left
     * by updateSubmitState, or false when that value is null.
     */
    fun validateInput(): Boolean {
        mViewModel.apply {
            val input = mBinding.editText1.text.toString()
            val input3 = mBinding.txtEditRemitteeAmount.text.toString()
            val input4 = mBinding.txtEditRemitteeAccountNameInput.text.toString()

            val sanitizedAmount = FormatUtils.keepDigits(input3)
            // Value ID accepts only half-width letters, digits and ASCII symbols
            val isAsciiValueId = input.isNotEmpty() &&
                    Regex("^([!\"#\$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~\\\\]|[a-z]|[A-Z]|[0-9])+\$")
                            .matches(input)

            isAsciiValueId.let { isValid ->
                if (isValid) {
                    isInputValid.value = true
                    isConfirmed.value = false
                    isNameVisible.value = false
                    isAmountEnabled.value = false
                } else {
                    // An empty value ID hides everything. Non-empty invalid text, such as
                    // full-width characters, sets isConfirmed and isNameVisible to true instead.
                    if (input.isEmpty()) {
                        isInputValid.value = false
                        isConfirmed.value = false
                        isNameVisible.value = false
                        isAmountEnabled.value = false
                    } else {
                        isInputValid.value = false
                        isConfirmed.value = true
                        isNameVisible.value = true
                        isAmountEnabled.value = false
                    }
                }
            }

            valueId.value = input

            // The amount branches are checked in order. Digits-only empty input sets both flags
            // false, and 0 sets isRetryEnabled. An amount within both the remaining room and
            // remitteeCapableAmount sets isAgreed. For example, with a room of 70000 and a capable
            // amount of 50000, an input of 60000 falls to the else branch and sets isRetryEnabled.
            when {
                sanitizedAmount.isEmpty() -> {
                    isRetryEnabled.value = false
                    isAgreed.value = false
                }

                FormatUtils.toLongSafely(sanitizedAmount) == 0L -> {
                    isRetryEnabled.value = true
                    isAgreed.value = false
                }


                (FormatUtils.toLongSafely(sanitizedAmount) <= timestamp.value!!) &&
                        FormatUtils.toLongSafely(sanitizedAmount) <= FormatUtils.toLongSafely(
                                AccountInfoCache.instance.session.ctrInfo.remitteeCapableAmount) -> {
                    isRetryEnabled.value = false
                    isAgreed.value = true
                }

                else -> {
                    isRetryEnabled.value = true
                    isAgreed.value = false
                }
            }
            amount.value = sanitizedAmount

            // Non-katakana text in the name field also sets isSwitchOn, which makes the onRefresh
            // observer show the error dialog. An empty name is still treated as needing inquiry.
            // Only valid katakana marks the lock status as checked.
            if(input4.isNotEmpty() && !JapaneseTextUtil.isKatakanaWithSymbols(input4)){
                isNameInquired.value = true
                isLockStatusChecked.value = false
                updateSubmitState()
                isSwitchOn.value = true
            } else {
                if(input4.isEmpty()){
                    isNameInquired.value = true
                    isLockStatusChecked.value = false
                } else {
                    isNameInquired.value = false
                    isLockStatusChecked.value = true
                }

                updateSubmitState()
            }



            remitteeName.value = input4
            // Runs again after remitteeName is stored, so the returned state reflects all the
            // values written above.
            updateSubmitState()
            return isSubmitEnabled.value ?: false

        }
    }



    /**
     * Pushes the limit label texts into the shared RemitLimitUiInfoViewModel and copies the text
     * sizes it reports onto the four limit views. It also builds formattedMessage from the
     * remaining-times string.
     */
    fun updateLimitText() {
        val fullText = getString(R.string.ctr_tel_mail_remit_input_lbl_times_text).format(
                mViewModel.message.value
        )
        val spannableString = SpannableStringBuilder(fullText)
        mLimitViewModel.apply {
            setLimitTexts(getString(
                    R.string.text_transfer_limit),
                    mViewModel.memo.value ?: "",
                    getString(
                            R.string.ctr_tel_mail_remit_input_lbl_remittee_possible_times_text),
                    mViewModel.message.value.toString())

            mBinding.textView5.textSize = transferLimitLabelTextSize
            mBinding.textView4.textSize = transferLimitTextSize
            mBinding.textView6.textSize = freeTimesLabelTextSize
            mBinding.textView7.textSize = freeTimesTextSize


        }
        // Enlarges characters 6 up to, but not including, the last character by 1.4 times. For a
        // 20-character string, that is indices 6 through 18. The formatted text must be at least 7
        // characters long for this range to be valid.
        spannableString.setSpan(
                RelativeSizeSpan(1.4f), 6,
                spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mViewModel.formattedMessage.value = spannableString
    }
}
