/*
 * Runs the screen where a user draws an unlock pattern, either to register one (inputState 1) or
 * to log in (inputState 0), and offers a fingerprint or biometric prompt as a shortcut at login.
 * onCreateView inflates the binding and finds the pattern view and the outer root view.
 * onActivityCreated gets the view model, attaches the pattern listener, reads the navigation
 * arguments and sets the titles, visibility and biometric flags. onResume installs the back
 * handler and may start a prompt. Failed attempts are counted in the view model and saved, and ten
 * of them bring up a warning that leads to the register screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.pincode.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import android.hardware.biometrics.BiometricManager
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.binding3.PatternBinding
import app.dialog.LoginDialog
import app.dialog2.BaseFragment2
import app.pattern.BalanceNavigationListener
import app.pattern.FingerprintAuthCallback
import app.pattern.NoOpDialogListener
import app.pattern.PatternChoiceListener
import app.pattern.PatternFragmentArgs
import app.pattern.PatternInputListener
import app.pattern.PatternNavigationListener
import app.pattern.PatternRetryErrorHandler
import app.prefs.AppPreferences
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import coroutine.continuation.ViewModelFactory
import com.andrognito.patternlockview.PatternLockView
import dagger.android.support.AndroidSupportInjection
import jp.quavalor.popinfo.sdk.PopinfoUiUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PatternViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.BiometricUtil
import ui.GradientShaderFactory
import ui.UtilDialogFragment
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class PatternFragment : BaseFragment2(), CoroutineScope {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    @Inject
    lateinit var prefManager: AppPreferences

    lateinit var viewModel: PatternViewModel
    /**
     * Nullable because it exists only between onCreateView and onDestroyView; every binding!! call
     * assumes the view is alive.
     */
    @JvmField var binding: PatternBinding? = null
    lateinit var patternLockView: PatternLockView
    /**
     * The view of the fragment that hosts this fragment's NavHostFragment, or this fragment's own
     * root if there is none; biometric success navigates through it rather than through the inner
     * graph.
     */
    lateinit var rootNav: View
    lateinit var patternLockViewListener: PatternInputListener

    lateinit var valuePattern: String

    /**
     * One background thread runs the prompt callbacks and negative-button clicks, so those
     * callbacks are off the main thread; it is shut down in onDestroy.
     */
    private val authExecutor = Executors.newSingleThreadExecutor()

    /**
     * Main combined with Main is still Main, so every launch here runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    override val timeout: Long
        get() = 10L

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on viewModelFactory, which is injected in onAttach before this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PatternViewModel::class.java)
        binding!!.lifecycleOwner = this
        binding!!.viewModel = viewModel
        binding!!.fragment = this
        patternLockViewListener = PatternInputListener(this)
        patternLockView.addPatternLockListener(patternLockViewListener)
        // The navArgs delegate reads this fragment's arguments bundle; typeInput sets the mode and
        // changePattern marks a pattern change.
        val args: PatternFragmentArgs by navArgs()
        viewModel.inputState.value = args.typeInput
        viewModel.isChangingPw.value = args.changePattern

        // The current input state starts equal to the requested mode.
        viewModel.currentInputState.value = viewModel.inputState.value

        // init UI (1: register, 0: login)
        if (viewModel.inputState.value == 1) {
            viewModel.patternTitle.value = getString(R.string.dialog_pattern_register_title)
            viewModel.patternContent.value = getString(R.string.pattern_register_input_4)
        } else {
            viewModel.patternTitle.value = getString(R.string.dialog_pattern_login_title)
            viewModel.patternContent.value = getString(R.string.dialog_pattern_login_sub_title)
        }

        // The change-pattern control is visible only in login mode, and login mode also hides the
        // change-pattern dialog.
        viewModel.visibledPatternChangeIfChangingPw.value = viewModel.inputState.value == 0
        if (viewModel.inputState.value == 0) {
            viewModel.isVisibledDialogChangePattern.value = false
        }
        // A count saved from earlier sessions counts here: opening login with loginFailCount 12
        // shows the warning at once, while register mode never shows it.
        if (viewModel.loginFailCount >= 10) {
            if (viewModel.inputState.value == 0) showPatternWrongWarning()
        }
        // Both flags default to false when the preference keys are missing; they decide which
        // prompt onResume starts.
        if (viewModel.inputState.value!! == 0) {
            viewModel.isEnabledFinger.value = viewModel.prefManager.preferences.getBoolean("RegisteredFingerAuth", false)
            viewModel.isEnabledBiometric.value = viewModel.prefManager.preferences.getBoolean("RegisteredBiometricAuth", false)
        }

        //background
        val gradientShaderFactory = GradientShaderFactory(context!!)
        // The drawable asks the shader factory for a shader sized to its bounds, so the gradient
        // fills the whole root layout.
        val r = PaintDrawable()
        r.shape = RectShape()
        // set the shader factory on the ShapeDrawable
        r.setShaderFactory(gradientShaderFactory)
        binding!!.rootLayout.background = r


        // A non-zero timestamp marks a pending popup message to show; it also stops onResume from
        // starting a biometric prompt.
        if (AppState.timeStamp != 0L) {
            // ポップアップ検知フラグを立てる
            AppState.popupFlg = true
            PopinfoUiUtils.showMessageView(context, AppState.timeStamp)
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PatternBinding.inflate(inflater, container, false)
        val view = binding!!.root
        patternLockView = view.findViewById(R.id.pattern)
        // Throws ClassCastException if the parent is not a NavHostFragment.
        val navHostFragment = parentFragment as NavHostFragment
        val outerParentFragment = navHostFragment.parentFragment
        rootNav = outerParentFragment?.view ?: view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // lives on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        authExecutor.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a dialog or another app logs the screen again.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "PatternFragment")
        AppState.appStatus = AppStatus.RUNNING
        // オーバーライド戻るボタン処理
        ViewHandlerHolder.backPressCallback =
            object : BackPressCallback {
                override fun onBackPressed() {
                    if (viewModel.isChangingPw.value == true || viewModel.inputState.value == 3) {
                        binding!!.root.findNavController().navigateUp()
                    } else {
                        if (viewModel.inputState.value == 1) {
                            LoginDialog(PatternNavigationListener(this@PatternFragment)).show(parentFragmentManager, "")
                        }
                    }
                }
            }


        if (viewModel.inputState.value == 0) {
            // A prompt starts only below ten failures, with biometrics available and no popup
            // pending: a count of 9 still prompts, a count of 10 does not.
            if (viewModel.loginFailCount < 10 && BiometricUtil.isBiometricAvailable(context!!) && AppState.timeStamp == 0L) {
                if (viewModel.isEnabledFinger.value!!) {
                    // From Q on, a registered fingerprint is switched over to the biometric flags
                    // and handled by the unified prompt; older versions use the platform prompt
                    // with a pattern fallback button and FingerprintAuthCallback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        prefManager.setFingerAuthCheck(false)
                        prefManager.setBiometricAuthCheck(true)
                        biometricAuthentication()
                    } else {
                        val cancellationSignal = CancellationSignal()
                        val executor = authExecutor
                        val builder =
                            BiometricPrompt.Builder(context)
                                .setTitle(getString(R.string.biometric_title))
                                .setDescription(getString(R.string.biometric_description))
                                .setNegativeButton(getString(R.string.biometric_using_pattern),
                                    executor,
                                    PatternCancelListener(cancellationSignal)
                                )
                        val biometricPrompt = builder.build()
                        biometricPrompt.authenticate(cancellationSignal, executor,
                            FingerprintAuthCallback(this)
                        )
                    }
                } else if (viewModel.isEnabledBiometric.value!!) {
                    biometricAuthentication()
                }
            }
        }
    }

    /** The header's back button: does what the back key does on this screen. */
    fun onBackClick(view: View) {
        ViewHandlerHolder.backPressCallback?.onBackPressed()
    }

    /**
     * Does nothing below Q, so callers on older versions get no prompt from here.
     */
    fun biometricAuthentication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cancellationSignal = CancellationSignal()
            val executor = authExecutor
            val builder = BiometricPrompt.Builder(context)
                .setTitle(getString(R.string.biometric_title))
                .setDescription(getString(R.string.biometric_description))

            // From R the builder allows strong biometrics only before the negative button is set.
            // Q uses the builder directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // part for API 30 (Android 11)...
                builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG).setNegativeButton(getString(R.string.biometric_using_pass_code), executor, BiometricCancelListener(cancellationSignal))
            } else {
                // part for API 29 (Android 10)...
                builder.setNegativeButton(getString(R.string.biometric_using_pass_code), executor, BiometricCancelListenerLegacy(cancellationSignal))
            }

            val biometricPrompt = builder.build()

            biometricPrompt.authenticate(
                cancellationSignal,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    // Errors and failed matches only call super, so closing or failing the prompt
                    // leaves the user on the pattern screen.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                        super.onAuthenticationError(errorCode, errString)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // The callback arrives on authExecutor's thread; launch moves the state
                        // changes and the navigation to the main thread.
                        launch {
                            // The account and app state are marked as authenticated before
                            // navigating, so the balance screen sees them already set.
                            AccountInfoCache.accountInfo.authenticatedByBiometric = true
                            AppState.isOfflineMode = true
                            AppState.appStatus = AppStatus.AUTHENTICATED
                            rootNav.findNavController().navigate(
                                R.id.currentBalanceFragment,
                                null,
                                null
                            )
                        }
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                    }
                }
            )
        }
    }

    /**
     * Increments, saves the new count, and shows the warning only when it reaches exactly ten: the
     * tenth failure warns, the eleventh does not.
     */
    fun increaseLoginFailCount() {
        val failCount = ++viewModel.loginFailCount
        viewModel.settingStore.save(ApiEndpoint.LOGIN_FAIL_COUNT, failCount)
        if (viewModel.loginFailCount == 10) {
            showPatternWrongWarning()
        }
    }

    /**
     * Skips the save when the count is already zero, avoiding a needless write.
     */
    fun resetLoginFailCount() {
        val patternViewModel = viewModel
        if (patternViewModel.loginFailCount != 0) {
            patternViewModel.loginFailCount = 0
            patternViewModel.settingStore.save(ApiEndpoint.LOGIN_FAIL_COUNT, 0)
        }
    }

    /**
     * With autoDismiss false and a no-op listener, the OK press itself takes no action.
     */
    fun showBiometricRegistrationError() {
        UtilDialogFragment(
            title = getString(R.string.error_title),
            message = getString(R.string.error_reg_biometric),
            okBtn = getString(R.string.ok),
            autoDismiss = false,
            listener = NoOpDialogListener()
        )
            .apply {
                show(this@PatternFragment.childFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
    }

    /**
     * Without available biometrics the given type, title and message are ignored and a fixed
     * notice whose listener is BalanceNavigationListener is shown instead. Otherwise
     * PatternChoiceListener receives the type, and the dialog back handler is installed before the
     * dialog is shown.
     */
    fun showErrorDialog(type: Int, title: String, message: String) {
        if (!BiometricUtil.isBiometricAvailable(context!!)) {
            UtilDialogFragment(message = getString(R.string.title_dialog_no_biometric_available),
                okBtn = getString(R.string.ok),
                listener = BalanceNavigationListener(this)
            )
                .apply {
                    show(this@PatternFragment.childFragmentManager, UtilDialogFragment::class.java.simpleName)
                }
            return
        }
        UtilDialogFragment(
            title = title,
            message = message,
            okBtn = getString(R.string.ok),
            cancelBtn = getString(R.string.btnAlert),
            listener = PatternChoiceListener(type, this)
        )
            .apply {
                ViewHandlerHolder.dialogBackPressCallback = PatternRetryErrorHandler(this@PatternFragment)
                show(this@PatternFragment.childFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
    }

    /**
     * The listener's onCancel sets the lock flag and opens the register screen; onConfirm does
     * nothing.
     */
    fun showPatternWrongWarning() {
        UtilDialogFragment(
            title = getString(R.string.title_input_pattern_wrong_warning),
            message = getString(R.string.content_input_pattern_wrong_warning),
            okBtn = getString(R.string.setting),
            autoDismiss = false,
            listener = object : UtilDialogFragment.DialogListener {
                override fun onCancel() {
                    AppState.isLocked = true
                    binding!!.root.findNavController()
                        .navigate(R.id.registerFragment, null, null)
                }

                override fun onConfirm() {
                }
            }
        )
            .apply {
                show(this@PatternFragment.childFragmentManager, UtilDialogFragment::class.java.simpleName)
            }
    }

    /**
     * Cancelling the signal ends the running authentication when the fallback button is pressed.
     */
    private class PatternCancelListener constructor(private val cancellationSignal: CancellationSignal?) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            cancellationSignal?.cancel()
        }
    }

    /**
     * Only the R branch of biometricAuthentication uses it, and it cancels only on R or later.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private class BiometricCancelListener(private val cancellationSignal: CancellationSignal?) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                cancellationSignal?.cancel()
            }
        }
    }

    /**
     * Only the Q branch uses it; the version check matches its RequiresApi level.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private class BiometricCancelListenerLegacy(private val cancellationSignal: CancellationSignal?) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cancellationSignal?.cancel()
            }
        }
    }
}
