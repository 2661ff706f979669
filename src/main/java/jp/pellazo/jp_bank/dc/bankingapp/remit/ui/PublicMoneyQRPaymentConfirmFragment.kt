/*
 * Shows the confirmation screen for a public-money JPQR payment and drives its FIDO authentication
 * and payment submit. onBindViews gets the view models and adds an authentication footer. onEnter
 * reads the parcelled JPQR parameter, fills the view model's text fields and builds the
 * confirmation rows, and onRefresh installs PaymentAuthListener in ViewHandlerHolder. That
 * listener takes the FIDO start response and either launches the external FIDO app with requestId
 * or adds a FidoQRCodeFragment. awaitConfirm and fetchStatus submit the payment with the stored
 * qrData, and the submit response reaches onError, which shows an auto-financing dialog or opens
 * the finish screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.remit.ui.PaymentConfirmAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.request2.ApiResponse
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.remit.handlers.FidoAuthContinuation
import app.remit.handlers.NoOpDialogCallback2
import app.remit.handlers.PublicMoneyQRDialogListener
import app.remit.handlers.PublicMoneyQRReceiver
import app.remit.handlers.showPublicMoneyQrDialog
import certification.CertificationFooterFragment
import bundle.BundleArgs as BundleUtil
import app.config.AppConfig
import constants.AuthType
import constants.AutoFinancingFlag
import g5.ButtonType
import dagger.android.support.AndroidSupportInjection
import debounce.ClickDebouncer
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.screen.state.Subtitle
import java.util.UUID
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import app.binding.PublicMoneyQrConfirmBinding as FragmentPublicMoneyQrPaymentConfirmBinding
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentSubmitResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.data.PublicMoneyQRSubmitPaymentParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRPaymentConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRPaymentFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentConfirmViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.remit.history.RemitViewModelFactory
import app.bank.info.AccountInfoCache as SessionManager
import app.text.format.AlternateCallback
import app.text.format.DateUtils as DateFormatUtil
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import app.fido.FidoAppLauncher

/**
 * The fragment is its own CoroutineScope on the main dispatcher, but the listener below launches
 * its work in separate CoroutineScope instances rather than through this one.
 */
class PublicMoneyQRPaymentConfirmFragment : BaseFragment(), CoroutineScope {

    /**
     * A new Job is built on every read of coroutineContext, so coroutines launched through this
     * scope get no shared parent Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    /**
     * Each fragment instance gets a fresh random UUID, so a recreated fragment answers to a
     * different id; it is passed to FidoAppLauncher as the request id.
     */
    private val requestId: String = UUID.randomUUID().toString()
    /** The request id the FIDO app's broadcast answers with (its "hash"). */
    val authHash: String get() = requestId

    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mFidoViewModelFactory: ViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Inflated in onCreateView; onBindViews, onRefresh and the back callbacks read it, so they
     * must not run before onCreateView.
     */
    lateinit var mBinding: FragmentPublicMoneyQrPaymentConfirmBinding

    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment and keeps its
     * fields and pendingItems across instances.
     */
    lateinit var mViewModel: PublicMoneyQRPaymentConfirmViewModel
    val viewModel: PublicMoneyQRPaymentConfirmViewModel
        get() = mViewModel
    private lateinit var mAccountComponent: AccountComponentViewModel
    private lateinit var mFidoAuthComponentViewModel: FidoAuthComponentViewModel
    lateinit var mATRComponentViewModel: ATRComponentViewModel
    private lateinit var mAppStoreComponentViewModel: AppStoreComponentViewModel

    /**
     * These three view models, plus mViewModel from createViewModel, are handed to the base class;
     * mAppStoreComponentViewModel is in neither list. Both methods read lateinit fields, so
     * calling them before onBindViews throws UninitializedPropertyAccessException.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mAccountComponent, mFidoAuthComponentViewModel, mATRComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    private lateinit var mRecyclerView: RecyclerView

    private lateinit var mAuthFragment: CertificationFooterFragment

    /**
     * Registered in onCreateView and unregistered in onDestroy, or in onError just before
     * navigating to the finish screen.
     */
    var broadcastReceiver: PublicMoneyQRReceiver? = null

