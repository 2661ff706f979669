/*
 * Screen where the user confirms an account symbol, check digit and number read from a scanned
 * slip, or types them in when that read failed. onAttach injects the analytics tracker.
 * onCreateView inflates the binding and attaches text watchers and focus listeners to the three
 * fields. onBindViews then creates the view model and shows the slip's field image, and onEnter
 * sets the starting visibility flags and may pre-fill the fields. validateInput reads the three
 * fields, sets the view model's LiveData flags that show or hide the error and follow-on sections,
 * and returns true only when all three are acceptable.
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
import app.analytics.AnalyticsTracker
import handler.ViewHandlerHolder
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.TpiAccountNoConfirmBinding
import app.bank.info.AccountInfoCache
import com.google.android.material.datepicker.c_2
import debounce.ClickDebouncer
import app.text.format.FormatUtils
import app.remit.handlers.AccountNoConfirmBackListener
import app.remit.handlers.AccountNoFiveCharFocusWatcher
import app.remit.handlers.AccountNoOneCharFocusWatcher
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmDT0040ViewModel
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import app.atm.listener.FocusChangeListener
import address.auth.ui.FocusDispatchListener

/**
 * The binding and the view model are lateinit and are assigned in different callbacks: mBinding in
 * onCreateView and mViewModel in onBindViews. Any member that reads one of them before its
 * assignment throws UninitializedPropertyAccessException.
 */
class TPIPaymentAccountNoConfirmDT0040Fragment : BaseFragment() {

    /** Databinding */
    lateinit var mBinding: TpiAccountNoConfirmBinding

    /** Viewmodel */
    lateinit var mViewModel: TPIPaymentAccountNoConfirmDT0040ViewModel

    /**
     * Set by AndroidSupportInjection in onAttach. onCreateView and onResume log through it, so it
     * is usable only after attach.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun createViewModel(): BaseViewModel {
        // Returns the view model created in onBindViews. Because it is lateinit, this throws if
        // the base class asks for it before onBindViews has run.
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    /**
     * Reads mBinding, so this must run after onCreateView has assigned it. Both the fragment and
     * the view model are handed to the layout for its bindings.
     */
    override fun onBindViews() {
        this.mBinding.fragment = this

        // InitVM
        val providerFactory = ViewModelProviders.of(this, null)
        this.mViewModel = providerFactory.get(TPIPaymentAccountNoConfirmDT0040ViewModel::class.java)
        this.mBinding.viewModel = this.mViewModel
        // Without a lifecycle owner, the LiveData flags written in onEnter and validateInput would
        // not update the layout.
        this.mBinding.setLifecycleOwner(this)

        val bitmap =
            AccountInfoCache.instance.session.iinImage.image
        // Shows the image of the account field cut from the slip, whether or not its text could be
        // read.
        this.mBinding.rightIcon.setImageBitmap(bitmap)
    }

    /**
     * Both error flags are hidden again on every entry. Which sections show then depends on
     * readFailed: a failed read turns on confirmEnabled and nameVisible for manual entry, while a
     * good read pre-fills the fields and shows secondCodeVisible and amountVisible instead.
     */
    override fun onEnter() {

        val errorSection = mViewModel.numberVisible
        val numberSection = mViewModel.branchVisible
        errorSection.value = false
        numberSection.value = false

        val info: ReadInfo = AccountInfoCache.instance.session.iinImage
        val editNum: Boolean = info.readFailed

        val numberSectionType = mViewModel.amountVisible
        val typingErrorSection = mViewModel.secondCodeVisible
        val mainContent = mViewModel.nameVisible
        val destinationLabel = mViewModel.confirmEnabled

        // Example: accountError "1" takes this branch and the fields keep whatever text they had;
        // any other value takes the else branch.
        if(editNum) {
            destinationLabel.value = true
            mainContent.value = true
            typingErrorSection.value = false
            numberSectionType.value = false
        } else {
            destinationLabel.value = false

            val accountNo = info.accountNo
            // setText fires the text watchers added in onCreateView, so they run on pre-filled
            // values just as they do on typed ones.
            mBinding.accountNoInput.setText(accountNo)
            val recheck = info.recheckNo
            mBinding.recheckInput.setText(recheck)
            val confirm = info.confirmNo
            mBinding.confirmInput.setText(confirm)

            mainContent.value = false
            typingErrorSection.value = true
            numberSectionType.value = true
        }

        this.mViewModel.isLoading = true
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the tracker is set before any later callback
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The analytics entry and the Popinfo event are sent each time the view is created, not
        // once per fragment instance.
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAccountNoConfirmDT0040Fragment", "self_init")
        // ポップインフォ拡張タグ「定額自動払込口座番号入力ＤＴ００の４０」
        Popinfo.trackEvent(context, "regularPaymentConfirmAndInputAccountNumberDt00Dt40.display", null)

        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tpi_payment_account_no_confirm_dt_0040,
                container,
                false,
                null
            )

