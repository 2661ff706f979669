/*
 * Shows the remittance confirmation screen: it fills its text views from the remittee data in the
 * AccountInfoCache session, embeds a CertificationFooterFragment for authentication, and reacts to
 * the authentication result through a callback kept in ViewHandlerHolder. onBindViews obtains the
 * view models and adds the footer, onRefresh installs RemitConfirmCallback as the auth-complete
 * handler, and onCreateView registers a local broadcast receiver for one action. The callback
 * either hands the authentication data to an external FIDO app or asks the enclosing
 * RemitSendParentFragment to show a QR code. When a transfer response arrives, it is stored in the
 * session and leads to an auto-financing question or to the finish screen. ErrorDetailHandler
 * decides whether a failed transfer call is retried.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.b_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.api.request2.ApiResponse
import app.bank.api.PostInternalTransfersCall
import app.bank.info.AccountInfoCache
import app.binding.RemitDetailConfirmBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.prefs.AppPreferences
import app.remit.handlers.AutoFinancingDialogListener
import app.remit.handlers.FidoAuthConfirmCoroutine
import app.remit.handlers.NoOpRemitDialogCallback
import app.remit.handlers.RemitDetailConfirmReceiver
import app.remit.handlers.RemitDetailShowDialogCoroutine
import app.remit.handlers.RemitSendBackListener
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import certification.CertificationFooterFragment
import app.config.AppConfig
import constants.AuthType
import constants.AutoFinancingFlag
import app.remit.model.BranchNameKey as BranchNameType
import g5.ButtonType
import constants.ExecutionStatus
import app.home.HomeTab
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailConfirmViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.UtilDialogFragment
import java.util.UUID
import app.fido.FidoAppLauncher

class RemitDetailConfirmFragment : BaseFragment(),
    CoroutineScope {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Assigned in onCreateView; because it is lateinit, any getBinding call before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: RemitDetailConfirmBinding

    /**
     * A new footer instance is created in every onBindViews call and added into
     * R.id.layout_app_qr.
     */
    lateinit var mAuthFragment: CertificationFooterFragment

    /**
     * Kept so the receiver can be unregistered again: before re-registering in onCreateView, in
     * onDestroy, and before navigating to the finish screen.
     */
    var broadcastReceiver: RemitDetailConfirmReceiver? = null

    lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel
    /**
     * Must be set before onBindViews, which passes it to ViewModelProviders for the FIDO and ATR
     * view models.
     */
    lateinit var mFidoViewModelFactory: ViewModelFactory

    /**
     * A random UUID per fragment instance, passed to FidoAppLauncher.launch as the source tag when
     * the external app is opened.
     */
    val sourceTag: String = UUID.randomUUID().toString()

    /**
     * Obtained from the activity's ViewModelProvider, so its state, including oobStatusHandle and
     * errorState, is shared with other fragments of the same activity.
     */
    lateinit var mViewModel: RemitDetailConfirmViewModel
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    lateinit var mPrefManager: AppPreferences
    lateinit var mHandlingResultConfirmationGuidanceProcessComponentViewModel: HandlingResultConfirmationGuidanceProcessComponentViewModel
    lateinit var mAccountComponentViewModel: AccountComponentViewModel
    /**
     * Used only to create AccountComponentViewModel.
     */
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * Each read builds the context of a new Main-dispatcher scope, so coroutines launched through
     * this fragment run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(Dispatchers.Main).coroutineContext

    /**
     * Reads four lateinit fields, so it depends on onBindViews having assigned them first;
     * AppStoreComponentViewModel is not in this list.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(
            mFidoAuthComponentViewModel,
            mATRComponentViewModel,
            mHandlingResultConfirmationGuidanceProcessComponentViewModel,
            mAccountComponentViewModel
        )
    }

    /**
     * The returned handler shares this fragment so shouldRetry can reset preferences and session
     * data.
     */
    override fun createNavigator(): ErrorHandler {
        return ErrorDetailHandler(
            parentFragmentManager,
            this
        )
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel()
    }

    override fun getDelayMillis(): Long {
        return 20L
    }

    /**
     * The confirm, FIDO auth, app store and account view models are activity-scoped, while
     * ATRComponentViewModel is scoped to this fragment and is discarded with it.
     */
    override fun onBindViews() {
        this.getBinding().fragment = this
        mViewModel =
            ViewModelProviders.of(requireActivity(), null).get(RemitDetailConfirmViewModel::class.java)
        mFidoAuthComponentViewModel =
            ViewModelProviders.of(requireActivity(), mFidoViewModelFactory).get(FidoAuthComponentViewModel::class.java)
        mATRComponentViewModel =
            ViewModelProviders.of(this, mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        mAppStoreComponentViewModel =
            ViewModelProviders.of(requireActivity(), null).get(AppStoreComponentViewModel::class.java)
        mAccountComponentViewModel =
            ViewModelProviders.of(requireActivity(), mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        val binding = getBinding()
        // fails early if the view model has not been set up
        getViewModel()
        // Forces every binding expression to be re-evaluated now that the fragment variable has
        // been set.
        binding.invalidateAll()
        val transaction = childFragmentManager.beginTransaction()
        mAuthFragment = CertificationFooterFragment()
        val remitParameter = FidoQRCodeParameter()
        // The footer is told to authenticate for a remittance, with this class name stored as its
        // qrCode value.
        remitParameter.authType = AuthType.REMIT
        remitParameter.qrCode = "RemitDetailConfirmFragment"
        val bundle = b_2.a("NaviParameter", remitParameter)
        mAuthFragment.arguments = bundle
        transaction.add(R.id.layout_app_qr, mAuthFragment)
        // commit is asynchronous, so the footer is attached when the transaction executes, not
        // before this method returns.
        transaction.commit()
    }

    override fun onEnter() {
        // Resets the executed flag to Not_Executed on every entry, so a later step starts from the
        // not-executed state.
        mPrefManager.executedFlag = ExecutionStatus.Not_Executed.code
        getViewModel().isEntered = true
    }

    override fun onRefresh() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed;
        // each emission scrolls to the top.
        getViewModel().scrollToTop.observe(viewLifecycleOwner) {
            this@RemitDetailConfirmFragment.getBinding().scrollView.scrollTo(0, 0)
        }
        // The holder is static, so the fragment that refreshed most recently receives the
        // authentication results.
        ViewHandlerHolder.authCompleteHandler = RemitConfirmCallback(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready for the lifecycle
        // calls that follow.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both an event and an analytics selection are logged each time the view is created, not
        // only on first display.
        Popinfo.trackEvent(context, "remitConfirm.display", null)
        mFireBaseAnalyticsHelper.logItemSelection(
            "RemitDetailConfirmFragment",
            "self_init"
        )
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remit_detail_confirm,
            container,
            false
        )
        // Called after mBinding is assigned; its return value is ignored and the binding root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // If the view is recreated, the previous receiver is removed first, so this fragment keeps
        // only one registration for the action.
        broadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it)
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            RemitDetailConfirmReceiver(this).also {
                broadcastReceiver = it
            },
            IntentFilter("localBroadcast.action")
        )
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        // broadcastReceiver is assigned in onCreateView, so this relies on the view having been
        // created at least once; otherwise the !! throws.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver!!)
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logFragmentScreenView(requireActivity(), "RemitDetailConfirmFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All values come from the singleton session filled by earlier remittance screens.
        AccountInfoCache.getInstance().session.run {
            selectedRemitteeAccountInfo.run {
                // phoneText shows the selected remittee's accountId in dashed form.
                getBinding().phoneText.text =
                    FormatUtils.formatDashedCode(accountId)
            }
            remitteeAccountInfo.run {
                var accountNumber = ""
                // For the self-branch and history transfer methods the branch code number is shown
                // unformatted; for any other method the remittee account id is shown in dashed
                // form.
                if (BranchNameType.SELF_BRANCH_NAME.code == transferMethodKbn ||
                    BranchNameType.HISTORY_BRANCH_NAME.code == transferMethodKbn
                ) {
                    accountNumber = remitteeBranchCodeNumber
                    getBinding().feeText.text = accountNumber
                } else {
                    accountNumber =
                        FormatUtils.formatDashedCode(remitteeAccountId)
                    getBinding().feeText.text = accountNumber
                }
                getBinding().noteText.text = remitteeAccountNameCanat
                getBinding().dateText.text = remitteeAccountNameKanJi
                // toLong throws NumberFormatException on an empty or non-numeric amount, whereas
                // an empty charge counts as zero. Example: amount "10000" and charge "220" give
                // 10220 in totalText, with the two parts shown separately in nameText and
                // referenceText.
                val amount = remitteeAmount.toLong()
                val fee: Long =
                    if (charge.isNotEmpty()) charge.toLong() else 0
                val total = amount + fee
                getBinding().totalText.text =
                    FormatUtils.formatYenWithSpace(total)
                getBinding().nameText.text = getString(
                    R.string.other_bank_remit_amount, FormatUtils.formatYen(amount)
                )
                getBinding().referenceText.text = getString(
                    R.string.other_bank_remit_fee_amount,
                    FormatUtils.formatYen(fee)
                )
                getBinding().addressText.text = clientName
            }

            selectedRemitteeAccountInfo.run {
                getBinding().mailText.text =
                    FormatUtils.replaceIdeographicSpace(
                        accountNameCanat
                    )
                // amountText is hidden when there is no kanji name, so the layout does not keep an
                // empty line.
                if (accountNameNameKanji.isEmpty()) {
                    getBinding().amountText.visibility = View.GONE
                } else {
                    getBinding().amountText.visibility = View.VISIBLE
                    getBinding().amountText.text =
                        FormatUtils.replaceIdeographicSpace(
                            accountNameNameKanji
                        )
                }
            }
        }
    }

    fun getBinding(): RemitDetailConfirmBinding {
        return mBinding
    }

    fun getViewModel(): RemitDetailConfirmViewModel {
        return mViewModel
    }

    /**
     * FidoCallback installed in ViewHandlerHolder by onRefresh; awaitConfirm routes its transfer
     * result back through that holder into onError.
     */
    class RemitConfirmCallback(val fragment: RemitDetailConfirmFragment) : FidoCallback {
        override fun onCancel() {
            (fragment.parentFragment as NavHostFragment).requireParentFragment().run {
                ViewHandlerHolder.backListener = RemitSendBackListener(this as RemitSendParentFragment)
            }
        }

        override fun onResult(params: ResultParameter) {
            ((params.resultObject as ApiResponse).data as PostFidoStartInternalTransfersResponse).run {
                // Stored first because awaitConfirm and fetchStatus read oobStatusHandle from the
                // view model when they call the transfer API.
                fragment.getViewModel().oobStatusHandle = oobStatusHandle
                val authData = rawdata
                if (params.buttonType == ButtonType.OPEN_FIDO) {
                    // FidoAuthConfirmCoroutine runs on IO concurrently with launching the external
                    // app, and it is not awaited.
                    CoroutineScope(Dispatchers.IO).launch { FidoAuthConfirmCoroutine(fragment).run() }
                    if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.requireActivity())) {
                        FidoAppLauncher.launch(
                            fragment.requireContext(),
                            AppConfig.fidoAppPackage,
                            AppConfig.bankingAppUrl,
                            fragment.sourceTag,
                            authData
                        )
                    } else {
                        // The info dialog with a no-op listener is shown only when openPlayStore
                        // returns the string "0".
                        if (fragment.mAppStoreComponentViewModel.openPlayStore(fragment.requireActivity()) == "0") {
                            UtilDialogFragment(
                                title =
                                    fragment.getString(R.string.dialog_title_info),
                                message =
                                    fragment.getString(R.string.msg_common_error_001),
                                okBtn =
                                    fragment.getString(R.string.button_text_ok),
                                listener = NoOpRemitDialogCallback()
                            ).apply {
                                show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                            }
                        }
                    }
                } else {
                    // Maps response fields into the parameter: bankProcessingDate to
                    // transactionId, bankProcessingTime to amount, rawdata to memo, qrImage to
                    // sessionToken, oobStatusHandle to recipient and bankProcessingNumber to
                    // accountNumber.
                    val fidoResultParameter = fragment.getViewModel().let {
                        PostFidoStartInternalTransfers().apply {
                            transactionId =
                                bankProcessingDate
                            amount =
                                bankProcessingTime
                            memo =
                                authData
                            sessionToken =
                                qrImage
                            recipient =
                                oobStatusHandle
                            accountNumber =
                                bankProcessingNumber
                        }
                    }
                    (fragment.parentFragment as NavHostFragment).requireParentFragment().run {
                        (this as RemitSendParentFragment).showFidoQrCode(
                            fidoResultParameter,
                            AuthType.REMIT
                        )
                    }
                }
            }
        }

        /**
         * Receives the transfer response forwarded by awaitConfirm, not only failures; anything
         * other than a PostInternalTransfersResponse throws ClassCastException.
         */
        override fun onError(error: Any?) {
            val response = error as PostInternalTransfersResponse
            AccountInfoCache.getInstance().let { accountInfoCache ->
                accountInfoCache.session.remitteeAccountInfo.run {
                    bankProcessingDate =
                        response.bankProcessingDate
                    bankProcessingTime =
                        response.bankProcessingTime
                    autoFinancingOccurrenceFlag =
                        response.autoFinancingOccurrenceFlag
                    // A null auto-financing amount is stored as an empty string so later
                    // formatting gets a non-null value.
                    autoFinancingAmount = response.autoFinancingAmount ?: ""
                }
                val autoFinancingOccurrenceFlag =
                    (AutoFinancingFlag.AUTO_FINANCING_USED.code == accountInfoCache.session.remitteeAccountInfo.autoFinancingOccurrenceFlag)
                if (autoFinancingOccurrenceFlag) {
                    fragment.let { fragmentRemitDetailConfirm ->
                        val stateInfomation = response.stateInfomation ?: ""
                        // Builds the loan text as a currency sign followed by the formatted
                        // auto-financing amount, inserted into the message by format.
                        val loan = "\uffe5" + FormatUtils.toDisplayText(
                            FormatUtils.formatNumber(
                                accountInfoCache.session.remitteeAccountInfo.autoFinancingAmount
                            )
                        )
                        UtilDialogFragment(
                            title =
                                fragmentRemitDetailConfirm.getString(R.string.dialog_title_auto_financing),
                            message =
                                fragment.getString(R.string.msg_send_6_0_info_001).format(loan),
                            okBtn =
                                fragment.getString(R.string.button_text_yes),
                            cancelBtn =
                                fragment.getString(R.string.button_text_no),
                            listener = AutoFinancingDialogListener(
                                fragment,
                                stateInfomation
                            )
                        ).apply {
                            // The dialog is not shown here; it is handed to
                            // RemitDetailShowDialogCoroutine inside a Main-dispatcher coroutine
                            // together with the fragment.
                            CoroutineScope(Dispatchers.Main).launch {
                                RemitDetailShowDialogCoroutine(
                                    this@apply,
                                    fragmentRemitDetailConfirm
                                )
                            }
                        }
                    }
                } else {
                    // Unregistered before navigating so the receiver stops getting broadcasts once
                    // this screen is left.
                    fragment.broadcastReceiver?.let {
                        LocalBroadcastManager.getInstance(fragment.requireActivity()).unregisterReceiver(it)
                    }
                    NavigationHelper.forFragment(fragment)
                        .navigate(R.id.action_remitDetailConfirmFragment_to_remitFinishFragment)
                }
            }
        }

        override fun onComplete() {
        }

        /**
         * Shows an error dialog for the FIDO app case and logs its display before calling show.
         */
        override fun onDismiss() {
            UtilDialogFragment(
                title = fragment.getString(R.string.dialog_title_fido_uninstall_error),
                message = fragment.getString(R.string.msg_common_error_007),
                okBtn = fragment.getString(R.string.button_text_ok),
                listener = object :
                    UtilDialogFragment.DialogListener {
                    override fun onConfirm() {
                    }

                    // Both branches save the current-balance tab token first, then open the
                    // banking app URL as a new task if the FIDO app is installed, or the store
                    // page otherwise.
                    override fun onCancel() {
                        if (fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.requireContext())) {
                            ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code)
                            fragment.requireContext().startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(AppConfig.bankingAppUrl)
                                ).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                })
                        } else {
                            ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code)
                            fragment.mAppStoreComponentViewModel.openPlayStore(fragment.requireContext())
                        }
                    }
                }
            ).apply {
                Popinfo.trackEvent(
                    fragment.context,
                    "remitFidoAuthenticationUnregisteredErrorDialog.display",
                    null
                )
                show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
        }

        override suspend fun awaitConfirm() {
            // The status fetch runs on IO and its result is handled on Main: an error goes to
            // errorState, and data is passed to the handler registered in initObserver.
            val job = CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.internalTransactionApi(
                    AutoFinancingFlag.AUTO_FINANCING_UNUSED.code,
                    "",
                    fragment.getViewModel().oobStatusHandle
                )
            }
            // Suspends the caller until the IO call returns; the result is then inspected on Main
            // so the LiveData value and the handler run on the main thread.
            val result = job.await()
            CoroutineScope(Dispatchers.Main).launch {
                if (result.hasError()) {
                    fragment.getViewModel().errorState.value = result.error
                } else {
                    result.data?.let {
                        // Goes through the holder rather than calling onError directly, so
                        // whichever callback is registered at that moment handles the response.
                        ViewHandlerHolder.authCompleteHandler.onError(it)
                    }
                }
            }
        }

        /**
         * Makes the same transfer call as awaitConfirm, with the unused auto-financing code, an
         * empty string and the stored oobStatusHandle, but returns the raw result without handling
         * it.
         */
        override suspend fun fetchStatus(): Any? {
            val job = CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.internalTransactionApi(
                    AutoFinancingFlag.AUTO_FINANCING_UNUSED.code,
                    "",
                    fragment.getViewModel().oobStatusHandle
                )
            }
            return job.await()
        }
    }

    class ErrorDetailHandler(
        manager: FragmentManager,
        private val fragment: RemitDetailConfirmFragment
    ) : ErrorHandler(manager) {
        /**
         * Example: PostInternalTransfersCall with ERR_MSG_PTN001 resets the flag, clears the
         * processing number and returns true; another API with ERR_MSG_PTN001 only resets the flag
         * and returns false.
         */
        override fun shouldRetry(errorDetail: ErrorDetailInfo): Boolean {
            if (errorDetail.errorPattern == ErrorCode.ERR_MSG_PTN001.code) {
                fragment.mPrefManager.executedFlag = (
                    ExecutionStatus.Not_Executed.code
                )
            }
            if (errorDetail.apiName == PostInternalTransfersCall::class.java.simpleName &&
                errorDetail.errorPattern == ErrorCode.ERR_MSG_PTN001.code
            ) {
                // Clearing the session's processing number before the retry means the repeated
                // call does not reuse the previous value.
                AccountInfoCache
                    .getInstance()
                    .session.processingNumber = ""
                return true
            }
            return false
        }
    }
}