    /**
     * 受け取ったパラメータ
     */
    private lateinit var mParameter: PublicMoneyQRPaymentConfirmParameter

    /**
     * Builds a new submit parameter on every call by copying each JPQR field from mParameter, so
     * onEnter must already have set mParameter. Both awaitConfirm and fetchStatus call it for each
     * submit.
     */
    fun createSubmitParameter(): PublicMoneyQRSubmitPaymentParameter =
        PublicMoneyQRSubmitPaymentParameter().apply {
            specificationVersionJpqr = mParameter.specificationVersionJpqr
            staticDynamicFlagJpqr = mParameter.staticDynamicFlagJpqr
            destinationInformationJpqr = mParameter.destinationInformationJpqr
            checkDigit1 = mParameter.checkDigit1
            localTaxAgencyAccountNumber = mParameter.localTaxAgencyAccountNumber
            payMoneyAmount = mParameter.payMoneyAmount
            publicmoneyFeeContributionPart = mParameter.publicmoneyFeeContributionPart
            companyAuthenticationIdentifier = mParameter.companyAuthenticationIdentifier
            stampTaxNecessity = mParameter.stampTaxNecessity
            publicmoneySupplyPart = mParameter.publicmoneySupplyPart
            expansionRegion1 = mParameter.expansionRegion1
            checkDigit2 = mParameter.checkDigit2
            matterSpecificKey = mParameter.matterSpecificKey
            confirmationNumber = mParameter.confirmationNumber
            eltaxUtilizationRegion = mParameter.eltaxUtilizationRegion
            groupNumber = mParameter.groupNumber
            taxOfficeCode = mParameter.taxOfficeCode
            expansionRegion2 = mParameter.expansionRegion2
            taxationYear = mParameter.taxationYear
            subjectYear = mParameter.subjectYear
            period = mParameter.period
            supplyDeadline = mParameter.supplyDeadline
            payDeadline = mParameter.payDeadline
            expansionRegion3 = mParameter.expansionRegion3
            checkDigitJpqr = mParameter.checkDigitJpqr
        }

