/*
 * Runs the payee and amount entry step of a paperless transfer: it binds a view model taken from
 * the host activity to a data-bound layout and attaches a text watcher and focus listener to each
 * of five fields. Field input reaches the view model through those listeners. validateInput and
 * validatePayeeName turn field values into flag LiveData, and updateNextButtonState folds those
 * flags into isCancelled. Results from screens popped back to this one arrive in onPopBackResult,
 * which refills, unfocuses or resets the form. navigateToConfirm packs the fields into a parcelled
 * parameter under the same "NaviParameter" key that onPopBackResult reads.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection as ComponentActivityHelper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.binding.TPPPaperlessTransferToBinding
import debounce.ClickDebouncer
import app.remit.handlers.PaperlessTransferToWatcher
import app.remit.handlers.PaperlessToAmountWatcher
import app.remit.handlers.PaperlessToFieldWatcher
import app.remit.handlers.PaperlessToWatcher
import app.remit.handlers.ToFragmentTextWatcher
import app.remit.handlers.PaperlessTransferToFocusListener
import app.remit.handlers.PaperlessTransferToAmountFocusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import com.google.android.material.datepicker.c_2 as InputFocusListener
import app.analytics.AnalyticsTracker
import app.ctr.callbacks.SwitchableInputFilter
import app.text.format.JapaneseTextUtil
import app.text.format.FormatUtils
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.dialog2.NavPopBackResult
import app.dialog2.NavPopBackCallback
import handler.ViewHandlerHolder
import handler.BackPressCallback
import bundle.BundleArgs
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToViewModel

/**
 * Implements CoroutineScope on the main dispatcher, and NavPopBackCallback so that results from
 * later screens are delivered to onPopBackResult.
 */
class TPPPaperlessTransferToFragment : BaseFragment(), CoroutineScope, NavPopBackCallback {

    /**
     * Injected in onAttach before the superclass runs, and used for every screen-view and tap log
     * here.
     */
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * Assigned in onBindViews from the activity's ViewModelProviders, so every fragment of that
     * activity asking for this class gets the same instance, which outlives this fragment.
     */
    lateinit var mViewModel: TPPPaperlessTransferToViewModel
    val viewModel: TPPPaperlessTransferToViewModel
        get() = mViewModel
    /** [viewModel] under the name the text watchers and the layout's binding use. */
    val transferViewModel: TPPPaperlessTransferToViewModel get() = mViewModel
    companion object {
        /** The value the screen's focus listeners read before they act (their merged class's tag). */
        const val defaultValue = 0
    }
    lateinit var mBinding: TPPPaperlessTransferToBinding
    /**
     * Set to true, together with isNavigating, only in navigateToConfirm.
     */
    var isSubmitting = false
    var isNavigating = false
    /**
     * Appended in onViewCreated as the second input filter of editText5.
     */
    val inputFilter = SwitchableInputFilter(3)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Reads a lateinit field, so it throws if it is called before onBindViews has assigned
     * mViewModel.
     */
    override fun createViewModel(): BaseViewModel = mViewModel
    override fun getDelayMillis(): Long = 10L

