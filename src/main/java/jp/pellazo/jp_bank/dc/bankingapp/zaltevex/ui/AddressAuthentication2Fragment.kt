/*
 * Shows the second authentication step of an address change and drives the change request through
 * FIDO. onEnter reads an AuthenticationParameter from the arguments, fills the account row from
 * the session cache and embeds a CertificationFooterFragment set up for AuthType.CHANGE_ADDRESS_2.
 * initObserver installs a FidoCallback in ViewHandlerHolder: onResult stores the response's
 * oobStatusHandle in the view model, then either opens the FIDO app or store, or hands a
 * FidoQRCodeParameter to AddressTelParentFragment. fetchStatus and awaitConfirm send
 * changeAddressApi with that stored handle, and awaitConfirm passes non-error data to onError,
 * which builds an AddressFinishParameter and navigates to the finish screen. The private
 * extensions at the end map this screen's names onto binding, session and request fields.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import app.bank.info.AccountInfoCache
import app.bank.info.AddressInfo
import app.bank.info.RunningInfo
import app.analytics.AnalyticsTracker as FirebaseAnalyticsHelper
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.b_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.api.request2.ApiResponse
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.zaltevex.binding.AccountItemListBinding
import app.zaltevex.binding.AddressAuthentication2FragmentBinding
import certification.CertificationFooterFragment
import app.text.format.FidoCallback
import app.text.format.formatDashedCode
import app.text.format.formatPostalMark
import config.AppConfig
import ui.UtilDialogFragment
import constants.AuthType
import g5.ButtonType
import model.AccountChangeType as ChangeType
import coroutine.continuation.ViewModelFactory
import address.auth.ui.AddressAuth2Receiver
import address.auth.ui.NoOpListener
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AccountItem
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AuthenticationParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressAuthentication2ViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangeAddressResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthAddressParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartNoTransaction
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.UUID
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.fido.FidoAppLauncher

/**
 * Acts as its own CoroutineScope, whose context holds only the main dispatcher and no Job.
 */
class AddressAuthentication2Fragment : BaseFragment(), CoroutineScope {

    companion object {
        /**
         * Action that onResume registers the AddressAuth2Receiver for.
         */
        private const val LOCAL_BROADCAST_ACTION = "localBroadcast.action"
        /**
         * One key for every bundle here: it reads the incoming AuthenticationParameter and also
         * carries the footer's, the FIDO screen's and the finish screen's parameters.
         */
        private const val KEY_NAVI_PARAMETER = "NaviParameter"
    }

    /**
     * Taken from the activity scope in onBindViews, so other fragments asking the activity's
     * provider for this class get the same instance.
     */
    lateinit var mViewModel: AddressAuthentication2ViewModel
    /** [mViewModel] and the request tag under the names the FIDO callbacks use. */
    val addressViewModel: AddressAuthentication2ViewModel get() = mViewModel
    /**
     * Returns the random per-instance UUID, the same value passed to FidoAppLauncher.launch.
     */
    val authHash: String get() = tag
    lateinit var mBinding: AddressAuthentication2FragmentBinding

    /**
     * Generated once per fragment instance, so a recreated fragment gets a different value.
     */
    private val tag = UUID.randomUUID().toString()

    lateinit var itemAccountViewModel: AccountItem
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler
    /**
     * Always 20 milliseconds, read through delayMillisValue.
     */
    override fun getDelayMillis(): Long = delayMillisValue
    private val delayMillisValue: Long
        get() {
            return 20L
        }

    /**
     * Null until the first onResume; each onResume replaces it with a new receiver.
     */
    var broadcastReceiver: AddressAuth2Receiver? = null
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var mAccountComponent: AccountComponentViewModel
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    lateinit var mFidoViewModelFactory: ViewModelFactory
    lateinit var itemAccountBinding: AccountItemListBinding
    lateinit var authenticationParameter: AuthenticationParameter
    lateinit var authFragment: CertificationFooterFragment

