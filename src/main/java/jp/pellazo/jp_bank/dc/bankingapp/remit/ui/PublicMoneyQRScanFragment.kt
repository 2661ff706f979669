/*
 * Runs a camera QR scanner for public-fund payments: it checks for a camera and the camera
 * permission when resumed, decodes continuously inside a region of interest, and checks the shape
 * of each scanned text before asking the view model for a payment inquiry. A non-null inquiry
 * result copies the response into a parcelable parameter and navigates to the confirmation screen.
 * The flag viewModel.inquiryDone is shared by onResume, the header callbacks, the error handler
 * and the dialog listeners, and it decides whether the scanner may be restarted. barcodeView and
 * viewModel are lateinit and set in onBindViews, so onResume, onStop and every callback that
 * touches them need that to have run first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.analytics.AnalyticsTracker
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostPublicMoneyQRPaymentInquiryAPI
import app.binding.PublicMoneyQRScanBinding
import com.google.zxing.ResultPoint
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.MessageDialogFragment
import app.dialog2.NavigationHelper.PendingNavigator
import compat.ColorResources
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import debounce.ClickDebouncer
import app.remit.history.RemitViewModelFactory
import app.remit.handlers.PermissionRationaleCallback
import app.remit.handlers.PublicMoneyQRScanBackListener
import app.remit.handlers.PublicMoneyQRScanCallback
import app.remit.handlers.QrScanNavCallback
import app.text.format.SimpleCallback
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRPaymentConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.view.DecoratedBarcodeView
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRScanViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.remit.ui.RepetitiveRemitPaymentPreventingDialog
import com.journeyapps.barcodescanner.BarcodeResult as Result
import com.journeyapps.barcodescanner.BarcodeCallback as ResultListener
import app.bank.info.AccountInfoCache
import app.bank.info.PermissionPhase
import ui.UtilDialogFragment
import handler.ViewHandlerHolder

/**
 * Implements the barcode callback, so each complete decode from the continuous scan arrives in
 * barcodeResult on this fragment.
 */
class PublicMoneyQRScanFragment : BaseFragment(), ResultListener {

    companion object {
        const val defaultValue = 0
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    /**
     * Errors routed through the base fragment go to QrPaymentErrorHandler, which can show its own
     * dialogs for selected inquiry errors and reports whether it did.
     */
    override fun createNavigator(): ErrorHandler {
        return QrPaymentErrorHandler(parentFragmentManager, this)
    }

    /**
     * Returns the lateinit viewModel, so reading it before onBindViews has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    lateinit var binding: PublicMoneyQRScanBinding

    lateinit var viewModel: PublicMoneyQRScanViewModel
    @Inject
    lateinit var viewModelFactory: RemitViewModelFactory
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and the analytics tracker are
        // set before onBindViews uses the factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    lateinit var barcodeView: DecoratedBarcodeView
    @Inject
    lateinit var fireBaseAnalyticsHelper: AnalyticsTracker
    /**
     * Returns the same injected tracker instance under a second name; nothing new is created on
     * each read.
     */
    val analyticsLogger: AnalyticsTracker get() = fireBaseAnalyticsHelper

    /**
     * Assigned in onCreateView and launched from onResume only when the permission is missing and
     * no rationale is needed.
     */
    lateinit var permissionRequest: ActivityResultLauncher<String>

    // ====================================
    // Lifecycle
    // ====================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs every time the view is created, so returning to this screen logs and tracks the
        // display again.
        fireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRScanFragment", "self_init")
        Popinfo.trackEvent(context, "readingPublicFundQR.display", null)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_public_money_qr_scan, container, false)
        // The base class's return value is discarded; this method always returns binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        // A granted permission restarts the scanner straight away. A denial does nothing here, so
        // the camera stays paused.
        permissionRequest = registerForActivityResult(RequestPermissionContract()) { isGranted ->
            if (isGranted) {
                barcodeView.resume()
            }
        }

