/*
 * Shows a screen for changing the payer details of a paperless transfer. Its inputs are filled
 * from a parcelable navigation argument, and its button state lives in a view model held at
 * activity scope. onCreateView inflates the binding and logs display events, onBindViews fetches
 * the view model and wires it into the binding, onEnter copies the parameter into the fields and
 * attaches filters and focus listeners, and onRefresh observes isDone. onResume sends the system
 * back press through the same debounced handler as the on-screen back button, and onDestroy clears
 * the shared view model's state.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import dagger.android.support.AndroidSupportInjection

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.binding.TPPPaperlessTransferFromChangeBinding
import bundle.BundleArgs
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.remit.ui.RepetitiveRemitPreventingDialog
import app.ctr.callbacks.SwitchableInputFilter
import app.remit.handlers.FragmentObserver3
import app.remit.handlers.PaperlessTransferFromChangeFocusListener
import app.remit.handlers.TransferFromAccountFocusListener
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferFromParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromChangeViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import handler.BackPressCallback
import handler.ViewHandlerHolder

class TPPPaperlessTransferFromChangeFragment : BaseFragment(), CoroutineScope {
    companion object { const val DEFAULT_FLAG = 0 }

    /**
     * Coroutines launched in this fragment's scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory
    lateinit var mViewModel: TPPPaperlessTransferFromChangeViewModel
    /**
     * Reads the lateinit field, so it throws if read before onBindViews assigns it.
     */
    val viewModel: TPPPaperlessTransferFromChangeViewModel
        get() = mViewModel
    lateinit var mBinding: TPPPaperlessTransferFromChangeBinding
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Assigned in onEnter from the "NaviParameter" argument.
     */
    lateinit var mTransferFromParameter: TPPPaperlessTransferFromParameter

    /**
     * This one instance is appended to the amount, message and fee fields, so any state it holds
     * is common to all three.
     */
    val inputFilter = SwitchableInputFilter(2)

    /**
     * Returns the lateinit field, so this is only usable after onBindViews has run.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onBindViews() {
        // The view model is scoped to the activity, so it outlives this fragment and keeps its
        // values; onDestroy therefore resets them by hand.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)[TPPPaperlessTransferFromChangeViewModel::class.java]
        mBinding.viewModel = mViewModel
        mBinding.fragment = this
        mBinding.lifecycleOwner = this
    }


    override fun onEnter() {
        // The "NaviParameter" argument is required: if it is missing, the !! throws.
        mTransferFromParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", TPPPaperlessTransferFromParameter::class.java)!!
        mBinding.inputRecipient.setText(mTransferFromParameter.recipient)
        mViewModel.isValid.value = false
        mBinding.inputAmount.setText(mTransferFromParameter.amount)
        mBinding.inputMessage.setText(mTransferFromParameter.message)
        mBinding.inputNote.setText(mTransferFromParameter.note)
        mBinding.inputFee.setText(mTransferFromParameter.fee)
        mViewModel.isLoading30.value = true
        mViewModel.isSuccess.value = true
        mViewModel.isError.value = true
        // The retry and submit flags start true only when the passed note or fee is non-empty.
        mViewModel.isRetryable.value = mTransferFromParameter.note.isNotEmpty()
        mViewModel.isSubmitting.value = mTransferFromParameter.fee.isNotEmpty()
        mViewModel.isConfirmed.value = false
        mViewModel.isCancelled.value = true
        mViewModel.initialized = true

        //入力制限
        mBinding.inputAmount.filters = arrayOf(mBinding.inputAmount.filters[0], inputFilter)
        mBinding.inputMessage.filters = arrayOf(mBinding.inputMessage.filters[0], inputFilter)
        mBinding.inputFee.filters = arrayOf(mBinding.inputFee.filters[0], inputFilter)

        //フォーカス変更時の処理
        mBinding.inputRecipient.onFocusChangeListener = TransferFromAccountFocusListener(this, 0)
        mBinding.inputAmount.onFocusChangeListener = PaperlessTransferFromChangeFocusListener(this, 0)
        mBinding.inputMessage.onFocusChangeListener = com.google.android.material.datepicker.c_2(this, 19)
        mBinding.inputNote.onFocusChangeListener = TransferFromAccountFocusListener(this, 1)
        mBinding.inputFee.onFocusChangeListener = PaperlessTransferFromChangeFocusListener(this, 1)

    }

    override fun onRefresh() {
        // Registered against viewLifecycleOwner, so the observer is dropped when the view is
        // destroyed.
        mViewModel.isDone.observe(viewLifecycleOwner, FragmentObserver3(this, 3))

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory and the analytics helper are set
        // before onCreateView logs and onBindViews builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 戻るボタン押下
     */
    fun onClickBack(view: View) {
        // 500ms以内の連続タップは無視する
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is shared and only updated on an accepted tap. After an
        // accepted tap at 1000 ms, a tap at 1300 ms is ignored because 300 is under 500. A tap at
        // 1500 ms is then accepted because the gap is exactly 500.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return
        mFireBaseAnalyticsHelper.logItemSelection(TPPPaperlessTransferFromChangeFragment::class.java.simpleName,"btn_cmn_navi_back_click")
        NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        Popinfo.trackEvent(context,"paperlessPaymentChangePayerInformation.display",null)
        // This logs before the binding exists; onAttach has already injected the helper.
        mFireBaseAnalyticsHelper.logItemSelection(TPPPaperlessTransferFromChangeFragment::class.java.simpleName,"self_init")
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_paperless_transfer_from_change,
                container,
                false
        )
        // The base result is discarded, and the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every flag and string so the next fragment using this activity-scoped view model
        // starts from a blank state.
        mViewModel.isLoading30.value = false
        mViewModel.isSuccess.value = false
        mViewModel.isError.value = false
        mViewModel.isRetryable.value = false
        mViewModel.isSubmitting.value = false
        mViewModel.isValid.value = false
        mViewModel.isConfirmed.value = false
        mViewModel.isCancelled.value = false
        mViewModel.errorMessage.value = ""
        mViewModel.errorCode.value = ""
        mViewModel.sessionId.value = ""
        mViewModel.transferMessage.value = ""
        mViewModel.isDone.value = false
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!,TPPPaperlessTransferFromChangeFragment::class.java.simpleName)
        ViewHandlerHolder.viewHandler.refresh()
        // The shared back callback is replaced on every resume, so the hardware back press goes
        // through onClickBack and its 500 ms debounce.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }

    // 3つの状態がすべて真の場合のみ有効にする
    fun updateButtonEnabled(isSuccess: Boolean, isError: Boolean, isRetryable: Boolean) {
        // Writes the result into isCancelled, which onEnter seeds as true. For example, true,
        // true, false gives false.
        mViewModel.isCancelled.value = isSuccess && isError && isRetryable
    }

    /**
     * Handles the repeat-remittance dialog. Confirm navigates to the remittance top screen with 0
     * and no bundle, while cancel navigates using 1 and the bundle given at construction.
     */
    class NavigationCallback(
            val fragment: TPPPaperlessTransferFromChangeFragment,
            val bundle: Bundle?
    ) :
            RepetitiveRemitPreventingDialog.PreventingDialogListener {

        override fun onConfirm() {
            //送金TOPへ
            NavigationHelper.PendingNavigator.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)

        }

        override fun onCancel() {
            // The bundle may be null, and it is passed through unchanged.
            NavigationHelper.PendingNavigator.forFragment(fragment).navigateWithBundle(1, bundle)
        }
    }
}