    /**
     * Lists the two component view models; the screen's own view model comes from createViewModel
     * instead, and all of them must be assigned before either method is called.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mATRComponentViewModel, mAccountComponent)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * Needs mBinding, which onCreateView inflates first. The screen and AppStore view models and
     * the AccountItem are activity-scoped; the ATR and Account components are fragment-scoped and
     * built through the injected factory.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders.of(activity!!, null).get(AddressAuthentication2ViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!, null).get(AppStoreComponentViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this, mFidoViewModelFactory).get(AccountComponentViewModel::class.java)
        mBinding.clearHandlers()
        // Sets the same binding variable as the line setting fragment, through the handler
        // extension at the end of the file.
        mBinding.handler = this
        itemAccountBinding = mBinding.layoutAccountItem
        itemAccountViewModel = ViewModelProviders.of(activity!!, null).get(AccountItem::class.java)
        itemAccountBinding.accountItem = itemAccountViewModel
    }

    override fun onEnter() {
        // Throws if the arguments lack this key, since the result is forced non-null.
        authenticationParameter = BundleArgs.get(requireArguments(), KEY_NAVI_PARAMETER, AuthenticationParameter::class.java)!!
        // errorMessage holds the user id from here on; the row, the address lookups and both
        // request builders key on it.
        mViewModel.errorMessage.value = authenticationParameter.userId
        mViewModel.authSuccess.value = authenticationParameter.verified
        itemAccountViewModel.name.value = mViewModel.errorMessage.value!!.formatDashedCode()
        // first throws NoSuchElementException when no address record has this accountId, and the
        // list is scanned again for each of the three fields.
        itemAccountViewModel.postCode.value = AccountInfoCache.getInstance().session.addressInfos.first {
            it.accountId == mViewModel.errorMessage.value
        }.postalCode.formatPostalMark()
        itemAccountViewModel.telNumber.value = AccountInfoCache.getInstance().session.addressInfos.first { it.accountId == mViewModel.errorMessage.value }.telNumber
        itemAccountViewModel.address.value = AccountInfoCache.getInstance().session.addressInfos.first { it.accountId == mViewModel.errorMessage.value }.address
        // colorIndex 0 selects the yuchyo background and 1 the newtdk one; any other value leaves
        // the icon the layout set.
        val accountType = mAccountComponent.findAccountInfo(authenticationParameter.userId).colorIndex
        when (accountType) {
            0 -> {
                mBinding.layoutAccountItem.iconImage.setImageResource(R.drawable.bg_button_yuchyo)
            }
            1 -> {
                mBinding.layoutAccountItem.iconImage.setImageResource(R.drawable.bg_button_newtdk)
            }
            else -> {}
        }
        itemAccountViewModel.agreed.value = true
        // Adds a new footer into auth_view each time onEnter runs; commit is asynchronous, so the
        // footer is attached later.
        with(childFragmentManager.beginTransaction()) {
            authFragment = CertificationFooterFragment()
            val authParameter: FidoQRCodeParameter = FidoQRCodeParameter()
            // Built from the session when onEnter runs, so later session changes do not reach the
            // footer.
            authParameter.data = authAddressParameter
            authParameter.authType = AuthType.CHANGE_ADDRESS_2
            authParameter.qrCode = "AddressAuthentication2Fragment"
            authFragment.arguments = b_2.a(KEY_NAVI_PARAMETER, authParameter)
            add(R.id.auth_view, authFragment)
            commit()
        }
        // Set once the footer transaction is scheduled, not once it is attached.
        mViewModel.fidoLaunched = true
    }

    /**
     * Creates a fresh request on each read. For example, parameter.address = address goes through
     * the extensions below and copies the session entry's postalCode into the request's
     * postalCode.
     */
    val authAddressParameter: AuthAddressParameter
        get() {
            val parameter = AuthAddressParameter()
            parameter.userId = mViewModel.errorMessage.value!!
            AccountInfoCache.getInstance().session.info.run {
                parameter.addressCode = accountId
                parameter.address = address
                parameter.changeAddressPart = changeAddressPart
                parameter.fidoFlag = fidoFlag
                parameter.bankProcessingNumber = bankProcessingNumber
            }

            return parameter
        }

    // Same as authAddressParameter, plus the handle kept from the FIDO start response
    private val atrAuthAddressParameter: AuthAddressParameter
        get() {
            // Builds the same fields as authAddressParameter on every read.
            val parameter = AuthAddressParameter()
            parameter.userId = mViewModel.errorMessage.value!!
            AccountInfoCache.getInstance().session.info.run {
                parameter.addressCode = accountId
                parameter.address = address
                parameter.changeAddressPart = changeAddressPart
                parameter.fidoFlag = fidoFlag
                parameter.bankProcessingNumber = bankProcessingNumber
            }
            // Holds whatever onResult last stored; before any onResult it is the view model's
            // current value.
            parameter.oobStatusHandle = mViewModel.currentPostalCode

            return parameter
        }