    /**
     * The main and FIDO-auth view models are activity-scoped, while the account and ATR view
     * models are scoped to this fragment; the ATR view model comes from the FIDO factory.
     */
    override fun onBindViews() {
        mViewModel = ViewModelProviders.of(
            activity!!,
            mViewModelFactory
        ).get(PublicMoneyQRPaymentConfirmViewModel::class.java)
        mAccountComponent = ViewModelProviders.of(this, mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
        mFidoAuthComponentViewModel = ViewModelProviders.of(
            activity!!,
            mFidoViewModelFactory
        ).get(FidoAuthComponentViewModel::class.java)
        mATRComponentViewModel = ViewModelProviders.of(this, mFidoViewModelFactory).get(ATRComponentViewModel::class.java)
        // Passing null as the factory leaves the provider to its default factory.
        mAppStoreComponentViewModel = ViewModelProviders.of(activity!!, null).get(AppStoreComponentViewModel::class.java)
        mBinding.apply {
            fragment = this@PublicMoneyQRPaymentConfirmFragment
            lifecycleOwner = this@PublicMoneyQRPaymentConfirmFragment
            viewModel = mViewModel
        }
        mRecyclerView = mBinding.listPaymentItem
        // 認証画面追加
        childFragmentManager.commit {
            // The footer receives its FidoQRCodeParameter under the same "NaviParameter" key that
            // onEnter reads, with authType marking this screen and qrCode holding the screen's
            // class name as a plain string.
            mAuthFragment = CertificationFooterFragment()
            val fidoArgs = FidoQRCodeParameter().apply {
                authType = AuthType.PUBLIC_MONEY_QR_PAYMENT_CONFIRM
                qrCode = "PublicMoneyQRPaymentConfirmFragment"
            }
            val authArgs = bundleOf("NaviParameter" to fidoArgs)
            mAuthFragment.arguments = authArgs
            add(R.id.layout_app_qr, mAuthFragment)
        }
    }

    /**
     * The "NaviParameter" argument must be present; the !! throws a NullPointerException if it is
     * missing.
     */
    override fun onEnter() {
        mParameter = BundleUtil.getParcelable(
            requireArguments(), "NaviParameter", PublicMoneyQRPaymentConfirmParameter::class.java
        )!!
        // The payerName extension reads payMoneyAmount, so this field holds the amount, parsed by
        // parseLongSafely and formatted as yen.
        mViewModel.payerName.value = FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(mParameter.payerName))

        val session = SessionManager.instance
        // The selected account comes from the shared AccountInfoCache session, so its update time,
        // id and balance reflect whatever account was last chosen there.
        val account = session.data.selectedAccount
        // amountText gets the account's update time formatted as "yyyy.MM.dd HH:mm", followed by
        // the time_point string.
        mViewModel.amountText.value = JapaneseTextUtil.concat(
            DateFormatUtil.formatTimestamp(account.updateTime, "yyyy.MM.dd HH:mm"),
            getString(R.string.time_point)
        )
        // balanceText is the account's fidoBiometricUtilizationFlag as an Int, so statusCode holds
        // that flag and not a balance.
        mViewModel.statusCode.value = mAccountComponent.findAccount(account.accountId).balanceText
        mViewModel.memo.value = FormatUtils.formatDashedCode(account.accountId)
        mViewModel.reference.value = FormatUtils.formatSignedYen(FormatUtils.parseLongSafely(account.currentBalance))

        // The list lives in the activity-scoped view model, so clearing it keeps rows from a
        // previous onEnter from piling up; onDestroy does not clear it.
        mViewModel.pendingItems.clear()
        // 支払先
        val item1 = Subtitle()
        item1.text = getString(R.string.public_money_qr_payment_confirm_payment_destination)
        // An empty label shows the name alone; otherwise string_add_brackets combines the label
        // and the name.
        item1.hint = if (mParameter.paymentDestinationLabel.isEmpty()) {
            mParameter.paymentDestinationName
        } else {
            getString(
                R.string.string_add_brackets,
                mParameter.paymentDestinationLabel,
                mParameter.paymentDestinationName
            )
        }
        mViewModel.pendingItems.add(item1)

        // 税目
        val taxItem = Subtitle()
        taxItem.text = getString(R.string.public_money_qr_payment_confirm_tax_item)
        taxItem.hint = if (mParameter.taxItemLabel.isEmpty()) {
            mParameter.taxItemName
        } else {
            getString(R.string.string_add_brackets, mParameter.taxItemLabel, mParameter.taxItemName)
        }
        mViewModel.pendingItems.add(taxItem)

        // 年度
        val taxYearItem = Subtitle()
        taxYearItem.text = getString(R.string.public_money_qr_payment_confirm_tax_year)
        taxYearItem.hint = getString(
            R.string.public_money_qr_payment_confirm_tax_year_detail,
            mParameter.taxYearLabel,
            mParameter.taxYearValue
        )
        mViewModel.pendingItems.add(taxYearItem)

        // 課税期間
        val termItem = Subtitle()
        termItem.text = getString(R.string.public_money_qr_payment_confirm_period)
        // Unlike the other rows, this one builds its text inline with full-width brackets: a label
        // "A" and a name "B" give "A（B）".
        termItem.hint = if (mParameter.periodLabel.isEmpty()) {
            mParameter.periodName
        } else {
            "${mParameter.periodLabel}（${mParameter.periodName}）"
        }
        mViewModel.pendingItems.add(termItem)

        // 納付期限
        val dueDateItem = Subtitle()
        dueDateItem.text = getString(R.string.public_money_qr_payment_confirm_payment_deadline)
        // The deadline is reparsed from yyyyMMdd to yyyy年M月d日; if formatParsedDate returns null,
        // the row shows an empty string.
        dueDateItem.hint = DateFormatUtil.formatParsedDate(mParameter.paymentDeadline, "yyyyMMdd", "yyyy年M月d日") ?: ""
        mViewModel.pendingItems.add(dueDateItem)

        //納付書番号
        val item6 = Subtitle()
        item6.text = getString(R.string.public_money_qr_payment_confirm_payment_number_text)
        item6.hint = mParameter.paymentNumber
        mViewModel.pendingItems.add(item6)

        //確認番号
        val confirmationNumber = Subtitle()
        confirmationNumber.text = getString(R.string.public_money_qr_payment_confirm_auth_number)
        confirmationNumber.hint = mParameter.confirmationNumber
        mViewModel.pendingItems.add(confirmationNumber)

        // The adapter gets the same list object the view model holds, so the seven rows added
        // above are what it shows.
        mRecyclerView.adapter = PaymentConfirmAdapter(mViewModel.pendingItems)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        mRecyclerView.isNestedScrollingEnabled = false

        // Copies the group number, the supply part and the amount (under payerName) into the
        // shared session's publicMoneyInfo for later screens to read.
        session.data.publicMoneyInfo.apply {
            paymentDestinationName = mParameter.paymentDestinationName
            taxItemName = mParameter.taxItemName
            payerName = mParameter.payerName
        }
    }