        // Text watchers go on the symbol and check-digit fields only; the number field gets just a
        // focus listener.
        val oneCharFocusWatcher = AccountNoFiveCharFocusWatcher(this)
        mBinding.accountNoInput.addTextChangedListener(oneCharFocusWatcher)

        val fiveCharFocusWatcher = AccountNoOneCharFocusWatcher(this)
        mBinding.recheckInput.addTextChangedListener(fiveCharFocusWatcher)

        val onAccountNoFocusChange = FocusChangeListener(this, 16)
        mBinding.accountNoInput.setOnFocusChangeListener(onAccountNoFocusChange)

        val onFocusChange = FocusDispatchListener(this, 16)
        mBinding.recheckInput.setOnFocusChangeListener(onFocusChange)

        val errorCheckFocusListener = c_2(this, 14)
        mBinding.confirmInput.setOnFocusChangeListener(errorCheckFocusListener)

        // Called only after mBinding and its listeners are set. Its returned view is dropped, and
        // the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        // Each resume logs a screen view and overwrites the global back-press callback with one
        // bound to this fragment. This makes the device back button reach this screen again.
        super.onResume()

//      AnalyticsTracker 追加行：フラグメント名画面出力
        val codeClassName: String = "TPIPaymentAccountNoConfirmDT0040Fragment"
        // activity!! throws when the fragment is detached, but onResume runs only while it is
        // attached.
        firebaseAnalyticsHelper.logFragmentScreenView(this.activity!!, codeClassName)

