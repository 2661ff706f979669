package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.banking.main.ScreenObserver
import app.binding.MppPageTransferTotalFinalConfirmBinding
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.prefs.AppPreferences
import app.remit.handlers.FidoAuthCoroutine
import app.remit.handlers.MPPTotalConfirmAgreeHandler
import app.remit.handlers.TransferConfirmReceiver
import app.remit.history.RemitViewModelFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager as DialogManager
import certification.CertificationFooterFragment
import constants.AuthType
import constants.ExecutionStatus
import coroutine.continuation.ViewModelFactory
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalFinalConfirmViewModel
import jp.quavalor.popinfo.sdk.Popinfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import java.util.UUID
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.text.format.AlternateCallback
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import ui.UtilDialogFragment
import constants.AutoFinancingFlag
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment

/**
 * Final confirmation of a bill payment (Pay-easy) before it is submitted: the paying account, the
 * amount and the payee rows, with the FIDO authentication footer. The members are the ones its
 * injector (MPPPageTransferTotalFinalConfirmMembersInjector), its binding, the screen observer
 * (kind 24) and the handlers in app.remit.handlers use; the flow follows TPIPaymentTotalConfirmFragment.
 */
class MPPPageTransferTotalFinalConfirmFragment : BaseFragment() {

    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var viewModelFactory: RemitViewModelFactory
    lateinit var componentViewModelFactory: ViewModelFactory
    lateinit var fidoViewModelFactory: ViewModelFactory
    lateinit var prefManager: AppPreferences
    lateinit var handlingResultComponent: HandlingResultConfirmationGuidanceProcessComponentViewModel

    lateinit var binding: MppPageTransferTotalFinalConfirmBinding
    lateinit var viewModel: MPPPageTransferTotalFinalConfirmViewModel
    lateinit var mAccountComponent: AccountComponentViewModel
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    lateinit var mAuthFragment: CertificationFooterFragment
    /** The list the screen observer puts the confirm rows in. */
    lateinit var mRecyclerView: RecyclerView

    /** Tag of this screen's authentication request; a broadcast carrying another tag is ignored. */
    var receiverHash: String? = UUID.randomUUID().toString()
    var fidoReceiver: TransferConfirmReceiver? = null

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createViewModels(): MutableList<BaseViewModel> =
        mutableListOf(mAccountComponent, mATRComponentViewModel, handlingResultComponent)

    override fun getDelayMillis(): Long = 20L

