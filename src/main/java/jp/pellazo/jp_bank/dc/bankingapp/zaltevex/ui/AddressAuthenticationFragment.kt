/*
 * Shows the account an address change applies to, embeds an authentication footer, and runs a FIDO
 * authentication that ends in the change-address API call. onBindViews obtains the view models,
 * and onEnter reads the NaviParameter, fills the account row from the AccountInfoCache session and
 * adds a CertificationFooterFragment. initObserver installs AuthCompleteCallback as
 * ViewHandlerHolder.authCompleteHandler. Its onResult either opens the FIDO app with requestId or
 * hands a bundle to the parent AddressTelParentFragment, while awaitConfirm calls changeAddressApi
 * and passes a successful response to onError, which navigates on. The private extensions at the
 * end rename fields of other types to the names used above.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment

import app.bank.info.AccountInfoCache
import app.bank.info.NewAddressInfo
import app.bank.info.RunningInfo
import app.analytics.AnalyticsTracker
import app.api.request2.ApiResponse
import constants.AuthType
import g5.ButtonType
import app.zaltevex.binding.AccountItemListBinding
import app.zaltevex.binding.AddressAuthenticationFragmentBinding
import certification.CertificationFooterFragment
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import config.AppConfig
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import handler.ViewHandler
import handler.ViewHandlerHolder
import address.auth.ui.AddressAuthReceiver
import address.auth.ui.EmptyListenerImpl
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AccountItem
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AuthenticationParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.ConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressAuthenticationViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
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

import java.util.UUID

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.fido.FidoAppLauncher

/**
 * Works as its own CoroutineScope on the main dispatcher. The lateinit fields below are set in
 * onAttach, onCreateView, onBindViews and onEnter, and reading one before its setter has run
 * throws UninitializedPropertyAccessException.
 */
class AddressAuthenticationFragment : BaseFragment(), CoroutineScope {
    lateinit var mBinding: AddressAuthenticationFragmentBinding
    lateinit var mViewModel: AddressAuthenticationViewModel
    /** [mViewModel] and [requestId] under the names the FIDO callbacks use. */
    val viewModel: AddressAuthenticationViewModel get() = mViewModel
    val authHash: String get() = requestId
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    lateinit var mAccountComponent: AccountComponentViewModel
    /**
     * Read in onBindViews to build the fragment-scoped component view models. onAttach runs
     * AndroidSupportInjection.inject before super.onAttach, ahead of view binding.
     */
    lateinit var mFidoViewModelFactory: ViewModelFactory
    /**
     * The receiver currently registered with LocalBroadcastManager. Each onResume replaces it, and
     * onDestroy and the callback's onError unregister it.
     */
    var fidoReceiver: AddressAuthReceiver? = null
    lateinit var authFragment: CertificationFooterFragment
    lateinit var itemAccountBinding: AccountItemListBinding
    lateinit var itemAccountViewModel: AccountItem
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /**
     * Taken from ViewHandlerHolder when the fragment is constructed. onResume calls its onRefresh
     * on every resume.
     */
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler
    /**
     * A fresh random UUID for each fragment instance, passed to FidoAppLauncher.launch. It is not
     * saved in a Bundle, so a recreated fragment sends a different id.
     */
    val requestId: String = UUID.randomUUID().toString()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getDelayMillis(): Long {
        return 20
    }