    override fun getDelayMillis(): Long {
        return 20
    }

    override fun onRefresh() {
        // The listener is stored in the shared ViewHandlerHolder; awaitConfirm later dispatches
        // submit results through ViewHandlerHolder.authCompleteHandler, so they reach this
        // instance only while it is installed.
        ViewHandlerHolder.authCompleteHandler = PaymentAuthListener(this)
        // onYes is called just before the FIDO QR fragment is added in
        // PaymentAuthListener.onResult.
        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback {
            override fun onYes() {
                CoroutineScope(Dispatchers.Main).launch {
                    // The container is hidden 300 ms after onYes on the main thread, while onNo
                    // shows it again at once.
                    delay(300)
                    mBinding.container.visibility = View.GONE
                }
            }

            override fun onNo() {
                mBinding.container.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject factories and tracker are set before
        // onCreateView and onBindViews use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /** The pay button's click, handled by the screens' shared click handler. */
    fun onPaymentClick(view: View) = onThrottledClick(view)

    /**
     * Shares ClickDebouncer.lastClickTime with other screens. A back press 300 ms after any
     * recorded click is dropped, while one 600 ms later logs the event and pops the whole back
     * stack.
     */
    fun onClickBack(view: View) {
        // 連打防止
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            return
        }
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        mFireBaseAnalyticsHelper.trackEvent("PublicMoneyQRPaymentConfirmFragment", "btn_cmn_navi_back_click")
        NavigationHelper.forFragment(this).popBackStackAll()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        mFireBaseAnalyticsHelper.trackEvent("PublicMoneyQRPaymentConfirmFragment", "self_init")
        Popinfo.trackEvent(context, "publicFundQRPaymentConfirm.display", null)
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_public_money_qr_payment_confirm, group, false, null
        )
        super.onCreateView(inflater, group, bundle)
        // Any receiver left from an earlier onCreateView is unregistered first, so a recreated
        // view never leaves two receivers on the manager.
        broadcastReceiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }
        val broadcastManager = LocalBroadcastManager.getInstance(activity!!)
        broadcastReceiver = PublicMoneyQRReceiver(this)
        // The receiver is bound to this fragment and listens for "localBroadcast.action" on the
        // activity's LocalBroadcastManager.
        broadcastManager.registerReceiver(broadcastReceiver!!, IntentFilter("localBroadcast.action"))
        return mBinding.root
    }