    override fun onBindViews() {
        // The `!!` throws if the fragment is not attached; a null factory makes ViewModelProviders
        // use its default factory.
        val owner = activity!!
        mViewModel =
            ViewModelProviders.of(owner, null).get(TPPPaperlessTransferToViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        // Setting a lifecycle owner lets LiveData bound in the layout push its changes into the
        // views.
        mBinding.lifecycleOwner = this
    }

    /**
     * Sets the starting flags; the reset branch of onPopBackResult calls it again to restore this
     * state after clearing the fields.
     */
    override fun onEnter() {
        mViewModel.isEditable.set(true)
        mViewModel.isAgreed.value = true
        mViewModel.isSaved.value = false
        mViewModel.isLoading = true
    }

    override fun onAttach(context: Context) {
        // Injection has to finish before super.onAttach so the analytics field is ready for any
        // lifecycle code that follows.
        ComponentActivityHelper.inject(this)
        super.onAttach(context)
    }

    /**
     * Also reached from the back-press callback set in onResume. lastClickTime is shared static
     * state, so a tap recorded at 1000 ms suppresses a back action at 1400 ms (400 < 500).
     */
    fun onClickBack(view: View) {
        // Ignore taps that follow the previous one within 500 ms
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        mFireBaseAnalyticsHelper.logItemSelection(
            "TPPPaperlessTransferToFragment",
            "btn_cmn_navi_back_click"
        )

        NavigationHelper.getPendingNavigator(this).navigateWithBundle(0, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "paperlessPaymentInputPayeeInformation.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("TPPPaperlessTransferToFragment", "self_init")
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_paperless_transfer_to, container, false, null
        )
        // The superclass result is discarded; the inflated binding root is the view returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is scoped to the activity, so without this reset the next visit to the
        // screen would show this screen's entries.
        mViewModel.resetForm()
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        // Code 0 carries a parameter back, 1 only unfocuses the fields, 2 resets everything, and
        // any other code is ignored.
        when (result.resultCode) {
            0 -> {
                // Both `!!` throw if a code-0 result comes without data or without a parcel under
                // "NaviParameter".
                val param = BundleArgs.getParcelable(
                    result.data!!, "NaviParameter",
                    TPPPaperlessTransferToParameter::class.java
                )!!
                mViewModel.isAgreed.value = false
                mViewModel.isSaved.value = true
                // hasError is true exactly when the returned payee is non-empty.
                mViewModel.hasError.value = param.payee.length > 0
                mViewModel.numberText.value = param.payee
                mViewModel.codeText.value = ""
                // Builds "symbol - code - " followed by the normalized account number; the raw
                // parts are also stored separately below.
                mViewModel.memoText.value = JapaneseTextUtil.concat(
                    param.accountSymbol, " - ", param.accountCode, " - ",
                    FormatUtils.normalizeNumber(param.accountNumber)
                )
                mViewModel.errorMessage.value = param.accountSymbol
                mViewModel.nameText.value = param.accountCode
                mViewModel.addressText.value = param.accountNumber
                // setText fires the watchers attached to editText3 and editText5, so they run
                // against the refilled values.
                mBinding.editText3.setText("")
                mBinding.editText5.setText(param.payee)
                mViewModel.isBusy.value = false
                mViewModel.isChecked.value = false
                mViewModel.isEnabled.value = false
                mViewModel.isVisible.value = false
                // With isAgreed false and isBusy false just set, this always yields isCancelled
                // false.
                updateNextButtonState()
            }
            1 -> {
                // Clearing focus fires the fields' focus listeners before the empty check below.
                mBinding.editText1.clearFocus()
                mBinding.editText4.clearFocus()
                mBinding.editText2.clearFocus()
                // The flags are cleared only when all three account fields are empty; a null value
                // in any of them throws.
                if (mViewModel.errorMessage.value!!.isEmpty() && mViewModel.addressText.value!!.isEmpty() && mViewModel.nameText.value!!.isEmpty()) {
                    mViewModel.isFocused.value = false
                    mViewModel.isChecked.value = false
                }
            }
            2 -> {
                mViewModel.resetForm()
                // onEnter below sets isLoading back to true; clearing the fields also fires each
                // field's watcher.
                mViewModel.isLoading = false
                mBinding.editText1.text.clear()
                mBinding.editText4.text.clear()
                mBinding.editText2.text.clear()
                mBinding.editText5.text.clear()
                mBinding.editText3.text.clear()
                onEnter()
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "TPPPaperlessTransferToFragment"
        )
        // Replaces the shared back-press callback on every resume, so the system back key goes
        // through onClickBack's debounce and logging.
        ViewHandlerHolder.viewHandler.activate()
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                this@TPPPaperlessTransferToFragment.onClickBack(this@TPPPaperlessTransferToFragment.mBinding.root)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the layout's first filter and append the custom one
        val editText5 = mBinding.editText5
        // Keeps only the layout's first filter, so editText5 must declare at least one or
        // filters[0] throws; any further layout filters are dropped.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = editText5.filters[0]
        filters[1] = inputFilter
        editText5.filters = filters
        // editText1/editText5 and editText4/editText3 share listener classes and are told apart by
        // the second argument.
        mBinding.editText1.addTextChangedListener(PaperlessTransferToWatcher(this))
        mBinding.editText1.onFocusChangeListener = PaperlessTransferToFocusListener(this, 0)
        mBinding.editText4.addTextChangedListener(PaperlessToAmountWatcher(this))
        mBinding.editText4.onFocusChangeListener = PaperlessTransferToAmountFocusListener(this, 0)
        mBinding.editText2.addTextChangedListener(PaperlessToFieldWatcher(this))
        mBinding.editText2.onFocusChangeListener = InputFocusListener(this, 20)
        mBinding.editText5.addTextChangedListener(PaperlessToWatcher(this))
        mBinding.editText5.onFocusChangeListener =
            PaperlessTransferToFocusListener(this, 1)
        mBinding.editText3.addTextChangedListener(ToFragmentTextWatcher(this))
        mBinding.editText3.onFocusChangeListener = PaperlessTransferToAmountFocusListener(this, 1)
    }

    /**
     * Returns true only when errorMessage has length 5 and begins and ends with "0", its middle
     * pair is in dayOfMonthOptions, addressText parses to at least 1, and nameText is non-empty.
     * For example, "01230" with "12" in the options, addressText "5" and nameText "A" passes.
     */
    fun validateInput(): Boolean {
        if (mViewModel.errorMessage.value!!.length == 5) {
            if (mViewModel.errorMessage.value!!.startsWith("0")
                && mViewModel.errorMessage.value!!.endsWith("0")
            ) {
                // substring(1, 3) takes the second and third characters; "01230" gives "12".
                val areaCode = mViewModel.errorMessage.value!!.substring(1, 3)
                if (mViewModel.dayOfMonthOptions.contains(areaCode)) {
                    if (mViewModel.addressText.value!!.length > 0) {
                        if (FormatUtils.parseIntOrZero(mViewModel.addressText.value!!) < 1) {
                            mViewModel.isConfirmed.value = false
                            mViewModel.isFocused.value = true
                            mViewModel.isChecked.value = true
                            return false
                        }
                        if (mViewModel.nameText.value!!.isEmpty()) {
                            mViewModel.isConfirmed.value = false
                            mViewModel.isFocused.value = false
                            mViewModel.isChecked.value = false
                            return false
                        } else {
                            mViewModel.isConfirmed.value = true
                            mViewModel.isFocused.value = false
                            mViewModel.isChecked.value = false
                            return true
                        }
                    }
                    // Reached when the prefix checks pass but addressText is empty; this returns
                    // false without falling through to the checks below.
                    mViewModel.isConfirmed.value = false
                    mViewModel.isFocused.value = false
                    mViewModel.isChecked.value = false
                    return false
                }
            }
        }
        // Every path from here returns false. A value such as "12345" fails the start check above
        // and lands in the else branch, which sets isFocused and isChecked.
        if (mViewModel.errorMessage.value!!.isEmpty()) {
            if (mViewModel.addressText.value!!.length > 0) {
                if (FormatUtils.parseIntOrZero(mViewModel.addressText.value!!) < 1) {
                    mViewModel.isConfirmed.value = false
                    mViewModel.isFocused.value = true
                    mViewModel.isChecked.value = true
                    return false
                }
            }
            mViewModel.isConfirmed.value = false
            mViewModel.isFocused.value = false
            mViewModel.isChecked.value = false
            return false
        } else {
            mViewModel.isFocused.value = true
            mViewModel.isConfirmed.value = false
            mViewModel.isChecked.value = true
            return false
        }
    }

    /**
     * Computes isCancelled = hasError && isBusy, and also requires isConfirmed when isAgreed is
     * true. For example, agreed, confirmed, hasError and busy gives true, while any one of these
     * false gives false.
     */
    fun updateNextButtonState() {
        if (mViewModel.isAgreed.value!!) {
            var b = mViewModel.isConfirmed.value!!
            if (b) {
                if (mViewModel.hasError.value!!) {
                    b = mViewModel.isBusy.value!!
                } else {
                    b = false
                }
            } else {
                b = false
            }
            mViewModel.isCancelled.value = b
        } else {
            val b: Boolean
            if (mViewModel.hasError.value!!) {
                b = mViewModel.isBusy.value!!
            } else {
                b = false
            }
            mViewModel.isCancelled.value = b
        }
    }

    /**
     * Checks codeText. "1,000" keeps the digits "1000", sets isBusy and returns true. "000" or
     * "abc" keeps no non-zero digits but is non-empty, so it sets isEnabled and isVisible and also
     * returns true. Only an empty codeText returns false.
     */
    fun validatePayeeName(): Boolean {
        val pCode = FormatUtils.keepDigits(mViewModel.codeText.value!!)
        if (pCode.length != 0 && FormatUtils.parseIntOrZero(pCode) != 0) {
            mViewModel.isBusy.value = true
            mViewModel.isEnabled.value = false
            mViewModel.isVisible.value = false
            return true
        }
        val codeText = mViewModel.codeText.value!!
        var isValid = false
        if (codeText.length == 0) {
            mViewModel.isBusy.value = false
            mViewModel.isEnabled.value = false
            mViewModel.isVisible.value = false
        } else {
            mViewModel.isBusy.value = false
            mViewModel.isEnabled.value = true
            mViewModel.isVisible.value = true
            isValid = true
        }
        return isValid
    }

    fun navigateToConfirm() {
        isSubmitting = true
        isNavigating = true
        val bundle = Bundle()
        val param = TPPPaperlessTransferToParameter()
        // This mapping mirrors the one in onPopBackResult, so the two must stay in step for a
        // popped-back parameter to refill the same fields.
        param.accountSymbol = mViewModel.errorMessage.value!!
        param.accountCode = mViewModel.nameText.value!!
        param.accountNumber = mViewModel.addressText.value!!
        param.payee = mViewModel.numberText.value!!
        // Only the digits of the amount are sent, so any separators typed into codeText are
        // dropped.
        param.amount = FormatUtils.keepDigits(mViewModel.codeText.value!!)
        param.isSaved = mViewModel.isSaved.value!!
        bundle.putParcelable("NaviParameter", param)
        NavigationHelper.getPendingNavigator(this).navigateWithArgs(
            R.id.action_tppPaperlessTransferToFragment_to_tppPaperlessTransferFromFragment,
            bundle
        )
    }
}

/**
 * Wraps forFragment on the companion; being private, it is visible only within this file.
 */
private fun NavigationHelper.Companion.getPendingNavigator(fragment: androidx.fragment.app.Fragment): NavigationHelper =
    forFragment(fragment)