    /**
     * Returns fields that onBindViews assigns, so a call before onBindViews throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(mATRComponentViewModel, mAccountComponent)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        mBinding.fragment = this
        // mViewModel, mAppStoreComponentViewModel and itemAccountViewModel are scoped to the
        // activity, so other fragments of the same activity share their values. The ATR and
        // account components are scoped to this fragment and built through mFidoViewModelFactory.
        mViewModel = ViewModelProviders.of(activity!!).get(AddressAuthenticationViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!).get(AppStoreComponentViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this, mFidoViewModelFactory).get(AccountComponentViewModel::class.java)
        mBinding.setVariable(4 /* viewModel */, mViewModel)
        // Binding to this lifecycle lets LiveData-backed expressions in the layout update while
        // the fragment is active.
        mBinding.lifecycleOwner = this
        itemAccountBinding = mBinding.layoutAccountItem
        itemAccountViewModel = ViewModelProviders.of(activity!!).get(AccountItem::class.java)
        itemAccountBinding.accountItem = itemAccountViewModel
    }

    override fun onEnter() {
        // requireArguments throws IllegalStateException when there are no arguments, and the !!
        // throws when no ConfirmParameter is stored under "NaviParameter".
        val parameter = BundleCompat.getParcelable(requireArguments(), "NaviParameter", ConfirmParameter::class.java)!!
        // errorMessage receives the confirm screen's postCode. buildAuthAddressParameter later
        // copies it into AuthAddressParameter.accountId, so this value must be set before the
        // footer parameter is built below.
        mViewModel.errorMessage.value = parameter.postCode
        mViewModel.statusMessage.value = parameter.telNumber
        itemAccountViewModel.name.value = FormatUtils.formatDashedCode(parameter.postCode)
        // first throws NoSuchElementException when no entry of addressInfoList has a matching
        // accountId. The same lookup is repeated on the next two lines.
        itemAccountViewModel.postCode.value = FormatUtils.formatPostalMark(AccountInfoCache.instance.session.addressInfoList.first { it.accountId == parameter.postCode }.postalCode)
        itemAccountViewModel.telNumber.value = AccountInfoCache.instance.session.addressInfoList.first { it.accountId == parameter.postCode }.telNumber
        itemAccountViewModel.address.value = AccountInfoCache.instance.session.addressInfoList.first { it.accountId == parameter.postCode }.address
        // apiCasheEntrustingFlag is the account's colorIndex. Values other than 0 and 1 leave the
        // icon as the layout set it.
        when (mAccountComponent.getAccountInfo(parameter.postCode).apiCasheEntrustingFlag) {
            0 -> mBinding.layoutAccountItem.iconImage.setImageResource(2131231343)
            1 -> mBinding.layoutAccountItem.iconImage.setImageResource(2131231456)
        }
        itemAccountViewModel.agreed.value = true

        // 認証用のフラグメントを追加
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // A new footer is created on each onEnter and added to R.id.auth_view through the child
        // fragment manager.
        authFragment = CertificationFooterFragment()
        val parameterOfQR = FidoQRCodeParameter()
        // Built from errorMessage, which was set at the top of onEnter, and from the session's
        // new-address info.
        parameterOfQR.data = buildAuthAddressParameter()
        parameterOfQR.qrCode = "AddressAuthenticationFragment"
        parameterOfQR.authType = AuthType.CHANGE_ADDRESS_2
        val bundle = androidx.activity.b_2.a("NaviParameter", parameterOfQR)
        authFragment.arguments = bundle
        fragmentTransaction.add(R.id.auth_view, authFragment)
        fragmentTransaction.commit()
        mViewModel.isLoading = true
    }

    override fun initObserver() {
        // The handler is held in a static holder, so the callback most recently installed receives
        // every result routed through ViewHandlerHolder.authCompleteHandler. That includes the
        // call made from awaitConfirm.
        ViewHandlerHolder.authCompleteHandler = AuthCompleteCallback(requireContext())
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that injected fields are already present for
        // the rest of the lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        firebaseAnalyticsHelper.logItemSelection("AddressAuthenticationFragment", "self_init")
        // mBinding is assigned before super.onCreateView runs, so the base class can use it from
        // there. The base's return value is ignored, and the binding root is returned.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_authentication, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the last receiver registered in onResume, if there is one.
        this.fidoReceiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AddressAuthenticationFragment")
        viewHandler.onRefresh()
        // Any earlier receiver is removed before a new one is registered, so this fragment keeps
        // at most one registration at a time.
        if (fidoReceiver != null) {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(fidoReceiver!!)
        }
        // also stores the new receiver in fidoReceiver while the same instance is passed to
        // registerReceiver, and it listens for "localBroadcast.action".
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(AddressAuthReceiver(this@AddressAuthenticationFragment).also { fidoReceiver = it }, IntentFilter("localBroadcast.action"))
    }

    /**
     * セッション情報から AuthAddressParameter を作る。
     */
    fun buildAuthAddressParameter(): AuthAddressParameter {
        val parameter = AuthAddressParameter()
        // Each assignment goes through the extensions at the end: errorMessage writes accountId,
        // and userId, verified, code, telNumber and password copy addressCode, postalCode,
        // houseNumber, kanjiAddress1 and kanjiAddress2 from the session. The !! throws if called
        // before onEnter has set errorMessage.
        parameter.errorMessage = mViewModel.errorMessage.value!!
        parameter.userId = AccountInfoCache.instance.session.sessionInfo.userId
        parameter.verified = AccountInfoCache.instance.session.sessionInfo.verified
        parameter.code = AccountInfoCache.instance.session.sessionInfo.code
        parameter.telNumber = AccountInfoCache.instance.session.sessionInfo.telNumber
        parameter.password = AccountInfoCache.instance.session.sessionInfo.password
        return parameter
    }

    /**
     * 現在の郵便番号も含めた AuthAddressParameter を作る。
     */
    private fun buildAuthAddressParameterFor(fragment: AddressAuthenticationFragment): AuthAddressParameter {
        // Differs from buildAuthAddressParameter only by also copying currentPostalCode into
        // oobStatusHandle. onResult sets that value, so awaitConfirm and fetchStatus send the
        // handle from the last FIDO start response.
        val parameter = AuthAddressParameter()
        parameter.errorMessage = fragment.mViewModel.errorMessage.value!!
        parameter.userId = AccountInfoCache.instance.session.sessionInfo.userId
        parameter.verified = AccountInfoCache.instance.session.sessionInfo.verified
        parameter.code = AccountInfoCache.instance.session.sessionInfo.code
        parameter.telNumber = AccountInfoCache.instance.session.sessionInfo.telNumber
        parameter.password = AccountInfoCache.instance.session.sessionInfo.password
        parameter.currentPostalCode = fragment.mViewModel.currentPostalCode
        return parameter
    }

    /**
     * Declared inner so that it reads and writes the fragment's view models, receiver and
     * requestId.
     */
    inner class AuthCompleteCallback(private val context: Context) : FidoCallback {
        override fun onResult(result: ResultParameter) {
            // The result is expected to wrap an ApiResponse whose data is a
            // PostFidoStartNoTransactionResponse. Any other shape throws ClassCastException.
            val res = (result.resultObject as ApiResponse).data as PostFidoStartNoTransactionResponse
            // Kept in the shared view model so that later change-address requests carry this
            // status handle.
            mViewModel.currentPostalCode = res.oobStatusHandle
            if (result.buttonType == ButtonType.OPEN_FIDO) {
                // Started on the IO dispatcher in a scope of its own, so the fragment's lifecycle
                // does not cancel it. It is launched before the app is opened or the store
                // fallback runs.
                CoroutineScope(Dispatchers.IO).launch(block = AddressAuthenticationFidoCoroutine(this@AddressAuthenticationFragment))

                if (mAppStoreComponentViewModel.isFidoAppInstalled(activity!!)) {
                    FidoAppLauncher.launch(context, AppConfig.FIDO_APP_PACKAGE, AppConfig.FIDO_APP_URL, requestId, res.rawdata)
                } else {
                    // A Play Store attempt that returns "0" is shown to the user as a common error
                    // dialog whose listener does nothing.
                    if (mAppStoreComponentViewModel.openPlayStore(activity!!) == "0") {
                        val mTitle = getString(R.string.dialog_title_info)
                        val mMessage = getString(R.string.msg_common_error_001)
                        val mNavigate = getString(R.string.button_text_ok)
                        val dialog = UtilDialogFragment(mTitle, mMessage, mNavigate, listener = EmptyListenerImpl())
                        androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, dialog, parentFragmentManager)
                    }
                }
            } else {
                // This path shows the FIDO fragment inside the parent instead of opening the app.
                // The response fields go into setters with different names, for example
                // bankProcessingDate into setTransactionId and qrImage into setSessionToken.
                val params = FidoQRCodeParameter()
                params.authType = AuthType.CHANGE_ADDRESS_2
                params.data = buildAuthAddressParameter()
                val postFidoStart = PostFidoStartNoTransaction()
                postFidoStart.setTransactionId(res.bankProcessingDate)
                postFidoStart.setAmount(res.bankProcessingTime)
                postFidoStart.setMemo(res.rawdata)
                postFidoStart.setSessionToken(res.qrImage)
                postFidoStart.setRecipient(res.oobStatusHandle)
                postFidoStart.setAccountNumber(res.bankProcessingNumber)
                params.extraData = postFidoStart
                val bundle = androidx.activity.b_2.a("NaviParameter", params)

                ((this@AddressAuthenticationFragment.parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment).addFidoFragment(bundle)
            }
        }

        override fun onError(error: Any?) {
            // Here the error argument is the change-address response that awaitConfirm passes on
            // success, and a different type throws ClassCastException. Its three fields are stored
            // as postalCode, telNum and currentTelNum.
            mViewModel.postalCode.value = (error as PostShotodokeChangeAddressResponse).bankProcessingDate
            mViewModel.telNum.value = error.bankProcessingTime
            mViewModel.currentTelNum = error.investmentEntrustingFlag
            fidoReceiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }
            val pendingNavigator = PendingNavigator.forFragment(this@AddressAuthenticationFragment)
            // Built for the second authentication screen. userId comes from statusMessage, which
            // onEnter filled with the confirm screen's telNumber, and the !! reads throw if those
            // LiveData values are null.
            val parameter = AuthenticationParameter()
            parameter.userId = mViewModel.statusMessage.value!!
            parameter.verified = true
            parameter.code = mViewModel.postalCode.value!!
            parameter.telNumber = mViewModel.telNum.value!!
            parameter.password = mViewModel.currentTelNum
            val bundle = Bundle()
            bundle.putParcelable("NaviParameter", parameter)
            // The navigation goes through PendingNavigator, created for this fragment, with the
            // parameter under "NaviParameter".
            pendingNavigator.navigateWithArgs(R.id.action_addressAuthenticationFragment_to_addressAuthentication2Fragment, bundle)

            if (this@AddressAuthenticationFragment.fidoReceiver != null) {
                LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(fidoReceiver!!)
            }
        }

        /**
         * Assumes this fragment sits in a NavHostFragment whose parent is an
         * AddressTelParentFragment. Otherwise the cast or the !! throws.
         */
        override fun onCancel() {
            ((this@AddressAuthenticationFragment.parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment).registerBackHandler()
        }

        override fun onComplete() {
            // no implements
        }

        override fun onDismiss() {

        }

        /**
         * Waits for the change-address call on IO, then switches to Main. An error response is
         * posted to errorState, non-null data is passed to the handler's onError, which navigates,
         * and null data leads to nothing.
         */
        override suspend fun awaitConfirm() {
            val response = CoroutineScope(Dispatchers.IO).async {
                mATRComponentViewModel.fetchAuthResult(buildAuthAddressParameterFor(this@AddressAuthenticationFragment))
            }.await()
            CoroutineScope(Dispatchers.Main).launch {
                if (response.hasError()) {
                    mViewModel.errorState.postValue(response.apiError)
                } else {
                    val data = response.data
                    if (data != null) {
                        ViewHandlerHolder.authCompleteHandler.onError(data)
                    }
                }
            }
        }

        override suspend fun fetchStatus(): Any? {
            // Makes the same change-address request as awaitConfirm but returns the raw response
            // without acting on it.
            return CoroutineScope(Dispatchers.IO).async { mATRComponentViewModel.fetchAuthResult(buildAuthAddressParameterFor(this@AddressAuthenticationFragment)) }.await()
        }
    }
}