    /**
     * 当画面を破棄する。
     */
    override fun onDestroy() {
        broadcastReceiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }
        broadcastReceiver = null
        super.onDestroy()
        // The view model is activity-scoped, so these text fields are blanked to keep the next
        // instance from showing stale values; statusCode and pendingItems are left as they are.
        mViewModel.apply {
            payerName.value = ""
            amountText.value = ""
            memo.value = ""
            reference.value = ""
        }
    }

    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.viewScreenHit(activity!!, "PublicMoneyQRPaymentConfirmFragment")
        // The back callback is reinstalled on every resume, so a system back press goes through
        // onClickBack with its debounce and analytics.
        ViewHandlerHolder.viewHandler.restore()
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }

    /**
     * 公金税QR支払完了画面に遷移するパラメータを作成します。
     *
     * @param response レスポンス
     * @return パラメータ
     */
    fun buildFinishArguments(response: PostPublicMoneyQRPaymentSubmitResponse): Bundle {
        // Bank-side fields come from the submit response, with null strings turned into empty
        // strings, while the tax details are copied back from mParameter. Through the extension
        // names, receptionAmount is payMoneyAmount, destinationNumber is groupNumber and
        // taxItemNumber is publicmoneySupplyPart.
        val parameter = PublicMoneyQRPaymentFinishParameter().also {
            it.receptionDate = response.bankProcessingDate
            it.receptionTime = response.bankProcessingTime
            it.autoFinancingFlag = response.autoFinancingOccurrencePart
            it.autoFinancingAmount = response.autoFinancingAmount ?: ""
            it.postOfficeNumber = response.postOfficeNumber ?: ""
            it.destinationName = response.publicmoneySupplyTaxGroupName ?: ""
            it.taxItemName = response.publicmoneyTaxitemName ?: ""
            it.periodValue = response.period
            it.periodName = response.publicmoneyPeriodName ?: ""
            it.taxYearFrom = mParameter.taxYearLabel
            it.taxYearTo = mParameter.taxYearValue
            it.paymentDeadline = mParameter.paymentDeadline
            it.paymentNumber = mParameter.paymentNumber
            it.authNumber = mParameter.confirmationNumber
            it.receptionAmount = mParameter.payerName
            it.destinationNumber = mParameter.paymentDestinationName
            it.taxItemNumber = mParameter.taxItemName
        }
        val bundle = Bundle()
        // The finish screen receives the parameter under the same "NaviParameter" key this screen
        // reads its own argument from.
        bundle.putParcelable("NaviParameter", parameter)
        return bundle
    }

    /**
     * 認証完了時の処理
     */
    private inner class PaymentAuthListener(fragment: PublicMoneyQRPaymentConfirmFragment) : FidoCallback {

        /**
         * The fragment passed in is the outer instance itself. It is kept to hand to
         * FidoAuthContinuation, the dialog listener and NavigationHelper.
         */
        private val fragment: PublicMoneyQRPaymentConfirmFragment = fragment

        override fun onResult(parameter: ResultParameter) {
            // The result must be an ApiResponse carrying a PostFidoStartInternalTransfersResponse;
            // any other type throws a ClassCastException.
            val response = (parameter.result as ApiResponse).data as PostFidoStartInternalTransfersResponse
            // The status handle is saved in the activity-scoped view model, and every later
            // submitPayment call sends it as the first argument.
            mViewModel.qrData = response.oobStatusHandle
            if (parameter.buttonType == ButtonType.OPEN_FIDO) {
                // The continuation runs on an IO scope of its own while the code below launches
                // the app, so the two proceed at the same time.
                CoroutineScope(Dispatchers.IO).launch { FidoAuthContinuation(fragment).run() }
                // If the app is installed, it is launched with requestId and the raw data. If it
                // is not installed and getAppStatus returns "0", an error dialog is shown; any
                // other status does nothing here.
                if (mAppStoreComponentViewModel.isAppInstalled(activity!!)) {
                    FidoAppLauncher.launch(
                            requireContext(), AppConfig.externalAppPackage, AppConfig.externalAppUrl,
                            requestId, response.rawdata)
                } else if (mAppStoreComponentViewModel.getAppStatus(activity!!) == "0") {
                    // エラーメッセージダイアログ表示
                    UtilDialogFragment(
                            title = getString(R.string.dialog_title_info),
                            message = getString(R.string.msg_common_error_001),
                            okBtn = getString(R.string.button_text_ok),
                            listener = NoOpDialogCallback2()
                    ).also { dialog ->
                        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
                    }
                }

            } else {
                    // 認証画面追加
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                    val fidoArgs = FidoQRCodeParameter()
                    val transfers = PostFidoStartInternalTransfers()
                    transfers.setTransactionId(response.bankProcessingDate)
                    transfers.setAmount(response.bankProcessingTime)
                    transfers.setMemo(response.rawdata)
                    transfers.setSessionToken(response.qrImage)
                    transfers.setRecipient(response.oobStatusHandle)
                    transfers.setAccountNumber(response.bankProcessingNumber)
                    fidoArgs.authType = AuthType.PUBLIC_MONEY_QR_PAYMENT_CONFIRM
                    fidoArgs.extraData = transfers
                    val authArgs = bundleOf("NaviParameter" to fidoArgs)
                    val qrFragment = FidoQRCodeFragment().apply {
                        arguments = authArgs
                    }
                    if (!qrFragment.isAdded) {
                        // transactionAddHandler is nullable-called here; onRefresh sets it to the
                        // handler that hides the container after 300 ms.
                        ViewHandlerHolder.transactionAddHandler?.onYes()
                        transaction.add(R.id.qr_frame, qrFragment)
                        transaction.commit()
                    }

            }
        }

        /**
         * 実取引のレスポンスを処理する
         *
         * @param response
         */
        override fun onError(response: Any?) {
            // onError receives the submit response, which awaitConfirm passes here when the submit
            // has no error. Any other type throws a ClassCastException.
            val errorParameter = response as PostPublicMoneyQRPaymentSubmitResponse
            // Only when autoFinancingOccurrencePart equals the AUTO_FINANCING_USED code is the
            // dialog shown; every other value goes straight to the finish screen.
            if (AutoFinancingFlag.AUTO_FINANCING_USED.code() == errorParameter.autoFinancingOccurrencePart) {
                // 自動融資あり: ダイアログ出す
                val amount = "￥" + FormatUtils.formatComma(
                        FormatUtils.parseLongSafely(errorParameter.autoFinancingAmount ?: "0"))
                val title = getString(R.string.dialog_title_auto_financing)
                val message = getString(R.string.msg_send_6_0_info_001).format(amount)
                val negativeText = getString(R.string.button_text_no)
                val positiveText = getString(R.string.button_text_yes)

                // The dialog listener gets the fragment and this response, so the choice in the
                // dialog decides what happens next.
                UtilDialogFragment(
                        title = title,
                        message = message,
                        okBtn = positiveText,
                        cancelBtn = negativeText,
                        listener = PublicMoneyQRDialogListener(fragment, errorParameter)
                ).also { dialogFragment ->
                    // 表示
                    CoroutineScope(Dispatchers.Main).launch { fragment.showPublicMoneyQrDialog(dialogFragment) }
                }
            } else {
                // 自動融資なし: 画面遷移
                broadcastReceiver ?. let {
                    // The receiver is dropped before leaving so no further broadcast reaches this
                    // fragment; broadcastReceiver itself is not set to null here.
                    LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it)
                }
                NavigationHelper.forFragment(fragment).navigateWithArgs(
                        R.id.action_publicMoneyQRPaymentConfirmFragment_to_publicMoneyQRPaymentFinishFragment
                        , buildFinishArguments(errorParameter))
            }
        }

        override fun onDismiss() {
        }

        override fun onCancel() {
            // Cancelling puts back the same back-press handler that onResume installs.
            ViewHandlerHolder.backPressCallback = object : BackPressCallback {
                override fun onBackPressed() {
                    onClickBack(mBinding.root)
                }
            }
        }

        override suspend fun awaitConfirm() {
            // 非同期処理
            val job = CoroutineScope(Dispatchers.IO).async {
                mATRComponentViewModel.submitPayment(
                        mViewModel.qrData,
                        "",
                        AutoFinancingFlag.AUTO_FINANCING_UNUSED.code(),
                        createSubmitParameter()
                )
            }
            val result = job.await()
            // The result is handled in a separate main-thread launch that is not joined, so
            // awaitConfirm returns before the error is posted or onError runs.
            CoroutineScope(Dispatchers.Main).launch {
                if (result.hasError()) {
                    mViewModel.errorState.postValue(result.error)
                } else {
                    // A successful submit is routed through ViewHandlerHolder to onError, which
                    // chooses between the auto-financing dialog and the finish screen.
                    result.data?.let { ViewHandlerHolder.authCompleteHandler.onError(it) }
                }
            }
        }

        override suspend fun fetchStatus(): Any? {
            // Runs the same submit as awaitConfirm but returns the raw result to the caller, with
            // no error posting or dispatch.
            val job = CoroutineScope(Dispatchers.IO).async {
                mATRComponentViewModel.submitPayment(
                        mViewModel.qrData,
                        "",
                        AutoFinancingFlag.AUTO_FINANCING_UNUSED.code(),
                        createSubmitParameter()
                )
            }
            return job.await()
        }

        override fun onComplete() {
            // Goes to remitTopMainFragment, passing 0 and no arguments.
            NavigationHelper.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
        }
    }

}

