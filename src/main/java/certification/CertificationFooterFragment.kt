/*
 * Reads a FidoQRCodeParameter from the navigation arguments and starts a FIDO authentication
 * request chosen by the ordinal of its authType. Dagger injection in onAttach supplies the view
 * model factory and preferences, and onBindViews creates the view models. onEnter sets
 * qrParameter, which shouldRetry, getDelayMillis and startFidoAuth all read, so none of them may
 * run before onEnter. The error handler asks for a retry for only one error from the
 * internal-transfer start API, and clears session state first.
 */
package certification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostFidoStartInternalTransfersApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.fido.databinding.FidoQRCodeDialogBindingBase
import bundle.BundleArgs
import constants.AccountStatus
import constants.AtmServiceType
import constants.AuthType
import g5.ButtonType
import constants.ExecutionStatus
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthAddressParameter
import jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthTelParameter
import jp.pellazo.jp_bank.dc.bankingapp.component.data.FidoStartNoTransactionParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.CertificationFooterViewModel
import app.banking.main.FragmentObserver
import app.prefs.AppPreferences

class CertificationFooterFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: FidoQRCodeDialogBindingBase
    /**
     * Taken from the activity's ViewModelProvider in onBindViews, so it is shared with anything
     * else in the same activity that asks for CertificationFooterViewModel.
     */
    lateinit var certificationViewModel: CertificationFooterViewModel

    lateinit var fidoAuthViewModel: FidoAuthComponentViewModel
    lateinit var accountViewModel: AccountComponentViewModel
    lateinit var handlingResultViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel
    lateinit var navigationId:String
    lateinit var fidoStatus: ButtonType

    @Inject
    lateinit var prefManager: AppPreferences
    /**
     * Set in onEnter from the "NaviParameter" argument; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qrParameter: FidoQRCodeParameter

    lateinit var footerState: AnalyticsTracker

    companion object{
        const val INITIAL_STATE = 0
    }

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(fidoAuthViewModel, accountViewModel, handlingResultViewModel)
    }

    override fun createNavigator(): ErrorHandler {
        return object : ErrorHandler(parentFragmentManager) {
            override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
                // A retry is requested only when the error came from
                // PostFidoStartInternalTransfersApi, matched by its simple class name, and carries
                // pattern ERR_MSG_PTN001; every other error returns false.
                if (errorDetailInfo.source == PostFidoStartInternalTransfersApi::class.java.simpleName && errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN001.code()) {
                    val authType = qrParameter.authType
                    // branches by the position of the AuthType constant
                    when (authType.ordinal) {
                        // For these ordinals the executed flag in preferences is also reset. Every
                        // other ordinal, such as 9, only clears the processing number, so both
                        // paths leave the session's processing number empty.
                        0, 5, 6, 7, 8, 12, 13, 14, 15, 16 -> {
                            //プリファレンス実行済みフラグを「未実行」に更新
                            prefManager.executedFlag = ExecutionStatus.Not_Executed.code()
                            //処理番号設定
                            AccountInfoCache.instance.session.processingNumber = ""
                        }
                        //処理番号設定
                        else -> AccountInfoCache.instance.session.processingNumber = ""
                    }
                    return true
                }
                return false
            }
        }
    }

    override fun getDelayMillis(): Long {
        // MPP_PAGE_TRANSFER_TOTAL_FINAL_CONFIRM gives 10; any other auth type gives 20.
        return if (qrParameter.authType == AuthType.MPP_PAGE_TRANSFER_TOTAL_FINAL_CONFIRM) 10 else 20
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and prefManager are set before
        // the base class's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before super.onCreateView is called, and the fragment returns
        // the binding's root rather than any view the base class might build.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.layout_certification_footer,container,false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onBindViews() {
        binding.model = this
        certificationViewModel = ViewModelProviders.of(requireActivity(), null).get(CertificationFooterViewModel::class.java)
        // These two are scoped to this fragment and built by the injected factory, so injection in
        // onAttach must have happened first.
        accountViewModel = ViewModelProviders.of(this,viewModelFactory).get(AccountComponentViewModel::class.java)
        fidoAuthViewModel = ViewModelProviders.of(this,viewModelFactory).get(FidoAuthComponentViewModel::class.java)
        binding.onDetached()
    }
    override fun onEnter() {
        // The !! throws if the argument is missing; navigationId is then copied from the
        // parameter's qrCode.
        qrParameter = BundleArgs.getParcelable(requireArguments(), "NaviParameter", FidoQRCodeParameter::class.java)!!
        navigationId = qrParameter.qrCode
    }
    override fun onRefresh() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving fidoResponse updates
        // once the fragment's view is destroyed.
        fidoAuthViewModel.fidoResponse.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 5)
        )
    }

    /**
     * Each API call is launched in a new CoroutineScope on Dispatchers.IO, so this returns without
     * waiting for it. For example, ordinal 13 checks the selected account first, ordinal 7 starts
     * the internal transaction directly, and ordinal 3 falls to the address-change branch.
     */
    fun startFidoAuth(){
        // branches by the position of the AuthType constant
        when(qrParameter.authType.ordinal){
            0, 5 -> {
                val change = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
                val fidoAccount = accountViewModel.getAccount(change.accountId)
                // When the selected remittee account's biometric flag is anything other than
                // REGISTERED, the auth-complete handler is dismissed and no API call is made.
                if(fidoAccount.fidoBiometricUtilizationFlag != AccountStatus.REGISTERED.code()) {
                    ViewHandlerHolder.authCompleteHandler.onDismiss()
                }else {
                    CoroutineScope(Dispatchers.IO).launch(block = {
                        fidoAuthViewModel.fidoStartInternalTransactionApi(qrParameter.authType)
                    })
                }
            }
            6, 7, 8, 9 -> {
                CoroutineScope(Dispatchers.IO).launch(block = {
                    fidoAuthViewModel.fidoStartInternalTransactionApi(qrParameter.authType)
                })
            }
            // Inside the coroutine the cast throws ClassCastException unless qrParameter.data is
            // an AuthTelParameter. Its telNumber becomes the userId, and the token is the
            // CHANGE_TEL_NO code.
            2 -> {
                CoroutineScope(Dispatchers.IO).launch(block = {
                    val parameter = FidoStartNoTransactionParameter()
                    parameter.userId = (qrParameter.data as AuthTelParameter).telNumber
                    parameter.token = AtmServiceType.CHANGE_TEL_NO.code()
                    fidoAuthViewModel.fidoStartNoTransactionApi(parameter)
                })
            }
            12, 13, 14, 15, 16 ->{
                val change = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
                val fidoAccount = accountViewModel.getAccount(change.accountId)
                if(fidoAccount.fidoBiometricUtilizationFlag != AccountStatus.REGISTERED.code()) {
                    ViewHandlerHolder.authCompleteHandler.onDismiss()
                }else{
                    CoroutineScope(Dispatchers.IO).launch(block = {
                        fidoAuthViewModel.fidoStartInternalTransactionApi(qrParameter.authType)
                    })
                }
            }
            else -> {
                // Every remaining ordinal is treated as an address change: qrParameter.data must
                // be an AuthAddressParameter, whose accountId is sent as userId with the
                // CHANGE_ADDRESS token.
                CoroutineScope(Dispatchers.IO).launch(block = {
                    val parameter = FidoStartNoTransactionParameter()
                    parameter.userId = (qrParameter.data as AuthAddressParameter).accountId
                    parameter.token = AtmServiceType.CHANGE_ADDRESS.code()
                    fidoAuthViewModel.fidoStartNoTransactionApi(parameter)
                })

            }
        }
    }

}
