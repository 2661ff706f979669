/*
 * Runs the screen for entering a remittance amount and an optional client name, checking both
 * against the selected remittee's remaining transfer limit. onEnter copies the remittee data from
 * the AccountInfoCache session into RemitDetailInputViewModel. onViewCreated builds the limit
 * panel from the values held at that moment. validateAmountInput and isWithinLimit share state
 * through the view model's amountError, amountValid, clientNameError, inputErrorState and
 * nextButtonEnabled fields, which the bound layout reads. Lateinit fields throw if read before
 * they are assigned: injection happens in onAttach, the binding in onCreateView and the view
 * models in onBindViews.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2 as ContextCombiner
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.atm.listener.FocusChangeListener
import app.banking.main.ScreenObserver
import app.bank.info.AccountInfoCache
import app.binding.RemitDetailInputBinding
import app.remit.handlers.FragmentObserver
import app.remit.history.RemitViewModelFactory
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import address.auth.ui.FocusDispatchListener
import address.auth.ui.FragmentImeDoneListener
import address.auth.ui.ImeDoneDispatchListener
import app.dialog2.BaseFragment
import coroutine.continuation.ViewModelFactory
import kotlinx.coroutines.Dispatchers as AppDispatchers
import app.remit.model.BranchNameKey
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel
import textutil.StringTrim
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.CoroutineScope as ScopeProvider

class RemitDetailInputFragment : BaseFragment(), ScopeProvider {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Obtained from the activity's ViewModelProvider in onBindViews, so other fragments of the
     * same activity share this instance and its values.
     */
    lateinit var mViewModel: RemitDetailInputViewModel
    lateinit var mViewModelFactory: RemitViewModelFactory
    lateinit var mBinding: RemitDetailInputBinding
    lateinit var mLimitViewModel: RemitLimitUiInfoViewModel
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * Unlike the other view models, this one is scoped to this fragment.
     */
    lateinit var mCMSContextComponent: CMSContextComponentViewModel
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * Returns the lateinit field, so calling it before onBindViews throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createViewModels(): MutableList<BaseViewModel> {
        return arrayOf<BaseViewModel>(mCMSContextComponent).toMutableList()
    }

    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(RemitDetailInputViewModel::class.java)
        // Passing a null factory makes the provider fall back to its default factory, so
        // RemitLimitUiInfoViewModel must be constructible without arguments.
        mLimitViewModel = ViewModelProviders.of(activity!!, null).get(RemitLimitUiInfoViewModel::class.java)
        mCMSContextComponent = ViewModelProviders.of(
            this, mComponentViewModelFactory
        ).get(CMSContextComponentViewModel::class.java)
        // Setting the lifecycle owner lets LiveData changes in the view model update the bound
        // views.
        mBinding.setLifecycleOwner(this)
        mBinding.setFragment(this)
        mBinding.setViewModel(mViewModel)
    }

    override fun onEnter() {
        val selectedRemitteeAccountInfo = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
        // The remaining limit is the maximum minus the amount already accumulated; for example, a
        // maximum of 100000 and an accumulation of 30000 gives 70000.
        val r = selectedRemitteeAccountInfo.remitteeMaximumAmount.toLong() - selectedRemitteeAccountInfo.remitteeAccumulationAmount.toLong()
            mViewModel.remainingAmount.value = FormatUtils.formatYenWithSpace(r)
            // This is the same formatted text with every space removed.
            mViewModel.remainingAmountCompact.value = FormatUtils.formatYenWithSpace(r).replace(" ", "")
            mViewModel.remainingFreeTimes.value = selectedRemitteeAccountInfo.remitteeFreeTime.toInt()
        val remittee = AccountInfoCache.instance.session.remitteeAccountInfo
        // Remittees whose transferMethodKbn equals the HISTORY_BRANCH_NAME code show the raw
        // branch code number, and every other remittee shows the account id through
        // formatDashedCode.
        if (BranchNameKey.HISTORY_BRANCH_NAME.code == remittee.transferMethodKbn) {
            mViewModel.remitteeAccountDisplay.value = remittee.remitteeBranchCodeNumber
        } else {
            mViewModel.remitteeAccountDisplay.value = FormatUtils.formatDashedCode(remittee.remitteeAccountId)
        }
        mViewModel.remitteeNameKana.value = remittee.remitteeAccountNameCanat
        mViewModel.remitteeNameKanji.value = remittee.remitteeAccountNameKanJi
        mViewModel.isLoaded = true
    }

    override fun onRefresh() {
        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and do not pile up across view recreations.
        mViewModel.actionEvent.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        mViewModel.screenEvent.observe(viewLifecycleOwner, ScreenObserver(this, 25))
    }

    // Reformats the amount field for its focus state and updates the amount and client name error states.
    fun validateAmountInput(): Boolean {
        // isAmountValid stays false unless the unfocused branch below sets it, so while the amount
        // field has focus this method always returns false.
        val currentAmountValue: String
        var isAmountValid = false
        if (mBinding.amountInput.hasFocus()) {
            currentAmountValue = mBinding.amountInput.text.toString()
            // The filter is replaced before setText, and TextView applies filters to setText as
            // well, so the digit text is limited to 10 characters here and the display form to 14
            // below.
            mBinding.amountInput.filters = arrayOf(
                InputFilter.LengthFilter(10)
            )
            if (currentAmountValue.isNotEmpty()) {
                val amount = FormatUtils.keepDigits(currentAmountValue)
                mBinding.amountInput.setText(amount)
            }
        } else {
            mBinding.amountInput.filters = arrayOf(
                InputFilter.LengthFilter(14)
            )
            currentAmountValue = mBinding.amountInput.text.toString()
            if (currentAmountValue.isNotEmpty()) {
                // Only text without the yen sign is reformatted, so losing focus repeatedly does
                // not add a second prefix; toLong relies on the text being plain digits at this
                // point.
                if (!StringTrim.containsText(currentAmountValue, "￥")) {
                    val amountDisplay =
                        "￥" + FormatUtils.formatGroupedCount(currentAmountValue.toLong())
                    mBinding.amountInput.setText(amountDisplay)
                }
            } else {
                // An emptied amount clears the error but also marks the amount invalid and
                // disables the next button.
                mViewModel.amountError.set(false)
                mViewModel.amountValid.set(false)
                mViewModel.nextButtonEnabled.set(false)
            }
            // The limit check runs only when the field is unfocused, after the display text has
            // been set.
            isAmountValid = isWithinLimit()
        }
        var currentClientNameValue = mBinding.clientNameInput.text.toString()
        // A client name that is not empty and fails the katakana check forces a false result and
        // disables the next button, whatever the amount state is.
        if (currentClientNameValue.isNotEmpty() && !JapaneseTextUtil.isKatakanaWithSymbols(
                currentClientNameValue
            )
        ) {
            isAmountValid = false
            mViewModel.clientNameError.set(true)
            mViewModel.clientNameValid.set(false)
            mViewModel.nextButtonEnabled.set(false)
        } else {
            mViewModel.clientNameError.set(false)
            mViewModel.clientNameValid.set(true)
            // The !! throws if amountValid has never been given a value.
            if (mViewModel.amountValid.get()!!) {
                mViewModel.nextButtonEnabled.set(true)
            }
        }
        // This runs after the block above, which marks an empty name valid; here it is reset to
        // neither valid nor in error, so the name is optional and the amount alone can enable the
        // next button.
        if (currentClientNameValue.isEmpty()) {
            mViewModel.clientNameError.set(false)
            mViewModel.clientNameValid.set(false)
            if (mViewModel.amountValid.get()!!) {
                mViewModel.nextButtonEnabled.set(true)
            }
        }
        return if (isAmountValid) {
            isAmountValid
        } else {
            false
        }
    }

    // The amount is valid when it is non-zero and does not exceed the remaining limit.
    fun isWithinLimit(): Boolean {
        val currentAmountValue = mBinding.amountInput.text.toString()
        var withinLimit = false
        if (currentAmountValue.isNotEmpty()) {
            val amount = FormatUtils.keepDigits(currentAmountValue)
            // With a remaining limit of 70000, an amount of 80000 fails the comparison below,
            // while exactly 70000 passes because equality is allowed.
            if (amount == "0") {
                mViewModel.amountError.set(true)
                mViewModel.amountValid.set(false)
            } else if (amount.toLong() > FormatUtils.keepDigits(mViewModel.remainingAmount.value.toString()).toLong()) {
                mViewModel.amountError.set(true)
                mViewModel.amountValid.set(false)
            } else {
                mViewModel.amountError.set(false)
                mViewModel.amountValid.set(true)
                withinLimit = true
            }
            // inputErrorState becomes 1 when either field is in error, and the next button is
            // enabled only when it is 0; for empty text none of these fields change and false is
            // returned.
            if (mViewModel.amountError.get()!! || mViewModel.clientNameError.get()!!) {
                mViewModel.inputErrorState.value = 1
            } else {
                mViewModel.inputErrorState.value = 0
            }
            mViewModel.nextButtonEnabled.set(
                mViewModel.inputErrorState.value == 0
            )

        }
        return withinLimit
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are set before any
        // attach logic in the base class runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both events fire on every view creation, not only on the first display.
        Popinfo.trackEvent(context, "amountAndClientInput.display", null)
        getAnalyticsHelper().logEvent("RemitDetailInputFragment", "self_init")
        // The inflated binding, not the base class's result, supplies the returned root view.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_detail_input,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        getAnalyticsHelper().logFragmentScreenView(activity!!, "RemitDetailInputFragment")
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.amountInput.onFocusChangeListener = FocusChangeListener(this, 11)
        mBinding.clientNameInput.onFocusChangeListener = FocusDispatchListener(this, 12)
        mBinding.amountInput.setOnEditorActionListener(
            FragmentImeDoneListener(this, 5)
        )
        mBinding.clientNameInput.setOnEditorActionListener(
            ImeDoneDispatchListener(this, 4)
        )
        // If remainingFreeTimes is still null here, String.format inserts the text "null".
        val remainingTimesText = String.format(getString(R.string.times_remained_format), mViewModel.remainingFreeTimes.value)

        var ss = SpannableStringBuilder(remainingTimesText)
        val title = getString(R.string.text_transfer_limit)
        // A null amount falls back to an empty string, but String.valueOf turns a null count into
        // "null".
        val leftInfo = mViewModel.remainingAmount.value ?: ""
        val rightInfo = java.lang.String.valueOf(mViewModel.remainingFreeTimes.value)
        val free_times = getString(R.string.remit_free_times_label)
        mLimitViewModel.setLimitInfo(title, leftInfo, free_times, rightInfo)

        // The sizes are read only after setLimitInfo, so they reflect whatever that call leaves in
        // the limit view model.
        mBinding.transferLimitTitle.setTextSize(mLimitViewModel.titleTextSize)
        mBinding.transferLimitAmount.setTextSize(mLimitViewModel.amountTextSize)
        mBinding.freeTimesLabel.setTextSize(mLimitViewModel.labelTextSize)
        mBinding.freeTimesValue.setTextSize(mLimitViewModel.valueTextSize)
// Enlarge the count part of the remaining-times text
        val sizeSpan = RelativeSizeSpan(1.4f)

        // The span runs from index 3 up to, but not including, the last character; for a
        // 6-character text it covers indexes 3 and 4.
        ss.setSpan(sizeSpan, 3, ss.length -1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.freeTimesValue.setText(ss)
    }

    /**
     * The getter builds a new context on the main dispatcher on each access, so coroutines
     * launched from this scope run on the UI thread.
     */
    override val coroutineContext: ExecutionContext get() {
        val mainDispatcher = AppDispatchers.Main
        return ContextCombiner.g(mainDispatcher, mainDispatcher)
    }

    fun getAnalyticsHelper(): AnalyticsTracker {
        return mFireBaseAnalyticsHelper
    }


}

/** The binding's views under the names this screen uses (see RemitDetailInputBinding2). */
private val RemitDetailInputBinding.amountInput get() = editText2
private val RemitDetailInputBinding.clientNameInput get() = editText1
private val RemitDetailInputBinding.transferLimitTitle get() = textView8
private val RemitDetailInputBinding.transferLimitAmount get() = textView1
private val RemitDetailInputBinding.freeTimesLabel get() = textView6
private val RemitDetailInputBinding.freeTimesValue get() = textView9
