/*
 * Shows the detail of a paperless transfer slip: it fills an activity-scoped view model from the
 * navigation parameter, draws those values onto an invoice template image, and runs the
 * authentication and inquiry that follow. onEnter and onPopBackResult copy parameter fields into
 * the view model. Each then rebuilds the image on the main thread through createInvoiceBitmap,
 * which also leaves JPEG and TIFF Base64 copies in jpegBase64 and tiffBase64.
 * createPaymentParameter sends those copies, with their hashes, in each inquiry. onRefresh and
 * onResume put handlers into the global ViewHandlerHolder; FidoResultHandler then either opens the
 * external authentication app or shows a QR fragment, and routes the payment response to an
 * auto-financing dialog or to the reception screen. The executedFlag preference gates back
 * navigation and clicks: once it no longer holds the not-executed code, the user is sent to a
 * guidance dialog instead.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.IntentFilter
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.request2.ApiResponse
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import certification.CertificationFooterFragment
import app.config.AppConfig
import constants.AuthType
import constants.AutoFinancingFlag
import g5.ButtonType
import constants.ExecutionStatus
import app.remit.model.FeatureFlag
import dagger.android.support.AndroidSupportInjection
import app.binding.TppPaperlessTransferHistoryDetailBinding
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import handler.BackPressCallback
import handler.ViewHandlerHolder
import imaging.ImageConverter
import app.layout.text.CellBounds
import app.layout.text.InvoiceFields
import app.layout.text.ScanInfo
import app.layout.text.TextBlock
import app.layout.text.TextRenderer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.data.CommonPaymentTransfersParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartInternalTransfers
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.ResultParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferFromParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferReceptionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryDetailViewModel
import jp.solraria.md.jpost.EngineNative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import app.remit.handlers.DialogAgreeListener
import app.remit.handlers.FidoAuthDetailCoroutine
import app.remit.handlers.FragmentObserver2
import app.remit.handlers.NoOpDialogCallback
import app.remit.handlers.PaperlessHistoryDialogJob
import app.remit.handlers.PaperlessHistoryReceiver
import app.prefs.AppPreferences
import org.beyka.tiffbitmapfactory.TiffBitmapFactory
import org.xmlpull.v1.XmlPullParser
import coroutine.continuation.ViewModelFactory
import ui.UtilDialogFragment
import app.text.format.AlternateCallback
import app.text.format.FidoCallback
import app.text.format.FormatUtils
import app.text.format.Hashing as HashUtil
import app.text.format.JapaneseTextUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import app.fido.FidoAppLauncher

/**
 * Implements CoroutineScope so launch can be called on the fragment itself, and NavPopBackCallback
 * so onPopBackResult receives result data from the navigation stack.
 */
