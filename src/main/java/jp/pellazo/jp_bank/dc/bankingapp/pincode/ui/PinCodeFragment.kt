/*
 * Runs the PIN screen for registering, logging in, changing, resetting or confirming a PIN, with
 * an optional biometric prompt at login. onCreateView inflates the binding and picks the view to
 * navigate from. onActivityCreated then gets the view model, copies the navigation arguments into
 * it, sets the titles for the mode and starts observing the PIN entry and error events. onResume
 * installs the back-key handler and may start a biometric prompt, whose success navigates to the
 * balance screen. The binding only exists between onCreateView and onDestroyView, so each
 * binding!! must run in that window.
 */
package jp.pellazo.jp_bank.dc.bankingapp.pincode.ui

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.dialog2.BaseFragment2 as BaseFragment
import handler.BackPressCallback
import handler.ViewHandlerHolder
import dagger.android.support.AndroidSupportInjection
import app.binding3.PinCodeBinding
import app.dialog.LoginDialog
import app.dispatch3.LiveDataObserver
import coroutine.continuation.ViewModelFactory
import java.util.concurrent.Executors
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.PopinfoUiUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.customPinView.LinePinField
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PinCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.call
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pattern.DialogOptionListener
import app.pattern.FingerprintAuthCallback2
import pincode.NoBiometricDialogListener
import app.pattern.NoOpDialogListener
import pincode.PinCancelClickListener
import pincode.PinCancelClickListenerLegacy
import pincode.PinCancelClickListenerOld
import app.pattern.PinCodeDialogListener
import pincode.PinCodeFragmentArgs
import app.pattern.ServerErrorNotifier
import app.prefs.AppPreferences
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import ui.BiometricUtil
import ui.GradientShaderFactory
import ui.UtilDialogFragment

/**
 * Implements CoroutineScope so that callbacks arriving on the biometric executor can return to the
 * main thread with launch.
 */
class PinCodeFragment : BaseFragment(), CoroutineScope {
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var prefManager: AppPreferences

    override val timeout: Long
        get() = 10

    lateinit var viewModel: PinCodeViewModel
    /**
     * Set in onCreateView and nulled in onDestroyView, so it holds the current view's binding only
     * while that view exists.
     */
    var binding: PinCodeBinding? = null
    private lateinit var pinCodeField: LinePinField
    /** The PIN field under the name the input observer uses. */
    val pinCode: android.widget.TextView get() = pinCodeField
    /**
     * Starts as the binding root. onCreateView replaces it with the host's parent view when that
     * view exists, and biometric success navigates from it.
     */
    lateinit var rootNav: View
    /**
     * One executor serves both prompt paths. It belongs to the fragment rather than the view, so
     * it is stopped only in onDestroy.
     */
    private val biometricExecutor = Executors.newSingleThreadExecutor()

