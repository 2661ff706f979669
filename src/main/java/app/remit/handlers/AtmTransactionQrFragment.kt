/*
 * Runs the ATM QR scan screen: a continuously decoding barcode view hands each result to
 * barcodeResult, which checks a 115-character payload and then either starts the FIDO request for
 * PAYMENT_OUT or navigates on with a parameter bundle. Starting the camera is driven from
 * onRefresh. A shared screen-state observer launches a tracking coroutine once per cycle and sets
 * scanAutoStart, which onResume turns into a scanner resume. viewModel.isFidoRegistered acts as
 * the gate for resuming: true keeps the camera paused in onResume and in checkCameraPermission,
 * and the error handler, dialog buttons and drawer accept set it back to false while resuming.
 */
package app.remit.handlers

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.banking.main.FragmentObserver
import app.bank.api.GetAtmTransactionFidoApi
import app.bank.info.AccountInfoCache
import app.bank.info.PermissionPhase as PermissionState
import app.binding.PlainViewBinding
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import app.remit.history.RemitViewModelFactory
import app.state2.SharedUiState
import app.text.format.SimpleCallback
import app.home.HomeTab as ReturnDestination
import app.remit.model.TransactionType
import com.google.zxing.ResultPoint
import compat.ColorResources
import app.config.AppConfig
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PermissionRequestContract
import handler.ViewHandlerHolder
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.ATMTransactionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionQRCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.journeyapps.barcodescanner.BarcodeResult as Result
import com.journeyapps.barcodescanner.BarcodeCallback as ResultListener
import ui.UtilDialogFragment

/**
 * Implements the barcode callback so that decodeContinuous(this) in onBindViews routes every
 * decode to barcodeResult.
 */
class AtmTransactionQrFragment : BaseFragment(), ResultListener {

    /**
     * Assigned in onBindViews; besides the scanned transactionCode and amount, its
     * isFidoRegistered flag decides whether any path here may resume the scanner.
     */
    lateinit var viewModel: ATMTransactionQRCodeViewModel
    /**
     * Its isVisible value picks which screenState value starts the camera: 2 when visible, 1
     * otherwise.
     */
    lateinit var parentViewModel: RemitTopMainViewModel
    /**
     * Not assigned in this class, so it must be set before onBindViews runs or the lateinit read
     * throws.
     */
    lateinit var viewModelFactory: RemitViewModelFactory

    /**
     * QRコードスキャン用View
     */
    var barcodeView: DecoratedBarcodeView? = null

    /**
     * Guard that lets the screen-state observer launch the tracking coroutine only once until it
     * is cleared, which happens in onResume, on drawer decline, on any non-matching state and
     * before the rationale dialog.
     */
    var cameraRequestPending: Boolean = false
    /**
     * 画面表示直後のカメラ起動
     */
    var scanAutoStart: Boolean = false

    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Registered in onCreateView with AtmQrPermissionCallback and launched only from
     * checkCameraPermission when no rationale is needed.
     */
    lateinit var permissionRequest: ActivityResultLauncher<String>

    lateinit var binding: PlainViewBinding

    /**
     * Comes from the activity's provider in onBindViews, so it is the same instance other
     * fragments of that activity get; createViewModels returns it.
     */
    lateinit var appStoreViewModel: AppStoreComponentViewModel

    override fun getDelayMillis(): Long {
        // Casts the parent, so this fragment must live under RemitTopMainFragment, or a
        // ClassCastException is thrown; onBindViews and the screen-state observer make the same
        // cast.
        return (getParentFragment() as RemitTopMainFragment).getTabDelayMillis()
    }

