/*
 * Runs the personal confirmation code input screen and moves to the registration finish screen
 * after a successful alias registration. onBindViews fetches the activity-scoped view model and
 * binds it. onEnter then resets the screen flags and reads the transaction id from the navigation
 * parameter, and onRefresh observes isAliasRegistered. A custom error handler catches two specific
 * API errors, one from alias insertion and one from the SMS send, and turns them into changes of
 * the view model's flags. The code field gets focus and editor-action listeners once the view
 * exists.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.atm.listener.FocusChangeListener
import app.bank.api.PostCTRAccountsSendSmsAPI
import app.bank.api.PostCtrAccountsInsertAliasesApi
import app.ctr.callbacks.FocusDoneListener
import app.databinding.CtrPersonalConfirmCodeInputBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import constants.AliasType
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRPersonalConfirmCodeInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRTelMailRegistFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodeInputViewModel
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import bundle.BundleArgs
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CTRPersonalConfirmCodeInputFragment : BaseFragment(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    lateinit var mViewModel: CTRPersonalConfirmCodeInputViewModel
    /** [mViewModel] as the screen's continuations fetch it. */
    fun requireViewModel(): CTRPersonalConfirmCodeInputViewModel = mViewModel
    /**
     * Read-only view of mBinding; like mBinding, it throws if read before onCreateView has
     * inflated the layout.
     */
    val binding: CtrPersonalConfirmCodeInputBinding get() = mBinding
    lateinit var mBinding: CtrPersonalConfirmCodeInputBinding
    @Inject
    lateinit var mViewModelFactory: AddAccountPresenterFactory
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    var parameter = CTRPersonalConfirmCodeInputParameter()

    override fun onBindViews() {
        // Activity-scoped, so its LiveData values outlive a visit to this screen, which is why
        // onEnter resets them.
        mViewModel = ViewModelProviders.of(requireActivity(), mViewModelFactory)
            .get(CTRPersonalConfirmCodeInputViewModel::class.java)
        mBinding.setViewModel(mViewModel)
        mBinding.setFragment(this)
        mBinding.lifecycleOwner = this
    }

    override fun createNavigator(): ErrorHandler {
        // Built on parentFragmentManager; each override returns true only for one exact match of
        // API, status and error code, and false for every other error.
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
                // apiName is compared with the API class's simple name, and statusCode is compared
                // as the string "400".
                if (errorDetailInfo.apiName == PostCtrAccountsInsertAliasesApi::class.java.simpleName &&
                    errorDetailInfo.statusCode == "400" &&
                    errorDetailInfo.errorCode == ErrorCategory.PERSONAL_CONFIRM_CODE_ERROR.code) {
                    // For a personal confirmation code error from alias insertion, loading is
                    // switched off, isCodeSent is set to true and resending is disabled before
                    // returning true.
                    mViewModel.isLoading31.value = false
                    mViewModel.isCodeSent.value = true
                    mViewModel.isResendEnabled.value = false
                    return true
                }
                return false
            }

            //CTR_DP727_ERROR
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Matches only a 400 response from the SMS send API carrying the CTR_DP727_ERROR
                // code, and re-enables input before returning true.
                if (errorDetailInfo.apiName == PostCTRAccountsSendSmsAPI::class.java.simpleName &&
                    errorDetailInfo.statusCode == "400" &&
                    errorDetailInfo.errorCode == ErrorCategory.CTR_DP727_ERROR.code) {
                    mViewModel.isInputEnabled.value = true
                    return true
                }
                return false
            }
        }
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    override fun getDelayMillis(): Long = delayMillisValue

    private val delayMillisValue: Long
        get() = 20


    override fun onEnter() {
        // Resets all five flags on every entry because the shared view model keeps values from an
        // earlier visit; a stale true in isAliasRegistered would be handed to the observer and
        // navigate at once.
        mViewModel.isAliasRegistered.value = false
        mViewModel.isLoading31.value = false
        mViewModel.isInputEnabled.value = true
        mViewModel.isCodeSent.value = false
        mViewModel.isResendEnabled.value = false

        // Uses the same "NaviParameter" key the previous screen writes; the not-null assertion
        // throws if the parameter is absent.
        parameter = BundleArgs.getParcelable(
            requireArguments(),
            "NaviParameter",
            CTRPersonalConfirmCodeInputParameter::class.java
        )!!
        mViewModel.transactionId = parameter.transactionId
    }

    override fun onRefresh() {
        mViewModel.isAliasRegistered.observe(viewLifecycleOwner) { success: Boolean ->
            if (success) {
                // Cleared first so that a recreated observer does not receive true again and
                // repeat the navigation.
                mViewModel.isAliasRegistered.value = false
                val navigator = NavigationHelper.forFragment(this)
                val param = CTRTelMailRegistFinishParameter().apply {
                    // The finish parameter's timestamp, timestampFormat and processingNumber come
                    // from the view model's aliasId, aliasType and aliasValue. Its own aliasType
                    // is always the TEL code.
                    timestamp = mViewModel.aliasId
                    timestampFormat = mViewModel.aliasType
                    processingNumber = mViewModel.aliasValue
                    transactionId = parameter.transactionId
                    aliasType = AliasType.TEL.code
                    inputCode = parameter.inputCode
                }
                val bundle = Bundle().apply { putParcelable("NaviParameter", param) }
                navigator.navigateWithArgs(
                    R.id.action_ctrPersonalConfirmCodeInputFragment_to_ctrTelMailRegistFinishFragment,
                    bundle)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the factory and tracker exist before base class attach
        // code can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(
            context,
            "inputCotraIdentificationPassCodeIssue.remittanceAlternativeCode.display",
            null
        )
        mFireBaseAnalyticsHelper.logItemSelection("CTRPersonalConfirmCodeInputFragment", "self_init")
        mBinding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            inflater,
            R.layout.fragment_ctr_personal_confirm_code_input,
            container,
            false
        ) as CtrPersonalConfirmCodeInputBinding
        // Called after mBinding is assigned; its return value is discarded and the binding's root
        // is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches the focus and editor-action listeners here because codeInput exists only after
        // onCreateView has inflated the layout.
        mBinding.codeInput.setOnFocusChangeListener(FocusChangeListener(this, 18))
        mBinding.codeInput.setOnEditorActionListener(FocusDoneListener(this, 5))
    }

    companion object {
        const val defaultCode: Int = 0
    }

}
