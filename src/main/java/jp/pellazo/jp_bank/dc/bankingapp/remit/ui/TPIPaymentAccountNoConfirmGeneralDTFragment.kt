/*
 * Drives a confirmation screen where the user checks or types three account fields (a code, a
 * second code and a number), which are prefilled from the scanned slip's read info held in the
 * app's session. Dagger injects the analytics tracker in onAttach. onCreateView inflates the
 * binding and wires the text and focus listeners, onBindViews creates the view model and shows the
 * stored bitmap, and onEnter fills the fields and visibility flags from the session.
 * validateInputs recomputes the view model's flags from the current text, and
 * navigateToAmountConfirm packs the three texts into a Bundle for the next screen. The binding and
 * view model are lateinit, so any method touching them needs onCreateView and onBindViews to have
 * run first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.binding.TpiPaymentAccountNoConfirmGeneralDtBinding
import app.remit.handlers.AccountNoTextWatcher
import app.remit.handlers.AccountNumberWatcher
import app.remit.handlers.BackClickListener2
import address.auth.ui.FocusDispatchListener
import com.google.android.material.datepicker.c_2
import debounce.ClickDebouncer
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache as AppContainer
import app.atm.listener.FocusChangeListener
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.text.format.FormatUtils
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentAmountConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmGeneralDTViewModel

class TPIPaymentAccountNoConfirmGeneralDTFragment : BaseFragment() {
    lateinit var mBinding: TpiPaymentAccountNoConfirmGeneralDtBinding
    val binding: TpiPaymentAccountNoConfirmGeneralDtBinding
        get() = mBinding
    /**
     * Set in onBindViews, not by injection, and createViewModel returns it, so reading it before
     * onBindViews throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: TPIPaymentAccountNoConfirmGeneralDTViewModel
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onAttach(context: Context) {
        // Injection has to come before super.onAttach so the tracker field is already set when
        // onCreateView logs with it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // activity!! throws if the fragment is no longer attached. The back listener lives in a
        // shared holder, so each resume points it at this fragment and replaces whatever screen
        // set it before.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "TPIPaymentAccountNoConfirmGeneralDTFragment")
        ViewHandlerHolder.backClickListener = BackClickListener2(this)
    }

    fun onClickBack(view: View) {
        // Ignore taps within 500 ms of the previous one
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is shared state, so a tap on any other control that uses it
        // also counts. For example, a back tap 300 ms after such a tap is dropped and leaves the
        // timestamp unchanged, while one at 500 ms passes and resets it.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) {
            return
        }
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAccountNoConfirmGeneralDTFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).popBackStackAll()
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // Passing null as the factory leaves the default one in place, and later calls for this
        // fragment's store return the same instance.
        val viewModelProvider = ViewModelProviders.of(this, null)
        mViewModel = viewModelProvider.get(TPIPaymentAccountNoConfirmGeneralDTViewModel::class.java)
        mBinding.viewModel = mViewModel
        // Setting the lifecycle owner lets the view model's LiveData flags drive the layout's
        // bindings while this fragment is active.
        mBinding.lifecycleOwner = this
        mBinding.barcodeImage.setImageBitmap(AppContainer.instance.session.readInfo.barcodeBitmap)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAccountNoConfirmGeneralDTFragment", "self_init")
        Popinfo.trackEvent(context, "regularPaymentConfirmAndInputAccountNumberGeneralDt.display", null)
        // The binding is inflated before super.onCreateView and its root is returned, so the
        // fragment's view already has every listener attached.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tpi_payment_account_no_confirm_general_dt, container, false, null)
        mBinding.codeEdit.addTextChangedListener(AccountNumberWatcher(this))
        mBinding.branchEdit.addTextChangedListener(AccountNoTextWatcher(this))
        mBinding.codeEdit.setOnFocusChangeListener(FocusDispatchListener(this, 17))
        mBinding.branchEdit.setOnFocusChangeListener(c_2(this, 15))
        mBinding.numberEdit.setOnFocusChangeListener(FocusChangeListener(this, 17))
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onEnter() {
        mViewModel.numberVisible.value = false
        mViewModel.branchVisible.value = false
        val qrCodeMeta = AppContainer.instance.session.readInfo
        // When the slip's account field is flagged ("1"), the three fields stay as they are, and
        // confirmEnabled and nameVisible are turned on instead of taking the prefill path.
        if (qrCodeMeta.isBlocked) {
            mViewModel.confirmEnabled.value = true
            mViewModel.nameVisible.value = true
            mViewModel.amountVisible.value = false
            mViewModel.secondCodeVisible.value = false
            mViewModel.errorVisible.value = false
        } else {
            mViewModel.confirmEnabled.value = false
            val qrCode = qrCodeMeta.code
            // For any code other than these two values, the three fields are prefilled from the
            // read info, and setText runs the text watchers added in onCreateView just as typing
            // would. With either value, only the visibility flags change.
            if (qrCode != "00130" && qrCode != "01300") {
                mBinding.codeEdit.setText(qrCode)
                mBinding.branchEdit.setText(qrCodeMeta.branchName)
                mBinding.numberEdit.setText(qrCodeMeta.number)
                mViewModel.secondCodeVisible.value = true
                mViewModel.amountVisible.value = false
                mViewModel.errorVisible.value = true
            } else {
                mViewModel.secondCodeVisible.value = false
                mViewModel.amountVisible.value = true
                mViewModel.errorVisible.value = false
            }
            mViewModel.nameVisible.value = false
        }
        mViewModel.isLoading = true
    }

    /**
     * Checks the three input fields and updates the view model's flags accordingly.
     *
     * @return true if all three fields hold valid values, false otherwise
     */
    fun validateInputs(): Boolean {
        val branchValue = mBinding.codeEdit.text.toString()
        val isAmountPayment = mBinding.branchEdit.text.toString()
        val noPaymentFee = mBinding.numberEdit.text.toString()
        // With the code empty, the result is always false, and the branchVisible/confirmEnabled
        // pair is turned on only when a number has been typed that parses below 1, e.g. "0".
        if (branchValue.length == 0) {
            if (noPaymentFee.length > 0 && FormatUtils.parseLongSafely(noPaymentFee) < 1L) {
                mViewModel.branchVisible.value = true
                mViewModel.confirmEnabled.value = true
            } else {
                mViewModel.branchVisible.value = false
                mViewModel.confirmEnabled.value = false
            }
            mViewModel.numberVisible.value = false
            mViewModel.errorVisible.value = false
            return false
        }
        // Five characters, starting and ending with "0", with the middle two digits between "01" and "28"
        if (branchValue.length == 5 && branchValue.substring(0, 1) == "0" && branchValue.substring(4, 5) == "0" && branchValue.substring(1, 3).compareTo("01") >= 0 && "28".compareTo(branchValue.substring(1, 3)) >= 0) {
            // With a valid code but an empty number, all four flags are cleared further down and
            // the result is false.
            if (noPaymentFee.length > 0) {
                if (FormatUtils.parseLongSafely(noPaymentFee) < 1L) {
                    mViewModel.branchVisible.value = true
                    mViewModel.confirmEnabled.value = true
                    mViewModel.numberVisible.value = false
                    mViewModel.errorVisible.value = false
                    return false
                }
                mViewModel.branchVisible.value = false
                mViewModel.confirmEnabled.value = false
                if (isAmountPayment.length == 0) {
                    mViewModel.numberVisible.value = false
                    mViewModel.errorVisible.value = false
                    return false
                }
                // paymentVisible must hold a value here, because a null LiveData value makes !!
                // throw.
                if (mViewModel.paymentVisible.value!!) {
                    mViewModel.numberVisible.value = true
                }
                mViewModel.errorVisible.value = true
                // Returns true only when the code passes the pattern, the number parses to 1 or
                // more and the second code is non-empty; e.g. "01230", "1" and "1234567" give
                // true.
                return true
            }
            mViewModel.branchVisible.value = false
            mViewModel.confirmEnabled.value = false
            mViewModel.numberVisible.value = false
            mViewModel.errorVisible.value = false
            return false
        }
        // Any non-empty code that fails the pattern turns on branchVisible and confirmEnabled, the
        // same as a number below 1 does.
        mViewModel.branchVisible.value = true
        mViewModel.confirmEnabled.value = true
        mViewModel.numberVisible.value = false
        mViewModel.errorVisible.value = false
        return false
    }

    /**
     * Navigates to the payment amount confirmation screen.
     *
     * Passes the three input values as a Bundle parameter to the next screen.
     */
    fun navigateToAmountConfirm() {
        val navigationHelper = NavigationHelper.forFragment(this)
        val parcelable = TPIPaymentAmountConfirmParameter()
        // The parameter's paymentAmount, paymentCurrency and paymentFee fields carry the code,
        // second code and number texts in that order. This method does not call validateInputs
        // itself, and the destination has to read the Bundle under the key "NaviParameter".
        parcelable.paymentAmount = mBinding.codeEdit.text.toString()
        parcelable.paymentCurrency = mBinding.branchEdit.text.toString()
        parcelable.paymentFee = mBinding.numberEdit.text.toString()
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", parcelable)
        navigationHelper.navigateWithArgs(R.id.action_tpiPaymentAccountNoConfirmGeneralDTFragment_to_tpiPaymentAmountConfirmGeneralFragment, bundle)
    }

    companion object {
        /** The class constant the shared focus listener reads first, as the DT0040 screen's. */
        const val DEFAULT_STATE = 0
    }
}

// The binding's views under the names this screen uses: the slip's account field image and the
// three account inputs (symbol, second code, number) in the layout's order.
private val TpiPaymentAccountNoConfirmGeneralDtBinding.barcodeImage get() = branchNameValidationMark
private val TpiPaymentAccountNoConfirmGeneralDtBinding.codeEdit get() = popupKanaName
private val TpiPaymentAccountNoConfirmGeneralDtBinding.branchEdit get() = popupBranchName
private val TpiPaymentAccountNoConfirmGeneralDtBinding.numberEdit get() = popupBranchNumber

// The scanned slip's payee account as this screen reads it, and whether its account field could
// not be read ("1").
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.isBlocked: Boolean get() = accountError == "1"
/**
 * These getters read the ReadInfo on each access, so onEnter sees whatever values the session
 * holds at that moment.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.code: String get() = payeeAccountIdBranch
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.branchName: String get() = payeeSecondCd
private val jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo.number: String get() = payeeNumber