/*
 * The JPQR answer (PublicMoneyQRPaymentConfirmParameter) under the names this screen shows it by:
 * the payee group number and name, the tax item code and name, the amount, the tax years, the
 * period and its name, the supply deadline and the payment (matter-specific) number.
 */
private val PublicMoneyQRPaymentConfirmParameter.paymentDestinationName: String get() = groupNumber
private val PublicMoneyQRPaymentConfirmParameter.paymentDestinationLabel: String get() = publicmoneySupplyTaxGroupName
private val PublicMoneyQRPaymentConfirmParameter.taxItemName: String get() = publicmoneySupplyPart
private val PublicMoneyQRPaymentConfirmParameter.taxItemLabel: String get() = publicmoneyTaxitemName
/**
 * The amount field stands behind the payerName name, so every payerName use in the fragment
 * carries payMoneyAmount.
 */
private val PublicMoneyQRPaymentConfirmParameter.payerName: String get() = payMoneyAmount
private val PublicMoneyQRPaymentConfirmParameter.taxYearLabel: String get() = taxationYear
private val PublicMoneyQRPaymentConfirmParameter.taxYearValue: String get() = subjectYear
private val PublicMoneyQRPaymentConfirmParameter.periodName: String get() = period
private val PublicMoneyQRPaymentConfirmParameter.periodLabel: String get() = publicmoneyPeriodName
private val PublicMoneyQRPaymentConfirmParameter.paymentDeadline: String get() = supplyDeadline
private val PublicMoneyQRPaymentConfirmParameter.paymentNumber: String get() = matterSpecificKey
/** The binding's list of payment rows. */
private val FragmentPublicMoneyQrPaymentConfirmBinding.listPaymentItem get() = recyclerView2
/*
 * The session, the selected account, the account's FIDO biometric use flag (the status its icon is
 * picked by), the analytics calls and the submit call under the names this screen uses.
 */