    /**
     * Replaces the process-wide handler in ViewHandlerHolder, so the fragment that called this
     * last receives every callback; the context is captured here for the FIDO app launch.
     */
    override fun initObserver() {
        val context = requireContext()

        ViewHandlerHolder.authCompleteHandler = object : FidoCallback {
            override fun onCancel() {
                ((parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment).registerBackHandler()
            }

            // Casts to PostShotodokeChangeAddressResponse and throws ClassCastException for any
            // other data; the bank processing date and time land in postalCode and telNum.
            override fun onError(data: Any?) {
                val response = data as PostShotodokeChangeAddressResponse
                mViewModel.postalCode.value = response.bankProcessingDate
                mViewModel.telNum.value = response.bankProcessingTime
                mViewModel.investmentEntrustingFlag = response.investmentEntrustingFlag
                // Unregisters the receiver before leaving for the finish screen; the field keeps
                // its reference.
                if (broadcastReceiver != null) {
                    LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(broadcastReceiver!!)
                }

                // Navigates through the NavHostFragment's parent, the same fragment the cast in
                // onCancel treats as AddressTelParentFragment.
                val navigator: NavigationHelper = NavigationHelper.of((parentFragment as NavHostFragment).parentFragment!!)
                val addressFinishParameter: AddressFinishParameter = AddressFinishParameter().apply {
                    postalCode = mViewModel.postalCode.value!!
                    telNumber = mViewModel.telNum.value!!
                    shouldNotify = false
                    // authSuccess came from authenticationParameter.verified: true gives
                    // EVERYTHING_CHANGED, false gives TWO_ACCOUNT_CHANGED, and null throws.
                    changeType = if (mViewModel.authSuccess.value!!) {
                        ChangeType.EVERYTHING_CHANGED
                    } else {
                        ChangeType.TWO_ACCOUNT_CHANGED
                    }

                    // When password is "1" the flag is "1"; any other value, null included, takes
                    // the flag from the response.
                    entrustingFlag = if ("1" == authenticationParameter.password) {
                        authenticationParameter.password
                    } else {
                        mViewModel.investmentEntrustingFlag
                    }
                }

                val bundle = Bundle()
                bundle.putParcelable(KEY_NAVI_PARAMETER, addressFinishParameter)
                navigator.navigate(R.id.action_addressTelParentFragment_to_addressChangeFinishFragment, bundle)
            }

            override fun onResult(params: ResultParameter) {
                // Expects an ApiResponse whose data is a PostFidoStartNoTransactionResponse; any
                // other shape throws.
                val response = (params.resultObject as ApiResponse).data as PostFidoStartNoTransactionResponse
                // Stored before branching so that both later change requests carry this handle.
                mViewModel.currentPostalCode = response.oobStatusHandle
                if (params.buttonType == ButtonType.OPEN_FIDO) {
                    CoroutineScope(Dispatchers.IO).launch {
                        val fidoStartJob = CoroutineScope(Dispatchers.IO).async {
                        }

                        fidoStartJob.await()
                    }

                    // With the FIDO app installed, it gets this fragment's tag and the response
                    // rawdata; without it, the store is opened instead.
                    if (mAppStoreComponentViewModel.isFidoAppInstalled(activity!!)) {
                        // Launches the FIDO app with this screen's request tag
                        FidoAppLauncher.launch(context, AppConfig.FIDO_APP_PACKAGE, AppConfig.FIDO_APP_URL, tag, response.rawdata)
                    } else {
                        val openResult = mAppStoreComponentViewModel.openPlayStore(activity!!)
                        // A "0" result from openPlayStore shows the common error dialog with a
                        // listener that does nothing.
                        if ("0" == openResult) {
                            val errorInfoDialog = UtilDialogFragment(
                                title = getString(R.string.dialog_title_info),
                                message = getString(R.string.msg_common_error_001),
                                okBtn = getString(R.string.button_text_ok),
                                listener = NoOpListener()
                            )

                            // Shows the info dialog on the parent fragment manager
                            val fragmentManager = parentFragmentManager
                            b_2.e(fragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, errorInfoDialog, fragmentManager)
                        }
                    }
                } else {
                    // For any other button, the FIDO screen gets the change request plus a
                    // transaction built from the response, added through AddressTelParentFragment.
                    val fidoParameters = FidoQRCodeParameter()
                    fidoParameters.authType = AuthType.CHANGE_ADDRESS_2
                    fidoParameters.data = authAddressParameter
                    // Each setter takes the response field on its line; for example
                    // setTransactionId receives bankProcessingDate and setRecipient the
                    // oobStatusHandle.
                    fidoParameters.extraData = mViewModel.run {
                        val transaction = PostFidoStartNoTransaction()
                        transaction.setTransactionId(response.bankProcessingDate)
                        transaction.setAmount(response.bankProcessingTime)
                        transaction.setMemo(response.rawdata)
                        transaction.setSessionToken(response.qrImage)
                        transaction.setRecipient(response.oobStatusHandle)
                        transaction.setAccountNumber(response.bankProcessingNumber)

                        transaction
                    }

                    val bundle = b_2.a(KEY_NAVI_PARAMETER, fidoParameters)
                    ((parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment).addFidoFragment(bundle)
                }
            }

            // Runs changeAddressApi on the IO dispatcher and returns its raw result without
            // checking it.
            override suspend fun fetchStatus(): Any? {
                return CoroutineScope(Dispatchers.IO).async {
                    mATRComponentViewModel.authenticate(atrAuthAddressParameter)
                }.await()
            }

            override fun onComplete() {}
            override fun onDismiss() {}

            // Sends the change request and waits for it before switching to the main thread.
            override suspend fun awaitConfirm() {
                val fidoStartJob = CoroutineScope(Dispatchers.IO).async {
                    mATRComponentViewModel.authenticate(atrAuthAddressParameter)
                }

                // Throws ClassCastException if the API call returns anything but an ApiResponse.
                val apiResult = fidoStartJob.await() as ApiResponse
                CoroutineScope(Dispatchers.Main).launch {
                    // Errors go to authError; otherwise non-null data goes to the handler now in
                    // ViewHandlerHolder, and null data does nothing.
                    if (apiResult.hasError()) {
                        mViewModel.authError.postValue(apiResult.error)
                    } else {
                        apiResult.data?.run {
                            ViewHandlerHolder.authCompleteHandler.onError(this)
                        }
                    }
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.Main
        }

    /**
     * Injection runs before super.onAttach, so the injected lateinit fields are set before the
     * base class's attach code runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logged on every view creation, not just the first.
        firebaseAnalyticsHelper.logItemSelection("AddressAuthentication2Fragment", "self_init")
        // Assigned before the base onCreateView runs; that call's return value is ignored and the
        // binding root is returned.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_authentication2, container, false, null)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * activity!! throws if the fragment is already detached when a receiver exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(broadcastReceiver!!)
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AddressAuthentication2Fragment")
        viewHandler.onRefresh()

        // Unregisters the previous receiver so at most one from this fragment is registered at a
        // time.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(broadcastReceiver!!)
        }

        val localBroadcast = LocalBroadcastManager.getInstance(activity!!)
        val intentFilter = IntentFilter(LOCAL_BROADCAST_ACTION)
        // The new receiver is built with a reference to this fragment.
        broadcastReceiver = AddressAuth2Receiver(this)
        localBroadcast.registerReceiver(broadcastReceiver!!, intentFilter)
    }

}

/** The session's address records, the included account row, its icon, the fragment variable and the change call under this screen's names. */
private val RunningInfo.addressInfos: MutableList<AddressInfo> get() = addressInfoList
private val AddressAuthentication2FragmentBinding.layoutAccountItem: AccountItemListBinding get() = listItemBinding
private val AccountItemListBinding.iconImage: android.widget.ImageView get() = accountIcon
private var AddressAuthentication2FragmentBinding.handler: AddressAuthentication2Fragment?
    get() = fragment
    set(value) { fragment = value }
/**
 * Suspending, so the callbacks call it only inside async blocks on the IO dispatcher.
 */
private suspend fun ATRComponentViewModel.authenticate(parameter: AuthAddressParameter) = changeAddressApi(parameter)

/** The new address that the confirm screen keeps in the session (as in AddressAuthenticationFragment). */
private val RunningInfo.info: app.bank.info.NewAddressInfo get() = mNewAddressInfo
// The request's fields in declaration order under the names this screen fills them by
// (accountId, a member name, is set as addressCode above).
private var AuthAddressParameter.userId: String
    get() = accountId
    set(value) { accountId = value }
/**
 * Combined with the NewAddressInfo getters below, each request field takes the session field of
 * the same name: address writes postalCode from postalCode, and fidoFlag writes kanjiAddress1 from
 * kanjiAddress1.
 */
private var AuthAddressParameter.address: String
    get() = postalCode
    set(value) { postalCode = value }
private var AuthAddressParameter.changeAddressPart: String
    get() = houseNumber
    set(value) { houseNumber = value }
private var AuthAddressParameter.fidoFlag: String
    get() = kanjiAddress1
    set(value) { kanjiAddress1 = value }
private var AuthAddressParameter.bankProcessingNumber: String
    get() = kanjiAddress2
    set(value) { kanjiAddress2 = value }
/**
 * parameter.addressCode = accountId in the request builders therefore copies the session's
 * addressCode into the request's addressCode.
 */
private val app.bank.info.NewAddressInfo.accountId: String get() = addressCode
private val app.bank.info.NewAddressInfo.address: String get() = postalCode
private val app.bank.info.NewAddressInfo.changeAddressPart: String get() = houseNumber
private val app.bank.info.NewAddressInfo.fidoFlag: String get() = kanjiAddress1
private val app.bank.info.NewAddressInfo.bankProcessingNumber: String get() = kanjiAddress2
