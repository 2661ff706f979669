package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.atm.listener.FocusChangeListener
import app.atm.listener.IcTipCheckListener
import app.atm.listener.MagneticStripeCheckListener
import app.atm.listener.ReduceMaxAmountBackHandler
import app.cylazo.binding.AbstractATMReduceMaxAmountBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.dispatch3.LiveDataObserver
import address.auth.ui.FocusDispatchListener
import com.google.android.material.datepicker.c_2
import coroutine.continuation.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ATM withdrawal limit screen: shows the current limits per authentication method (IC biometric,
 * IC PIN, magnetic stripe PIN) and lets the user lower the checked ones. The amounts are entered
 * in units of 10,000 yen; the confirm button (in the binding) checks them and asks for agreement
 * before ReduceMaxAmountDialogListener submits them.
 */
class ATMReduceMaxAmountFragment : BaseFragment() {

    lateinit var mBinding: AbstractATMReduceMaxAmountBinding
    lateinit var mViewModel: ATMReduceMaxAmountViewModel

    private var maxAmountJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fidoViewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /** [firebaseAnalyticsHelper] under the names the binding and listeners read it by. */
    val analyticsLogger: AnalyticsTracker get() = firebaseAnalyticsHelper
    val analyticsManager: AnalyticsTracker get() = firebaseAnalyticsHelper

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_atm_reduce_max_amount, container, false)
        // mBinding is assigned first because onBindViews reads it.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ATMReduceMaxAmountViewModel::class.java)
        mBinding.setFragment(this)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = this
        mBinding.amountInput.onFocusChangeListener = FocusChangeListener(this, 0)
        mBinding.limitInput.onFocusChangeListener = FocusDispatchListener(this, 2)
        mBinding.confirmInput.onFocusChangeListener = c_2(this, 1)
        mBinding.secondCheckBox.setOnCheckedChangeListener(IcTipCheckListener(this))
        mBinding.thirdCheckBox.setOnCheckedChangeListener(MagneticStripeCheckListener(this))
        mBinding.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
            analyticsLogger.logEvent("ATMReduceMaxAmountFragment", "chk_after_change_biometric_authentication_click")
            // The amount field is editable only while its box is checked; unchecking clears it.
            mBinding.amountInput.isEnabled = isChecked
            if (!isChecked) {
                mBinding.amountInput.setText("")
            }
            isFormValid()
        }
    }

    override fun initObserver() {
        // A successful change shows the toast and reopens the screen (LiveDataObserver type 3).
        mViewModel.apiResponse.observe(viewLifecycleOwner, LiveDataObserver(this, 3))
    }

    override fun onEnter() {
        maxAmountJob?.cancel()
        maxAmountJob = CoroutineScope(Dispatchers.Main).launch {
            mViewModel.getAtmMaximumAmount(requireContext())
        }
    }

    override fun onDestroyView() {
        maxAmountJob?.cancel()
        maxAmountJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(requireActivity(), ATMReduceMaxAmountFragment::class.java.simpleName)
        ViewHandlerHolder.backHandler = ReduceMaxAmountBackHandler(this)
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    fun onClickBack(view: View) {
        NavigationHelper.from(this).back()
    }

    /** The header icon's tap (the binding's handler), as the other ATM screens' icons. */
    fun onClickAmountLimitUpIcon(view: View) = onThrottledClick(view)

    /**
     * The confirm button is enabled when at least one box is checked and every checked box has
     * an amount entered.
     */
    fun isFormValid(): Boolean {
        val rows = listOf(
            mBinding.firstCheckBox to mBinding.amountInput,
            mBinding.secondCheckBox to mBinding.limitInput,
            mBinding.thirdCheckBox to mBinding.confirmInput
        )
        val checked = rows.filter { it.first.isChecked }
        val valid = checked.isNotEmpty() && checked.all { it.second.text.toString().isNotEmpty() }
        mBinding.submitButton.isEnabled = valid
        // The binding re-applies submitEnabled on a rebind, so it holds the same result.
        mViewModel.submitEnabled.value = valid
        return valid
    }

    /** The confirm button's first check: the same rule as [isFormValid]. */
    fun validateInputs(): Boolean = isFormValid()

    /**
     * Shows the words of one of the screen's input check codes ("1" to "9") in its row's error
     * label: 1, 4, 7 under the biometric amount, 2, 5, 8 the IC card PIN one, 3, 6, 9 the
     * magnetic stripe one (the label that leaving the row's field hides again).
     */
    fun showError(code: String) {
        val index = code.toInt() - 1
        val words = listOf(R.string.atm_reduce_max_amount_error_1, R.string.atm_reduce_max_amount_error_2, R.string.atm_reduce_max_amount_error_3,
            R.string.atm_reduce_max_amount_error_4, R.string.atm_reduce_max_amount_error_5, R.string.atm_reduce_max_amount_error_6,
            R.string.atm_reduce_max_amount_error_7, R.string.atm_reduce_max_amount_error_8, R.string.atm_reduce_max_amount_error_9)
        listOf(mBinding.lblAmount, mBinding.lblMinimum, mBinding.lblDescription)[index % 3].setText(words[index])
        listOf(mViewModel.showAmountError, mViewModel.icTipSubmitState, mViewModel.magneticStripeSubmitState)[index % 3].value = true
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
