/*
 * Drives one document-scan session for payment slips. start sets the scan parameters and hands
 * them to the camera screen together with a callback object, and the camera screen reports back
 * through that callback. A cancel or guide report closes the camera and tells the owning
 * ScanCallback. A results report turns the recognized texts and images into a ReadInfo stored in
 * the shared session, and handleScanResult then checks files, image sizes and per-form field rules
 * before showing an error dialog or navigating on. State shared across these steps lives in the
 * scan config, the image size fields and AccountInfoCache's session, so start must run before any
 * callback arrives.
 */
package app.remit.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import app.remit.model.FormType as AccountType
import app.dialog2.BaseFragment
import app.dialog2.ContinuableResult
import app.dialog2.FormCodes
import app.dialog2.InvoiceCheckUtil
import app.remit.model.ScanNavigation
import app.scan.CameraCallback
import app.scan.DocumentScanActivity
import app.scan.model.ScanSettings
import app.text.format.AppState
import app.text.format.DateUtils
import handler.ViewHandlerHolder
import java.io.File
import java.util.Base64
import java.util.HashMap
import java.util.concurrent.Executors
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo
import jp.solraria.md.jpostlib.CameraActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.beyka.tiffbitmapfactory.TiffBitmapFactory

/**
 * Coordinator for TPI OCR scanning flow.
 * Holds scan config, camera callback, OCR logic, and all post-scan processing.
 */
