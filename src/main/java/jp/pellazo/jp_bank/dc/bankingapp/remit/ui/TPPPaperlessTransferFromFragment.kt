package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.binding.TPPPaperlessTransferFromBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.remit.handlers.FragmentObserver
import app.remit.handlers.PaperlessFromAmountWatcher
import app.remit.handlers.PaperlessFromFieldWatcher
import app.remit.handlers.PaperlessFromTextWatcher
import app.remit.handlers.PaperlessFromWatcher
import app.remit.handlers.PaperlessTransferFromFocusListener
import app.remit.handlers.PaperlessTransferFromValidationFocusListener
import app.remit.handlers.PaperlessTransferFromWatcher
import app.remit.history.RemitViewModelFactory
import app.remit.ui.RepetitiveRemitPreventingDialog
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromViewModel
import jp.quavalor.popinfo.sdk.Popinfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Paperless transfer, payer information (払込人情報入力): postal code, address, name, telephone number
 * and communication. The payer's registered address and name are filled in from the server on
 * entry; the next button posts the payment inquiry with the payee of the transfer-to screen
 * ("NaviParameter") and FragmentObserver (kind 9) moves on when it has answered.
 */
class TPPPaperlessTransferFromFragment : BaseFragment(), CoroutineScope {

    companion object {
        /** The value the screen's listeners read before they act (their merged class's tag). */
        const val REQUEST_ID = 0
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @Inject
    lateinit var viewModelFactory: RemitViewModelFactory
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var mViewModel: TPPPaperlessTransferFromViewModel
    val viewModel: TPPPaperlessTransferFromViewModel
        get() = mViewModel
    lateinit var mBinding: TPPPaperlessTransferFromBinding
    /** [mBinding] under the name the focus listeners read. */
    lateinit var binding: TPPPaperlessTransferFromBinding

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun getDelayMillis(): Long = 10L

    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(activity!!, viewModelFactory)[TPPPaperlessTransferFromViewModel::class.java]
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }

    /**
     * Loads the payer's registered postal code, address and name. isLoading keeps BaseFragment
     * from loading again when the view is recreated on the way back to this screen.
     */
    override fun onEnter() {
        mViewModel.isLoading = true
        launch {
            mViewModel.getPostCodeList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One watcher per input writes the text back into the view model.
        mBinding.postalCodeEditText.addTextChangedListener(PaperlessTransferFromWatcher(this))
        mBinding.addressEditText.addTextChangedListener(PaperlessFromFieldWatcher(this))
        mBinding.nameEditText.addTextChangedListener(PaperlessFromTextWatcher(this))
        mBinding.telNumberEditText.addTextChangedListener(PaperlessFromAmountWatcher(this))
        mBinding.communicationEditText.addTextChangedListener(PaperlessFromWatcher(this))
        // Leaving the postal code or the address refreshes the next button; the telephone number
        // and the communication are optional and only switch their check icons.
        mBinding.postalCodeEditText.onFocusChangeListener = PaperlessTransferFromFocusListener(this, 0)
        mBinding.communicationEditText.onFocusChangeListener = PaperlessTransferFromFocusListener(this, 1)
        mBinding.addressEditText.onFocusChangeListener = PaperlessTransferFromValidationFocusListener(this, 0)
        mBinding.telNumberEditText.onFocusChangeListener = PaperlessTransferFromValidationFocusListener(this, 1)
        // The name, like the address, counts as filled when it is not empty.
        mBinding.nameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mViewModel.nameFilled.value = mBinding.nameEditText.text.toString().isNotEmpty()
                updateSubmitEnabled(mViewModel.postCodeValid.value!!, mViewModel.addressFilled.value!!, mViewModel.nameFilled.value!!)
            }
        }
    }

    override fun onRefresh() {
        mViewModel.transferCompleted.observe(viewLifecycleOwner, FragmentObserver(this, 9))
    }

    override fun onAttach(context: Context) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Popinfo.trackEvent(context, "paperlessPaymentInputPayerInformation.display", null)
        analyticsHelper.logItemSelection(TPPPaperlessTransferFromFragment::class.java.simpleName, "self_init")
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_paperless_transfer_from, container, false
        )
        binding = mBinding
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logFragmentScreenView(activity!!, TPPPaperlessTransferFromFragment::class.java.simpleName)
        ViewHandlerHolder.viewHandler.activate()
        // The system back key takes the same debounced, logged path as the on-screen button.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }

    /** Back to the transfer-to screen, which only clears its focus (result code 1). */
    fun onClickBack(view: View) {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        analyticsHelper.logItemSelection(TPPPaperlessTransferFromFragment::class.java.simpleName, "btn_cmn_navi_back_click")
        NavigationHelper.PendingNavigator.forFragment(this).navigateWithBundle(1, null)
    }

    /**
     * Checks the postal code as getPostCodeList does: valid when it has 7 characters, an error
     * (red frame and message) when it is non-empty with any other length, neither when empty.
     */
    fun checkInputValidity(): Boolean {
        val postCode = mViewModel.postCode.value.orEmpty()
        val valid = postCode.length == 7
        val invalid = postCode.isNotEmpty() && !valid
        mViewModel.postCodeValid.value = valid
        mViewModel.postCodeError.value = invalid
        mViewModel.postCodeLengthInvalid.value = invalid
        return valid
    }

    /** The next button is on only when the postal code, the address and the name are all set. */
    fun updateSubmitEnabled(postCodeValid: Boolean, addressFilled: Boolean, nameFilled: Boolean) {
        mViewModel.confirmEnabled.value = postCodeValid && addressFilled && nameFilled
    }

    /** The answer of the repeated-transfer warning (FragmentObserver kind 9). */
    class PaperlessTransferNavigationCallback(
        val fragment: TPPPaperlessTransferFromFragment,
        val bundle: Bundle
    ) : RepetitiveRemitPreventingDialog.PreventingDialogListener {

        /** Stop: back to the remit top. */
        override fun onConfirm() {
            NavigationHelper.PendingNavigator.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
        }

        /** Go on with the transfer as when no warning is shown. */
        override fun onCancel() {
            NavigationHelper.PendingNavigator.forFragment(fragment)
                .navigateWithArgs(R.id.action_tppPaperlessTransferFromFragment_to_tppPaperlessTransferHistoryDetailFragment, bundle)
        }
    }
}