private val SessionManager.data get() = session
/**
 * The account in use is selectedRemitteeAccountInfo of the running info.
 */
private val app.bank.info.RunningInfo.selectedAccount get() = selectedRemitteeAccountInfo
/**
 * A flag of "1" gives 1, while an empty or non-numeric flag gives 0.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.balanceText: Int
    get() = fidoBiometricUtilizationFlag.toIntOrNull() ?: 0
/**
 * Both analytics helpers forward their arguments unchanged to the tracker's own methods.
 */
private fun app.analytics.AnalyticsTracker.trackEvent(screen: String, event: String) = logItemSelection(screen, event)
private fun app.analytics.AnalyticsTracker.viewScreenHit(activity: androidx.fragment.app.FragmentActivity, screen: String) =
    logFragmentScreenView(activity, screen)
/**
 * Forwards its four arguments in order to postPublicMoneyQRPaymentSubmit; the status handle comes
 * from mViewModel.qrData.
 */
private suspend fun ATRComponentViewModel.submitPayment(
    oobStatusHandle: String, stateInfomation: String, autoFinancingPart: String,
    parameter: PublicMoneyQRSubmitPaymentParameter
) = postPublicMoneyQRPaymentSubmit(oobStatusHandle, stateInfomation, autoFinancingPart, parameter)
/**
 * resultObject is what onResult casts to ApiResponse.
 */
private val ResultParameter.result get() = resultObject