class PaymentScanHelper(
    val fragment: BaseFragment,
    val listener: ScanCallback,
    private val portalKbn: ScanPortalKbn,
    @JvmField val analyticsLogger: AnalyticsTracker
) {
    /**
     * Implemented by the owner of this helper. onCancel follows the camera's reset report and
     * onGuide its guide report; both are called after the camera screen has been finished.
     * onNavigate is called here only with TPI_PAYMENT_SCAN_CONFIRM, after a non-MPN slip passes
     * its checks.
     */
    interface ScanCallback {
        fun onGuide()
        fun onCancel()
        fun onNavigate(navigation: ScanNavigation)
    }

    /**
     * Built in start and read with !! by onResults and handleScanResult for the image folder and
     * file names, so no scan result may arrive before start has run.
     */
    @JvmField internal var cameraConfig: DocumentScanActivity? = null
    /**
     * Assigned by start; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
    lateinit var mTPIPaymentScaViewModel: TPIPaymentScaViewModel
    /**
     * Set by start. Its lifecycleScope runs the MPN follow-up in handleScanResult, so that work is
     * cancelled when this owner's lifecycle is destroyed.
     */
    private lateinit var mViewLifecycleOwner: LifecycleOwner
    /**
     * Size in whole kilobytes (integer division by 1024) of the mono image file from the last
     * results report. handleScanResult rejects non-MPN scans where it is 0, under 4 or over 32.
     */
    private var frontImageSizeKb: Long = 0
    /**
     * Same measure for the color image file; non-MPN scans fail when it is 0 or over 200.
     */
    private var backImageSizeKb: Long = 0
    /**
     * handleScanResult goes on with validation only when neither the JPEG nor the TIFF save-error
     * text equals this value. A match in either one deletes both image files and shows the
     * save-error dialog.
     */
    private val successCodeHolder: String = "1"

    /**
     * Must be called once per scan, before any camera report. It stores the context and owners,
     * builds the config that names the callback, copies the config into a ScanSettings passed to
     * the camera screen, and finally registers the terminate callback. A failure to start the
     * camera is logged with return value -1 and the camera instance is finished; no exception
     * leaves this method from that step.
     */
    fun start(context: Context, viewModel: TPIPaymentScaViewModel, parentActivity: FragmentActivity, lifecycleOwner: LifecycleOwner) {
        Popinfo.trackEvent(context, "readingOcr.display", null)
        analyticsLogger.logScreenView(parentActivity, "TPIPaymentScanFragment")
        analyticsLogger.logItemSelection("TPIPaymentScanFragment", "self_init")
        AppState.isFirstLaunch = true

        this.context = context
        this.mTPIPaymentScaViewModel = viewModel
        this.mViewLifecycleOwner = lifecycleOwner

        // The config carries the callback as its task. cameraCallback is a property initialized
        // during construction, so it is already set here even though it is declared further down.
        // These values are read back in the settings block below.
        cameraConfig = DocumentScanActivity(this.context).apply {
            task = cameraCallback
            kernelSize = 17
            thresholdOffset = -5
            morphSize = 5
            epsilon = 0.07
            maxAngle = 30.0
            scale = 4.0
        }
        // The single task is queued on its own thread. shutdown stops further submissions but lets
        // the queued task run, and start does not wait for it.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(androidx.activity.k_2(this, 24))
        executor.shutdown()

        // Opens the OCR camera screen with the configured scan parameters
        val scanLib = cameraConfig!!
        val scanContext = scanLib.context
        val showScreenResult = try {
            val settings = ScanSettings()
            settings.documentDir = scanLib.documentDir
            settings.colorFileName = scanLib.colorFileName
            settings.monoFileName = scanLib.monoFileName
            settings.kernelSize = scanLib.kernelSize
            settings.thresholdOffset = scanLib.thresholdOffset
            settings.morphSize = scanLib.morphSize
            settings.epsilon = scanLib.epsilon
            // Scale and max angle are multiplied by ten on copy: 4.0 becomes 40 and 30.0 becomes
            // 300. At the 100 ms ticks described at the extension properties below, that is 4
            // seconds before the guide message and 30 seconds before the time-out.
            settings.scale = scanLib.scale * 10.0
            settings.maxAngle = scanLib.maxAngle * 10.0
            // The callback reaches the camera screen through this static field rather than the
            // intent, so it is assigned before startActivity. The intent carries only the
            // settings, under the key param.
            CameraActivity.sessionController = scanLib.task
            val intent = Intent(scanContext, CameraActivity::class.java)
            // SINGLE_TOP keeps a camera screen already at the top of the stack from being created
            // again; that screen receives the new intent instead.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("param", settings)
            scanContext.startActivity(intent)
            // 0 marks a started camera screen. Any exception while building the settings or
            // starting the activity turns into -1 instead.
            0
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
        analyticsLogger.logItemSelection("C008_TPIPaymentScanFragment", "func: JPOSTLIB_Showscreen return: $showScreenResult")
        // Only on the failure value is the camera's instance finished and the termination logged;
        // the terminate callback below is registered either way.
        if (showScreenResult == -1) {
            CameraActivity.instance.finish()
            analyticsLogger.logItemSelection("C008_TPIPaymentScanFragment", "func: JPOSTLIB_Term")
        }
        // Registered after the camera start attempt, in a static holder, with a reference to this
        // helper.
        ViewHandlerHolder.resetListener = ScanTerminateCallback(this)
    }

    /**
     * The camera screen's only channel back to this helper. onReset and setActivity finish the
     * camera screen themselves before telling the listener. onResults does not finish it, and
     * hands its outcome to handleScanResult.
     */
    private val cameraCallback = object : CameraCallback {
        override fun onReset() {
            analyticsLogger.logItemSelection("TPIPaymentScanFragment", "btn_cancel_click")
            CameraActivity.instance.finish()
            analyticsLogger.logItemSelection("C008_TPIPaymentScanFragment", "func: JPOSTLIB_Term")
            // Set only on this cancel path, in the shared session, before the listener is told.
            AccountInfoCache.instance.session.readingOcrDismiss = true
            listener.onCancel()
        }

        // Logged as the guide-button click. It ignores the activity argument, finishes the camera
        // screen and calls onGuide.
        override fun setActivity(activity: CameraActivity) {
            analyticsLogger.logItemSelection("TPIPaymentScanFragment", "btn_guide_click")
            CameraActivity.instance.finish()
            analyticsLogger.logItemSelection("C008_TPIPaymentScanFragment", "func: JPOSTLIB_Term")
            listener.onGuide()
        }

        // Builds a fresh ReadInfo from the recognized texts and cut-out images, keyed by the
        // camera library's KEY_ names, and computes a ScanReadResult in the run block.
        // FILE_NOT_EXIST_ERROR and CHECK_ERROR leave the block early; only SUCCESS stores the
        // ReadInfo in the session. handleScanResult is called in every case, with the same
        // textMap.
        override fun onResults(textMap: HashMap<*, *>?, imageMap: HashMap<*, *>?) {
            analyticsLogger.logItemSelection("TPIPaymentScanFragment", "view_read_area_click")

            val readInfo = ReadInfo()
            // The portal code given to the constructor is stamped on every ReadInfo this helper
            // builds.
            readInfo.portalKbn = portalKbn.code()

            val formIdText = getString(textMap, "KEY_FORMID_TEXT")
            readInfo.formId = formIdText
            // The sets are tried in this order and the first one containing the form id wins. An
            // id in none of them leaves formType empty, which counts as non-MPN below. Missing
            // image files then fail the scan, and the account is parsed from KEY_ACCOUNT_TEXT.
            readInfo.formType = when {
                FormCodes.generalFormCodes.contains(formIdText) -> AccountType.GENERAL_FORM.code
                FormCodes.dtFormCodes.contains(formIdText) -> AccountType.DT_FORM.code
                FormCodes.mtFormCodes.contains(formIdText) -> AccountType.MT_FORM.code
                FormCodes.mpnFormCodes.contains(formIdText) -> AccountType.MPN_FORM.code
                else -> ""
            }
            readInfo.secondId = getString(textMap, "KEY_SECONDID_TEXT")

            // Each image is read, measured, Base64-encoded and deleted in turn, mono first and
            // then color. Any exception stops the rest of the try. The scan then fails with
            // FILE_NOT_EXIST_ERROR unless the slip is an MPN form, which continues with whatever
            // image data was read.
            val readStatus = run {
                try {
                    readInfo.monoImage = sizeOfBitmap(cameraConfig!!.documentDir + cameraConfig!!.monoFileName)
                    val monoFile = File(cameraConfig!!.documentDir + cameraConfig!!.monoFileName)
                    // Example: a 33,792-byte mono file gives 33 KB, one over the front limit
                    // checked later; a 4,095-byte file gives 3 KB, below the minimum of 4.
                    val kilobyte: Long = 1024
                    frontImageSizeKb = monoFile.length() / kilobyte
                    readInfo.monoImageBase64 = Base64.getEncoder().encodeToString(monoFile.readBytes())
                    // Each file is deleted as soon as its bytes are encoded. The save-error path
                    // in handleScanResult deletes the same two paths again.
                    File(cameraConfig!!.documentDir + cameraConfig!!.monoFileName).delete()
                    val colorFile = File(cameraConfig!!.documentDir + cameraConfig!!.colorFileName)
                    backImageSizeKb = colorFile.length() / kilobyte
                    readInfo.colorImageBase64 = Base64.getEncoder().encodeToString(colorFile.readBytes())
                    File(cameraConfig!!.documentDir + cameraConfig!!.colorFileName).delete()
                } catch (e: Exception) {
                    // Missing image files are only tolerated for MPN forms
                    if (readInfo.formType != AccountType.MPN_FORM.code) {
                        return@run ScanReadResult.FILE_NOT_EXIST_ERROR
                    }
                }
                readInfo.accountImage = getBitmap(imageMap, "KEY_ACCOUNT_FIELD_IMAGE")
                val formType = readInfo.formType
                // MT slips carry the account inside the first subscriber text. Characters 2 to 12
                // give 11 characters, or an empty string when the text is shorter than 13.
                // Example: 12345678901 becomes 1234500678901 for the check digit, with symbol
                // 12345 and number 678901. The number is taken from the 11-character form, so the
                // inserted zeros are not in it.
                if (formType == AccountType.MT_FORM.code) {
                    val subscriberAccount = substring(2, 13, getString(textMap, "KEY_SUBSCRIBER1_TEXT"))
                    // "00" is inserted after the first five characters to form the 13-character account
                    val buffer = StringBuffer()
                    buffer.append(subscriberAccount)
                    if (buffer.length >= 5) buffer.insert(5, "00")
                    // An empty or space-padded account fails here, since no 00 is inserted below
                    // length 5 and spaces are removed before counting. CHECK_ERROR ends the block
                    // without storing the ReadInfo.
                    if (removeSpaces(buffer.toString()).length != 13) {
                        return@run ScanReadResult.CHECK_ERROR
                    }
                    readInfo.accountCheckDigit = InvoiceCheckUtil.calculateCheckDigit(buffer.toString())
                    readInfo.accountSymbol = removeSpaces(substring(0, 5, subscriberAccount))
                    readInfo.accountNumber = removeSpaces(substring(5, 11, subscriberAccount))
                } else if (formType == AccountType.MPN_FORM.code) {
                    readInfo.accountSymbol = ""
                    readInfo.accountCheckDigit = ""
                    readInfo.accountNumber = ""
                } else {
                    // Other forms split KEY_ACCOUNT_TEXT by position: characters 0 to 4 are the
                    // symbol, 5 is the check digit and 6 onward is the number. Example:
                    // 123456789012 gives 12345, 6 and 789012. Through the local substring helper,
                    // a text shorter than an end index gives an empty part instead of throwing.
                    readInfo.accountSymbol = removeSpaces(substring(0, 5, getString(textMap, "KEY_ACCOUNT_TEXT")))
                    readInfo.accountCheckDigit = removeSpaces(substring(5, 6, getString(textMap, "KEY_ACCOUNT_TEXT")))
                    val accountText = getString(textMap, "KEY_ACCOUNT_TEXT")
                    // maxOf keeps the end at least 6. A text of exactly 6 characters therefore
                    // yields an empty number, and shorter texts fall back to empty through
                    // substring.
                    readInfo.accountNumber = removeSpaces(substring(6, maxOf(6, accountText.length), accountText))
                }
                readInfo.accountError = getString(textMap, "KEY_ACCOUNT_TEXT_ERROR")
                readInfo.amountImage = getBitmap(imageMap, "KEY_MONEY_FIELD_IMAGE")
                // On MT slips the amount is characters 13 to 23 of the first subscriber text, or
                // empty when that text is shorter than 24. Other forms use the recognized money
                // text.
                if (readInfo.formType == AccountType.MT_FORM.code) {
                    readInfo.amount = substring(13, 24, getString(textMap, "KEY_SUBSCRIBER1_TEXT"))
                } else {
                    readInfo.amount = getString(textMap, "KEY_MONEY_TEXT")
                }
                readInfo.amountError = getString(textMap, "KEY_MONEY_TEXT_ERROR")
                // Only second ids 00 and 40 fill the commercial image and text, from data block 1
                // or data 2 respectively. Any other id leaves both as the fresh ReadInfo had them.
                if (readInfo.secondId == "00") {
                    readInfo.commercialImage = getBitmap(imageMap, "KEY_COMMERCIALDATA1_FIELD_IMAGE")
                    readInfo.commercialText = removeSpaces(getString(textMap, "KEY_COMMERCIALDATA1_BLOCK1_TEXT"))
                } else if (readInfo.secondId == "40") {
                    readInfo.commercialImage = getBitmap(imageMap, "KEY_COMMERCIALDATA2_FIELD_IMAGE")
                    readInfo.commercialText = removeSpaces(getString(textMap, "KEY_COMMERCIALDATA2_TEXT"))
                }
                // The raw block texts and error flags are copied whatever the second id, because
                // the DT checks in handleScanResult read them directly.
                readInfo.block1Error = getString(textMap, "KEY_COMMERCIALDATA1_BLOCK1_TEXT_ERROR")
                readInfo.block2Error = getString(textMap, "KEY_COMMERCIALDATA1_BLOCK2_TEXT_ERROR")
                readInfo.block3Error = getString(textMap, "KEY_COMMERCIALDATA1_BLOCK3_TEXT_ERROR")
                readInfo.commercialError = getString(textMap, "KEY_COMMERCIALDATA2_TEXT_ERROR")
                readInfo.block1Text = getString(textMap, "KEY_COMMERCIALDATA1_BLOCK1_TEXT")
                readInfo.block2Text = getString(textMap, "KEY_COMMERCIALDATA1_BLOCK2_TEXT")
                readInfo.block3Text = getString(textMap, "KEY_COMMERCIALDATA1_BLOCK3_TEXT")
                readInfo.commercialData2Text = getString(textMap, "KEY_COMMERCIALDATA2_TEXT")
                readInfo.subscriber1Text = getString(textMap, "KEY_SUBSCRIBER1_TEXT")
                readInfo.subscriber1Error = getString(textMap, "KEY_SUBSCRIBER1_TEXT_ERROR")
                readInfo.subscriber2Text = getString(textMap, "KEY_SUBSCRIBER2_TEXT")
                // Only for form 22 with second id 35 is the second subscriber text trimmed. The MT
                // check later expects a 43-character registration code for this same pair instead
                // of 44.
                if (readInfo.formId == "22" && readInfo.secondId == "35") {
                    readInfo.subscriber2Text = readInfo.subscriber2Text.trim()
                }
                readInfo.subscriber2Error = getString(textMap, "KEY_SUBSCRIBER2_TEXT_ERROR")
                // Reached only on SUCCESS. On either early result the session keeps whatever
                // ReadInfo it held before, and handleScanResult reads that one.
                AccountInfoCache.instance.session.readInfo = readInfo
                ScanReadResult.SUCCESS
            }

            this@PaymentScanHelper.handleScanResult(textMap, readStatus)
        }
    }

    /**
     * A missing key gives an empty string. A present key whose value is null gives the text null,
     * because Kotlin's toString on a null reference returns that. The map itself must be non-null,
     * or !! throws.
     */
    private fun getString(map: HashMap<*, *>?, key: String): String {
        return if (map!!.containsKey(key)) map.get(key).toString() else ""
    }

    /**
     * The value under the key must be a ByteArray, or the cast throws. BitmapFactory returns null
     * when the bytes cannot be decoded, so a present key can still give a null image.
     */
    private fun getBitmap(map: HashMap<*, *>?, key: String): Bitmap? {
        return if (map!!.containsKey(key)) {
            val bytes = map.get(key) as ByteArray
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else null
    }

    // --- Camera callback continuation (OCR results → validation → navigation) ---

    private fun handleScanResult(textMap: HashMap<*, *>?, readStatus: ScanReadResult) {
        // Turns a scan into one outcome, in this order: log a summary, stop MPN slips whose
        // selected account has kind 0, stop on a file-save error, stop on missing or out-of-range
        // images, stop on CHECK_ERROR, then run the form's field checks and either show an error
        // dialog or navigate on. The checks read the session's ReadInfo rather than a parameter,
        // and report through the shared static fields of InvoiceCheckUtil.
        val session = AccountInfoCache.instance.session
        val readInfo = session.readInfo
        val blockMax = getString(textMap, "KEY_COMMERCIALDATA1_BLOCK_MAX")
        // Empty values become 99 or 9, so the logged string always has eleven underscore-separated
        // fields. Example: an empty form id, second id 00 and all other values empty log
        // 99_00_9_9_9_9_9_9_9_9_9.
        val formId = defaultIfEmpty(readInfo.formId, "99")
        val secondId = defaultIfEmpty(readInfo.secondId, "99")
        val err0 = defaultIfEmpty(readInfo.accountError, "9")
        val err1 = defaultIfEmpty(readInfo.amountError, "9")
        val err2 = defaultIfEmpty(readInfo.subscriber1Error, "9")
        val err3 = defaultIfEmpty(readInfo.subscriber2Error, "9")
        val err4 = defaultIfEmpty(blockMax, "9")
        val err6 = defaultIfEmpty(readInfo.block1Error, "9")
        val err7 = defaultIfEmpty(readInfo.block2Error, "9")
        val err8 = defaultIfEmpty(readInfo.block3Error, "9")
        val err10 = defaultIfEmpty(readInfo.commercialError, "9")
        analyticsLogger.logItemSelection("C009_TPIPaymentScanFragment", "$formId" + "_" + "$secondId" + "_" + "$err0" + "_" + "$err1" + "_" + "$err2" + "_" + "$err3" + "_" + "$err4" + "_" + "$err6" + "_" + "$err7" + "_" + "$err8" + "_" + "$err10")
        val fileSaveJpegError = getString(textMap, "KEY_FILESAVE_JPEG_ERROR")
        val fileSaveTiffError = getString(textMap, "KEY_FILESAVE_TIFF_ERROR")
        val mpnFormCode = AccountType.MPN_FORM.code
        // Checked before the file-save and size checks. An MPN slip whose selected account has
        // kind 0 gets the input-must dialog, and nothing else runs.
        if (readInfo.formType == mpnFormCode) {
            if (session.selectedRemitteeAccountInfo.kind == "0") {
                // These CoroutineScope instances are new and not tied to the fragment's lifecycle.
                // Dispatchers.Main only puts the dialog work on the main thread.
                CoroutineScope(Dispatchers.Main).launch { InputMustErrorCoroutine(this@PaymentScanHelper).run() }
                return
            }
        }
        if (fileSaveJpegError != successCodeHolder && fileSaveTiffError != successCodeHolder) {
            // && binds tighter than ||, so this reads as (non-MPN and either size is 0) or
            // FILE_NOT_EXIST_ERROR. An MPN slip with both sizes 0 and SUCCESS skips this dialog
            // and is not size-checked below.
            if (readInfo.formType != mpnFormCode && (frontImageSizeKb == 0L || backImageSizeKb == 0L) || readStatus == ScanReadResult.FILE_NOT_EXIST_ERROR) {
                CoroutineScope(Dispatchers.Main).launch { showOcrImgReadErrorDialog() }
            } else {
                if (readInfo.formType != mpnFormCode) {
                    // Limits are in whole kilobytes: mono from 4 to 32 inclusive, color at most
                    // 200. Example: mono 33 or color 201 opens the image-size dialog through
                    // launchFailureFlow and ends the method.
                    if (frontImageSizeKb > 32 || frontImageSizeKb < 4 || backImageSizeKb > 200) {
                        launchFailureFlow()
                        return
                    }
                }
                // CHECK_ERROR only comes from the MT account length check in onResults.
                if (readStatus == ScanReadResult.CHECK_ERROR) {
                    CoroutineScope(Dispatchers.Main).launch { showReadingErrorDialog() }
                } else {
                    // Handed over before any check runs, so InvoiceCheckUtil logs through this
                    // helper's tracker during the checks below.
                    InvoiceCheckUtil.mFireBaseAnalyticsHelper = analyticsLogger
                    // Stays NORMAL_CONTINUABLE when the form type matches none of the four
                    // branches, or when a DT slip's second id is not 00, 10, 20, 30 or 40. Such
                    // scans go straight on to navigation.
                    var invoiceCheckResult = ContinuableResult.NORMAL_CONTINUABLE
                    var customerCodeError = false
                    var storedNumberError = false
                    var dateError = false
                    val invoiceInfo = session.readInfo
                    // The backslash is replaced by ¥ for the checks, and the length tests below
                    // count that character. Before navigating, the ¥ signs are removed again and
                    // the text is trimmed.
                    invoiceInfo.amount = invoiceInfo.amount.replace("\\", "¥")
                    val generalFormCodeList = FormCodes.generalFormCodeList
                    // General forms check the customer code and then the amount. Each check runs
                    // under its own errorDetail and is followed by flushAnalytics, so each
                    // set-check-flush group must stay in this order. Failures here only mark the
                    // result ERROR_CONTINUABLE and never stop the flow.
                    if (invoiceInfo.formType == AccountType.GENERAL_FORM.code) {
                        // generalFormCodeList is a separate collection from the generalFormCodes
                        // set used to classify the slip. Ids outside the list still reach here and
                        // get errorDetail 3, and then 4.
                        InvoiceCheckUtil.errorDetail = if (generalFormCodeList.contains(invoiceInfo.formId)) "1" else "3"
                        val bizResult1 = InvoiceCheckUtil.isValidCustomerCode()
                        customerCodeError = !bizResult1
                        InvoiceCheckUtil.flushAnalytics()
                        InvoiceCheckUtil.errorDetail = if (generalFormCodeList.contains(invoiceInfo.formId)) "2" else "4"
                        val bizResult2 = try {
                            if (invoiceInfo.amountError == "1") {
                                InvoiceCheckUtil.errorCode = "1"
                                false
                            } else {
                                // The form id fixes the expected amount length, counted with the
                                // ¥: 8 characters for the first list, 9 for the second. Example:
                                // form 12 with a 9-character amount goes to isValidAmount, while 8
                                // characters sets errorCode 2&10 and fails. Form ids in neither
                                // list fail without an error code.
                                val thoushandTwoHundredAmountCodes = listOf<String>("00", "02", "03", "04", "05", "06", "07", "99")
                                val fiveThoushandAmountCodes = listOf<String>("10", "12", "13", "14", "15", "16", "17")
                                val amount = invoiceInfo.amount
                                if (thoushandTwoHundredAmountCodes.contains(invoiceInfo.formId)) {
                                    if (amount.length != 8) {
                                        InvoiceCheckUtil.errorCode = "2&10"
                                        false
                                    } else {
                                        InvoiceCheckUtil.isValidAmount(amount)
                                    }
                                } else if (fiveThoushandAmountCodes.contains(invoiceInfo.formId)) {
                                    if (amount.length != 9) {
                                        InvoiceCheckUtil.errorCode = "2&10"
                                        false
                                    } else {
                                        InvoiceCheckUtil.isValidAmount(amount)
                                    }
                                } else {
                                    false
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception from the amount check counts as a stored-number error
                            // rather than ending the flow.
                            false
                        }
                        storedNumberError = !bizResult2
                        InvoiceCheckUtil.flushAnalytics()
                        invoiceCheckResult = if (customerCodeError || storedNumberError) ContinuableResult.ERROR_CONTINUABLE else ContinuableResult.NORMAL_CONTINUABLE
                    } else if (invoiceInfo.formType == AccountType.DT_FORM.code) {
                        // Each second id runs customer-code and stored-number checks whose
                        // failures only mark ERROR_CONTINUABLE. It then runs block checks, and a
                        // block failure makes the scan UNABLE_TO_CONTINUE. In 00 the block 1 check
                        // sets dateError instead, which, like the first two, only marks an error.
                        // xor true inverts each validity result.
                        when (invoiceInfo.secondId) {
                            "00" -> {
                                InvoiceCheckUtil.errorDetail = "9"
                                customerCodeError = (InvoiceCheckUtil.isValidCustomerCode() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "10"
                                storedNumberError = (InvoiceCheckUtil.isValidStoredNumber() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "11"
                                dateError = (InvoiceCheckUtil.validateInput(invoiceInfo.block1Error, invoiceInfo.block1Text, false, true) xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                invoiceCheckResult = if (customerCodeError || storedNumberError || dateError) ContinuableResult.ERROR_CONTINUABLE else ContinuableResult.NORMAL_CONTINUABLE
                            }
                            "10" -> {
                                InvoiceCheckUtil.errorDetail = "12"
                                customerCodeError = (InvoiceCheckUtil.isValidCustomerCode() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "13"
                                storedNumberError = (InvoiceCheckUtil.isValidStoredNumber() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "14"
                                // In the block checks, flushAnalytics is called only on failure. A
                                // pass goes straight to combining the two earlier error flags.
                                if (InvoiceCheckUtil.validateInput(invoiceInfo.block1Error, invoiceInfo.block1Text, true)) {
                                    invoiceCheckResult = if (customerCodeError || storedNumberError) ContinuableResult.ERROR_CONTINUABLE else ContinuableResult.NORMAL_CONTINUABLE
                                } else {
                                    InvoiceCheckUtil.flushAnalytics()
                                    invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                }
                            }
                            "20" -> {
                                InvoiceCheckUtil.errorDetail = "15"
                                customerCodeError = (InvoiceCheckUtil.isValidCustomerCode() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "16"
                                storedNumberError = (InvoiceCheckUtil.isValidStoredNumber() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "17"
                                // Blocks are checked in order, with code1 naming the block and dif
                                // 1. The first failing block ends the chain with
                                // UNABLE_TO_CONTINUE, so later blocks are not checked.
                                if (InvoiceCheckUtil.validateInput(invoiceInfo.block1Error, invoiceInfo.block1Text, true, code1 = "1", dif = 1)) {
                                    if (InvoiceCheckUtil.validateInput(invoiceInfo.block2Error, invoiceInfo.block2Text, true, code1 = "2", dif = 1)) {
                                        invoiceCheckResult = if (customerCodeError || storedNumberError) ContinuableResult.ERROR_CONTINUABLE else ContinuableResult.NORMAL_CONTINUABLE
                                    } else {
                                        InvoiceCheckUtil.flushAnalytics()
                                        invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                    }
                                } else {
                                    InvoiceCheckUtil.flushAnalytics()
                                    invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                }
                            }
                            "30" -> {
                                InvoiceCheckUtil.errorDetail = "18"
                                customerCodeError = (InvoiceCheckUtil.isValidCustomerCode() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "19"
                                storedNumberError = (InvoiceCheckUtil.isValidStoredNumber() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "20"
                                // The same chain over three blocks, here with dif 2.
                                if (InvoiceCheckUtil.validateInput(invoiceInfo.block1Error, invoiceInfo.block1Text, true, code1 = "1", dif = 2)) {
                                    if (InvoiceCheckUtil.validateInput(invoiceInfo.block2Error, invoiceInfo.block2Text, true, code1 = "2", dif = 2)) {
                                        if (InvoiceCheckUtil.validateInput(invoiceInfo.block3Error, invoiceInfo.block3Text, true, code1 = "3", dif = 2)) {
                                            invoiceCheckResult = if (customerCodeError || storedNumberError) ContinuableResult.ERROR_CONTINUABLE else ContinuableResult.NORMAL_CONTINUABLE
                                        } else {
                                            InvoiceCheckUtil.flushAnalytics()
                                            invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                        }
                                    } else {
                                        InvoiceCheckUtil.flushAnalytics()
                                        invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                    }
                                } else {
                                    InvoiceCheckUtil.flushAnalytics()
                                    invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                }
                            }
                            "40" -> {
                                InvoiceCheckUtil.errorDetail = "21"
                                customerCodeError = (InvoiceCheckUtil.isValidCustomerCode() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "22"
                                storedNumberError = (InvoiceCheckUtil.isValidStoredNumber() xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                // errorDetail 24 is set for the data 2 check before 23 is set for
                                // block 1. Each value must be in place before its own check and
                                // flushAnalytics call.
                                InvoiceCheckUtil.errorDetail = "24"
                                // The data 2 text and error go through the same call shape as
                                // block 1 in case 00, and only mark dateError.
                                dateError = (InvoiceCheckUtil.validateInput(invoiceInfo.commercialError, invoiceInfo.commercialData2Text, false, true) xor true)
                                InvoiceCheckUtil.flushAnalytics()
                                InvoiceCheckUtil.errorDetail = "23"
                                if (InvoiceCheckUtil.validateInput(invoiceInfo.block1Error, invoiceInfo.block1Text, true)) {
                                    invoiceCheckResult = if (customerCodeError || storedNumberError || dateError) ContinuableResult.ERROR_CONTINUABLE else ContinuableResult.NORMAL_CONTINUABLE
                                } else {
                                    InvoiceCheckUtil.flushAnalytics()
                                    invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                }
                            }
                            else -> {}
                        }
                    } else if (invoiceInfo.formType == AccountType.MT_FORM.code) {
                        // MT slips check the first subscriber text, then the second; a failure in
                        // either is UNABLE_TO_CONTINUE. Form 28 also reads an expiry from the
                        // registration code.
                        val mtFormId = invoiceInfo.formId
                        if (FormCodes.mtFormCodes.contains(mtFormId)) {
                            if (mtFormId == "28") {
                                InvoiceCheckUtil.errorDetail = "7"
                                val bizResult5 = try {
                                    if (invoiceInfo.subscriber1Error == "1") {
                                        InvoiceCheckUtil.errorCode = "1"
                                        false
                                    } else if (InvoiceCheckUtil.isValidInvoiceNumber(8, invoiceInfo.subscriber1Text)) {
                                        // Index 24 must be 2 for form 28, while other MT forms
                                        // accept 0 or 2. A shorter text throws, and the catch
                                        // turns that into a failure.
                                        if (invoiceInfo.subscriber1Text[24] == '2') true else {
                                            InvoiceCheckUtil.errorCode = "14"
                                            false
                                        }
                                    } else false
                                } catch (e: Exception) {
                                    false
                                }
                                if (bizResult5) {
                                    InvoiceCheckUtil.errorDetail = "8"
                                    invoiceCheckResult = try {
                                        val subscriberInfo = AccountInfoCache.instance.session.readInfo
                                        if (subscriberInfo.subscriber2Error == "1") {
                                            InvoiceCheckUtil.errorCode = "1"
                                            ContinuableResult.UNABLE_TO_CONTINUE
                                        } else {
                                            val number = subscriberInfo.subscriber2Text
                                            if (!InvoiceCheckUtil.isValidRegistrationCode(number, 44, true)) {
                                                ContinuableResult.UNABLE_TO_CONTINUE
                                            } else {
                                                // Characters 38 to 43 form a yyMMdd code: year at 38
                                                // and 39, month at 40 and 41, day at 42 and 43. All
                                                // zeros means no expiry and passes at once.
                                                val code = number.substring(38, 44)
                                                if (code == "000000") {
                                                    ContinuableResult.NORMAL_CONTINUABLE
                                                } else if (!InvoiceCheckUtil.digitsPattern.matcher(code).matches()) {
                                                    InvoiceCheckUtil.errorCode = "5"
                                                    ContinuableResult.UNABLE_TO_CONTINUE
                                                } else {
                                                    // today comes from the selected account's balance
                                                    // time. It is formatted as yyyyMMdd and cut to
                                                    // yyMMdd by dropping the first two characters; when
                                                    // formatting gives null, today is empty.
                                                    val date = DateUtils.formatTimestamp(AccountInfoCache.instance.session.selectedRemitteeAccountInfo.expiryDate, "yyyyMMdd")
                                                    val today = date?.substring(2, 8) ?: ""
                                                    val month = number.substring(40, 42)
                                                    if (!InvoiceCheckUtil.isInRange(1, 12, month)) {
                                                        InvoiceCheckUtil.errorCode = "6"
                                                        ContinuableResult.UNABLE_TO_CONTINUE
                                                    } else {
                                                        val day = number.substring(42, 44)
                                                        if (!InvoiceCheckUtil.isInRange(1, 31, day)) {
                                                            InvoiceCheckUtil.errorCode = "7"
                                                            ContinuableResult.UNABLE_TO_CONTINUE
                                                        } else if (!DateUtils.isValidYearMonth("20$code")) {
                                                            InvoiceCheckUtil.errorCode = "6~7"
                                                            ContinuableResult.UNABLE_TO_CONTINUE
                                                        } else if (code.compareTo(today) <= 0) {
                                                            InvoiceCheckUtil.errorCode = "8"
                                                            // The only path that yields
                                                            // UNABLE_TO_CONTINUE_EXPIRES, which gets its own
                                                            // dialog below.
                                                            ContinuableResult.UNABLE_TO_CONTINUE_EXPIRES
                                                        } else {
                                                            ContinuableResult.NORMAL_CONTINUABLE
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        ContinuableResult.UNABLE_TO_CONTINUE
                                    }
                                    // Called whatever the registration result, including
                                    // NORMAL_CONTINUABLE. In the branch below, flushAnalytics runs
                                    // only on failure.
                                    InvoiceCheckUtil.flushAnalytics()
                                } else {
                                    InvoiceCheckUtil.flushAnalytics()
                                    invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                }
                            } else {
                                InvoiceCheckUtil.errorDetail = "5"
                                val bizResult6 = try {
                                    if (invoiceInfo.subscriber1Error == "1") {
                                        InvoiceCheckUtil.errorCode = "1"
                                        false
                                    } else if (InvoiceCheckUtil.isValidInvoiceNumber(8, invoiceInfo.subscriber1Text)) {
                                        if (invoiceInfo.subscriber1Text[24] == '0' || invoiceInfo.subscriber1Text[24] == '2') true else {
                                            InvoiceCheckUtil.errorCode = "14"
                                            false
                                        }
                                    } else false
                                } catch (e: Exception) {
                                    false
                                }
                                if (bizResult6) {
                                    InvoiceCheckUtil.errorDetail = "6"
                                    val bizResult7 = try {
                                        val subscriberInfo = AccountInfoCache.instance.session.readInfo
                                        if (subscriberInfo.subscriber2Error == "1") {
                                            InvoiceCheckUtil.errorCode = "1"
                                            false
                                        } else {
                                            // The expected registration-code length is 44, or 43
                                            // for form 22 with second id 35, matching the trimmed
                                            // text stored in onResults.
                                            var e = 44
                                            if (subscriberInfo.formId == "22" && subscriberInfo.secondId == "35") {
                                                e = 43
                                            }
                                            InvoiceCheckUtil.isValidRegistrationCode(subscriberInfo.subscriber2Text, e, true)
                                        }
                                    } catch (e: Exception) {
                                        false
                                    }
                                    invoiceCheckResult = if (bizResult7) ContinuableResult.NORMAL_CONTINUABLE else {
                                        InvoiceCheckUtil.flushAnalytics()
                                        ContinuableResult.UNABLE_TO_CONTINUE
                                    }
                                } else {
                                    InvoiceCheckUtil.flushAnalytics()
                                    invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                                }
                            }
                        } else {
                            invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                        }
                    } else if (invoiceInfo.formType == AccountType.MPN_FORM.code) {
                        // MPN slips read the first subscriber text with invoice-number type 10,
                        // then test its characters 25 to 29.
                        InvoiceCheckUtil.errorDetail = "25"
                        val bizResult8 = try {
                            val subscriberInfo = session.readInfo
                            if (subscriberInfo.subscriber1Error == "1") {
                                InvoiceCheckUtil.errorCode = "1"
                                false
                            } else {
                                val subscriberText = subscriberInfo.subscriber1Text
                                if (!InvoiceCheckUtil.isValidInvoiceNumber(10, subscriberText)) {
                                    false
                                } else if (subscriberText[24] != '0' && subscriberText[24] != '2') {
                                    InvoiceCheckUtil.errorCode = "14"
                                    false
                                } else if (!InvoiceCheckUtil.digitsPattern.matcher(subscriberText.substring(25, 30)).matches()) {
                                    InvoiceCheckUtil.errorCode = "15"
                                    false
                                } else if (Integer.parseInt(subscriberText.substring(25, 30)) == 0) {
                                    InvoiceCheckUtil.errorCode = "16"
                                    false
                                } else if (!InvoiceCheckUtil.isInRange(0, 79, subscriberText.substring(25, 27))) {
                                    InvoiceCheckUtil.errorCode = "17"
                                    false
                                } else true
                            }
                        } catch (e: Exception) {
                            false
                        }
                        if (bizResult8) {
                            InvoiceCheckUtil.errorDetail = "26"
                            // The second subscriber text must pass as a 44-character registration
                            // code. The 43 allowed for form 22 with second id 35 applies only to
                            // MT slips.
                            val bizResult10 = try {
                                if (AccountInfoCache.instance.session.readInfo.subscriber2Error == "1") {
                                    InvoiceCheckUtil.errorCode = "1"
                                    false
                                } else InvoiceCheckUtil.isValidRegistrationCode(AccountInfoCache.instance.session.readInfo.subscriber2Text, 44, true)
                            } catch (e: Exception) {
                                false
                            }
                            invoiceCheckResult = if (bizResult10) ContinuableResult.NORMAL_CONTINUABLE else {
                                InvoiceCheckUtil.flushAnalytics()
                                ContinuableResult.UNABLE_TO_CONTINUE
                            }
                        } else {
                            InvoiceCheckUtil.flushAnalytics()
                            invoiceCheckResult = ContinuableResult.UNABLE_TO_CONTINUE
                        }
                    }

                    // EXPIRES and UNABLE_TO_CONTINUE end in dialogs. NORMAL and ERROR_CONTINUABLE
                    // both go on and store the three error flags on the ReadInfo.
                    if (invoiceCheckResult == ContinuableResult.UNABLE_TO_CONTINUE_EXPIRES) {
                        CoroutineScope(Dispatchers.Main).launch { ExpiresErrorDialogCoroutine(this@PaymentScanHelper).run() }
                    } else if (invoiceCheckResult == ContinuableResult.UNABLE_TO_CONTINUE) {
                        CoroutineScope(Dispatchers.Main).launch { showReadingErrorDialog() }
                    } else {
                        readInfo.customerCodeError = customerCodeError
                        readInfo.storedNumberError = storedNumberError
                        readInfo.validationError = dateError
                        // Example: ¥1200 with a trailing space is trimmed and stripped to 1200.
                        val allAmountReplaced = AccountInfoCache.instance.session.readInfo.amount.trim().replace("¥", "")
                        readInfo.amount = allAmountReplaced
                        if (readInfo.formType != AccountType.MPN_FORM.code) {
                            listener.onNavigate(ScanNavigation.TPI_PAYMENT_SCAN_CONFIRM)
                        } else {
                            // MPN slips do not navigate here. getApiInfo runs in the scope of the
                            // view lifecycle owner set by start.
                            mViewLifecycleOwner.lifecycleScope.launch { getApiInfo() }
                        }
                    }
                }
            }
        } else {
            // On a save error both image files are deleted. File.delete on a missing file returns
            // false without throwing.
            val imageFile = File(cameraConfig!!.documentDir + cameraConfig!!.monoFileName)
            imageFile.delete()
            val thumbFile = File(cameraConfig!!.documentDir + cameraConfig!!.colorFileName)
            thumbFile.delete()
            CoroutineScope(Dispatchers.Main).launch { showSaveErrorDialog() }
        }
    }

    /**
     * Used only for the image-size limits; the dialog coroutine receives this helper.
     */
    private fun launchFailureFlow() {
        CoroutineScope(Dispatchers.Main).launch { ImageSizeErrorDialogCoroutine(this@PaymentScanHelper).run() }
    }

    /**
     * Only the empty string is replaced; a string of spaces is returned as it is.
     */
    private fun defaultIfEmpty(value: String, defaultValue: String): String {
        return if (value.isEmpty()) defaultValue else value
    }

    /**
     * Decodes the TIFF at path in two passes. The first, with inJustDecodeBounds, only fills
     * outWidth and outHeight; the second decodes the pixels from directory 0 with a power-of-two
     * inSampleSize. onResults stores the result as monoImage.
     */
    fun sizeOfBitmap(path: String?): Bitmap? {
        val file = File(path)
        val options = TiffBitmapFactory.Options()
        options.inDirectoryNumber = 0
        options.inJustDecodeBounds = true
        TiffBitmapFactory.decodeFile(file, options)
        val width = options.outWidth
        val height = options.outHeight
        var sampleSize = 1
        // The sample size doubles only while both halved dimensions still exceed 1080 by 1920.
        // Example: height 4320 and width 7680 stop at 2, since 4320 / 2 / 2 is 1080. Height 3000
        // and width 1000 stay at 1, because the width test fails at once.
        if (height > 1080 || width > 1920) {
            while (height / 2 / sampleSize > 1080 && width / 2 / sampleSize > 1920) {
                sampleSize *= 2
            }
        }
        // Must be cleared before the second decode, or that call would again fill only the bounds.
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        options.inAvailableMemory = 20000000L
        return TiffBitmapFactory.decodeFile(file, options)
    }

    /**
     * Returns empty instead of throwing when the text is shorter than end. Every caller passes a
     * start no greater than end, so only the length test matters.
     */
    private fun substring(start: Int, end: Int, text: String): String {
        return if (text.length >= end) text.substring(start, end) else ""
    }

    /**
     * Removes only the ASCII space; tabs and other whitespace stay.
     */
    private fun removeSpaces(input: String): String {
        return input.replace(" ", "")
    }
}

// The names this helper fills the camera screen's settings by; the camera screen and the
// recognition read them as name (folder), path (JPEG) and type (TIFF), width/height/depth and
// scaleX/scaleY/scaleZ (scaleY and scaleZ count 100 ms timer ticks: guide message and time-out).
private var ScanSettings.documentDir: String get() = name; set(value) { name = value }
/**
 * The color file is the JPEG and the mono file the TIFF, which is why sizeOfBitmap decodes the
 * mono path with the TIFF decoder.
 */
private var ScanSettings.colorFileName: String get() = path; set(value) { path = value }
private var ScanSettings.monoFileName: String get() = type; set(value) { type = value }
private var ScanSettings.kernelSize: Int get() = width; set(value) { width = value }
private var ScanSettings.thresholdOffset: Int get() = height; set(value) { height = value }
private var ScanSettings.morphSize: Int get() = depth; set(value) { depth = value }
private var ScanSettings.epsilon: Double get() = scaleX; set(value) { scaleX = value }
private var ScanSettings.scale: Double get() = scaleY; set(value) { scaleY = value }
private var ScanSettings.maxAngle: Double get() = scaleZ; set(value) { scaleZ = value }
/**
 * Gives the config the same property name as the settings, so start can copy scale across by name.
 * The config itself keeps the unmultiplied 4.0.
 */
private var DocumentScanActivity.scale: Double get() = scaleFactor; set(value) { scaleFactor = value }

// The read info's fields under the names the screens after the scan read them by: the decoded
// mono image as the slip's picture.
private var ReadInfo.monoImage: Bitmap? get() = bitmap; set(value) { bitmap = value }
/**
 * Filled in onResults only for second ids 00 and 40, with spaces removed.
 */
private var ReadInfo.commercialText: String get() = commercialData; set(value) { commercialData = value }

// The selected account's OCR start flag ("0": the MPN slips are not read) and the time its
// balance was taken, which stands for today in the expiry check.
private val SelectedRemitteeAccountInfo.kind: String get() = ocrAccessMode
/**
 * Formatted as yyyyMMdd and cut to yyMMdd for the form 28 expiry comparison.
 */
private val SelectedRemitteeAccountInfo.expiryDate: String get() = updateTime
