/*
 * Scans a QR code with the camera on this screen and sends a code in the expected format to the
 * view model for decryption. If the session flag equals the QR_REGISTER screen name, it instead
 * moves straight on to the content confirmation screen. onBindViews sets up the view model and a
 * single-shot scanner, then checks for a camera and the camera permission after a short delay.
 * Only then is the scanner resumed, a permission dialog shown, or the permission requested.
 * mViewModel.isDecrypted is the shared state that decides whether onResume restarts scanning. Scan
 * results, dialog callbacks and QrErrorHandler set or clear it.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register.ui

import app.analytics.AnalyticsTracker
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.b_2
import dagger.android.support.AndroidSupportInjection
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostQrCodeDecryptionCall
import com.journeyapps.barcodescanner.BarcodeResult as Result
import com.journeyapps.barcodescanner.BarcodeCallback as ResultListener
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import com.google.zxing.ResultPoint
import app.register.databinding.TellerTabletQRCodeFragmentBinding
import debounce.ClickDebouncer
import app.factory.RegisterViewModelFactory
import register.TellerQrPermissionCallback
import app.dispatch3.UiRunnable
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.bank.info.PermissionPhase as PermissionState
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletQRCodeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.banking.main.ScreenObserver
import register.CameraErrorDialogListener
import register.CameraPermissionDialogListener
import register.QrErrorDialogListener
import register.RegisterToggleCallback
import app.text.format.AnalyticsEvent
import app.text.format.SimpleCallback
import ui.UtilDialogFragment

class TellerTabletQRCodeFragment : BaseFragment(), ResultListener {

    /**
     * Inflated in onCreateView, which runs before onBindViews reads it.
     */
    lateinit var mBinding: TellerTabletQRCodeFragmentBinding

    /**
     * Looked up in onBindViews and then resumed, paused or stopped by the lifecycle callbacks, the
     * error handler and the dialog callbacks.
     */
    lateinit var mBarcodeView: DecoratedBarcodeView

    @Inject
    lateinit var viewModelFactory: RegisterViewModelFactory

    /**
     * Assigned in onBindViews, so anything that reads it earlier, such as createViewModel or
     * onResume, throws because the property is lateinit.
     */
    lateinit var mViewModel: TellerTabletQRCodeViewModel

    /**
     * Registered in onCreateView; the grant or denial result goes to TellerQrPermissionCallback.
     */
    lateinit var permissionRequest: ActivityResultLauncher<String>

    override fun getDelayMillis(): Long { return 10L }

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    lateinit var mQRView : FrameLayout

    override fun onBindViews() {

        mBinding.setFragment(this)
        mViewModel =
            ViewModelProviders.of(this@TellerTabletQRCodeFragment, viewModelFactory).get(
                TellerTabletQRCodeViewModel::class.java
            )

        mBinding.release()

        mBarcodeView = mBinding.root.findViewById(R.id.view_qrcode_read)
        mBarcodeView.setStatusText("")
        // One result at a time: barcodeResult stops decoding and the scanner is resumed later.
        mBarcodeView.decodeSingle(this)

        //カメラ起動チェック処理
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)

            // Set to true as soon as any camera reports back, front or external facing. If the ID
            // list is empty, or no camera reports one of these, it stays false and the camera
            // error dialog is shown.
            var cameraFlg = false

            // If the fragment is detached, activity is null and the check ends here.
            val cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return@launch
            for (id in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val directionNo = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (directionNo == CameraCharacteristics.LENS_FACING_BACK){
                    cameraFlg = true
                    break
                }
                if (directionNo == CameraCharacteristics.LENS_FACING_FRONT){
                    cameraFlg = true
                    break
                }
                if (directionNo == CameraCharacteristics.LENS_FACING_EXTERNAL){
                    cameraFlg = true
                    break
                }
            }

            if (cameraFlg) {
                val permissionCheck = ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
                // With the permission already granted, scanning starts here. Otherwise the
                // rationale dialog or the system request follows, and the scanner stays paused.
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    mBarcodeView.resume()
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    val dialog = UtilDialogFragment(
                        title = this@TellerTabletQRCodeFragment.getString(R.string.dialog_title_camera_power_permit),
                        message = this@TellerTabletQRCodeFragment.getString(R.string.msg_common_info_011),
                        okBtn = this@TellerTabletQRCodeFragment.getString(R.string.button_text_setting),
                        cancelBtn = this@TellerTabletQRCodeFragment.getString(R.string.button_text_cancel),
                        listener = CameraPermissionDialogListener(this@TellerTabletQRCodeFragment)
                    )
                    b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, dialog, parentFragmentManager)
                } else {
                    // Permission state is marked as started in the shared cache before the system
                    // request is launched.
                    AccountInfoCache.getInstance().tracker.permissionState = PermissionState.PERMISSION_START
                    permissionRequest.launch(Manifest.permission.CAMERA)
                }
            } else {
                val dialog = UtilDialogFragment(
                    title = this@TellerTabletQRCodeFragment.getString(R.string.dialog_title_camera_error),
                    message = this@TellerTabletQRCodeFragment.getString(R.string.msg_common_error_006),
                    okBtn =  this@TellerTabletQRCodeFragment.getString(R.string.button_text_ok),
                    listener = CameraErrorDialogListener(this@TellerTabletQRCodeFragment)
                )
                b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, dialog, parentFragmentManager)
            }
        }

        mQRView = mBinding.root.findViewById(R.id.qr_view)
        // The IntRef starts at 0 and is passed to the runnable, which runs after mQRView's pending
        // layout on its message queue.
        val ref = Ref.IntRef()
        mQRView.post(UiRunnable(15, ref, this))

        val commonCache = AccountInfoCache.getInstance()

        // Compares the session's authTransitionOriginalFlag with the QR_REGISTER screen name. On a
        // match, scanning is skipped and mAccountConfirmInfo is passed on under the key
        // "NaviParameter".
        if (AnalyticsEvent.QR_REGISTER.screenName == commonCache.session.authTransitionOriginalFlag) {

            val bundle = Bundle().apply {
                putParcelable("NaviParameter", commonCache.session.mAccountConfirmInfo)
            }
            NavigationHelper.PendingNavigator
                .forFragment(this)
                .navigateWithArgs(
                    R.id.action_tellerTabletQRCodeFragment_to_tellerTabletContentConfirmFragment,
                    bundle
                )
        }
    }

    /**
     * Called once per decodeSingle. Decoding is stopped first so no further frames are read while
     * this code is checked or decrypted.
     */
    override fun barcodeResult(result: Result) {
        mBarcodeView.barcodeView.stopDecoding()
        // QRコード読取チェック処理
        val confirm = result?.text?.length == 303 && result.text.substring(0, 3) == "001"
        if (confirm) {
            // Decryption runs on the IO dispatcher, off the main thread.
            CoroutineScope(Dispatchers.IO).launch{
                mViewModel.getQrDecryption(result.text.substring(3, result.text.length))
            }
        } else {
            // Marks the result as handled so onResume does not restart scanning while the QR error
            // dialog is open.
            mViewModel.isDecrypted = true
            val dialog = UtilDialogFragment(
                title = getString(R.string.dialog_title_qrcode_error),
                message = getString(R.string.msg_reg_02_02_error_001),
                okBtn = getString(R.string.button_text_ok),
                listener = QrErrorDialogListener(this)
            )
            b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, dialog, parentFragmentManager)
        }

    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {

    }

    /**
     * Returns the lateinit view model, so it may be called only after onBindViews has assigned it.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createNavigator(): ErrorHandler {
        return QrErrorHandler(parentFragmentManager, this)
    }

    /**
     * Intercepts one error case from decryption and restarts scanning after errors have been
     * handled.
     */
    class QrErrorHandler(fragmentManager: FragmentManager, private val fragment: TellerTabletQRCodeFragment): ErrorHandler(fragmentManager) {
        /**
         * Returns true only when all three match: the source is PostQrCodeDecryptionCall, the
         * status code is the string "400", and the category is QRCODE_EXPIRES_IN_ERROR. Any other
         * error returns false and gets no dialog here.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
            // QR失効エラー
            if (errorDetailInfo.source == PostQrCodeDecryptionCall::class.java.simpleName &&
                errorDetailInfo.statusCode == "400" &&
                errorDetailInfo.category == ErrorCategory.QRCODE_EXPIRES_IN_ERROR.value) {
                val listener = RegisterNavigationCallback(fragment)
                val dialog = UtilDialogFragment(
                    title = fragment.getString(R.string.dialog_title_qrcode_expires_in_error),
                    message = fragment.getString(R.string.msg_reg_02_02_error_002),
                    okBtn = fragment.getString(R.string.button_text_ok),
                    listener = listener
                )
                val parentFragmentManager = fragment.parentFragmentManager
                b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment::class.java, dialog, parentFragmentManager)
                return true
            }
            return false
        }

        /**
         * Clears isDecrypted and resumes the scanner, so another code can be read.
         */
        override fun onErrorHandled(errorDetailInfo: ErrorDetailInfo) {
            fragment.mViewModel.isDecrypted = false
            fragment.mBarcodeView.resume()
        }

        /**
         * Only the cancel button acts. It pops the back stack to registerFragment and keeps that
         * fragment, because inclusive is false. The confirm button does nothing.
         */
        class RegisterNavigationCallback(private val fragment: TellerTabletQRCodeFragment): UtilDialogFragment.DialogListener {
            override fun onConfirm() {

            }

            override fun onCancel() {
                NavigationHelper.PendingNavigator
                    .forFragment(fragment)
                    .popBackStackTo(R.id.registerFragment, false)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Uses activity!!, so this expects the fragment to be attached.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "TellerTabletQRCodeFragment")
        // A false isDecrypted means no result is pending or shown, so scanning resumes.
        if (!mViewModel.isDecrypted){
            mBarcodeView.resume()
        }
        // Replaces the shared back-press callback on every resume, so the handler bound to this
        // fragment is the one in ViewHandlerHolder.
        ViewHandlerHolder.backPressCallback = RegisterToggleCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Logged before inflation, once per view creation.
        firebaseAnalyticsHelper.logItemSelection("TellerTabletQRCodeFragment", "self_init")
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teller_tablet_qr_code, container, false, null)

        super.onCreateView(inflater, container, savedInstanceState)
        // Registered during view creation, before onBindViews may launch the request.
        permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission(),
            TellerQrPermissionCallback(this)
        )
        return mBinding.root
    }

    override fun onRefresh() {
        // Observes with viewLifecycleOwner, so the observer goes away with the view rather than
        // the fragment.
        mViewModel.isDecryptionLoaded.observe(viewLifecycleOwner, ScreenObserver(this, 19))
        //SimpleCallbackインフェイスに双方向ボタン処理を定義
        ViewHandlerHolder.callback = object : SimpleCallback{
            override fun onAccept() {
                // Accept clears the flag and restarts scanning.
                mViewModel.isDecrypted = false
                mBarcodeView.resume()
            }
            override fun onDecline() {
                // Decline stops decoding and sets the flag so a later onResume keeps the scanner
                // stopped.
                mBarcodeView.barcodeView.stopDecoding()
                mViewModel.isDecrypted = true
            }
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before super.onAttach, so the injected fields are ready for
        // onCreateView.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStop() {
        super.onStop()
        // Decoding stops and the camera is paused whenever the screen is no longer visible;
        // onResume restarts it only when isDecrypted is false.
        mBarcodeView.barcodeView.stopDecoding()
        mBarcodeView.pause()
    }

    fun onClickBack(view: View){
        // 連打防止（前回押下から500ms未満は無視）
        val isDoubleClick: Boolean
        // ClickDebouncer.lastClickTime is shared through ClickDebouncer itself. Example: with the
        // last accepted click at 1000 ms, a click at 1400 ms (400 ms later) is ignored, while one
        // at 1500 ms is accepted and becomes the new reference time.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return

        firebaseAnalyticsHelper.logItemSelection("TellerTabletQRCodeFragment", "btn_cmn_navi_back_click")
        val commonCache = AccountInfoCache.getInstance()
        // Overwrites the flag that onBindViews compares with the QR_REGISTER screen name, then
        // pops the whole back stack.
        commonCache.session.authTransitionOriginalFlag = AnalyticsEvent.CLEAR_REGISTER.screenName
        NavigationHelper.PendingNavigator
            .forFragment(this@TellerTabletQRCodeFragment)
            .popBackStackAll()
    }
}
