/*
 * Runs the confirmation step of an address change: it shows the entered address, sends the change
 * request through an authentication footer, and moves to the finish screen once the request
 * succeeds. onEnter copies the navigation parameter into an activity-scoped view model and adds a
 * CertificationFooterFragment carrying the same data. onRefresh installs an AuthCompleteCallback
 * as ViewHandlerHolder.authCompleteHandler. That callback either opens the FIDO app or Play Store,
 * or hands a QR-code parameter to the parent AddressTelParentFragment. Its awaitConfirm sends the
 * request with the FIDO status handle from onResult and routes a successful reply into onError,
 * which navigates on. onResume swaps in a fresh local broadcast receiver, and onDestroy
 * unregisters it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import androidx.activity.b_2
import androidx.activity.m_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.api.request2.ApiResponse
import constants.AuthType
import g5.ButtonType
import app.dialog2.BaseFragment
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager as DialogManager
import bundle.BundleArgs
import address.auth.ui.AddressConfirmReceiver
import address.auth.ui.EmptyCallback
import certification.CertificationFooterFragment
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import config.AppConfig
import app.zaltevex.binding.AddressConfirm1Binding
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import handler.ViewHandler
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressConfirm1ViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangeAddressResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthAddressParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartNoTransaction
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.UUID
import app.fido.FidoAppLauncher

class AddressConfirm1Fragment : BaseFragment(), CoroutineScope, NavPopBackCallback {
    /**
     * Any pop-back result is handled the same way: the pending navigator pops back to
     * accountInfoManagementFragment, with the flag set to true.
     */
    override fun onPopBackResult(result: NavPopBackResult) {
        NavigationHelper.PendingNavigator.forFragment(this).popBackStackTo(R.id.accountInfoManagementFragment, true)
    }

    override val coroutineContext: CoroutineContext
        get() = a0_2.g(Dispatchers.Main, Dispatchers.Main)

    private lateinit var mBinding: AddressConfirm1Binding
    private lateinit var mViewModel: AddressConfirm1ViewModel

    override fun createViewModel(): BaseViewModel {
        return addressViewModel
    }
    override fun getDelayMillis(): Long {
        return 20
    }
    private lateinit var mATRComponentViewModel: ATRComponentViewModel
    private lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    /**
     * Both view models are lateinit and are only assigned in onBindViews, so calling this earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mATRComponentViewModel, mAppStoreComponentViewModel)
    }
    /**
     * This and firebaseAnalyticsHelper are never assigned in this class, so they must be filled
     * from outside before onCreateView and onBindViews read them.
     */
    lateinit var mFidoViewModelFactory: ViewModelFactory
    /**
     * At most one receiver is kept: onResume unregisters the previous one before creating another,
     * and both onDestroy and the callback's onError unregister the current one.
     */
    private var fidoBroadcastReceiver: AddressConfirmReceiver? = null
    private val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler
    /**
     * A random UUID made once per fragment instance, so each screen instance has its own value for
     * hash and the FIDO launch.
     */
    private val tag: String = UUID.randomUUID().toString()
    /** The request tag under the name the FIDO result receiver compares with. */
    val hash: String get() = tag

    private lateinit var authFragment: CertificationFooterFragment
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /**
     * Holds the fragment and a context taken in onRefresh, and reads the fragment's private view
     * models directly. Calls arrive through ViewHandlerHolder.authCompleteHandler rather than from
     * this class.
     */
    class AuthCompleteCallback(private val fragment: AddressConfirm1Fragment, private val context: Context) : FidoCallback {

        override fun onCancel() {
            // Assumes this fragment sits inside a NavHostFragment whose parent is an
            // AddressTelParentFragment; any other hosting makes these casts throw.
            val parent = (fragment.parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment
            parent.registerBackHandler()
        }

        override fun onResult(parameter: ResultParameter) {
            val response = (parameter.resultObject as ApiResponse).data as PostFidoStartNoTransactionResponse
            val addressViewModel = fragment.addressViewModel
            // The status handle is stored before either branch runs, so any later
            // buildAuthParameter call sends it as the request's oobStatusHandle.
            addressViewModel.currentPostalCode = response.oobStatusHandle
            if (parameter.buttonType == ButtonType.OPEN_FIDO) {
                // This coroutine is started on the IO dispatcher before the app or store is
                // opened, and runs alongside that step.
                CoroutineScope(Dispatchers.IO).launch(block = AddressConfirm1FidoCoroutine(fragment))
                // Uses the installed FIDO app when there is one. Otherwise it tries the Play
                // Store, and only the return value "0" from openPlayStore leads to the error
                // dialog. Any other value does nothing more.
                if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.activity!!)) {
                    val appId = AppConfig.FIDO_APP_PACKAGE
                    val storeUrl = AppConfig.FIDO_APP_URL
                    val tag = fragment.tag
                    val message = response.rawdata

                    FidoAppLauncher.launch(context, appId, storeUrl, tag, message)
                } else if (fragment.mAppStoreComponentViewModel.openPlayStore(fragment.activity!!) == "0") {
                        val utilDialog = UtilDialogFragment(
                            fragment.getString(R.string.dialog_title_info),
                            fragment.getString(R.string.msg_common_error_001),
                            fragment.getString(R.string.button_text_ok),
                            listener = EmptyCallback())
                    val parentFragmentManager = fragment.parentFragmentManager
                    b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, utilDialog, parentFragmentManager)
                }
            } else {
                // When the button is not OPEN_FIDO, no app is opened. A QR-code parameter carrying
                // the current auth data and the start response is passed to the parent, which adds
                // the FIDO fragment.
                val processBpayFragment = FidoQRCodeParameter()
                processBpayFragment.authType = AuthType.CHANGE_ADDRESS
                processBpayFragment.data = fragment.getAuthParameter()
                val addressViewModel = fragment.addressViewModel
                val data = PostFidoStartNoTransaction()
                // Each setter takes the response field shown on its line, for example
                // bankProcessingDate goes into setTransactionId. The pairing is by position, not
                // by matching names.
                data.setTransactionId(response.bankProcessingDate)
                data.setAmount(response.bankProcessingTime)
                data.setMemo(response.rawdata)
                data.setSessionToken(response.qrImage)
                data.setRecipient(response.oobStatusHandle)
                data.setAccountNumber(response.bankProcessingNumber)

                processBpayFragment.extraData = data
                val args2 = b_2.a("NaviParameter", processBpayFragment)
                val parent = (fragment.parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment
                parent.addFidoFragment(args2)
            }
        }

        override fun onComplete() {
        }

        /**
         * Despite its name, this is the success path: awaitConfirm forwards a non-null reply's
         * data here. The cast throws if status is any other type.
         */
        override fun onError(status: Any?) {
            status as PostShotodokeChangeAddressResponse
            fragment.addressViewModel.statusMessage.value = status.bankProcessingDate
            fragment.addressViewModel.memo.value = status.bankProcessingTime
            fragment.addressViewModel.currentTelNum = status.investmentEntrustingFlag

            // The receiver is unregistered before leaving the screen, but the field is not
            // cleared, so onDestroy unregisters the same object again.
            if (fragment.fidoBroadcastReceiver != null) {
                DialogManager.getInstance(fragment.activity!!).unregisterReceiver(fragment.fidoBroadcastReceiver!!)
            }
            // Navigation runs from the AddressTelParentFragment level, because the action id
            // belongs to that fragment.
            val navigator = NavigationHelper.PendingNavigator.forFragment((fragment.parentFragment as NavHostFragment).parentFragment!!)
            val addressFinishParameter = AddressFinishParameter()
            // Each of these values must be non-null. statusMessage and memo were set just above,
            // and the rest were set in onEnter, so reaching here without onEnter having run
            // throws.
            addressFinishParameter.statusMessage = fragment.addressViewModel.statusMessage.value!!
            addressFinishParameter.memo = fragment.addressViewModel.memo.value!!
            addressFinishParameter.errorMessage = fragment.addressViewModel.errorMessage.value!!
            addressFinishParameter.address2 = fragment.addressViewModel.address2.value!!
            addressFinishParameter.name = fragment.addressViewModel.name.value!!
            addressFinishParameter.kana = fragment.addressViewModel.kana.value!!
            addressFinishParameter.telNum = fragment.addressViewModel.telNum.value!!
            addressFinishParameter.birthDate = fragment.addressViewModel.birthDate.value!!
            addressFinishParameter.confirmed = true
            addressFinishParameter.currentTelNum = fragment.addressViewModel.currentTelNum

            val arguments = Bundle()
            arguments.putParcelable("NaviParameter", addressFinishParameter)
            navigator.navigateWithArgs(R.id.action_addressTelParentFragment_to_addressChangeFinishFragment, arguments)
        }

        override fun onDismiss() {
        }

        /**
         * Sends the change request with the current view model values and returns the raw result
         * without checking it.
         */
        override suspend fun fetchStatus(): Any? {
            val authResponse = m_2.c(Dispatchers.IO, Dispatchers.IO).async {
                val response = fragment.mATRComponentViewModel.authenticate(buildAuthParameter(fragment))
                response
            }.await()
            return authResponse
        }

        /**
         * Sends a new request on each call, and the result is cast to ApiResponse. An error goes
         * to errorState; a reply with non-null data goes to the installed handler's onError; a
         * reply with neither does nothing.
         */
        override suspend fun awaitConfirm() {
            val response = m_2.c(Dispatchers.IO, Dispatchers.IO).async {
                val response = fragment.mATRComponentViewModel.authenticate(buildAuthParameter(fragment))
                response
            }.await() as ApiResponse
            // Switches to the main dispatcher in a new scope that has its own Job, so this work is
            // tied to no lifecycle.
            CoroutineScope(Dispatchers.Main + Job()).launch {
                if (response.hasError()) {
                    fragment.addressViewModel.errorState.postValue(response.error)
                } else {
                    val data = response.data
                    if (data != null) {
                        ViewHandlerHolder.authCompleteHandler.onError(data)
                    }
                }
            }
        }

    }

    /**
     * Builds the same request as buildAuthParameter except for oobStatusHandle. The FIDO status
     * handle is therefore absent from the footer's and QR screen's data, and present only in the
     * request that is actually sent.
     */
    fun getAuthParameter(): AuthAddressParameter{
        val authParameter = AuthAddressParameter()
        authParameter.errorMessage = addressViewModel.errorMessage.value!!
        authParameter.address1 = addressViewModel.address1.value!!
        authParameter.address2 = addressViewModel.address2.value!!
        authParameter.kana = addressViewModel.kana.value!!
        authParameter.telNum = addressViewModel.telNum.value!!
        authParameter.birthDate = addressViewModel.birthDate.value!!
        return authParameter
    }
    override fun onBindViews() {
        // viewModel
        mBinding.setFragment(this)
        // The address view model and the app-store view model come from the activity's store, so
        // they are shared with other fragments of the same activity. ATRComponentViewModel is
        // scoped to this fragment and built by the supplied factory.
        mViewModel = ViewModelProviders.of(activity!!).get(AddressConfirm1ViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!).get(AppStoreComponentViewModel::class.java)
        mBinding.viewModel = addressViewModel
        mBinding.setLifecycleOwner(this)
    }
    /**
     * Reads the lateinit mViewModel, so any access before onBindViews throws.
     */
    val addressViewModel: AddressConfirm1ViewModel
        get() = mViewModel

    override fun onEnter() {
        // The parameter is required: a missing "NaviParameter" throws here.
        val parameter = BundleArgs.parcelable(requireArguments(), "NaviParameter", AddressConfirmParameter::class.java)!!
        val addressViewModel = addressViewModel
        // errorMessage keeps the undashed account id that is sent in auth parameters. postalCode
        // holds the display form.
        addressViewModel.errorMessage.value = parameter.postalCode
        addressViewModel.postalCode.value = FormatUtils.formatDashedCode(parameter.postalCode)
        addressViewModel.address1.value = parameter.address1
        addressViewModel.address2.value = parameter.address2
        addressViewModel.name.value = parameter.name
        addressViewModel.kana.value = parameter.kana
        addressViewModel.telNum.value = parameter.telNum
        addressViewModel.birthDate.value = parameter.birthDate
        //auth footer view
        val childFragmentManager = childFragmentManager
        // Must follow the assignments above, because getAuthParameter reads each of those values
        // with a non-null assertion.
        val transaction = childFragmentManager.beginTransaction()
        authFragment = CertificationFooterFragment()
        val processBpayFragment = FidoQRCodeParameter()
        processBpayFragment.data = getAuthParameter()
        processBpayFragment.authType = AuthType.CHANGE_ADDRESS
        processBpayFragment.qrCode = "AddressConfirm1Fragment"
        val args2  = b_2.a("NaviParameter", processBpayFragment)
        authFragment.arguments = args2
        transaction.add(R.id.auth_view, authFragment, null)
        transaction.commit()
        // Set last, after the footer transaction has been committed.
        addressViewModel.isLoading = true
    }

    override fun onRefresh() {
        val context: Context = requireContext()
        // Each refresh installs a new callback bound to this fragment, replacing whichever handler
        // was held before.
        ViewHandlerHolder.authCompleteHandler = AuthCompleteCallback(this, context)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit dependencies are set before any
        // later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        firebaseAnalyticsHelper.logItemSelection("AddressConfirm1Fragment", "self_init")
        // The binding is created before super.onCreateView, because onBindViews writes to mBinding
        // and fails if it is not yet set.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_address_confirm1, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (fidoBroadcastReceiver != null) {
            DialogManager.getInstance(activity!!).unregisterReceiver(fidoBroadcastReceiver!!)
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AddressConfirm1Fragment")

        viewHandler.onRefresh()
        // Unregistering first means repeated resumes leave only one registered receiver. The new
        // receiver holds this fragment, listens for "localBroadcast.action", and compares the
        // result's tag with hash.
        if (fidoBroadcastReceiver != null) {
            DialogManager.getInstance(activity!!).unregisterReceiver(fidoBroadcastReceiver!!)
        }
        val intentFilter = IntentFilter("localBroadcast.action")
        fidoBroadcastReceiver = AddressConfirmReceiver(this)
        DialogManager.getInstance(activity!!).registerReceiver(fidoBroadcastReceiver!!, intentFilter)
    }

    companion object {
        /**
         * Mirrors getAuthParameter and also copies currentPostalCode. That value is empty unless
         * onResult has stored a status handle, so the request carries whatever handle the last
         * onResult saw.
         */
        fun buildAuthParameter(fragment: AddressConfirm1Fragment): AuthAddressParameter {
            val authParameter = AuthAddressParameter()
            authParameter.errorMessage = fragment.addressViewModel.errorMessage.value!!
            authParameter.address1 = fragment.addressViewModel.address1.value!!
            authParameter.address2 = fragment.addressViewModel.address2.value!!
            authParameter.kana = fragment.addressViewModel.kana.value!!
            authParameter.telNum = fragment.addressViewModel.telNum.value!!
            authParameter.birthDate = fragment.addressViewModel.birthDate.value!!
            authParameter.currentPostalCode = fragment.addressViewModel.currentPostalCode
            return authParameter
        }

    }
}