    override fun createViewModels(): List<BaseViewModel> {
        return listOf(appStoreViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createNavigator(): ErrorHandler {
        val manager = getParentFragmentManager()
        return object : ErrorHandler(manager) {
            // After any error the handler shows, this clears the gate flag and resumes scanning so
            // the user can try again.
            override fun onErrorHandled(errorDetailInfo: ErrorDetailInfo) {
                viewModel.isFidoRegistered = false
                barcodeView?.resume()
            }

            override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
                // Only a 400 from GetAtmTransactionFidoApi whose type is
                // FIDO_APP_UNREGISTERED_ERROR is taken over here with its own dialog and returns
                // true; every other error returns false and gets the default handling.
                if ((errorDetailInfo.sourceName == GetAtmTransactionFidoApi::class.java.simpleName
                            && errorDetailInfo.statusCode == "400"
                            && ErrorCategory.FIDO_APP_UNREGISTERED_ERROR.value == errorDetailInfo.type
                            )
                ) {
                    val dialogFragment = UtilDialogFragment(
                        getString(R.string.dialog_title_fido_unregistered_error),
                        getString(R.string.msg_atm_02_01_error_002),
                        getString(R.string.button_text_ok),
                        listener = object : UtilDialogFragment.DialogListener {
                            // Both buttons reopen the scanner; cancel additionally leaves the app
                            // for the FIDO app or the store.
                            override fun onConfirm() {
                                viewModel.isFidoRegistered = false
                                barcodeView?.resume()
                            }

                            override fun onCancel() {
                                viewModel.isFidoRegistered = false
                                barcodeView?.resume()
                                // The return-tab value is saved before leaving, so the app can
                                // come back to the balance tab afterwards.
                                ViewHandlerHolder.authInfoUpdateHandler.saveToken(ReturnDestination.RETURN_CURRENT_BALANCE_TAB.value)
                                if (appStoreViewModel.isFidoAppInstalled(requireContext())) {
                                    // Fidoアプリインストール済場合
                                    val context = requireContext()
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.FIDO_APP_URL))
                                    // setFlags replaces any existing flags; NEW_TASK is set so the
                                    // FIDO app starts in its own task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(intent)
                                } else {
                                    // Fidoアプリ未インストールの場合
                                    appStoreViewModel.openPlayStore(requireContext())
                                }
                            }
                        })
                    dialogFragment.show(
                        manager,
                        UtilDialogFragment::class.java.simpleName
                    )
                    return true
                }
                return false
            }
        }
    }

    /**
     * 解析結果を受け取る
     *
     * @param result 読み取り結果
     */
    override fun barcodeResult(result: Result) {
        // Logged before any validation, so every decoded code is counted, valid or not.
        firebaseAnalyticsHelper.logItemSelection(
            "ATMTransactionQRCodeFragment",
            "view_qrcode_read_click"
        )
        // Pausing stops continuous decoding from delivering more results while this one is
        // processed; every path below leaves the scanner paused for a dialog, the FIDO observer or
        // onResume to restart.
        barcodeView?.pause()
        if (result.text != null) {
            val model = viewModel
            val scanned = result.text
            // 取引コード
            var isValid115 = false
            // Only text of exactly 115 characters is inspected; substring(105, 107) takes 2
            // characters as the code and substring(107, 115) the last 8 as the amount, while any
            // other length falls through to the error dialog.
            if (scanned.length == 115) {
                model.transactionCode = scanned.substring(105, 107)
                model.amount = scanned.substring(107, 115)
                // 2つのQRコードパターンを許容
                val pattern1 = TransactionType.PAYMENT_OUT.value
                val pattern2 = TransactionType.PAYMENT_IN.value
                // Both the code and the amount must pass; for example an amount of "00012000" is
                // accepted, but "0001200A" fails isDigitsOnly and leads to the error dialog.
                isValid115 = (model.transactionCode == pattern1 || model.transactionCode == pattern2)
                        && TextUtils.isDigitsOnly(model.amount)
            }
            if (isValid115) {
                // Done before branching so that both the FIDO path and the navigation path find
                // the full scanned text in runningInfo.qrCodeData.
                ViewHandlerHolder.viewHandler.reset()
                val runningInfo = AccountInfoCache.runningInfo
                runningInfo.qrCodeData = result.text
                // 出金の場合はFIDO認証を実施、それ以外は次画面へ遷移
                if (viewModel.transactionCode == TransactionType.PAYMENT_OUT.value) {
                    // For PAYMENT_OUT the result arrives through the fidoResponse observer, so
                    // this returns without navigating and leaves the scanner paused. A refusal (the
                    // day's limit) sets errorState, which needs the main thread this runs on.
                    CoroutineScope(Dispatchers.Main).launch {
                        // The scope is created here and not tied to the fragment, so the request
                        // is not cancelled when the view is destroyed.
                        viewModel.getAtmTransactionFido()
                    }
                    return
                }
                // Non-FIDO path: fidoNecessaryFlag is "0" and every other field is an empty
                // string; the destination must read the bundle under the same "NaviParameter" key.
                val param = ATMTransactionParameter()
                param.stateInformation = ""
                param.oobStatusHandle = ""
                param.fidoNecessaryFlag = "0"
                param.rawData = ""
                param.bankProcessingNumber = ""
                val bundle = Bundle()
                bundle.putParcelable(
                    "NaviParameter",
                    param
                )
                NavigationHelper.forFragment(this)
                    .navigateWithArgs(
                        R.id.action_atmTransactionQRCodeFragment_to_atmTransactionQRCodeRequestFragment,
                        bundle
                    )
                return
            }
        }
        // Reached when the text is null, not 115 characters long, carries an unknown code or has a
        // non-digit amount; setting the flag to true keeps onResume and checkCameraPermission from
        // restarting the camera until something sets it false again.
        viewModel.isFidoRegistered = true
        Popinfo.trackEvent(context, "atmTransactionNonStandardErrorDialog.display", null)
        val dialog = UtilDialogFragment(
            getString(R.string.dialog_title_qr_size_error),
            getString(R.string.msg_atm_02_01_error_001),
            getString(R.string.button_text_ok),
            listener = TabResetDialogCallback(this)
        )
        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    /**
     * Left empty: candidate points are not drawn or used; the interface requires the method.
     */
    override fun possibleResultPoints(list: List<ResultPoint>) {
    }

    override fun onBindViews() {
        // Scoped to this fragment, unlike appStoreViewModel, which is scoped to the activity and
        // uses the default factory because null is passed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ATMTransactionQRCodeViewModel::class.java
        )
        appStoreViewModel =
            ViewModelProviders.of(getActivity()!!, null).get(AppStoreComponentViewModel::class.java)
        parentViewModel = (getParentFragment() as RemitTopMainFragment).getRemitTopMainViewModel()
        binding.refresh()
        binding.setLifecycleOwner(this)
        barcodeView =
            binding.getRoot().findViewById<DecoratedBarcodeView>(R.id.view_qrcode_read)
        // This only registers the callback; results arrive only while the view is resumed, which
        // the other methods control.
        barcodeView?.let {
            // 連続読み取りモードで解析を開始
            it.decodeContinuous(this)
        }
    }

    override fun onRefresh() {

        // Installed on every refresh, replacing the previous listener. Accept reopens scanning,
        // while decline pauses it, sets the gate flag and clears the pending guard so a later
        // state change can start the camera again.
        ViewHandlerHolder.callback = object : SimpleCallback {
            override fun onAccept() {
                viewModel.isFidoRegistered = false
                barcodeView?.resume()
            }

            override fun onDecline() {
                cameraRequestPending = false
                barcodeView?.pause()
                viewModel.isFidoRegistered = true
            }
        }

        // Acts only while the parent's tabSwitch is checked. For example, with the parent visible,
        // state 2 and no pending request, it sets pending, launches the coroutine and sets
        // scanAutoStart, and a repeated 2 then does nothing. Any other state, null included,
        // clears both flags.
        SharedUiState.screenState.observe(getViewLifecycleOwner(), Observer { state: Int? ->
            if ((getParentFragment() as RemitTopMainFragment).binding.tabSwitch.isChecked) {
                if (parentViewModel.isVisible.value == true) {
                    if (state != null && state == 2
                    ) {
                        if (!cameraRequestPending) {
                            cameraRequestPending = true
                            // Launched in the view lifecycle scope, so it is cancelled when the
                            // view is destroyed.
                            getViewLifecycleOwner().lifecycleScope
                                .launch { AtmQrCodeTrackingCoroutine(this@AtmTransactionQrFragment) }
                            scanAutoStart = true
                        }
                    } else {

                        cameraRequestPending = false
                        scanAutoStart = false
                    }
                } else {
                    if (state != null && state == 1
                    ) {
                        if (!cameraRequestPending) {
                            cameraRequestPending = true
                            getViewLifecycleOwner().lifecycleScope
                                .launch { AtmQrCodeTrackingCoroutine(this@AtmTransactionQrFragment) }
                            scanAutoStart = true
                        }
                    } else {
                        cameraRequestPending = false
                        scanAutoStart = false
                    }
                }
            }
        })

        // Observed with the view lifecycle owner, so the FIDO response is delivered only while the
        // view exists.
        viewModel.fidoResponse.observe(getViewLifecycleOwner(), FragmentObserver(this, 22))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are present before any
        // base-class attach code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_atm_transaction_qr_code,
                container,
                false
            )
        // binding is assigned before the base call, and permissionRequest is registered afterwards
        // but still before onStart, as registerForActivityResult requires.
        super.onCreateView(inflater, container, savedInstanceState)

        // カメラ権限リクエストの結果受け取り用
        permissionRequest = registerForActivityResult(
            PermissionRequestContract(),
            AtmQrPermissionCallback(this)
        )

        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logScreenView(
            getActivity()!!,
            "ATMTransactionQRCodeFragment"
        )
        // Resumes only when a start was requested, the gate flag is false and the holder is not
        // blocked; otherwise the camera stays paused from onStop.
        if (scanAutoStart && !viewModel.isFidoRegistered && !ViewHandlerHolder.isBlocked) {
            barcodeView?.resume()
            showQrHint()
        }
        // Cleared after the resume check so the next matching screen-state emission can launch the
        // tracking coroutine again.
        cameraRequestPending = false
        ViewHandlerHolder.remitTopNavigator = RemitTopNavigator2(this)
    }

    override fun onStop() {
        super.onStop()
        // Pausing here is balanced by the conditional resume in onResume.
        barcodeView?.pause()
    }

    /**
     * QRコードへのカメラ当ての説明文の表示処理
     */
    fun showQrHint() {
        val flQrView = binding.getRoot().findViewById<FrameLayout>(R.id.qr_view)
        val tvQrReadText = binding.getRoot().findViewById<TextView>(R.id.lbl_qrcode_read_text)
        // Posting defers the visibility change until the frame view's queued work runs, rather
        // than setting it during the current call.
        flQrView.post { tvQrReadText.visibility = View.VISIBLE }
    }

    companion object {
        @JvmStatic
        fun checkCameraPermission(fragment: AtmTransactionQrFragment) {
            val cameraManager =
                fragment.getActivity()?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            var hasAvailableCamera = false
            val cameraIds = cameraManager.getCameraIdList()
            for (id in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                // LENS_FACING can be null, and a null matches none of the three values, so that
                // camera is skipped.
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if ((facing == CameraCharacteristics.LENS_FACING_FRONT) || facing == CameraCharacteristics.LENS_FACING_BACK || facing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
                    hasAvailableCamera = true
                    break
                }
            }
            if (hasAvailableCamera) {
                // カメラの権限が付与されているか確認
                if (ColorResources.checkSelfPermission(
                        fragment.getContext()!!,
                        "android.permission.CAMERA"
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Same gate as in onResume minus scanAutoStart, so a granted permission still
                    // leaves the camera paused while the flag is true or the holder is blocked.
                    if (!fragment.viewModel.isFidoRegistered && !ViewHandlerHolder.isBlocked) fragment.barcodeView?.resume()
                } else {
                    if (fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        // Cleared so that after this dialog the screen-state observer can try
                        // again.
                        fragment.cameraRequestPending = false
                        // カメラへアクセスするための権限付与設定をする為にアプリ情報設定画面へ促すダイアログを表示
                        UtilDialogFragment(
                            fragment.getString(R.string.dialog_title_camera_power_permit),
                            fragment.getString(R.string.msg_common_info_011),
                            fragment.getString(R.string.button_text_setting),
                            fragment.getString(R.string.button_text_cancel),
                            listener = TopTabAndSettingsCallback(fragment)
                        ).show(
                            fragment.getParentFragmentManager(),
                            UtilDialogFragment::class.java.simpleName
                        )
                    } else {
                        // カメラの権限リクエストを開始
                        AccountInfoCache.permissionTimer.permissionState = PermissionState.PERMISSION_START
                        // The state is set before launching, and the result is delivered to the
                        // AtmQrPermissionCallback registered in onCreateView.
                        fragment.permissionRequest.launch("android.permission.CAMERA")
                    }
                }
            } else {
                UtilDialogFragment(
                    fragment.getString(R.string.dialog_title_camera_error),
                    fragment.getString(R.string.msg_common_error_006),
                    fragment.getString(R.string.button_text_ok),
                    listener = RemitTabSwitchListener(fragment)
                ).show(
                    fragment.getParentFragmentManager(),
                    UtilDialogFragment::class.java.simpleName
                )
            }
        }
    }

}

// The names this page reads the shared state by: the error's API class and category, the drawer
// slide listener (accept resumes the scanner, decline pauses it), the back key, the remit top's
// selected page and its ATM QR radio.
private val ErrorDetailInfo.sourceName: String get() = apiName
private val ErrorDetailInfo.type: String get() = errorType
/**
 * Reading or writing callback goes straight to drawerSlideListener, so onRefresh replaces whatever
 * listener was there.
 */
private var ViewHandlerHolder.callback: SimpleCallback?
    get() = drawerSlideListener
    set(value) { drawerSlideListener = value }
/**
 * onResume writes a new RemitTopNavigator2 here each time, replacing the previous back callback.
 */
private var ViewHandlerHolder.remitTopNavigator: handler.BackPressCallback?
    get() = backPressCallback
    set(value) { backPressCallback = value }
/**
 * selectedIndex is the Int value compared with 1 and 2 in the onRefresh observer.
 */
private val SharedUiState.screenState get() = selectedIndex
/**
 * radioThird being checked is the precondition for the onRefresh observer to act at all.
 */
private val app.binding.RemitTopMainBinding.tabSwitch get() = radioThird