    override fun onAttach(context: Context) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Popinfo.trackEvent(context, "payEazyConfirmIntent.display", null)
        analyticsHelper.logItemSelection("MPPPageTransferTotalFinalConfirmFragment", "self_init")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mpp_page_transfer_total_final_confirm, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        // A receiver left from an earlier view is dropped first, so only one is ever registered.
        fidoReceiver?.let { DialogManager.getInstance(requireActivity()).unregisterReceiver(it) }
        val receiver = TransferConfirmReceiver(this)
        fidoReceiver = receiver
        DialogManager.getInstance(requireActivity()).registerReceiver(receiver, IntentFilter("localBroadcast.action"))
        // The layout's root: the binding's own `root` field is its body area.
        return binding.getRoot()
    }

    override fun onBindViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MPPPageTransferTotalFinalConfirmViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this, fidoViewModelFactory).get(AccountComponentViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, fidoViewModelFactory).get(ATRComponentViewModel::class.java)
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        mRecyclerView = binding.itemList

        // The FIDO footer authenticates the payment; it reports back through the local broadcast.
        mAuthFragment = CertificationFooterFragment()
        val param = FidoQRCodeParameter()
        param.authType = AuthType.MPP_PAGE_TRANSFER_TOTAL_FINAL_CONFIRM
        param.qrCode = "MPPPageTransferTotalFinalConfirmFragment"
        (mAuthFragment as Fragment).arguments = Bundle().apply { putParcelable("NaviParameter", param) }
        childFragmentManager.beginTransaction().add(R.id.fido_app_area, mAuthFragment).commit()
    }

    override fun onRefresh() {
        // Each completed inquiry rebuilds the confirm rows (ScreenObserver kind 24).
        viewModel.isCompleted.observe(viewLifecycleOwner, ScreenObserver(this, 24))
        // The FIDO footer and the QR code screen report to the shared holder: this screen's
        // callbacks submit the payment once it is authenticated (as TPIPaymentTotalConfirmFragment).
        ViewHandlerHolder.authCompleteHandler = FinalConfirmFidoCallback(this).also { fidoCallback = it }
        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback {
            override fun onYes() {}
            override fun onNo() {}
        }
    }

    /** The authentication of this payment (oob_status_handle of the FIDO start answer). */
    var oobStatusHandle: String = ""

    /** The callback this screen put in the shared holder. */
    private var fidoCallback: FinalConfirmFidoCallback? = null

    /** Stands in the shared holder once this screen is gone; results arriving then are dropped. */
    private object IdleFidoCallback : FidoCallback {
        override suspend fun fetchStatus(): Any? = null
        override fun onResult(result: ResultParameter) {}
        override fun onError(error: Any?) {}
        override fun onCancel() {}
        override suspend fun awaitConfirm() {}
        override fun onComplete() {}
        override fun onDismiss() {}
    }

    /** Submits the authenticated payment: the inquired amount and charge, auto financing unused. */
    suspend fun submitPayment(): ApiResponse {
        val transferDetails = AccountInfoCache.instance.session.transferDetails
        return CoroutineScope(Dispatchers.IO).async {
            mATRComponentViewModel.storageCancelAPI(oobStatusHandle, "", AutoFinancingFlag.AUTO_FINANCING_UNUSED.code,
                transferDetails.receiptAmount, transferDetails.feeAmount)
        }.await()
    }

    /** The submitted payment's result kept for the reception screen, which then opens. */
    fun navigateToReception(response: PostMPNSubmitPaymentResponse) {
        fidoReceiver?.let { DialogManager.getInstance(requireActivity()).unregisterReceiver(it) }
        fidoReceiver = null
        AccountInfoCache.instance.session.orderInfo.apply {
            outputAdDate = response.outputAdDate
            outputTime = response.outputTime
            totalAmount = response.totalAmount ?: ""
            payAmount = response.payAmount
            feeAmount = response.feeAmount ?: ""
            selectPropriety3 = response.selectPropriety3 ?: ""
            payHasPropriety = response.payHasPropriety
            conditionalNormalCode = response.conditionalNormalCode ?: ""
        }
        NavigationHelper.from(this)
            .navigate(R.id.action_mppPageTransferTotalFinalConfirmFragment_to_mppPageTransferReceptionFragment)
    }

    private class FinalConfirmFidoCallback(private val fragment: MPPPageTransferTotalFinalConfirmFragment) : FidoCallback {
        override suspend fun fetchStatus(): Any? = fragment.submitPayment()

        /** The FIDO start answered: the QR code screen for the authentication app opens in qr_frame. */
        override fun onResult(result: ResultParameter) {
            val resultData = (result.resultObject as ApiResponse).data as PostFidoStartInternalTransfersResponse
            fragment.oobStatusHandle = resultData.oobStatusHandle
            val qrFragment = FidoQRCodeFragment()
            val param = FidoQRCodeParameter()
            val fidoRequestData = PostFidoStartInternalTransfers()
            fidoRequestData.transactionId = resultData.bankProcessingDate
            fidoRequestData.amount = resultData.bankProcessingTime
            fidoRequestData.memo = resultData.rawdata
            fidoRequestData.sessionToken = resultData.qrImage
            fidoRequestData.recipient = resultData.oobStatusHandle
            fidoRequestData.accountNumber = resultData.bankProcessingNumber
            param.authType = AuthType.MPP_PAGE_TRANSFER_TOTAL_FINAL_CONFIRM
            param.extraData = fidoRequestData
            qrFragment.arguments = Bundle().apply { putParcelable("NaviParameter", param) }
            ViewHandlerHolder.transactionAddHandler?.onYes()
            fragment.parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                .add(R.id.qr_frame, qrFragment)
                .commit()
        }

        /**
         * The submit's answer (FidoQRCodeFragment hands a successful answer's data here). Where auto
         * financing would cover it, the user agrees first (MPPTotalConfirmAgreeHandler submits again).
         */
        override fun onError(error: Any?) {
            val response = error as PostMPNSubmitPaymentResponse
            if (AutoFinancingFlag.AUTO_FINANCING_USED.code == response.autoFinancingOccurrenceExistence) {
                val amount = "\uffe5" + FormatUtils.formatComma(FormatUtils.parseLongSafely(response.autoFinancingAmount ?: "0"))
                UtilDialogFragment(
                    title = fragment.getString(R.string.dialog_title_auto_financing),
                    message = fragment.getString(R.string.msg_send_6_0_info_001).format(amount),
                    okBtn = fragment.getString(R.string.button_text_yes),
                    cancelBtn = fragment.getString(R.string.button_text_no),
                    listener = MPPTotalConfirmAgreeHandler(fragment, response)
                ).show(fragment.parentFragmentManager, UtilDialogFragment::class.java.simpleName)
            } else {
                fragment.navigateToReception(response)
            }
        }

        override fun onCancel() {}

        /** Authenticated in the app on this phone: the payment is submitted as after the QR code. */
        override suspend fun awaitConfirm() {
            val response = fragment.submitPayment()
            CoroutineScope(Dispatchers.Main).launch {
                if (response.hasError()) {
                    fragment.viewModel.errorState.value = response.error
                } else {
                    response.data?.let { ViewHandlerHolder.authCompleteHandler.onError(it) }
                }
            }
        }

        override fun onComplete() {}

        override fun onDismiss() {}
    }

    override fun onEnter() {
        // Every entry starts as not executed, so back and confirm work until the payment is sent.
        prefManager.executedFlag = ExecutionStatus.Not_Executed.code
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.postMPNStorageCancelTransaction()
        }
        viewModel.isLoading = true
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logFragmentScreenView(requireActivity(), "MPPPageTransferTotalFinalConfirmFragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        fidoReceiver?.let { DialogManager.getInstance(requireActivity()).unregisterReceiver(it) }
        fidoReceiver = null
        if (fidoCallback != null && ViewHandlerHolder.authCompleteHandler === fidoCallback) {
            ViewHandlerHolder.authCompleteHandler = IdleFidoCallback
        }
        fidoCallback = null
    }

    override fun shouldBlockClick(): Boolean {
        // Once the payment has been sent, a click only shows the guidance dialog.
        if (prefManager.executedFlag == ExecutionStatus.Not_Executed.code) {
            return false
        }
        handlingResultComponent.showGuidanceDialog(requireContext(), childFragmentManager, mAccountComponent)
        return true
    }

    fun onClickBack(view: View) {
        // Taps within 500 ms of the previous accepted one are ignored.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        analyticsHelper.logItemSelection("MPPPageTransferTotalFinalConfirmFragment", "btn_cmn_navi_back_click")
        if (prefManager.executedFlag == ExecutionStatus.Not_Executed.code) {
            NavigationHelper.forFragment(this).popBackStackAll()
        } else {
            handlingResultComponent.showGuidanceDialog(requireContext(), childFragmentManager, mAccountComponent)
        }
    }

    fun onConfirmClick(view: View) {
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L || shouldBlockClick()) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        analyticsHelper.logItemSelection("MPPPageTransferTotalFinalConfirmFragment", "btn_confirm_click")
        // Loading stays shown until TransferConfirmReceiver gets this screen's broadcast.
        CoroutineScope(Dispatchers.Main).launch {
            FidoAuthCoroutine(this@MPPPageTransferTotalFinalConfirmFragment).execute()
        }
    }
}