/** [ATRComponentViewModel.changeAddressApi] under the name this screen calls it by. */
private suspend fun ATRComponentViewModel.authenticate(parameter: AuthAddressParameter) = changeAddressApi(parameter)

// The request's fields under the names this screen fills them by, in the request's order: the
// account, the address code, the postal code, the house number, the two address lines and the
// FIDO status handle.
private var AuthAddressParameter.errorMessage: String
    get() = accountId
    set(value) { accountId = value }
private var AuthAddressParameter.address1: String
    get() = addressCode
    set(value) { addressCode = value }
private var AuthAddressParameter.address2: String
    get() = postalCode
    set(value) { postalCode = value }
private var AuthAddressParameter.kana: String
    get() = houseNumber
    set(value) { houseNumber = value }
private var AuthAddressParameter.telNum: String
    get() = kanjiAddress1
    set(value) { kanjiAddress1 = value }
private var AuthAddressParameter.birthDate: String
    get() = kanjiAddress2
    set(value) { kanjiAddress2 = value }
/**
 * Only buildAuthParameter writes this property, so requests from getAuthParameter keep the default
 * oobStatusHandle of AuthAddressParameter.
 */
private var AuthAddressParameter.currentPostalCode: String
    get() = oobStatusHandle
    set(value) { oobStatusHandle = value }