        // 端末の背面ボタン押下アクション用登録
        ViewHandlerHolder.backPressCallback = AccountNoConfirmBackListener(this)
    }

    /**
     * 戻るボタンのクリックリスナ
     */
    fun onClickBack(v: View) {
        // Ignore clicks within 500 ms of the previous one
        val isBlocked: Boolean
        // lastClickTime lives in ClickDebouncer, is shared by every caller, and changes only when
        // a click gets through. Example: with the last accepted click at 10000 ms, a click at
        // 10300 is blocked (300 < 500) and the stamp stays 10000. A click at 10600 is accepted and
        // the stamp becomes 10600.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isBlocked = false
        } else {
            isBlocked = true
        }
        if (isBlocked) return
        firebaseAnalyticsHelper.logItemSelection("TPIPaymentAccountNoConfirmDT0040Fragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).popBackStackAll()
    }

    /**
     * Validates user input
     */
    fun validateInput(): Boolean {

        // branchVisible and confirmEnabled always receive the same value, and every path that
        // returns false clears numberVisible and amountVisible. The result is true only for a
        // symbol that passes the five-character test, a number that parses to 1 or more, and a
        // non-empty check digit.
        val numberSection = mViewModel.branchVisible
        val errorSection = mViewModel.numberVisible

        val accountNoInput: String = mBinding.accountNoInput.text.toString()
        val recheckInput: String = mBinding.recheckInput.text.toString()
        val confirmInput: String = mBinding.confirmInput.text.toString()

        // With an empty symbol, only the number is judged. Example: number "0" parses below 1, so
        // branchVisible and confirmEnabled turn true, while number "" or "123" turns both false.
        // The result is false either way.
        if (accountNoInput.length == 0){
            if (confirmInput.length > 0 && FormatUtils.parseLongSafely(confirmInput) < 1) {
                numberSection.value = true
                mViewModel.confirmEnabled.value = true
            } else {
                numberSection.value = false
                mViewModel.confirmEnabled.value = false
            }
            errorSection.value = false
            mViewModel.amountVisible.value = false
            return false
        }

        var check = true

        // Five characters: first and last are "0", middle two between "01" and "28"
        if (accountNoInput.length == 5) {

            // Index 0 and index 4 must both be "0". substring(1, 3) covers index 1 and 2 and must
            // lie between "01" and "28" by string comparison, and index 3 is never checked.
            // Example: "01230" gives "12" and passes, while "03000" gives "30", which is above
            // "28", and fails.
            var datNum: String = accountNoInput.substring(0, 1)

            if (datNum == "0") {
                datNum = accountNoInput.substring(4, 5)

                if (datNum == "0") {
                    var dateCheck: String = accountNoInput.substring(1, 3)

                    if (dateCheck >= "01") {
                        dateCheck = accountNoInput.substring(1, 3)

                        if ("28" >= dateCheck) {

                            // The format has passed, so the number comes next. Example: "0" or
                            // "00" parses below 1 and sets the same flags as a format failure. An
                            // empty number clears all four flags without showing an error.
                            if (confirmInput.length > 0) {
                                if (FormatUtils.parseLongSafely(confirmInput) < 1) {
                                    numberSection.value = true
                                    mViewModel.confirmEnabled.value = true
                                    errorSection.value = false
                                    mViewModel.amountVisible.value = false
                                    check = false
                                } else {
                                    numberSection.value = false
                                    mViewModel.confirmEnabled.value = false

                                    if (recheckInput.length == 0) {
                                        mViewModel.numberVisible.value = false
                                        mViewModel.amountVisible.value = false
                                        check = false
                                    } else {
                                        // errorVisible must hold a value, or !! throws. When it is
                                        // false, numberVisible keeps its previous value. This is
                                        // the only path that returns true.
                                        val errorCheck: Boolean = mViewModel.errorVisible.value!!
                                        if (errorCheck) {
                                            mViewModel.numberVisible.value = true
                                        }
                                        mViewModel.amountVisible.value = true
                                        check = true
                                    }
                                }
                            } else {
                                numberSection.value = false
                                mViewModel.confirmEnabled.value = false
                                mViewModel.numberVisible.value = false
                                mViewModel.amountVisible.value = false
                                check = false
                            }
                        } else {
                            // Every format failure (middle above "28" or below "01", wrong last or
                            // first character) sets these same four flags.
                            numberSection.value = true
                            mViewModel.confirmEnabled.value = true
                            mViewModel.numberVisible.value = false
                            mViewModel.amountVisible.value = false
                            check = false
                        }
                    } else {
                        numberSection.value = true
                        mViewModel.confirmEnabled.value = true
                        mViewModel.numberVisible.value = false
                        mViewModel.amountVisible.value = false
                        check = false
                    }
                } else {
                    numberSection.value = true
                    mViewModel.confirmEnabled.value = true
                    mViewModel.numberVisible.value = false
                    mViewModel.amountVisible.value = false
                    check = false
                }
            } else {
                numberSection.value = true
                mViewModel.confirmEnabled.value = true
                mViewModel.numberVisible.value = false
                mViewModel.amountVisible.value = false
                check = false
            }

        } else {
            // Any length other than 5, such as "0123" or "012300", fails with the same flags.
            numberSection.value = true
            mViewModel.confirmEnabled.value = true
            mViewModel.numberVisible.value = false
            mViewModel.amountVisible.value = false
            check = false
        }

        return check
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

// The scanned slip (its account field's image, whether that field could not be read, and the
// symbol, check digit and number read from it) under the names this screen uses.
private val app.bank.info.RunningInfo.iinImage: ReadInfo get() = readInfo
private val ReadInfo.image get() = accountImage
/**
 * Only the exact string "1" marks a failed read. Any other value is treated as readable, so
 * onEnter pre-fills the fields.
 */
private val ReadInfo.readFailed: Boolean get() = accountError == "1"
private val ReadInfo.accountNo: String get() = accountSymbol
private val ReadInfo.recheckNo: String get() = accountCheckDigit
private val ReadInfo.confirmNo: String get() = accountNumber

// The binding's views under the names this screen uses, as its text watchers name them
// (app.remit.handlers.AccountNoInputNames): symbol, check digit (inputC), number (inputB).
private val TpiAccountNoConfirmBinding.rightIcon get() = checkIcon2
/**
 * validateInput checks inputA for format, inputB for its value, and inputC only for emptiness.
 */
private val TpiAccountNoConfirmBinding.accountNoInput get() = inputA
private val TpiAccountNoConfirmBinding.recheckInput get() = inputC
private val TpiAccountNoConfirmBinding.confirmInput get() = inputB