    /**
     * Both parts are Dispatchers.Main, so every launch in this fragment runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are filled before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model instance survives while the fragment
        // does.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PinCodeViewModel::class.java)
        // Lets LiveData-bound expressions in the layout follow the view's lifecycle, not the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.fragment = this
        binding!!.viewModel = viewModel

        val args: PinCodeFragmentArgs by navArgs()
        viewModel.isRegister.value = args.register
        viewModel.isLogin.value = args.isLogin
        viewModel.isUpdatePincode.value = args.isUpdatePin
        viewModel.isResetPincode.value = args.isResetPin
        viewModel.isLogout.value = args.isLogout
        viewModel.extraOption.value = args.extraOption
        // This flag is read from the raw bundle under the key "turnOffPattern" and is false when
        // the key is absent.
        viewModel.isTurnOnPinCode.value = requireArguments().getBoolean("turnOffPattern", false)
        // Order matters because later code uses these lists by position. Index 1 is the login
        // error title and index 2 the old-PIN title; index 7 of belowTitle is the login hint.
        val topTitle = listOf(
            getString(R.string.top_title_confirm),
            getString(R.string.top_title),
            getString(R.string.top_title_input_old_pass_code),
            getString(R.string.top_title_input_new_pass_code),
            getString(R.string.top_title_confirm_new_pin_code)
        )

        val belowTitle = listOf(
            getString(R.string.below_title_setting_pin_code),
            getString(R.string.below_title_confirm_pin_code),
            getString(R.string.below_title_input_pin_code),
            getString(R.string.below_title_input_pin_code_warning),
            getString(R.string.below_title_input_pin_code_error),
            getString(R.string.below_title_input_pin_code_wrong),
            getString(R.string.below_title_input_new_pass_code),
            getString(R.string.below_title_login_pin_code)
        )

        viewModel.listTopTitle = topTitle
        viewModel.listBellowTitle = belowTitle
        // Login is tested first, so it wins when several flags are set. For example, isLogin=false
        // with isUpdatePin=true gives checkTimeWrong=false and index 2 of both lists. With all
        // three false, the new-PIN setup runs instead.
        if (viewModel.isLogin.value!!) {
            viewModel.checkTimeWrong.value = true
            // The two preference keys are kept separately. onResume turns a set finger flag into
            // the biometric flag on Android Q and later.
            viewModel.isBiometric.value =
                viewModel.prefManager.sharedPreferences.getBoolean("RegisteredFingerAuth", false)
            viewModel.isBiometricEnabled.value =
                viewModel.prefManager.sharedPreferences.getBoolean("RegisteredBiometricAuth", false)
            // The cast throws if the value from the store is not a String.
            viewModel.topTitle.value = viewModel.store.call(
                ApiEndpoint.LOGIN_PIN_CODE
            ) as String
            viewModel.isForgotPassCode.value = false
            viewModel.topErrorMessage.value = viewModel.listTopTitle[1]
            viewModel.belowErrorTitle.value = viewModel.listBellowTitle[7]
        } else if (viewModel.isUpdatePincode.value!! || viewModel.isResetPincode.value!!) {
            viewModel.checkTimeWrong.value = false
            viewModel.topTitle.value = viewModel.store.call(
                ApiEndpoint.LOGIN_PIN_CODE
            ) as String
            viewModel.topErrorMessage.value = viewModel.listTopTitle[2]
            viewModel.belowErrorTitle.value = viewModel.listBellowTitle[2]
        } else {
            viewModel.setupNewPinCode()
        }

        // Ten or more wrong attempts in login mode open the lock warning at once. For example,
        // isError=10 shows it and 9 does not. The same limit stops the biometric prompt in
        // onResume.
        if (viewModel.isError >= 10 && viewModel.isLogin.value == true) {
            showPassCodeWrongWarning()
        }
        // Looked up before the observer is registered, because the observer reads pinCode.
        pinCodeField = binding!!.root.findViewById(R.id.pinCode)
        // Each change of the entry is shown in the PIN field and checked once four digits are in.
        viewModel.pinCodeString.observe(viewLifecycleOwner, LiveDataObserver(this, 19))
        // The emitted value is cast to Int and becomes the prefix handed to the dialog's listener.
        viewModel.showErrorDialog.observe(viewLifecycleOwner, Observer {
            showPinDialog(it as Int, getString(R.string.notice_title), getString(R.string.notice_content_2))
        })

        // The background is a full-size rectangle painted by the gradient shader factory, so the
        // gradient follows the layout's size.
        val drawable: ShapeDrawable = PaintDrawable()
        drawable.shape = RectShape()
        drawable.shaderFactory = GradientShaderFactory(context!!)
        binding!!.rootLayout.background = drawable

        // A non-zero start time also blocks the automatic biometric prompt in onResume.
        if (AppState.startTimeMillis != 0L) {
            AppState.isFirstLaunch = true
            PopinfoUiUtils.showMessageView(context, AppState.startTimeMillis)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinCodeBinding.inflate(inflater, container, false)
        rootNav = binding!!.root
        // Navigate from the host's parent view when there is one
        (parentFragment as NavHostFragment).parentFragment?.view?.also { rootNav = it }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any prompt still running when the fragment is destroyed loses its executor here.
        biometricExecutor.shutdown()
    }

    override fun onResume() {
        super.onResume()

        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            PinCodeFragment::class.java.canonicalName!!
        )

        AppState.appStatus = AppStatus.RUNNING
        // A new handler is installed on every resume. In update, logout or reset mode, back
        // navigates up. In register mode it shows the login dialog and stays. In plain login mode
        // back does nothing.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                if (viewModel.isUpdatePincode.value != true) {
                    if (viewModel.isLogout.value != true && viewModel.isResetPincode.value != true) {
                        if (viewModel.isRegister.value == true) {
                            val dialog = LoginDialog(
                                PinCodeDialogListener(this@PinCodeFragment)
                            )
                            dialog.show(
                                parentFragmentManager,
                                ""
                            )
                        }
                        return
                    }
                }
                binding!!.root.findNavController().navigateUp()
            }
        }
        // The prompt opens only in login mode, below ten errors, with biometrics enrolled and no
        // pending start-time message. A fail in any of these leaves only PIN entry.
        if (viewModel.isLogin.value!! && viewModel.isError < 10 &&
            BiometricUtil.isBiometricEnrolled(context!!) && AppState.startTimeMillis == 0L
        ) {
            // On Q and later a set finger flag is moved to the biometric flag before prompting, so
            // later resumes take the isBiometricEnabled branch.
            if (viewModel.isBiometric.value!!) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    prefManager.setRegisteredFingerAuth(false)
                    prefManager.setRegisteredBiometricAuth(true)
                    biometricAuthentication()
                } else {
                    // Shared with the negative-button listener so that choosing the passcode
                    // button can cancel the prompt.
                    val cancellationSignal = CancellationSignal()
                    // The prompt runs its callbacks on the fragment's single-thread executor, not
                    // the main thread.
                    val executor = biometricExecutor
                    val builder = BiometricPrompt.Builder(context)
                    builder.setTitle(getString(R.string.biometric_title))
                        .setDescription(getString(R.string.biometric_description))
                        .setNegativeButton(
                            getString(R.string.biometric_using_pass_code), executor,
                            PinCancelClickListenerOld(cancellationSignal)
                        )
                    val biometricPrompt =
                        builder.build()
                    biometricPrompt.authenticate(
                        cancellationSignal, executor,
                        FingerprintAuthCallback2(this)
                    )
                }
            } else if (viewModel.isBiometricEnabled.value!!) {
                biometricAuthentication()
            }
        }
    }


    /**
     * Does nothing below Android Q. On R and later it accepts only strong biometrics; Q uses the
     * legacy cancel listener instead.
     */
    private fun biometricAuthentication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cancellationSignal = CancellationSignal()
            val executor = biometricExecutor
            val builder = BiometricPrompt.Builder(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                builder.setTitle(getString(R.string.biometric_title))
                    .setDescription(getString(R.string.biometric_description))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    .setNegativeButton(
                        getString(R.string.biometric_using_pass_code), executor,
                        PinCancelClickListener(cancellationSignal)
                    )
            } else {
                builder.setTitle(getString(R.string.biometric_title))
                    .setDescription(getString(R.string.biometric_description))
                    .setNegativeButton(
                        getString(R.string.biometric_using_pass_code), executor,
                        PinCancelClickListenerLegacy(cancellationSignal)
                    )
            }
            val biometricPrompt =
                builder.build()
            biometricPrompt.authenticate(
                cancellationSignal, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                        super.onAuthenticationError(errorCode, errString)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // This callback arrives on biometricExecutor, so the session flags and the
                        // navigation are moved to the main thread before they touch views.
                        launch {
                            AccountInfoCache.instance.session.wasAuthWithBio = true
                            AppState.isNetworkAvailable = true
                            AppState.appStatus = AppStatus.AUTHENTICATED
                            rootNav.findNavController().navigate(R.id.currentBalanceFragment)
                        }
                    }
                })
        }
    }

    /**
     * The dialog depends on whether biometrics are enrolled. With enrollment, it shows OK and
     * cancel buttons, passes preFix to the option listener and registers a server error notifier.
     * Without it, the biometric flag is cleared and a message-only dialog appears.
     */
    fun showPinDialog(preFix: Int, title: String, message: String) {
        if (BiometricUtil.isBiometricEnrolled(context!!)) {
            val okBtn = getString(R.string.ok)
            val cancelBtn = getString(R.string.btnAlert)
            val dialog = UtilDialogFragment(title = title, message = message, okBtn = okBtn,
                cancelBtn = cancelBtn, listener = DialogOptionListener(preFix, this))
            ViewHandlerHolder.errorNotifier = ServerErrorNotifier(this)
            dialog(dialog = dialog)
        } else {
            ViewHandlerHolder.biometricAvailable = false
            val title = getString(R.string.title_dialog_no_biometric_available)
            val okBtn = getString(R.string.ok)
            val dialog = UtilDialogFragment(message = title, okBtn = okBtn,
                listener = NoBiometricDialogListener(this))
            dialog(dialog = dialog)
        }
    }

    /** The header's back button: does what the back key does on this screen (set in onResume). */
    fun onBackClicked(view: View) {
        // Uses the handler installed in onResume and does nothing if none is set.
        ViewHandlerHolder.backPressCallback?.onBackPressed()
    }

    /** Shows one of this screen's dialogs over it. */
    fun dialog(dialog: UtilDialogFragment) {
        // Every dialog uses the same tag, the class's simple name, on the parent fragment manager.
        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    /**
     * autoDismiss is false and only onCancel is handled. That path marks the app locked and sends
     * the user to the registration screen.
     */
    fun showPassCodeWrongWarning() {
        val title = getString(R.string.title_input_pass_wrong_warning)
        val msg = getString(R.string.content_input_pass_wrong_warning)
        val okBtn = getString(R.string.setting)
        val dialog = UtilDialogFragment(title = title, message = msg, okBtn = okBtn,
            autoDismiss = false, listener = object : UtilDialogFragment.DialogListener {
                override fun onCancel() {
                    AppState.isLocked = true
                    binding!!.root.findNavController()
                        .navigate(R.id.registerFragment)
                }
            })
        dialog(dialog = dialog)
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * A static helper that needs the fragment for its strings and fragment manager. Its
         * listener takes no action on any button.
         */
        fun showBiometricRegistrationError(fragment: PinCodeFragment) {
            val title = fragment.getString(R.string.error_title)
            val msg = fragment.getString(R.string.error_reg_biometric)
            val okBtn = fragment.getString(R.string.ok)
            val dialog = UtilDialogFragment(title = title, message = msg, okBtn = okBtn,
                autoDismiss = false, listener = NoOpDialogListener())
            fragment.dialog(dialog = dialog)
        }
    }
}
