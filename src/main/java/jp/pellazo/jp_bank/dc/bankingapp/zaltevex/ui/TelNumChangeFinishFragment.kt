/*
 * Runs the last step of a phone number change and its FIDO authentication. onEnter copies the
 * navigation parameter into an activity-scoped view model. When the loading flag is set, it shows
 * the selected account in the one-line row and embeds a CertificationFooterFragment. initObserver
 * installs FidoCompleteCallback as the global authCompleteHandler. Its onResult either launches
 * the FIDO app with requestId or hands a PostFidoStartNoTransaction to the parent
 * AddressTelParentFragment, while awaitConfirm posts the change and feeds successful data back
 * through onError. onResume registers a fresh local broadcast receiver each time.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker as FirebaseAnalyticsHelper
import android.content.Context
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.api.request2.ApiResponse
import bundle.BundleArgs
import app.dialog2.BaseFragment
import address.auth.ui.NoOpDialogCallback
import address.auth.ui.TelNumChangeFinishReceiver
import certification.CertificationFooterFragment
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import config.AppConfig
import app.zaltevex.binding.TelNumChangeFinishBinding as FragmentTelNumChangeFinishBinding
import app.zaltevex.binding.OneLineAccountBinding
import coroutine.continuation.ViewModelFactory
import ui.UtilDialogFragment
import constants.AccountStatus
import constants.AuthType
import g5.ButtonType
import handler.ViewHandler
import handler.ViewHandlerHolder
import java.util.UUID
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.OneLineAccount
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.TelFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.TelNumChangeFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangePhoneNumberResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.data.AuthTelParameter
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
import app.fido.FidoAppLauncher

class TelNumChangeFinishFragment : BaseFragment(), CoroutineScope {

    /**
     * Each read builds Main plus a new Job, so coroutines started on this scope have no common
     * parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    /**
     * Only the ATR component view model is returned here; the account, app store and main view
     * models set up in onBindViews are not in this list.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(
            mATRComponentViewModel
        )
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 20L
    }

    companion object {
        /**
         * Reads note into telNumber, title into authCode and currentTelNum into sessionId; the
         * first two use !!, so this throws until onEnter has filled both. Unlike getAuthParameter
         * it also carries the session handle stored by onResult.
         */
        fun buildAuthParameterFromFragment(fragment: TelNumChangeFinishFragment): AuthTelParameter {
            val authParameter = AuthTelParameter()
            authParameter.telNumber = fragment.mViewModel.note.value!!
            authParameter.authCode = fragment.mViewModel.title.value!!
            authParameter.sessionId = fragment.mViewModel.currentTelNum
            return authParameter
        }
    }

    lateinit var mBinding: FragmentTelNumChangeFinishBinding
    /**
     * Taken from the activity's ViewModelProvider, so other fragments of the same activity see the
     * same instance and its values outlive this fragment.
     */
    lateinit var mViewModel: TelNumChangeFinishViewModel
    /** [mViewModel] and [requestId] under the names the FIDO callbacks use. */
    val viewModel: TelNumChangeFinishViewModel get() = mViewModel
    /**
     * Gives the same value as requestId under a second name.
     */
    val hash: String get() = requestId
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    lateinit var mAccountComponent: AccountComponentViewModel
    @Inject
    lateinit var mFidoViewModelFactory: ViewModelFactory
    /**
     * Keeps the receiver registered by the latest onResume so it can be unregistered before a new
     * one is added and again in onDestroy.
     */
    var fidoReceiver: TelNumChangeFinishReceiver? = null
    /**
     * Set only in the loading branch of onEnter; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authFragment: CertificationFooterFragment
    lateinit var oneLineBinding: OneLineAccountBinding
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    // Handed to the FIDO app when it is launched.
    val requestId: String = UUID.randomUUID().toString()
    /**
     * Read once when the fragment is constructed; later changes to the holder are not picked up.
     */
    val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler

    /**
     * Needs mBinding from onCreateView and the injected factory from onAttach. The main, app store
     * and OneLineAccount models are activity-scoped, while the ATR and account models are
     * fragment-scoped and built through mFidoViewModelFactory.
     */
    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders.of(activity!!, null).get(TelNumChangeFinishViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!, null).get(AppStoreComponentViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this, mFidoViewModelFactory).get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel
        oneLineBinding = mBinding.oneline
        oneLineBinding.oneLineAccount = ViewModelProviders.of(activity!!, null).get(OneLineAccount::class.java)
        mBinding.lifecycleOwner = this
    }

    override fun onEnter() {
        // Throws if the arguments lack a NaviParameter entry.
        val para = BundleArgs.get(requireArguments(), "NaviParameter", TelFinishParameter::class.java)!!
        mViewModel.applyParameter(para)
        // city holds an account id here, since it is compared against accountId below.
        mViewModel.subTitle.value = para.city

        mViewModel.title.value = para.telNumber
        val manager = AccountInfoCache.instance
        // A single cached account cannot yield two registered ones, so filtering is skipped.
        if (manager.accountData.allAccount.size > 1) {
            val list = manager.accountData.allAccount
            val filterList = list.filter {
                it.fidoBiometricUtilizationFlag == AccountStatus.REGISTERED.code
            }
            // With exactly two registered accounts, show the other account as well.
            if (filterList.size == 2) {
                mViewModel.loading.set(true)
                val note = mViewModel.note
                // Picks the registered account that is not para.city; with accounts A and B
                // registered and city A, note becomes B. If both ids equal city, first throws.
                note.value = filterList.first { it.accountId != para.city }.accountId
                val text = mViewModel.telNumText
                text.set(FormatUtils.formatDashedCode(note.value!!))
            }
        }
        // loading may already be true from an earlier screen, because the view model is shared
        // with the activity; a null value throws.
        if (mViewModel.loading.get()!!) {
            oneLineBinding.oneLineAccount!!.summary.value = mViewModel.telNumText.get()
            val telHeadNum = mViewModel.note.value!!
            val telNumFunc = mAccountComponent.findAccount(telHeadNum)
            // iconType is the account's colorIndex; values other than 0 and 1 leave the icon as
            // inflated.
            when (telNumFunc.iconType) {
                0 -> oneLineBinding.icon.setImageResource(2131231343)
                1 -> oneLineBinding.icon.setImageResource(2131231456)
            }
            val transaction = childFragmentManager.beginTransaction()
            authFragment = CertificationFooterFragment()
            val fidoParameter = FidoQRCodeParameter()
            fidoParameter.data = getAuthParameter()
            fidoParameter.authType = AuthType.CHANGE_TEL_NO
            // The qrCode field carries this screen's name, not QR data.
            fidoParameter.qrCode = "TelNumChangeFinishFragment"
            authFragment.arguments = bundleOf("NaviParameter" to fidoParameter)
            transaction.add(
                R.id.auth_view,
                authFragment,
                null
            )
            // commit only schedules the transaction, so authFragment is attached after onEnter
            // returns.
            transaction.commit()
        }
        mViewModel.isInitialized = true
    }

    override fun initObserver() {
        // Overwrites the global handler on each call, so callbacks reach the newest instance of
        // this screen; the handler keeps a reference to this fragment.
        ViewHandlerHolder.authCompleteHandler = FidoCompleteCallback(this, requireContext())
    }

    class FidoCompleteCallback(private val fragment: TelNumChangeFinishFragment,
                               private val context: Context): FidoCallback{

        /**
         * Reached from awaitConfirm with the phone change data, so the cast throws for any other
         * type. It reapplies the selected account with the bank's processing date and time,
         * scrolls to the top and replays the icon animation.
         */
        override fun onError(error: Any?) {
            val response = error as PostShotodokeChangePhoneNumberResponse
            val para = TelFinishParameter()
            para.city = fragment.mViewModel.note.value!!
            para.postCode = response.bankProcessingDate
            para.prefecture = response.bankProcessingTime
            fragment.mViewModel.applyParameter(para)
            fragment.mBinding.scrollView.scrollTo(0, 0)
            (fragment.mBinding.iconView.background as AnimationDrawable).apply {
                stop()
                start()
            }
        }

        override fun onDismiss() {
        }

        /**
         * Awaits the change call on IO, then switches to Main. An error goes to errorState, and
         * data goes to whatever handler is installed globally, which is this callback while
         * initObserver's instance is current. The function returns before that Main block runs.
         */
        override suspend fun awaitConfirm() {
            val response = CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.postChangePhoneNumber(buildAuthParameterFromFragment(fragment))
            }.await()
            CoroutineScope(Dispatchers.Main).launch {
                if (response.hasError()) {
                    fragment.mViewModel.errorState.postValue(response.error)
                } else {
                    response.data?.also { success -> ViewHandlerHolder.authCompleteHandler.onError(success) }
                }
            }
        }

        /**
         * Issues the same change call as awaitConfirm but returns the raw response and touches no
         * UI.
         */
        override suspend fun fetchStatus(): Any? {
            return CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.postChangePhoneNumber(buildAuthParameterFromFragment(fragment))
            }.await()
        }


        override fun onCancel() {
            // Assumes this fragment sits in a NavHostFragment whose parent is
            // AddressTelParentFragment; another hierarchy throws here.
            val telCallback = (fragment.parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment
            telCallback.registerBackHandler()
        }

        override fun onComplete() {
        }

        override fun onResult(resultParameter: ResultParameter) {
            val response = (resultParameter.resultObject as ApiResponse).data as PostFidoStartNoTransactionResponse
            // Stored before any parameter is built, so buildAuthParameterFromFragment sends this
            // handle as sessionId.
            fragment.mViewModel.currentTelNum = response.oobStatusHandle
            val buttonType = resultParameter.buttonType
            val message = response.authMessage
            if (buttonType == ButtonType.OPEN_FIDO) {
                // Started without waiting, so the app launch below does not depend on its result,
                // and the response is not read here.
                CoroutineScope(Dispatchers.IO).launch {
                    fragment.mATRComponentViewModel.postChangePhoneNumber(buildAuthParameterFromFragment(fragment))
                }

                if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.activity!!)) {
                    val packageName = AppConfig.fidoPackageName
                    val className = AppConfig.FIDO_APP_URL
                    FidoAppLauncher.launch(context, packageName, className, fragment.requestId, message)
                } else {
                    val appStatusCode = fragment.mAppStoreComponentViewModel.openPlayStore(fragment.activity!!)
                    // A status of "0" from openPlayStore shows a common error dialog; any other
                    // value shows nothing.
                    if (appStatusCode == "0") {
                        UtilDialogFragment(
                            title = fragment.getString(R.string.dialog_title_error),
                            message = fragment.getString(R.string.msg_common_error_001),
                            okBtn = fragment.getString(R.string.button_text_ok),
                            listener = NoOpDialogCallback()
                        ).show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                    }
                }
            } else {
                val bundle: Bundle
                // Copies the start response into a transaction object; authMessage reads rawdata,
                // so both setMemo calls pass the same value.
                val transaction = PostFidoStartNoTransaction()
                transaction.setTransactionId(response.bankProcessingDate)
                transaction.setMemo(response.rawdata)
                transaction.setMemo(message)
                transaction.setSessionToken(response.qrImage)
                transaction.setRecipient(response.oobStatusHandle)
                transaction.setAmount(response.bankProcessingTime)
                val para = FidoQRCodeParameter()
                // Uses getAuthParameter, which leaves sessionId unset.
                para.data = fragment.getAuthParameter()
                para.authType = AuthType.CHANGE_TEL_NO
                para.extraData = transaction
                bundle = bundleOf("NaviParameter" to para)
                val telCallback = (fragment.parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment
                telCallback.addFidoFragment(bundle)
            }

        }

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields exist when onCreateView logs
        // analytics and onBindViews builds view models.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "telNumChangeFinish.display", null)
        firebaseAnalyticsHelper.logItemSelection(
            "TelNumChangeFinishFragment",
            "self_init"
        )
        // mBinding is assigned before super.onCreateView runs, and the view returned by the base
        // class is ignored in favour of mBinding.root.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_tel_num_change_finish, container, false
        )
        (mBinding.iconView.background as AnimationDrawable).apply {
            // AnimationDrawable.start does nothing while running, so stopping first makes it
            // restart from the first frame.
            stop()
            start()
        }
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws if onResume never ran, because fidoReceiver is still null then.
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(fidoReceiver!!)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "TelNumChangeFinishFragment")
        viewHandler.refresh()
        // Removes the receiver from the previous resume so only one instance listens at a time.
        fidoReceiver?.let {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it)
        }
        LocalBroadcastManager.getInstance(activity!!)
            .registerReceiver(TelNumChangeFinishReceiver(this).also {
                fidoReceiver = it
            }, IntentFilter("localBroadcast.action"))
    }

    /**
     * Same fields as the companion builder minus sessionId; used as the data of the FIDO
     * parameters built on this screen.
     */
    fun getAuthParameter(): AuthTelParameter {
        val authParameter = AuthTelParameter()
        authParameter.telNumber = mViewModel.note.value!!
        authParameter.authCode = mViewModel.title.value!!
        return authParameter
    }


}

/** The names this screen uses for the account's list position, the phone change call and the FIDO app data. */
private val GetAccountsResponse.iconType get() = colorIndex
/**
 * Suspends, so every caller here wraps it in a coroutine on the IO dispatcher.
 */
private suspend fun ATRComponentViewModel.postChangePhoneNumber(parameter: AuthTelParameter) = changeTellApi(parameter)
private val PostFidoStartNoTransactionResponse.authMessage: String get() = rawdata
/**
 * The one-line account row is the binding's contentBinding.
 */
private val FragmentTelNumChangeFinishBinding.oneline: OneLineAccountBinding get() = contentBinding