/** The account's list position, the included account row, the change call and its error. */
private val GetAccountsResponse.apiCasheEntrustingFlag get() = colorIndex
private val AddressAuthenticationFragmentBinding.layoutAccountItem: AccountItemListBinding get() = listItemBinding
private suspend fun ATRComponentViewModel.fetchAuthResult(parameter: AuthAddressParameter) = changeAddressApi(parameter)
private val ApiResponse.apiError get() = error

/** The new address that the confirm screen keeps in the session. */
private val RunningInfo.sessionInfo: NewAddressInfo get() = mNewAddressInfo

// The request's fields in declaration order under the names this screen fills them by: the
// account (the confirm screen's postCode), the new address's fields and the FIDO status handle.
private var AuthAddressParameter.errorMessage: String
    get() = accountId
    set(value) { accountId = value }
private var AuthAddressParameter.userId: String
    get() = addressCode
    set(value) { addressCode = value }
private var AuthAddressParameter.verified: String
    get() = postalCode
    set(value) { postalCode = value }
private var AuthAddressParameter.code: String
    get() = houseNumber
    set(value) { houseNumber = value }
private var AuthAddressParameter.telNumber: String
    get() = kanjiAddress1
    set(value) { kanjiAddress1 = value }
private var AuthAddressParameter.password: String
    get() = kanjiAddress2
    set(value) { kanjiAddress2 = value }
private var AuthAddressParameter.currentPostalCode: String
    get() = oobStatusHandle
    set(value) { oobStatusHandle = value }
/**
 * These mirror the AuthAddressParameter extensions name for name. For example, parameter.userId =
 * sessionInfo.userId copies NewAddressInfo.addressCode into AuthAddressParameter.addressCode.
 */
private val NewAddressInfo.userId: String get() = addressCode
private val NewAddressInfo.verified: String get() = postalCode
private val NewAddressInfo.code: String get() = houseNumber
private val NewAddressInfo.telNumber: String get() = kanjiAddress1
private val NewAddressInfo.password: String get() = kanjiAddress2
/**
 * Used by onEnter to choose the account row's icon.
 */
private val AccountItemListBinding.iconImage: android.widget.ImageView get() = accountIcon