class TPPPaperlessTransferHistoryDetailFragment : BaseFragment(), CoroutineScope,
    NavPopBackCallback {

    /**
     * Inflated in onCreateView; onBindViews, the image code and the handlers all read it, so they
     * need the view to exist first.
     */
    lateinit var binding: TppPaperlessTransferHistoryDetailBinding
    /**
     * Activity-scoped (see onBindViews), so its values outlive this fragment; onDestroy blanks
     * them for the next instance.
     */
    lateinit var viewModel: TPPPaperlessTransferHistoryDetailViewModel
    lateinit var accountComponent: AccountComponentViewModel
    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory
    @Inject
    lateinit var viewModelFactory: RemitViewModelFactory
    /**
     * A new footer is made and placed in layout_app_qr each time onBindViews runs.
     */
    lateinit var authFragment: CertificationFooterFragment
    /**
     * A random id made once per fragment instance and passed to FidoAppLauncher when the external
     * app is launched.
     */
    val tagName: String = UUID.randomUUID().toString()
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var fidoAuthComponent: FidoAuthComponentViewModel
    lateinit var atrComponent: ATRComponentViewModel
    @Inject
    lateinit var fidoViewModelFactory: ViewModelFactory
    lateinit var appStoreComponent: AppStoreComponentViewModel
    /**
     * Set inside onEnter's main-thread coroutine just before the first createInvoiceBitmap call;
     * createInvoiceBitmap saves the TIFF to this path and then deletes it, and reading the
     * property before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var tiffFilePath: String
    /**
     * Base64 of the TIFF written by createInvoiceBitmap; empty until the first image is built, and
     * sent with its hash by createPaymentParameter.
     */
    var tiffBase64: String = ""
    /**
     * Base64 of the JPEG made by compressBitmap inside createInvoiceBitmap; replaced each time the
     * image is rebuilt.
     */
    var jpegBase64: String = ""
    /**
     * The receiver for localBroadcast.action, kept so that onCreateView, onDestroy and
     * FidoResultHandler.onError can unregister it.
     */
    var localBroadcastReceiver: PaperlessHistoryReceiver? = null
    @Inject
    lateinit var prefManager: AppPreferences
    @Inject
    lateinit var handlingResultComponent: HandlingResultConfirmationGuidanceProcessComponentViewModel

    override fun getDelayMillis(): Long {
        return 20L
    }

    fun onClickBack(view: View) {
        // Drops the click if the shared ClickDebouncer recorded one less than 500 ms ago; for
        // example, a click at t=1000 after one at t=700 is ignored (300 < 500). Only clicks that
        // pass update the stored time.
        if ((System.currentTimeMillis() - ClickDebouncer.lastClickTime) < 500L) return
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        analyticsHelper.logItemSelection(
            TPPPaperlessTransferHistoryDetailFragment::class.java.simpleName,
            "btn_cmn_navi_back_click"
        )
        // While the flag holds the not-executed code, back pops the whole back stack; any other
        // value shows the guidance dialog instead of leaving the screen.
        if (prefManager.executedFlag == ExecutionStatus.Not_Executed.code) {
            NavigationHelper.forFragment(
                this@TPPPaperlessTransferHistoryDetailFragment
            ).popBackStackAll()
        } else {
            // 案内画面表示、各メニューへ遷移
            handlingResultComponent.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                accountComponent
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Records the display event each time the view is created, before the layout is inflated.
        Popinfo.trackEvent(context, "paperlessPaymentConfirm.display", null)
        analyticsHelper.logItemSelection(
            TPPPaperlessTransferHistoryDetailFragment::class.java.simpleName,
            "self_init"
        )
        // Inflated without attaching to the container, since the root returned below is what the
        // fragment framework adds.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_paperless_transfer_history_detail,
            container,
            false
        )
        super.onCreateView(inflater, container, savedInstanceState)

        // Unregisters a receiver left from an earlier view of this same instance before
        // registering a fresh one, so a recreated view does not leave two receivers answering the
        // same action.
        localBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it)
        }

        val broadcastManager = LocalBroadcastManager.getInstance(activity!!)
        val filter = IntentFilter("localBroadcast.action")
        // The receiver holds this fragment; FidoResultHandler.onError unregisters it before
        // navigating to the reception screen.
        val receiver = PaperlessHistoryReceiver(this)
        localBroadcastReceiver = receiver
        broadcastManager.registerReceiver(receiver, filter)

        return binding.root
    }

    override fun onAttach(
        context: Context
    ) {
        // Injection runs before super.onAttach, so the @Inject fields are filled before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Each read of this property builds a new Job combined with the main dispatcher, so separate
     * launch calls on this scope do not share a parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    /**
     * Reads the lateinit components, so it depends on onBindViews having assigned them; the
     * screen's own view model is returned separately by createViewModel.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(
            accountComponent,
            fidoAuthComponent,
            atrComponent,
            handlingResultComponent
        )
    }

    /**
     * Errors go through ErrorDetailHandler, which resets executedFlag for one error pattern.
     */
    override fun createNavigator(): ErrorHandler {
        return ErrorDetailHandler(parentFragmentManager, this)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy; requireContext still works here because the fragment
        // is not yet detached.
        localBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        localBroadcastReceiver = null

        // The view model is shared through the activity, so every displayed field is blanked and
        // the visibility flags are cleared; without this, the next instance would start from this
        // transfer's values. isDeleted is set to false so its observer does not start from a stale
        // true.
        viewModel.isProcessing.set(false)
        viewModel.paymentDate.value = ""
        viewModel.paymentAmount.value = ""
        viewModel.paymentStatus.value = ""
        viewModel.payerName.value = ""
        viewModel.payeeName.value = ""
        viewModel.payeeAccount.value = ""
        viewModel.payeeBank.value = ""
        viewModel.payeeBranch.value = ""
        viewModel.transferReference.value = ""
        viewModel.transferPurpose.value = ""
        viewModel.transferNote.value = ""
        viewModel.transferFee.value = ""
        viewModel.transferCurrency.value = ""
        viewModel.exchangeRate.value = ""
        viewModel.receivedDate.value = ""
        viewModel.receivedTime.value = ""
        viewModel.sequenceNumber.value = ""
        viewModel.processingNumber.value = ""
        viewModel.statusDetail.value = ""
        viewModel.errorMessage.value = ""
        viewModel.senderNote.value = ""
        viewModel.recipientNote.value = ""
        viewModel.isImageVisible.set(false)
        viewModel.isDetailVisible.set(false)
        viewModel.isDeleted.value = false
    }

    override fun onBindViews() {
        // Scopes differ: the screen view model, fidoAuthComponent and appStoreComponent are tied
        // to the activity and would be shared with any other fragment of it that asks for them.
        // accountComponent and atrComponent belong to this fragment and go away with it.
        viewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory
        )[TPPPaperlessTransferHistoryDetailViewModel::class.java]

        accountComponent = ViewModelProviders.of(
            this,
            componentViewModelFactory
        )[AccountComponentViewModel::class.java]

        fidoAuthComponent = ViewModelProviders.of(
            activity!!,
            fidoViewModelFactory
        )[FidoAuthComponentViewModel::class.java]

        atrComponent = ViewModelProviders.of(
            this,
            fidoViewModelFactory
        )[ATRComponentViewModel::class.java]

        // A null factory makes ViewModelProviders fall back to its default factory for this class.
        appStoreComponent = ViewModelProviders.of(
            activity!!,
            null
        )[AppStoreComponentViewModel::class.java]

        // The binding gets the view model and this fragment so layout expressions can call methods
        // such as onClickBack; lifecycleOwner lets LiveData changes update the views.
        binding.viewModel = viewModel
        binding.fragment = this@TPPPaperlessTransferHistoryDetailFragment
        binding.lifecycleOwner = this@TPPPaperlessTransferHistoryDetailFragment
        // 認証フッター
        val authFragmentTransaction = childFragmentManager.beginTransaction()
        authFragment = CertificationFooterFragment()
        val authFragArgs = Bundle()
        // The footer's arguments: this screen's auth type, and this class's simple name in the
        // qrCode field, packed under the NaviParameter key.
        val parArg = FidoQRCodeParameter()
        parArg.authType = AuthType.TPP_PAPERLESS_TRANSFER_HISTORY_DETAIL
        parArg.qrCode = TPPPaperlessTransferHistoryDetailFragment::class.java.simpleName
        authFragArgs.putParcelable("NaviParameter", parArg)
        authFragment.arguments = authFragArgs
        // replace: the footer kept from the view made before (back from a change screen) goes.
        authFragmentTransaction.replace(R.id.layout_app_qr, authFragment, null)
        authFragmentTransaction.commit()
    }

    override fun onEnter() {
        // Throws if the arguments lack a NaviParameter of this type, so the screen must always be
        // opened with one.
        val parameter = BundleCompat.getParcelable(
            requireArguments(),
            "NaviParameter",
            TPPPaperlessTransferFromParameter::class.java
        )!!
        // Parameter fields land in view-model fields with other names (bankCode in paymentDate,
        // accountNumberDigits in payeeName, kana in payeeAccount, and so on); createInvoiceBitmap,
        // the summary lines below and navigateToReception all read them under the view-model
        // names.
        viewModel.paymentDate.setValue(parameter.bankCode)
        viewModel.paymentAmount.setValue(parameter.branchCode)
        viewModel.paymentStatus.setValue(parameter.accountType)
        viewModel.payeeName.setValue(parameter.accountNumberDigits)
        viewModel.payeeBank.setValue(parameter.accountNumber)
        viewModel.payeeBranch.setValue(parameter.postalCode)
        viewModel.transferCurrency.setValue(parameter.address)
        viewModel.exchangeRate.setValue(parameter.name)
        viewModel.receivedDate.setValue(parameter.phone)
        viewModel.receivedTime.setValue(parameter.memo)
        viewModel.payeeAccount.setValue(parameter.kana)
        viewModel.sequenceNumber.setValue(parameter.reference)
        viewModel.processingNumber.setValue(parameter.remark)
        viewModel.statusDetail.setValue(parameter.date)
        viewModel.isDetailVisible.set(parameter.detailVisible)
        // Runs on a new main-thread scope rather than this fragment's; since Dispatchers.Main
        // dispatches, the body runs after onEnter has returned.
        CoroutineScope(Dispatchers.Main).launch {
            // Must come before createInvoiceBitmap, which saves and reads back the TIFF at this
            // path.
            tiffFilePath = context!!.filesDir.absolutePath + "/text.tif"
            // イメージ生成
            binding.zoomReceiptImage.setImageBitmap(createInvoiceBitmap())
            // Joins three of the copied fields with " - " between them, the third passed through
            // normalizeNumber as it is on the image.
            viewModel.payerName.setValue(
                JapaneseTextUtil.concat(
                    viewModel.paymentDate.getValue()!!,
                    " - ",
                    viewModel.paymentAmount.getValue()!!,
                    " - ",
                    FormatUtils.normalizeNumber(
                        viewModel.paymentStatus.getValue()!!
                    )
                )
            )
            // transferPurpose is the sum of the two amounts shown separately below. With payeeName
            // "1000" and payeeAccount "110" it formats 1110, while transferNote and transferFee
            // format 1000 and 110.
            viewModel.transferPurpose.setValue(
                FormatUtils.formatYenWithSpace(
                    FormatUtils.parseLongSafely(
                        viewModel.payeeName.getValue()!!
                    ) + FormatUtils.parseLongSafely(
                        viewModel.payeeAccount.getValue()!!
                    )
                )
            )
            viewModel.transferNote.setValue(
                FormatUtils.formatYenWithSpace(
                    FormatUtils.parseLongSafely(
                        viewModel.payeeName.getValue()!!
                    )
                )
            )
            viewModel.transferFee.setValue(
                FormatUtils.formatYenWithSpace(
                    FormatUtils.parseLongSafely(
                        viewModel.payeeAccount.getValue()!!
                    )
                )
            )
            // The same payeeBranch value the image prints, here with the postal mark kept;
            // createInvoiceBitmap strips it.
            viewModel.transferReference.setValue(
                FormatUtils.formatPostalMark(
                    viewModel.payeeBranch.getValue()!!
                )
            )

            // The remitter account data comes from the shared session cache, not from the
            // navigation parameter.
            val accountCache = AccountInfoCache.instance
            val responseData = accountCache.session.selectedRemitteeAccountInfo

            // Colons are removed first, so an offset like +09:00 becomes +0900 (an RFC 822 form
            // the z field also accepts) and the time matches the compact HHmmss. A null parse
            // result leaves the date part empty, and the time_point string is appended either way.
            viewModel.errorMessage.setValue(
                JapaneseTextUtil.concat(
                    SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(
                        responseData.updateTime.replace(":", "")
                    )?.let {
                        SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(
                            it
                        )
                    } ?: "",
                    getString(R.string.time_point)
                )
            )

            // The value stored in errorCode is the found account's FIDO biometric use flag as an
            // Int, or 0 when that flag is not numeric.
            val accountInfo = accountComponent.findAccount(responseData.accountId)
            val errorMsg = accountInfo.iconResId
            viewModel.errorCode.setValue(errorMsg)

            viewModel.senderNote.setValue(
                FormatUtils.formatDashedCode(
                    responseData.accountId
                )
            )

            // The cached balance, parsed as a number and shown as signed yen.
            viewModel.recipientNote.setValue(
                FormatUtils.formatSignedYen(
                    FormatUtils.parseLongSafely(
                        responseData.currentBalance
                    )
                )
            )
            // The image area shows only when sequenceNumber, copied from the parameter's
            // reference, equals the fee-exemption code.
            viewModel.isImageVisible.set(viewModel.sequenceNumber.value == FeatureFlag.FEE_EXEMPTION_ACCOUNT.code)

            // Writes four of the values into the session's shared text record, where code outside
            // this screen can read them.
            val textRecord = accountCache.session.textRecord

            textRecord.firstText = viewModel.paymentDate.value!!
            viewModel.paymentAmount.value!!
            textRecord.secondText = viewModel.paymentStatus.value!!
            textRecord.thirdText = viewModel.payeeBank.value!!
            textRecord.fourthText = viewModel.payeeName.value!!

            // Setting isDeleted to true fires the FragmentObserver2 registered in onRefresh;
            // executedFlag is reset so back navigation pops normally again.
            viewModel.isDeleted.value = true
            prefManager.executedFlag = ExecutionStatus.Not_Executed.code
            viewModel.isLoading = true
        }
    }

    /**
     * Draws the view-model values onto the invoice template at cell positions read from the design
     * XML. As side effects it stores JPEG and TIFF Base64 copies of the result in jpegBase64 and
     * tiffBase64, and it returns the TIFF decoded back into a bitmap. It needs tiffFilePath set
     * and the ten view-model fields below non-null, since each is read with !!.
     */
    fun createInvoiceBitmap(): Bitmap? {

        val paymentDate = viewModel.paymentDate.value!!
        val paymentAmount = viewModel.paymentAmount.value!!
        val paymentStatus = FormatUtils.normalizeNumber(viewModel.paymentStatus.value!!)
        val payeeName = viewModel.payeeName.value!!
        val payeeBank = viewModel.payeeBank.value!!
        val payeeBranch = viewModel.payeeBranch.value!!
        val transferCurrency = viewModel.transferCurrency.value!!
        val exchangeRate = viewModel.exchangeRate.value!!
        val receivedDate = viewModel.receivedDate.value!!
        val receivedTime = viewModel.receivedTime.value!!
        val textRenderer = TextRenderer()

        val context = activity!!
        // Each key must match a cell-group name in the design XML: the drawing loop looks texts up
        // by that name and skips groups whose text is missing.
        textRenderer.preloadedTexts["mKiGou"] = paymentDate
        textRenderer.preloadedTexts["mSecondCD"] = paymentAmount
        textRenderer.preloadedTexts["mBanGou"] = paymentStatus
        textRenderer.preloadedTexts["mAmount"] = payeeName
        // Multi-line fields are wrapped by TextRenderer.wrapText at 15, 25, 30 and 15 for the
        // subscriber name, communication field, address and name.
        textRenderer.preloadedTexts["mSubscriberName"] = TextRenderer.wrapText(15, payeeBank)
        textRenderer.preloadedTexts["mCommunicationField"] = TextRenderer.wrapText(25, receivedTime)
        // The postal mark is removed, with or without the space after it, so only the code itself
        // prints.
        textRenderer.preloadedTexts["mZipCode"] =
            FormatUtils.formatPostalMark(payeeBranch)
                .replace("〒 ", "")
                .replace("〒", "")
        textRenderer.preloadedTexts["mAddress"] = TextRenderer.wrapText(30, transferCurrency)
        textRenderer.preloadedTexts["mName"] = TextRenderer.wrapText(15, exchangeRate)
        textRenderer.preloadedTexts["mTelephoneNumbers"] = receivedDate

        // bmRes keeps the template's own width for the text scale below. The copy is mutable
        // ARGB_8888 because decoded resources are immutable and a Canvas needs a mutable bitmap.
        val bmRes = BitmapFactory.decodeResource(context.resources, R.drawable.original_invoice)
        val bmOutbk = bmRes.copy(Bitmap.Config.ARGB_8888, true)
        val cnvs = Canvas(bmOutbk)

        // XMLロードするデザイン設計書
        val tagScans = InvoiceFields()
        val invoiceMap = tagScans.invoiceInfos
        // Cleared first so layouts from an earlier call are not mixed with this parse.
        invoiceMap.clear()
        // These three hold the layout, cell group and cell being built; the start-tag branches
        // replace them, and the end-tag branch files them into their parents.
        var invoiceInfos = ScanInfo()
        var textItem = TextBlock()
        var textBox = CellBounds()

        // A second decode of the same template, whose width sets the design-to-pixel ratio.
        val bmOrg = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.original_invoice
        )
        var openParser: XmlResourceParser? = null
        // Pull parse: every branch advances the parser itself, and the element's name and event
        // type are read before advancing.
        try {
            val xPsr = context.resources.getXml(R.xml.diffine_invoice)
            openParser = xPsr
            // Ratio from design units to template pixels, set by each layout element; a template
            // 1880 px wide with a design width of 940 gives 2, so an x of 100 becomes 200 px. It
            // stays 1 until a layout element is seen.
            var unitRatioBase2Org = 1f
            while (xPsr.eventType != XmlPullParser.END_DOCUMENT) {
                val tag = xPsr.name
                val evtType = xPsr.eventType
                val strInfosTag = tagScans.scanInfosTag
                val strInfoTag = tagScans.scanInfoTag
                if (evtType == XmlPullParser.START_TAG) {
                    // A layout element: its first three attributes are read by position into a
                    // map, then looked up by name.
                    if (tag == tagScans.invoiceTag) {
                        val xmlAttrs: MutableMap<String, String> = HashMap()
                        xmlAttrs[xPsr.getAttributeName(0)] = xPsr.getAttributeValue(0)
                        xmlAttrs[xPsr.getAttributeName(1)] = xPsr.getAttributeValue(1)
                        xmlAttrs[xPsr.getAttributeName(2)] = xPsr.getAttributeValue(2)
                        invoiceInfos = ScanInfo()
                        // One-character ids get a leading zero, so "0" is stored as "00", the key
                        // the drawing code looks up.
                        invoiceInfos.label =
                            if (xmlAttrs[tagScans.idSuffix]!!.length < 2) {
                                "0" + xmlAttrs[tagScans.idSuffix]
                            } else {
                                xmlAttrs[tagScans.idSuffix]!!
                            }

                        // 設計書のScale,Width,Heightを読み込む
                        InvoiceFields.parseFloatOrZero(xmlAttrs[tagScans.basicHeightTag])
                        invoiceInfos.scale = InvoiceFields.parseFloatOrZero(xmlAttrs[tagScans.basicWidthTag])
                        unitRatioBase2Org = bmOrg.width / invoiceInfos.scale
                        invoiceMap[invoiceInfos.label] = invoiceInfos
                        xPsr.next() //次のタグへ
                    } else if (tag == strInfosTag) {
                        val xmlAttrs: MutableMap<String, String> = HashMap()
                        xmlAttrs[xPsr.getAttributeName(0)] = xPsr.getAttributeValue(0)
                        xmlAttrs[xPsr.getAttributeName(1)] = xPsr.getAttributeValue(1)
                        textItem = TextBlock()
                        textItem.text = xmlAttrs[tagScans.nameTag] ?: ""
                        xmlAttrs[tagScans.textBoxTag]
                        xPsr.next() //次のタグへ
                    } else if (tag == strInfoTag) {
                        textBox = CellBounds()
                        xPsr.next() //次のタグへ
                    } else if (tag == tagScans.idTag) {
                        xPsr.next()
                        val text = xPsr.text
                        val index = try {
                            text!!.toInt()
                        } catch (e: NumberFormatException) {
                            InvoiceFields::class.simpleName
                            0
                        }
                        textBox.index = index
                        xPsr.next()
                    } else if (tag == tagScans.xTag) {
                        xPsr.next()
                        textBox.left = InvoiceFields.parseFloatOrZero(xPsr.text) * unitRatioBase2Org
                        xPsr.next()
                    } else if (tag == tagScans.yTag) {
                        xPsr.next()
                        textBox.top = InvoiceFields.parseFloatOrZero(xPsr.text) * unitRatioBase2Org
                        xPsr.next()
                    } else if (tag == tagScans.wTag) {
                        xPsr.next()
                        textBox.right = InvoiceFields.parseFloatOrZero(xPsr.text) * unitRatioBase2Org
                        xPsr.next()
                    } else if (tag == tagScans.hTag) {
                        xPsr.next()
                        textBox.bottom = InvoiceFields.parseFloatOrZero(xPsr.text) * unitRatioBase2Org
                        xPsr.next()
                    } else {
                        xPsr.next() //次のタグへ
                    }
                } else if (xPsr.eventType == XmlPullParser.END_TAG) {
                    if (tag == strInfoTag) {
                        textItem.lines.add(textBox)
                    } else if (tag == strInfosTag) {
                        invoiceInfos.entries.add(textItem)
                    }
                    xPsr.next() //次のタグへ
                } else {
                    xPsr.next() //次のタグへ
                }
            }
        } catch (e: Exception) {
            InvoiceFields::class.simpleName
        } finally {
            openParser?.close()
        }

        //設計書のScanInfoを解析して入力項目の位置等を設定
        val baseInfo = invoiceMap["00"]
        val cgSetting = textRenderer.paint

        val unitRatioDst2Gen: Float
        if (baseInfo != null) {
            // The text size is 27 design units scaled to template pixels; for example, a ratio of
            // 2 gives 54 px.
            unitRatioDst2Gen = bmRes.width / baseInfo.scale
            cgSetting.textSize = 9f * 3 * unitRatioDst2Gen
        } else {
            unitRatioDst2Gen = 1.0f
        }

        if (baseInfo != null) {
            for (item in baseInfo.entries) {
                val strKey = item.text
                // Type A groups have one cell per character; type B groups draw their whole text
                // from each cell's top-left corner.
                val isTypeA =
                    (strKey == "mKiGou" || strKey == "mSecondCD" || strKey == "mBanGou" || strKey == "mAmount")
                val isTypeB =
                    (strKey == "mCommunicationField" || strKey == "mZipCode" || strKey == "mName")

                if (isTypeA) {
                    for (x in item.lines) {
                        var txt = textRenderer.preloadedTexts[item.text]
                        if (txt != null) {
                            // 桁数に満たない場合は左側を空白で埋める
                            if (txt.length < item.lines.size) {
                                val dif: Int = item.lines.size - txt.length
                                var space = ""
                                for (s in 0 until dif) space += " "
                                txt = space + txt
                            }
                            // Each cell draws the character at its own index. With 5 cells and
                            // text "123", the text becomes "  123", so cells 2, 3 and 4 show 1, 2
                            // and 3.
                            val str = txt[x.index].toString()
                            // Centred in the cell: x is left plus half the width, and the baseline
                            // is the cell's middle less half of |ascent| plus twice the descent.
                            TextRenderer.drawStaticText(
                                cnvs,
                                cgSetting,
                                str,
                                x.left + x.right / 2f,
                                x.top + x.bottom / 2f - (abs(
                                    cgSetting.ascent()
                                ) + cgSetting.descent() * 2f) / 2f,
                                x.right.toInt()
                            )
                        }
                    }
                } else if (strKey == "mSubscriberName") {
                    // A left-aligned copy of the paint, so the shared paint keeps its settings for
                    // later groups.
                    val cs = TextPaint(cgSetting)
                    cs.setTextAlign(Paint.Align.LEFT)

                    for (x in item.lines) {
                        val txt = textRenderer.preloadedTexts[item.text]
                        if (txt != null) {
                            val widths = FloatArray(txt.length)
                            cs.getTextWidths(txt, widths)
                            var textW = 0
                            // Sums the glyph widths, truncating to Int after each step.
                            for (w in widths) textW = (textW + w).toInt()
                            val base =
                                x.top + x.bottom / 2f - (abs(cs.ascent()) + cs.descent() * 2f) / 2f
                            // Text wider than the cell or longer than 15 characters starts at the
                            // cell's top; otherwise it is centred vertically like the digit cells.
                            TextRenderer.drawStaticText(
                                cnvs,
                                cs,
                                txt,
                                x.left,
                                if (textW > x.right || txt.length > 15) x.top else base,
                                x.right.toInt()
                            )
                        }
                    }
                } else if (isTypeB) {
                    val cs = TextPaint(cgSetting)
                    cs.setTextAlign(Paint.Align.LEFT)

                    for (x in item.lines) {
                        val txt = textRenderer.preloadedTexts[item.text]
                        if (txt != null) {
                            TextRenderer.drawStaticText(
                                cnvs,
                                cs,
                                txt,
                                x.left,
                                x.top,
                                x.right.toInt()
                            )
                        }
                    }
                } else if (strKey == "mAddress") {
                    val cs = TextPaint(cgSetting)
                    cs.setTextAlign(Paint.Align.LEFT)
                    // The address uses 24 design units instead of 27; for example, 48 px at a
                    // ratio of 2.
                    val addressSize = 8f * 3 * unitRatioDst2Gen
                    cs.setTextSize(addressSize)

                    for (x in item.lines) {
                        val txt = textRenderer.preloadedTexts[item.text]
                        if (txt != null) {
                            TextRenderer.drawStaticText(
                                cnvs,
                                cs,
                                txt,
                                x.left,
                                x.top,
                                x.right.toInt()
                            )
                        }
                    }
                } else if (strKey == "mTelephoneNumbers") {
                    // The telephone text is drawn whole, centred in each cell with the shared
                    // paint.
                    for (x in item.lines) {
                        val txt = textRenderer.preloadedTexts[item.text]
                        if (txt != null) TextRenderer.drawStaticText(
                            cnvs,
                            cgSetting,
                            txt,
                            x.left + x.right / 2f,
                            x.top + x.bottom / 2f - (abs(
                                cgSetting.ascent()
                            ) + cgSetting.descent() * 2f) / 2f,
                            x.right.toInt()
                        )
                    }
                }
            }
        }

        // JPEG copy for the payment request; compressBitmap scales the image to 940x766 and lowers
        // quality until the size is about 90 KB.
        val outStream: ByteArrayOutputStream =
            compressBitmap(bmOutbk!!)
        outStream.flush()
        outStream.close()
        jpegBase64 =
            Base64.getEncoder().encodeToString(outStream.toByteArray())

        // The TIFF copy starts from a fresh compressBitmap JPEG, converted to the engine's image
        // form, binarized, cut to the same 940x766 area and saved to tiffFilePath. Each native
        // image and the converter's image are freed afterwards.
        val engine = EngineNative()
        val outStream2: ByteArrayOutputStream =
            compressBitmap(bmOutbk)
        val conv = ImageConverter()
        conv.init()
        val mdImage = conv.convert(outStream2.toByteArray())
        val scaledImage = engine.scaledImage(mdImage.handle, 1.0)
        val binarizedImage = engine.binarizeImg(scaledImage, 0)
        val subImage = engine.makeSubImage(binarizedImage, 0, 0, 940, 766)
        engine.saveImage(subImage, tiffFilePath, 4, 4, 100, 200)
        engine.freeImage(scaledImage)
        engine.freeImage(binarizedImage)
        engine.freeImage(subImage)
        conv.release(mdImage)
        outStream2.flush()
        outStream2.close()
        // Read back from the file just saved, before that file is decoded and deleted below.
        tiffBase64 =
            Base64.getEncoder().encodeToString(File(tiffFilePath).readBytes())

        val file = File(tiffFilePath)
        val tiffFactoryOpts = TiffBitmapFactory.Options()
        // Decodes page 0 of the TIFF.
        tiffFactoryOpts.inDirectoryNumber = 0

        val imgWidth = tiffFactoryOpts.outWidth
        val imgHeight = tiffFactoryOpts.outHeight
        var inSampleSize: Int
        // The sample size doubles while both halves divided by it stay above 1080 and 1920. For
        // 4000x2400 the halves are 2000 and 1200; both pass at 1, so the size becomes 2, then 1000
        // fails and the loop stops at 2.
        if (imgHeight > 1080 || imgWidth > 1920) {
            val halfHeight = imgHeight / 2
            val halfWidth = imgWidth / 2
            inSampleSize = 1
            //Calculate the largest in_sample_size value that is a power of 2 and keeps both
            while ((halfHeight / inSampleSize) > 1080 && (halfWidth / inSampleSize) > 1920) {
                inSampleSize *= 2
            }
        } else {
            inSampleSize = 1
        }
        tiffFactoryOpts.inJustDecodeBounds = false
        tiffFactoryOpts.inSampleSize = inSampleSize
        tiffFactoryOpts.inAvailableMemory = 20000000L

        val newBm = TiffBitmapFactory.decodeFile(file, tiffFactoryOpts)

        // The TIFF file is temporary: it is removed after decoding, so only tiffBase64 keeps its
        // bytes.
        if (file.exists()) {
            file.delete()
        }

        return newBm
    }

    /**
     * Builds the inquiry body. oobStatusHandle comes from viewModel.currentTitle, which
     * FidoResultHandler.onResult fills from the auth-start response, and both images come from the
     * last createInvoiceBitmap call. Each hash is computed over the image's Base64 text joined
     * with AppConfig.HASH_KEY by JapaneseTextUtil.concat2, using that same constant as the hash
     * key.
     */
    fun createPaymentParameter(
        authCode: String,
        autoFinancing: String
    ): CommonPaymentTransfersParameter {
        val parameter = CommonPaymentTransfersParameter()
        parameter.autoFinancingFlag = autoFinancing
        parameter.authCode = authCode
        parameter.oobStatusHandle = viewModel.currentTitle
        parameter.tiffImage = tiffBase64
        parameter.jpegImage = jpegBase64
        parameter.tiffImageHash = HashUtil.hash(
            JapaneseTextUtil.concat2(
                tiffBase64,
                AppConfig.HASH_KEY
            ),
            AppConfig.HASH_KEY
        )
        parameter.jpegImageHash = HashUtil.hash(
            JapaneseTextUtil.concat2(
                jpegBase64,
                AppConfig.HASH_KEY
            ),
            AppConfig.HASH_KEY
        )
        // Null fields are sent as empty strings.
        parameter.processingNumber = viewModel.processingNumber.value ?: ""
        parameter.statusDetail = viewModel.statusDetail.value ?: ""
        return parameter
    }

    override fun onRefresh() {
        // The observer is tied to the view lifecycle, so it stops with the view. The handlers
        // below are stored in the global ViewHandlerHolder, where the last fragment to set them
        // replaces any earlier ones.
        viewModel.isDeleted.observe(viewLifecycleOwner, FragmentObserver2(this, 8))

        // The auth footer's results reach FidoResultHandler through this slot; awaitConfirm also
        // calls onError through it.
        ViewHandlerHolder.authCompleteHandler = FidoResultHandler(this)

        ViewHandlerHolder.transactionAddHandler =
            object : AlternateCallback {
            // Hides the third layout after 300 ms on a new main-thread scope; onNo shows it again
            // at once.
            override fun onYes() {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300L) // 遅延処理
                    binding.thirdLayout.visibility = View.GONE
                }
            }

            override fun onNo() {
                binding.thirdLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resets executedFlag on ERR_MSG_PTN001 so back navigation works normally after that error,
     * and never asks for a retry.
     */
    private class ErrorDetailHandler(
        manager: FragmentManager,
        fragment: TPPPaperlessTransferHistoryDetailFragment
    ) : ErrorHandler(manager) {
        private val fragment: TPPPaperlessTransferHistoryDetailFragment

        init {
            this.fragment = fragment
        }

        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            if (errorDetailInfo.errorPattern == ErrorCode.ERR_MSG_PTN001.code) {
                fragment.prefManager.executedFlag = ExecutionStatus.Not_Executed.code
            }
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume logs the screen, refreshes the shared view handler and takes over the global
        // back-press slot, which onCancel may later replace.
        analyticsHelper.logScreenView(
            activity!!,
            TPPPaperlessTransferHistoryDetailFragment::class.java.simpleName
        )
        ViewHandlerHolder.viewHandler.onRefresh()
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }

    override fun onToggled(visible: Boolean) {
        super.onToggled(visible)
        // Rebuilding the image also replaces jpegBase64 and tiffBase64 with fresh encodings.
        binding.zoomReceiptImage.setImageBitmap(createInvoiceBitmap())
    }

    override fun shouldBlockClick(): Boolean {
        // Same rule as onClickBack: clicks go through while executedFlag holds the not-executed
        // code; otherwise the guidance dialog shows and true is returned to block the click.
        return if (prefManager.executedFlag == ExecutionStatus.Not_Executed.code) {
            false
        } else {
            // 案内画面表示、各メニューへ遷移
            handlingResultComponent.showGuidanceDialog(
                requireContext(),
                childFragmentManager,
                accountComponent
            )
            true
        }
    }

    override fun onPopBackResult(result: NavPopBackResult) {
        // The result must carry data with a "NaviParameter". Result code 0 refreshes the first
        // field group and 1 refreshes the second; any other code updates only the four shared
        // fields before the image is rebuilt.
        val arguments: Bundle = result.data!!
        val parameter =
            BundleCompat.getParcelable(
                arguments,
                "NaviParameter",
                TPPPaperlessTransferFromParameter::class.java
            )!!
        viewModel.payeeAccount.setValue(parameter.kana)
        viewModel.sequenceNumber.setValue(parameter.reference)
        viewModel.processingNumber.setValue(parameter.remark)
        viewModel.statusDetail.setValue(parameter.date)
        when (result.resultCode) {
            0 -> {
                viewModel.paymentDate.setValue(parameter.bankCode)
                viewModel.paymentAmount.setValue(parameter.branchCode)
                viewModel.paymentStatus.setValue(parameter.accountType)
                viewModel.payeeName.setValue(parameter.accountNumberDigits)
                viewModel.payeeBank.setValue(parameter.accountNumber)
            }

            1 -> {
                viewModel.payeeBranch.setValue(parameter.postalCode)
                viewModel.transferCurrency.setValue(parameter.address)
                viewModel.exchangeRate.setValue(parameter.name)
                viewModel.receivedDate.setValue(parameter.phone)
                viewModel.receivedTime.setValue(parameter.memo)
            }
        }
        // Same rebuild as in onEnter, except that executedFlag is left unchanged and the balance
        // goes through formatYenWithSpace.
        CoroutineScope(Dispatchers.Main).launch {
            // イメージ生成
            binding.zoomReceiptImage.setImageBitmap(createInvoiceBitmap())
            viewModel.payerName.setValue(
                JapaneseTextUtil.concat(
                    viewModel.paymentDate.getValue()!!,
                    " - ",
                    viewModel.paymentAmount.getValue()!!,
                    " - ",
                    FormatUtils.normalizeNumber(
                        viewModel.paymentStatus.getValue()!!
                    )
                )
            )
            viewModel.transferPurpose.setValue(
                FormatUtils.formatYenWithSpace(
                    FormatUtils.parseLongSafely(
                        viewModel.payeeName.getValue()!!
                    ) + FormatUtils.parseLongSafely(
                        viewModel.payeeAccount.getValue()!!
                    )
                )
            )
            viewModel.transferNote.setValue(
                FormatUtils.formatYenWithSpace(
                    FormatUtils.parseLongSafely(
                        viewModel.payeeName.getValue()!!
                    )
                )
            )
            viewModel.transferFee.setValue(
                FormatUtils.formatYenWithSpace(
                    FormatUtils.parseLongSafely(
                        viewModel.payeeAccount.getValue()!!
                    )
                )
            )
            viewModel.transferReference.setValue(
                FormatUtils.formatPostalMark(
                    viewModel.payeeBranch.getValue()!!
                )
            )

            val accountCache = AccountInfoCache.instance
            val responseData = accountCache.session.selectedRemitteeAccountInfo

            viewModel.errorMessage.setValue(
                JapaneseTextUtil.concat(
                    SimpleDateFormat("yyyy-MM-dd HHmmssz", Locale.JAPAN).parse(
                        responseData.updateTime.replace(":", "")
                    )?.let {
                        SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(
                            it
                        )
                    } ?: "",
                    getString(R.string.time_point)
                )
            )

            val accountInfo = accountComponent.findAccount(responseData.accountId)
            val errorMsg = accountInfo.iconResId
            viewModel.errorCode.setValue(errorMsg)

            viewModel.senderNote.setValue(
                FormatUtils.formatDashedCode(
                    responseData.accountId
                )
            )

            viewModel.recipientNote.setValue(
                FormatUtils.formatYenWithSpace(
                    FormatUtils.parseLongSafely(
                        responseData.currentBalance
                    )
                )
            )
            viewModel.isImageVisible.set(viewModel.sequenceNumber.value == FeatureFlag.FEE_EXEMPTION_ACCOUNT.code)

            val textRecord = accountCache.session.textRecord

            textRecord.firstText = viewModel.paymentDate.value!!
            viewModel.paymentAmount.value!!
            textRecord.secondText = viewModel.paymentStatus.value!!
            textRecord.thirdText = viewModel.payeeBank.value!!
            textRecord.fourthText = viewModel.payeeName.value!!

            viewModel.isDeleted.value = true
            viewModel.isLoading = true
        }
    }

    /**
     * Inner class that also keeps an explicit fragment reference; onRefresh passes this, so both
     * refer to the same fragment.
     */
    private inner class FidoResultHandler(
        fragment: TPPPaperlessTransferHistoryDetailFragment
    ) : FidoCallback {
        private val fragment: TPPPaperlessTransferHistoryDetailFragment

        init {
            this.fragment = fragment
        }

        override fun onResult(parameter: ResultParameter) {
            // The result object must be an ApiResponse whose data is a
            // PostFidoStartInternalTransfersResponse, or the casts throw.
            val apiResponse = (parameter.resultObject as ApiResponse)
            val response =
                apiResponse.data as PostFidoStartInternalTransfersResponse
            // Stored so that createPaymentParameter sends it as oobStatusHandle in later
            // inquiries.
            fragment.viewModel.currentTitle = response.oobStatusHandle
            val fidoUrl = response.rawdata
            // OPEN_FIDO starts FidoAuthDetailCoroutine on the IO dispatcher and then opens the
            // external authentication app, or the app store when that app is missing; any other
            // button shows the QR screen instead.
            if (parameter.buttonType == ButtonType.OPEN_FIDO) {
                CoroutineScope(Dispatchers.IO).launch { FidoAuthDetailCoroutine(fragment).run() }
                if (fragment.appStoreComponent.isFidoAppInstalled(fragment.activity!!)) {
                    FidoAppLauncher.launch(
                        fragment.requireContext(),
                        AppConfig.FIDO_APP_ID,
                        AppConfig.FIDO_SCHEME,
                        fragment.tagName,
                        fidoUrl
                    )
                } else {
                    val isPlayOpen = fragment.appStoreComponent.openPlayStore(
                        fragment.activity!!
                    )
                    // When openPlayStore returns "0", an information dialog with only an OK button
                    // is shown.
                    if (isPlayOpen == "0") {
                        val dialog = UtilDialogFragment(
                            title = fragment.getString(R.string.dialog_title_info),
                            message = fragment.getString(R.string.msg_common_error_001),
                            okBtn = fragment.getString(R.string.button_text_ok),
                            listener = NoOpDialogCallback()
                        )
                        dialog.show(
                            fragment.parentFragmentManager,
                            UtilDialogFragment::class.java.simpleName
                        )
                    }
                }
            } else {
                val qrFragmentTransaction = fragment.childFragmentManager.beginTransaction()
                qrFragmentTransaction.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                val parArg = FidoQRCodeParameter()
                fragment.viewModel
                // Response fields are copied into PostFidoStartInternalTransfers under other names
                // (bankProcessingDate into transactionId, qrImage into sessionToken, and so on).
                val pAddress = PostFidoStartInternalTransfers()
                pAddress.transactionId = response.bankProcessingDate
                pAddress.amount = response.bankProcessingTime
                pAddress.memo = fidoUrl
                pAddress.sessionToken = response.qrImage
                pAddress.recipient = response.oobStatusHandle
                pAddress.accountNumber = response.bankProcessingNumber
                parArg.authType = AuthType.TPP_PAPERLESS_TRANSFER_HISTORY_DETAIL
                parArg.extraData = pAddress
                val annoFragArgs = Bundle()
                annoFragArgs.putParcelable("NaviParameter", parArg)
                val qrFragment: Fragment = FidoQRCodeFragment()
                qrFragment.arguments = annoFragArgs
                // 自動遷移ガードする
                if (!qrFragment.isAdded) {
                    // onYes hides the third layout after 300 ms while the QR fragment slides into
                    // qr_frame.
                    ViewHandlerHolder.transactionAddHandler?.onYes()
                    qrFragmentTransaction.add(R.id.qr_frame, qrFragment, null)
                    qrFragmentTransaction.commit()
                }
            }
        }

        override fun onCancel() {
            // After a cancel, the back key goes to BackClickListener, which calls onClickBack like
            // the callback set in onResume.
            ViewHandlerHolder.backPressCallback = BackClickListener(
                this@TPPPaperlessTransferHistoryDetailFragment
            )
        }

        override suspend fun fetchStatus(): Any? {
            // Runs the inquiry on the IO dispatcher with an empty auth code and auto-financing
            // marked unused, and returns the response unchanged.
            val response = CoroutineScope(Dispatchers.IO).async {
                fragment.atrComponent.inquire(
                    fragment.createPaymentParameter(
                        "",
                        AutoFinancingFlag.AUTO_FINANCING_UNUSED.code
                    )
                )
            }.await()
            return response
        }

        override suspend fun awaitConfirm() {
            // Same inquiry, but the result is handled on the main thread: an error goes to
            // errorState; otherwise the data goes to the FidoResultHandler in authCompleteHandler,
            // whose onError then runs.
            val response = CoroutineScope(Dispatchers.IO).async {
                fragment.atrComponent.inquire(
                    fragment.createPaymentParameter(
                        "",
                        AutoFinancingFlag.AUTO_FINANCING_UNUSED.code
                    )
                )
            }.await()
            CoroutineScope(Dispatchers.Main).launch {
                if (response.hasError()) {
                    fragment.viewModel.errorState.postValue(response.error)
                } else {
                    response.data?.let { ViewHandlerHolder.authCompleteHandler.onError(it) }
                }
            }
        }

        override fun onError(error: Any?) {
            // APIリターンよりオートファイナンスをするかどうかを判断する
            val response =
                (error as PostOrdinaryInPaymentSubmitPaymentResponse)

            val check =
                AutoFinancingFlag.AUTO_FINANCING_USED.code == response.autoFinancingOccurrenceExistence
            // When auto-financing occurred, the amount (0 when null) is shown after a fullwidth
            // yen sign in a yes/no dialog handled by DialogAgreeListener; otherwise the receiver
            // is removed and the reception screen opens at once.
            if (check) {
                val formattedPrice = ("\uFFE5" + FormatUtils.formatGroupedCount(
                    FormatUtils.parseLongSafely(
                        response.autoFinancingAmount ?: "0"
                    )
                ))

                val title = fragment.getString(R.string.dialog_title_auto_financing)
                val message_6_0_info_001 = fragment.getString(R.string.msg_send_6_0_info_001)
                val message = message_6_0_info_001.format(formattedPrice)
                val cancelBt = fragment.getString(R.string.button_text_no)
                val YesBtn = fragment.getString(R.string.button_text_yes)

                val dialog = UtilDialogFragment(
                    title = title,
                    message = message,
                    okBtn = YesBtn,
                    cancelBtn = cancelBt,
                    listener = DialogAgreeListener(
                        fragment,
                        response
                    )
                )
                CoroutineScope(Dispatchers.Main).launch {
                    PaperlessHistoryDialogJob(
                        dialog,
                        fragment
                    ).run()
                }
            } else {
                fragment.localBroadcastReceiver?.let {
                    LocalBroadcastManager.getInstance(fragment.activity!!).unregisterReceiver(it)
                }
                fragment.navigateToReception(response)
            }
        }

        override fun onComplete() {
            return
        }

        override fun onDismiss() {
            return
        }

        private inner class BackClickListener(
            fragment: TPPPaperlessTransferHistoryDetailFragment
        ) : BackPressCallback {
            private val fragment: TPPPaperlessTransferHistoryDetailFragment

            init {
                this.fragment = fragment
            }

            override fun onBackPressed() {
                fragment.onClickBack(fragment.binding.root)
            }
        }
    }

    /**
     * Passes five view-model values and the bank's processing data to the reception screen; null
     * optional response fields become empty strings.
     */
    fun navigateToReception(response: PostOrdinaryInPaymentSubmitPaymentResponse) {
        val bundle = Bundle()
        val parameter = TPPPaperlessTransferReceptionParameter()
        parameter.paymentDate = viewModel.paymentDate.value!!
        parameter.paymentAmount = viewModel.paymentAmount.value!!
        parameter.paymentStatus = viewModel.paymentStatus.value!!
        parameter.payeeBank = viewModel.payeeBank.value!!
        parameter.payeeName = viewModel.payeeName.value!!
        parameter.bankProcessingDate = response.bankProcessingDate
        parameter.bankProcessingTime = response.bankProcessingTime
        parameter.autoFinancingOccurrenceExistence = response.autoFinancingOccurrenceExistence
        parameter.autoFinancingAmount = response.autoFinancingAmount ?: ""
        parameter.feeExemptionAccountFlag = response.feeExemptionAccountFlag
        parameter.postOfficeNumber = response.postOfficeNumber ?: ""
        parameter.sequenceNumber = response.sequenceNumber ?: ""
        parameter.payeeAccount = viewModel.payeeAccount.value!!
        // fee carries the same payeeAccount value that transferFee displays.
        parameter.fee = viewModel.payeeAccount.value!!
        bundle.putParcelable("NaviParameter", parameter)
        NavigationHelper.forFragment(
            this@TPPPaperlessTransferHistoryDetailFragment
        ).navigateWithArgs(
            R.id.action_tppPaperlessTransferHistoryDetailFragment_to_tppPaperlessTransferReceptionFragment,
            bundle
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
        // 940x766 に縮小し、90KB 以下になるまで JPEG 品質を下げて圧縮する
        fun compressBitmap(inputBitmap: Bitmap): ByteArrayOutputStream {
            val outBuf = ByteArrayOutputStream()
            val mtx = Matrix()
            // Scales each axis separately to exactly 940x766, so the aspect ratio is not kept; a
            // 1880x1532 bitmap gets factors of 0.5 and 0.5.
            mtx.postScale(940.0f / inputBitmap.width, 766.0f / inputBitmap.height)

            val bmAlter = Bitmap.createBitmap(
                inputBitmap,
                0,
                0,
                inputBitmap.width,
                inputBitmap.height,
                mtx,
                true
            )

            bmAlter.compress(Bitmap.CompressFormat.JPEG, 85, outBuf)
            var jpegQuality = 85

            // KB is counted with integer division, so the loop continues while the JPEG is 93184
            // bytes (91 × 1024) or more. Each pass re-encodes at the current quality and then
            // lowers it by 5, trying 85, 80, down to 5; if even quality 5 is too large, that last
            // encoding is returned.
            while ((outBuf.toByteArray().size / 1024) > 90 && jpegQuality > 0) {
                outBuf.reset()
                bmAlter.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outBuf)
                jpegQuality -= 5
            }

            return outBuf
        }
    }
}

/** The FIDO biometric use flag of the account, as the status the auth area's icon is picked by. */
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.iconResId: Int
    get() = fidoBiometricUtilizationFlag.toIntOrNull() ?: 0

/** The texts drawn into the invoice's cells, by cell key. */
@Suppress("UNCHECKED_CAST")
private val TextRenderer.preloadedTexts: MutableMap<String, String> get() = cache as MutableMap<String, String>

/** The invoice layouts read from the design XML, by layout id. */
@Suppress("UNCHECKED_CAST")
private val InvoiceFields.invoiceInfos: MutableMap<String?, ScanInfo> get() = cache as MutableMap<String?, ScanInfo>

/** The text box attribute of an infos element: its key. */
private val InvoiceFields.textBoxTag: String get() = keyTag