        return binding.root
    }

    override fun onBindViews() {

        with(binding) {
            fragment = this@PublicMoneyQRScanFragment
            // The view model is scoped to this fragment, so inquiryDone and inquiryResult survive
            // view recreation and configuration changes.
            this@PublicMoneyQRScanFragment.viewModel = ViewModelProviders.of(this@PublicMoneyQRScanFragment, viewModelFactory)
                .get(PublicMoneyQRScanViewModel::class.java)
            resetScan()
            // Setting the lifecycle owner lets LiveData expressions in the layout update while the
            // view is alive.
            lifecycleOwner = this@PublicMoneyQRScanFragment
        }

        // バーコード設定
        barcodeView = binding.root.findViewById(R.id.view_qrcode_read) as DecoratedBarcodeView
        val barcode = barcodeView.barcodeView
        // One callback object carries both the decode results and the region of interest set
        // below, so decoding starts before the ROI is known.
        val callback = barcodeView.ScanCallback(this)
        // Continuous decoding keeps delivering results until paused, which is why barcodeResult
        // pauses the view before doing anything else.
        barcode.decodeContinuous(callback)

        // 上下領域の高さ取得
        val qrViewArea = binding.root.findViewById<FrameLayout>(R.id.qr_view)
        val lblArea = binding.root.findViewById<TextView>(R.id.lbl_qrcode_read_tips_text)
        val btnArea = binding.root.findViewById<LinearLayout>(R.id.bottom_btn_area)
        // Posting waits for layout, so the measured heights are real values instead of 0.
        qrViewArea.post {
            // ROIセット
            val topLimit = lblArea.height
            // The lower bound is the frame height minus the bottom button area, so the region ends
            // above the buttons.
            val bottomLimit = qrViewArea.height - btnArea.height
            // Worked example: a label height of 100 gives a top of 110, and a frame height of 2000
            // with a button area of 200 gives a bottom of 1710. Left and right stay 0.
            val rectRoi = Rect(0, (topLimit * 1.1F).toInt(), 0, (bottomLimit * 0.95F).toInt())
            // Left and right stay 0 in the rectangle; only the top and bottom limits come from the
            // measured layout.
            callback.setRoi(rectRoi)
        }


    }

    override fun onResume() {
        super.onResume()
        // activity!! throws if the fragment is no longer attached when this runs.
        fireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "PublicMoneyQRScanFragment")

        // The shared header handler is refreshed on every resume, before the camera checks.
        ViewHandlerHolder.viewHandler.refresh()

        // Once an inquiry is done or the user has declined, resuming the screen does not restart
        // the camera.
        if (!viewModel.inquiryDone) {
            CoroutineScope(Dispatchers.Main).launch {
                // After the 200 ms wait the fragment may no longer be resumed, and then the camera
                // is not started.
                delay(200)
                if (!isResumed) return@launch
                val haveCamera = haveCamera()
                if (haveCamera) {
                    when (ColorResources.checkPermission(context!!, Manifest.permission.CAMERA)) {
                        PackageManager.PERMISSION_GRANTED -> {
                            // バーコード読取開始
                            if (!viewModel.inquiryDone) {
                                barcodeView.resume()
                            }
                        }
                        else -> {
                            // With a rationale due, an explanation dialog is shown and no request
                            // is launched; otherwise the shared tracker records the start of the
                            // permission flow just before the system request.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                showCameraRationaleError()
                            } else {
                                val tracker = AccountInfoCache.getInstance().tracker
                                tracker.permissionState = PermissionPhase.PERMISSION_START
                                permissionRequest.launch(Manifest.permission.CAMERA)
                            }
                        }
                    }
                } else {
                    // カメラがないはエラー
                    UtilDialogFragment(
                        getString(R.string.dialog_title_camera_error),
                        getString(R.string.msg_common_error_006),
                        getString(R.string.button_text_ok),
                        listener = QrScanNavCallback(this@PublicMoneyQRScanFragment)
                    )
                        .show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)

                }
            }

        }

        // 共通ヘッダーのコールバックセット
        ViewHandlerHolder.backListener = PublicMoneyQRScanBackListener(this)

    }


    override fun onRefresh() {
        // 共通ヘッダーのコールバックセット
        ViewHandlerHolder.callback = object: SimpleCallback {
            override fun onAccept() {

                // カメラ使用許可
                barcodeView.resume()

            }

            // A decline pauses scanning and marks the inquiry done, so a later onResume does not
            // restart the camera.
            override fun onDecline() {

                // カメラ使用否
                barcodeView.pause()

                viewModel.inquiryDone = true
            }
        }

        // Only non-null values navigate. navigateToPaymentConfirm sets the value back to null, and
        // that second emission is skipped by the null check.
        viewModel.inquiryResult.observe(viewLifecycleOwner) {
            if (it != null) {
                navigateToPaymentConfirm()
            }
        }

    }

    override fun onStop() {
        super.onStop()

        // The camera is paused every time the fragment stops; onResume or a callback has to
        // restart it.
        barcodeView.pause()

    }

    /**
     * カメラモジュールが存在するか
     */
    private fun haveCamera(): Boolean {

        // The cast needs an attached activity: with no activity, null is cast to CameraManager and
        // throws.
        val cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // True if any camera reports front, back or external facing. A device with only a back
        // camera gives true; no cameras, or only a null LENS_FACING, gives false.
        return cameraManager.cameraIdList.any {
            val characteristics = cameraManager.getCameraCharacteristics(it)
            when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                CameraCharacteristics.LENS_FACING_FRONT -> true
                CameraCharacteristics.LENS_FACING_BACK -> true
                CameraCharacteristics.LENS_FACING_EXTERNAL -> true
                else -> false
            }
        }
    }

    /**
     * カメラの説明をするエラーモーダルを表示します。
     */
    private fun showCameraRationaleError() {

        // Shows a two-button dialog; PermissionRationaleCallback handles the settings and cancel
        // buttons.
        UtilDialogFragment(
            getString(R.string.dialog_title_camera_power_permit),
            getString(R.string.msg_common_info_011),
            getString(R.string.button_text_setting),
            getString(R.string.button_text_cancel),
            listener = PermissionRationaleCallback(this)
        )
            .show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    /**
     * Handles only status "400" errors whose source is the inquiry API and whose detail is one of
     * the listed codes. It shows its own dialog for them and returns true; every other error
     * returns false, leaving it to the base handler.
     */
    class QrPaymentErrorHandler(private val manager: FragmentManager, private val fragment: PublicMoneyQRScanFragment) : ErrorHandler(manager) {
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo) : Boolean {

            return when {
                (errorDetailInfo.source == PostPublicMoneyQRPaymentInquiryAPI::class.java.simpleName) && (errorDetailInfo.statusCode == "400") -> {
                    when {
                        // パラメータ不正などのエラー
                        errorDetailInfo.detail == ErrorCategory.PUBLIC_QR_INFO_MUST_CHECK_ERROR.code()
                                || errorDetailInfo.detail == ErrorCategory.PUBLIC_QR_INFO_HALF_NUMBER_CHECK_ERROR.code()
                                || errorDetailInfo.detail == ErrorCategory.PAYMENT_AMOUNT_COUNT_CHECK_ERROR.code()
                                || errorDetailInfo.detail == ErrorCategory.PAYMENT_AMOUNT_HALF_NUMBER_CHECK_ERROR.code() -> {

                            // エラー処理
                            UtilDialogFragment(
                                fragment.getString(R.string.dialog_title_qr_not_pay),
                                fragment.getString(R.string.msg_kqr_03_01_error_001),
                                fragment.getString(R.string.button_text_ok),
                                listener = RationaleDialogListener(fragment)
                            )
                                .show(manager, UtilDialogFragment::class.java.simpleName)

                            return true
                        }

                        // 二重払いエラー
                        errorDetailInfo.detail == ErrorCategory.DOUBLE_REMITTANCE_CHECK_ERROR.code() -> {

                            // エラー処理
                            RepetitiveRemitPaymentPreventingDialog(fragment.fireBaseAnalyticsHelper, RemitTopNavigationListener(fragment)).show(manager, MessageDialogFragment::class.java.simpleName)
                            return true
                        }

                        // 期限間違いエラー
                        errorDetailInfo.detail == ErrorCategory.PAYMENT_PERIOD_CHECK_ERROR.code() -> {

                            // エラー処理
                            Popinfo.trackEvent(fragment.context, "publicFundQRPaymentDeadlineErrorDialog.display", null)
                            UtilDialogFragment(
                                fragment.getString(R.string.dialog_title_qr_not_pay),
                                fragment.getString(R.string.msg_kqr_03_01_error_002),
                                fragment.getString(R.string.button_text_ok),
                                listener = DeadlineDialogListener(fragment)
                            )
                                .show(manager, UtilDialogFragment::class.java.simpleName)

                            return true
                        }

                        else -> {
                            false
                        }
                    }
                }

                else -> {
                    false
                }
            }
        }

        /**
         * Clears the done flag and restarts the scanner so the user can scan another code.
         */
        override fun onErrorHandled(errorDetailInfo: ErrorDetailInfo) {
            fragment.viewModel.inquiryDone = false
            fragment.barcodeView.resume()
        }


        /**
         * ダイアログ押下時のコールバック（二重払いエラー用）
         *
         */
        class RemitTopNavigationListener(private val fragment: PublicMoneyQRScanFragment): RepetitiveRemitPaymentPreventingDialog.PreventingDialogListener {
            override fun onAction() {
                // Leaves the scan flow for the remittance top screen after the duplicate-payment
                // dialog.
                PendingNavigator.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
            }
        }

        /**
         * ダイアログ押下時のコールバック
         *
         */
        class RationaleDialogListener(private val fragment: PublicMoneyQRScanFragment): UtilDialogFragment.DialogListener {

            /**
             * Clearing the flag lets the next onResume start the camera again; the scanner is not
             * resumed here.
             */
            override fun onConfirm() {
                fragment.viewModel.inquiryDone = false
            }

            /**
             * Cancel leaves the scan flow for the remittance top screen.
             */
            override fun onCancel() {
                PendingNavigator.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
            }
        }

        /**
         * ダイアログ押下時のコールバック
         *
         */
        class DeadlineDialogListener(val fragment: PublicMoneyQRScanFragment): UtilDialogFragment.DialogListener {

            override fun onConfirm() {
                fragment.viewModel.inquiryDone = false
            }

            override fun onCancel() {
                PendingNavigator.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
            }
        }
    }

    override fun barcodeResult(result: Result?) {
        // バーコード読取成功のログ
        fireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRScanFragment", "view_qrcode_read_click")

        // スキャンストップ
        barcodeView.pause()

        // 255桁で、先頭12桁が000201010212である
        if (result?.text.run {
                // Null text fails because null?.length never equals 255, and && stops before
                // substring runs. A 254-character text also fails; a 255-character text passes
                // only if its first 12 characters match the fixed prefix.
                this?.length == 255 &&
                        this.substring(0, 12) == "000201010212"
            } ) {
            // Runs off the main thread. The response comes back through inquiryResult and its
            // observer, and failures go through the error handler.
            CoroutineScope(Dispatchers.IO).launch {
                // text is non-null here because the length check above has already passed.
                viewModel.postPublicMoneyQRPaymentInquiry(result?.text!!)
            }
        } else {
            // 判別不可エラー
            viewModel.inquiryDone = true

            UtilDialogFragment(
                getString(R.string.dialog_title_qr_not_pay),
                getString(R.string.msg_kqr_03_01_error_001),
                getString(R.string.button_text_ok),
                listener = PublicMoneyQRScanCallback(this)
            )
                .show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Candidate points are ignored; only complete decodes are handled.
     */
    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
    }

    // ====================================
    // Binding Events
    // ====================================

    /**
     * 戻るボタン
     */
    fun onClickBack(view: View) {

        // 連打防止（500ミリ秒以内の再押下は無視）
        val isBlocked: Boolean
        // The timestamp is shared through ClickDebouncer, and only accepted clicks update it. A
        // click at 1000 ms is accepted, one at 1300 ms is blocked (300 < 500), and one at 1500 ms
        // is accepted.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isBlocked = false
        } else {
            isBlocked = true
        }

        if (isBlocked) {
            return
        }

        // 前画面に戻る
        fireBaseAnalyticsHelper.logItemSelection("PublicMoneyQRScanFragment", "btn_cmn_navi_back_click")
        // Clears the whole back stack through the pending navigator, not just this screen.
        PendingNavigator.forFragment(this).popBackStackAll()
    }

    /**
     * ｄｐをｐｘに変換
     */
    fun dpToPx(dp: Float): Int {
        // Uses the system display density, not this fragment's resources. At density 3.0, 16 dp
        // gives 48 px; at 1.5, 10.5 dp gives 15.75 and truncates to 15.
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    fun navigateToPaymentConfirm() {
        val publicMoneyQRPaymentConfirmParameter = PublicMoneyQRPaymentConfirmParameter()
        // Needs a non-null inquiry result; only the observer calls this, after its null check.
        val responseData = viewModel.inquiryResult.value!!
        publicMoneyQRPaymentConfirmParameter.specificationVersionJpqr = responseData.specificationVersionJpqr
        publicMoneyQRPaymentConfirmParameter.staticDynamicFlagJpqr = responseData.staticDynamicFlagJpqr
        publicMoneyQRPaymentConfirmParameter.destinationInformationJpqr = responseData.destinationInformationJpqr
        publicMoneyQRPaymentConfirmParameter.checkDigit1 = responseData.checkDigit1
        publicMoneyQRPaymentConfirmParameter.localTaxAgencyAccountNumber = responseData.localTaxAgencyAccountNumber
        publicMoneyQRPaymentConfirmParameter.payMoneyAmount = responseData.payMoneyAmount
        publicMoneyQRPaymentConfirmParameter.publicmoneyFeeContributionPart = responseData.publicmoneyFeeContributionPart
        publicMoneyQRPaymentConfirmParameter.companyAuthenticationIdentifier = responseData.companyAuthenticationIdentifier
        publicMoneyQRPaymentConfirmParameter.stampTaxNecessity = responseData.stampTaxNecessity
        publicMoneyQRPaymentConfirmParameter.publicmoneySupplyPart = responseData.publicmoneySupplyPart
        publicMoneyQRPaymentConfirmParameter.expansionRegion1 = responseData.expansionRegion1
        publicMoneyQRPaymentConfirmParameter.checkDigit2 = responseData.checkDigit2
        publicMoneyQRPaymentConfirmParameter.matterSpecificKey = responseData.matterSpecificKey
        publicMoneyQRPaymentConfirmParameter.confirmationNumber = responseData.confirmationNumber
        publicMoneyQRPaymentConfirmParameter.eltaxUtilizationRegion = responseData.eltaxUtilizationRegion
        publicMoneyQRPaymentConfirmParameter.groupNumber = responseData.groupNumber
        publicMoneyQRPaymentConfirmParameter.taxOfficeCode = responseData.taxOfficeCode
        publicMoneyQRPaymentConfirmParameter.expansionRegion2 = responseData.expansionRegion2
        publicMoneyQRPaymentConfirmParameter.taxationYear = responseData.taxationYear
        publicMoneyQRPaymentConfirmParameter.subjectYear = responseData.subjectYear
        publicMoneyQRPaymentConfirmParameter.period = responseData.period
        publicMoneyQRPaymentConfirmParameter.supplyDeadline = responseData.supplyDeadline
        publicMoneyQRPaymentConfirmParameter.payDeadline = responseData.payDeadline
        publicMoneyQRPaymentConfirmParameter.expansionRegion3 = responseData.expansionRegion3
        publicMoneyQRPaymentConfirmParameter.checkDigitJpqr = responseData.checkDigitJpqr
        // These three name fields default to an empty string when the response has none; every
        // other field is copied as it is.
        publicMoneyQRPaymentConfirmParameter.publicmoneySupplyTaxGroupName = responseData.publicmoneySupplyTaxGroupName?:""
        publicMoneyQRPaymentConfirmParameter.publicmoneyTaxitemName = responseData.publicmoneyTaxitemName?:""
        publicMoneyQRPaymentConfirmParameter.publicmoneyPeriodName = responseData.publicmoneyPeriodName?:""
        publicMoneyQRPaymentConfirmParameter.supplyDeadlineConfirmationFlag = responseData.supplyDeadlineConfirmationFlag

        val bundle = Bundle()
        // The confirmation screen must read the parameter under this same key.
        bundle.putParcelable("NaviParameter", publicMoneyQRPaymentConfirmParameter)

        // 処理終わったのでnull化
        viewModel.inquiryResult.value = null
        PendingNavigator.forFragment(this).navigateWithArgs(R.id.action_publicMoneyQRScanFragment_to_publicMoneyQRPaymentConfirmFragment, bundle)
    }


}
