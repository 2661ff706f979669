/*
 * Collects a new password and its confirmation for an account chosen earlier in the flow, then
 * moves to the finish screen. onCreateView inflates the binding and wires the show-password
 * toggles and the focus and editor listeners. onBindViews takes the activity-scoped view model and
 * the account component, and onEnter resets the fields and loads the navigation parameter. The
 * check results arrive as string codes in two LiveData; initObserver maps each code to error flags
 * or a dialog. A matching successful check sets isResultVisible, which launches
 * ConfirmNavigationJob on the fragment's main-thread scope to build the finish parameter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import app.dortaria.databinding.DortaRiaPasswordBinding
import app.viewmodel.factory.MapViewModelFactory
import app.text.format.FormatUtils
import coroutine.continuation.ViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaPasswordViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dortaria.touch.ShowConfirmPasswordTouchListener
import app.dortaria.touch.ShowPasswordTouchListener

class DortaRiaPasswordFragment : BaseFragment(), CoroutineScope {

    /**
     * The scope has no Job, so nothing cancels its coroutines automatically; onDestroy cancels
     * navigationJob by hand.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    // Data Binding
    lateinit var mBinding: DortaRiaPasswordBinding
    /**
     * Set in onBindViews. Because its provider is the activity, its values outlive this fragment.
     */
    lateinit var mViewModel: DortaRiaPasswordViewModel
    val binding: DortaRiaPasswordBinding get() = mBinding
    val viewModel: DortaRiaPasswordViewModel get() = mViewModel

    // Component
    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory
    lateinit var mAccountComponent: AccountComponentViewModel

    // Firebase
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /** The name the show-password touch listeners use. */
    fun getAnalyticsLogger(): AnalyticsTracker = firebaseAnalyticsHelper

    // View
    lateinit var mPasswordEdt: EditText

    lateinit var mConfirmPasswordEdt: EditText

    /**
     * Holds the delayed navigation so that onDestroy can cancel it before it runs.
     */
    private var navigationJob: Job? = null

    @Inject
    lateinit var mViewModelFactory: MapViewModelFactory

    override fun createViewModel(): BaseViewModel =
        mViewModel

    override fun getDelayMillis(): Long =
        10L

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBindViews() {
        mBinding.setFragment(this)
        // With the activity as provider, this is the same instance on every visit, so values from
        // an earlier pass stay until onEnter resets them.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory).get(DortaRiaPasswordViewModel::class.java)

        // Component
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        mBinding.setViewModel(mViewModel)
    }

    override fun onEnter() {
        // The reset is needed because the view model is shared at activity scope. "0" is the idle
        // code, which both result observers treat as no result.
        mViewModel.passwordField.set("")
        mViewModel.isSubmitEnabled.set(false)
        mViewModel.setPasswordErrorVisible(false)
        mViewModel.setConfirmErrorVisible(false)
        mViewModel.isResultVisible.value = false
        mViewModel.accountIdCheckResult.value = "0"
        mViewModel.passwordCheckResult.value = "0"

        // Get navigation parameter
        val naviArgs = BundleCompat.getParcelable(
            parentFragment!!.requireArguments(),
            "NaviParameter",
            DortaRiaConfirmParameter::class.java
        )!!
        // The parameter comes from the parent fragment's arguments under "NaviParameter", and the
        // !! throws if it is missing. It is stored so that ConfirmNavigationJob can copy
        // serviceType, accountId and accountName from it.
        mViewModel.confirmParameter.value = naviArgs

        // Get Available attempt
        val accountId = naviArgs.accountId
        val accountInfo = mAccountComponent.getAccountInfo(accountId)
        val remainingAttempts = accountInfo.remainingAttempts

        // Convert account number for display
        val displayAccountId = FormatUtils.formatDashedCode(accountId)
        // This overwrites the empty string set above, so passwordField ends up holding the dashed
        // form of the account id.
        mViewModel.passwordField.set(displayAccountId)

        // Update Available attempt
        mViewModel.remainingAttempts.set(remainingAttempts)

        mViewModel.isLoading = true
    }

    override fun initObserver() {
        // Each emission builds fresh dialog settings (an OK button that dismisses), which the
        // branches then override. A code that matches no branch leaves the screen unchanged.
        mViewModel.accountIdCheckResult.observe(viewLifecycleOwner, Observer {
            val dialogParam = DialogParams()
            dialogParam.primaryClick = getString(R.string.label_button_ok)
            dialogParam.dismissOnPrimaryClick = true
            when (it) {
                "0" -> {
                    mViewModel.setPasswordErrorVisible(false)
                }
                StringID.SUCCESS -> {
                    mViewModel.setPasswordErrorVisible(false)
                    mViewModel.isSubmitEnabled.set(true)
                }
                StringID.ERROR_CODE_ACCOUNT_ID_INVALID -> {
                    mViewModel.setPasswordErrorVisible(true)
                    mViewModel.isSubmitEnabled.set(false)
                }
                // This branch sets no onPrimary, so the dialog only closes and the user stays on
                // this screen.
                StringID.ERROR_CODE_DATE_INVALID -> {
                    dialogParam.message = getString(R.string.error_message_invalid_action)
                    dialogParam.primaryClick = getString(R.string.label_button_close)
                    showDialog(dialogParam)
                }
                // The dialog is not dismissed on click, so it stays up while the primary button
                // navigates to the lock screen.
                StringID.ERROR_CODE_AUTHENTICATION_REQUIRED -> {
                    dialogParam.message = getString(R.string.error_message_after_locked)
                    dialogParam.dismissOnPrimaryClick = false
                    dialogParam.primaryClick = getString(R.string.label_button_received)
                    dialogParam.onPrimary = { navigator.navigate(DortaRiaSelectAccountFragmentDirections.actionDortaRiaSelectAccountFragmentToLockAccountFragment(getString(R.string.no_passbook))) }
                    showDialog(dialogParam)
                }
                // API and data errors share one message, and both pop back.
                StringID.ERROR_CODE_API -> {
                    dialogParam.message = getString(R.string.error_message_system_failure)
                    dialogParam.primaryClick = getString(R.string.label_button_close)
                    dialogParam.onPrimary = { navigator.popupToBack() }
                    showDialog(dialogParam)
                }
                StringID.ERROR_CODE_DATA -> {
                    dialogParam.message = getString(R.string.error_message_system_failure)
                    dialogParam.primaryClick = getString(R.string.label_button_close)
                    dialogParam.onPrimary = { navigator.popupToBack() }
                    showDialog(dialogParam)
                }
            }
        })

        // The results of the password check are handled here; as above, unknown codes are ignored.
        mViewModel.passwordCheckResult.observe(viewLifecycleOwner, Observer {
            val dialogParam = DialogParams()
            dialogParam.primaryClick = getString(R.string.label_button_ok)
            dialogParam.dismissOnPrimaryClick = true
            when (it) {
                "0" -> {
                    mBinding.iconView.hide()
                }
                StringID.SUCCESS -> {
                    // Success needs accountIdField to equal both accountNumber and
                    // confirmPasswordField. For example, with "abc", "abc" and "abd", the first
                    // test fails but the second passes, so the icon hides and the confirmation
                    // error shows. If accountIdField differs from accountNumber, nothing changes.
                    val passwordAccountNumberValid = mViewModel.accountIdField.get().orEmpty() == mViewModel.accountNumber.value && mViewModel.accountIdField.get() == mViewModel.confirmPasswordField.get()
                    if (passwordAccountNumberValid) {
                        // This sets off the isResultVisible observer below, which starts the
                        // navigation.
                        mViewModel.isResultVisible.value = true
                    } else if (mViewModel.accountIdField.get() == mViewModel.accountNumber.value) {
                        mBinding.iconView.hide()
                        mViewModel.setConfirmErrorVisible(true)
                    }
                }
                StringID.ERROR_CODE_ACCOUNT_INPUT_LOCKED -> {
                    dialogParam.message = getString(R.string.error_message_add_product_failed)
                    dialogParam.primaryClick = getString(R.string.label_button_ok)
                    dialogParam.onPrimary = { navigator.popupToBack() }
                    showDialog(dialogParam)
                }
                StringID.ERROR_CODE_API -> {
                    dialogParam.message = getString(R.string.error_message_system_failure)
                    dialogParam.primaryClick = getString(R.string.label_button_close)
                    dialogParam.onPrimary = { navigator.popupToBack() }
                    showDialog(dialogParam)
                }
                StringID.ERROR_CODE_AUTHENTICATION_REQUIRED -> {
                    dialogParam.message = getString(R.string.error_message_after_locked)
                    dialogParam.dismissOnPrimaryClick = false
                    dialogParam.primaryClick = getString(R.string.label_button_received)
                    dialogParam.onPrimary = { navigator.navigate(DortaRiaSelectAccountFragmentDirections.actionDortaRiaSelectAccountFragmentToLockAccountFragment(getString(R.string.no_passbook))) }
                    showDialog(dialogParam)
                }
                StringID.ERROR_CODE_ACTION_INVALID -> {
                    dialogParam.message = getString(R.string.error_message_invalid_action)
                    dialogParam.primaryClick = getString(R.string.label_button_close)
                    showDialog(dialogParam)
                }
            }
        })

        // The value is a nullable Boolean, so only true acts; the false that onEnter sets is
        // ignored.
        mViewModel.isResultVisible.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                navigationJob = launch(block = ConfirmNavigationJob(this, null))
            }
        })
    }

    /** The job the isResultVisible observer starts (ScreenObserver kind 14 starts it as well). */
    class ConfirmNavigationJob(private val fragment: DortaRiaPasswordFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        /**
         * The fragment is the receiver, so mViewModel and navigation resolve against it; the scope
         * argument is not used.
         */
        override suspend fun invoke(scope: CoroutineScope) { with(fragment) {
                    // The delay is a suspension point, so a cancel from onDestroy during these 300
                    // ms stops the navigation.
                    delay(300L)

                    // Arguments for navigation
                    val params = DortaRiaConfirmParameter()
                    // Each !! throws if that LiveData is unset, so accountNumber, issueDate and
                    // notice must be filled before isResultVisible turns true.
                    params.serviceType = mViewModel.confirmParameter.value!!.serviceType
                    params.bankProcessingNumber = mViewModel.accountNumber.value!!
                    params.bankProcessingDateTime = mViewModel.issueDate.value!!
                    params.jpbankDirectNumber = mViewModel.notice.value!!
                    params.accountId = mViewModel.confirmParameter.value!!.accountId
                    params.accountName = mViewModel.confirmParameter.value!!.accountName
                    val args = Bundle()
                    // This is the same key under which this screen read its own parameter.
                    args.putParcelable("NaviParameter", params)
                    NavigationHelper.forFragment(this@with).navigateWithArgs(R.id.dortaRiaFinishFragment, args)
        } }
    }

    override fun onResume() {
        super.onResume()
        // firebase log
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "DortaRiaPasswordFragment"
        )
    }

    override fun onDestroy() {
        // Cancelling here stops a pending delayed navigation from running against a destroyed
        // fragment.
        navigationJob?.cancel()
        navigationJob = null
        super.onDestroy()
    }

    /**
     * This acts only when accountIdField equals the password_dont_match string and
     * confirmPasswordField holds the same value. It then clears both error flags and restores the
     * default background of both inputs; any other case returns without changes.
     */
    fun updatePasswordBoxes() {
        if (mViewModel.accountIdField.get() == getString(R.string.password_dont_match)) {
            if (mViewModel.accountIdField.get() != mViewModel.confirmPasswordField.get()) {
                return
            } else {
                mViewModel.setPasswordErrorVisible(false)
                mViewModel.setConfirmErrorVisible(false)
                mBinding.confirmPasswordInput.background = ContextCompat.getDrawable(activity!!, R.drawable.password_text_box)
                mBinding.passwordInput.background = ContextCompat.getDrawable(activity!!, R.drawable.password_text_box)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "passbooklessPassword.display", null)
        // firebase log
        firebaseAnalyticsHelper.logItemSelection(
            "DortaRiaPasswordFragment",
            "self_init"
        )

        // Passing data binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_passbook_password, container, false, null)
        // These lateinit fields are assigned only here, after inflation, and the focus listeners
        // below work on them.
        mPasswordEdt = mBinding.root.findViewById(R.id.txt_edit_password)
        mConfirmPasswordEdt = mBinding.root.findViewById(R.id.txt_edit_confirm_password)

        // For Show Password
        findCheckableImageButton(mBinding.root.findViewById<TextInputLayout>(R.id.password_input_layout)!!)?.setOnTouchListener(
            ShowPasswordTouchListener(this)
        )

        // Checks the password when the field is left (and resets the boxes when it is entered)
        mPasswordEdt.onFocusChangeListener = com.google.android.material.datepicker.c_2(this, 6)

        // For Show Confirm Password
        findCheckableImageButton(mBinding.root.findViewById<TextInputLayout>(R.id.confirm_password_input_layout)!!)?.setOnTouchListener(
            ShowConfirmPasswordTouchListener(this)
        )

        // Checks the confirmation likewise
        mConfirmPasswordEdt.onFocusChangeListener = address.auth.ui.FocusDispatchListener(this, 8)
        // Returning false leaves the action unconsumed, so the default editor-action handling
        // still runs after the check.
        mConfirmPasswordEdt.setOnEditorActionListener { _, _, _ ->
            updatePasswordBoxes()
            false
        }

        // The base implementation's return value is discarded; the binding root is the view
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    companion object {
        const val defaultArg = 0
        // Depth-first search for the password visibility toggle inside a layout
        @JvmStatic
        fun findCheckableImageButton(viewGroup: ViewGroup): View? {
            // The search is depth-first in child order and descends into a nested group before
            // checking later siblings, so it returns the first toggle it meets.
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is ViewGroup) {
                    val found = findCheckableImageButton(child)
                    if (found != null) {
                        return found
                    }
                } else if (child is CheckableImageButton) {
                    return child
                }
            }
            // Returns null when no toggle exists; callers use ?., so no touch listener is attached
            // in that case.
            return null
        }
    }
}
