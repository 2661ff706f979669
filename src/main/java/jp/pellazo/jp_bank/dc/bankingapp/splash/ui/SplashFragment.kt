/*
 * Shows the launch screen, warns about device or debug conditions, and decides which screen comes
 * next. On each resume it installs ViewHandlerHolder callbacks and starts a Main-thread job that
 * waits one second. The job then either shows a blocking warning dialog, or updates the stored
 * app-version and recommendation keys and starts the version query. When the action callback
 * fires, startSplashAnimation fades the logo, bank name and version text. When that animation
 * ends, the registration flag and agreement versions choose between the PIN, pattern and
 * walkthrough screens. splashJob is cancelled on pause and relaunched on resume, so the delayed
 * checks never run while the fragment is paused.
 */
package jp.pellazo.jp_bank.dc.bankingapp.splash.ui

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import interpolator.CubicBezierFactory
import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import app.banking.repository.RepositoryGateway
import app.dialog2.BaseFragment2
import app.dialog2.DialogFlags
import app.factory2.ApiClient
import app.prefs.AppPreferences
import app.remit.handlers.FragmentObserver
import app.remit.handlers.FragmentObserver3
import app.text.format.ApiEndpoint
import app.text.format.HomeRecommendKbn
import data.RepositoryQuery
import databinding.FragmentSplashBinding
import dialog.DismissListener
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerAction
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Debug
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Version
import jp.pellazo.jp_bank.dc.bankingapp.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.ViewModelConfig
import text.StringUtils
import ui.UtilDialogFragment
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess

/**
 * A simple [Fragment] subclass.
 */
class SplashFragment : BaseFragment2(), CoroutineScope {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class assumes
     * a live view.
     */
    var binding: FragmentSplashBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appConfig: ApiClient
    @Inject
    lateinit var prefManager: AppPreferences
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    lateinit var viewModel: SplashViewModel
    private var splashJob: Job? = null
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The ViewModel is scoped to this fragment through the injected factory. The fullscreen flag
     * added here is cleared only after one of the navigations in startSplashAnimation.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CrashLogger.logWithCaller("S006", "SplashFragment", ">> START", "1")
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        val rootView = binding!!.root
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            SplashViewModel::class.java
        )
        binding!!.lifecycleOwner = this
        binding!!.viewModel = viewModel
        val activity = activity
        val w: Window? = activity?.getWindow()
        w?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        CrashLogger.logWithCaller("S006", "SplashFragment", ">> END", "1")
        return rootView
    }

    /**
     * Removes the task, finishes the activity, then ends the process with status 0; activity!!
     * throws if the fragment is detached.
     */
    fun exitApp() {
        activity!!.finishAndRemoveTask()
        activity!!.finish()
        exitProcess(0)
    }

    /**
     * Replaces viewModel.debug with the query result cast to LiveData. This must run after the
     * view exists, because the observer is tied to viewLifecycleOwner and stops when the view is
     * destroyed.
     */
    fun observeDebug() {
        viewModel.debug = RepositoryQuery.queryFor(viewModel.repository, ApiEndpoint.DEBUG_DATA)
                as MutableLiveData<Debug?>
        viewModel.debug.observe(
            viewLifecycleOwner,
            FragmentObserver3(this, 8)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        splashJob?.cancel()
        super.onPause()
    }

    /**
     * Runs on every resume, so the callbacks are reinstalled each time and the one-second check
     * starts again.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "SplashFragment")
        "isFirstTimeLaunch " + prefManager.isFirstTimeLaunch
        "isIsDisplayedPopInfoOptIn: " + prefManager.preferences
            .getBoolean("isDisplayedPopInfoOptIn", false)

        // install ViewHandler
        ViewHandlerHolder.finishCallback = object : BackPressCallback {
            override fun onBackPressed() {}
        }
        // In this class, this action is the only caller of startSplashAnimation; it records that
        // the opt-in popup was displayed before the animation starts.
        ViewHandlerHolder.actionCallback = object : ViewHandlerAction {
            override fun onAction() {
                prefManager.setDisplayedPopInfoOptIn()
                startSplashAnimation()
            }
        }
        ViewHandlerHolder.viewHandler
            .setCallback(object : ViewHandler.ViewHandlerCallback {
                override fun onBack() {}
            })
        ViewHandlerHolder.viewHandler.start()

        // Cancels any job still pending, so two delayed checks cannot run at once.
        splashJob?.cancel()
        // Launched in this fragment's scope on Dispatchers.Main, so the block may show dialogs and
        // read preferences on the main thread after the one-second delay.
        splashJob = launch(
            block = {
                delay(1000L)
                var dialogShown = false
                var rootMessage: String? = null
                if (!DialogFlags.isFlagB) {
                    rootMessage = getString(R.string.message_adb_setting_not_available)
                } else if (DialogFlags.isFlagA) {
                    rootMessage = getString(R.string.message_debug_mode_ON)
                }
                if (ViewModelConfig.isRooted()) {
                    // Checked last, so the rooted-device message replaces any ADB or debug-mode
                    // message chosen above.
                    rootMessage =
                        getString(R.string.message_device_rooted)
                }
                if (rootMessage != null) {
                    val msg = getString(R.string.ok)
                    val dismissListener = DismissListener()
                    val dialogRootEtabdil = UtilDialogFragment(
                        message = rootMessage,
                        positiveButtonText = msg,
                        cancelable = false,
                        negativeListener = null,
                        positiveListener = dismissListener
                    )
                    // The dialog cannot be cancelled, and once it is shown dialogShown skips the
                    // version update and the version query below.
                    dialogRootEtabdil.show(parentFragmentManager, "")
                    dialogShown = true
                }
                // continue only when no warning dialog was shown
                if (!dialogShown) {
                    // No stored version means a fresh install: "24.2" is written, and the
                    // recommendation key is resolved only if it is still unset.
                    if (prefManager.preferences.getString("CurrentAppVersion", null) == null) {
                        val editor: SharedPreferences.Editor = prefManager.editor
                        editor.putString("CurrentAppVersion", "24.2")
                        editor.commit()
                        if (prefManager.preferences.getString("HomeFirstRecommendKbn", null) == null) {
                            resolveFirstTimeKbn()
                        }
                    } else if (prefManager.preferences.getString("CurrentAppVersion", null)
                        != "24.2"
                    ) {                                                      // app update case
                        // A stored version other than "24.2" is treated as an update. The
                        // recommendation key is recomputed before the new version is written, and
                        // UpdMortgageNeedUpdate is set to true.
                        resolveFirstTimeKbn()
                        run {
                            val editor: SharedPreferences.Editor = prefManager.editor
                            editor.putString("CurrentAppVersion", "24.2")
                            editor.commit()
                        }
                        val editor: SharedPreferences.Editor = prefManager.editor
                        editor.putBoolean("UpdMortgageNeedUpdate", true)
                        editor.commit()
                    }
                    // An unregistered user whose recommendation key is FIRST_TIME_INSTALL triggers
                    // the DELETE_REALM query before the version check.
                    if (!viewModel.isRegistered) {
                        if (prefManager.preferences.getString("HomeFirstRecommendKbn", null)
                            == HomeRecommendKbn.FIRST_TIME_INSTALL.value()
                        ) {
                            RepositoryQuery.queryFor(viewModel.repository, ApiEndpoint.DELETE_REALM)
                        }
                    }
                    // The version result is stored on the ViewModel and observed with
                    // FragmentObserver, code 11, for the view's lifetime.
                    viewModel.version = RepositoryQuery.queryFor(viewModel.repository, ApiEndpoint.VERSION_DATA)
                            as MutableLiveData<Version?>
                    viewModel.version.observe(
                        viewLifecycleOwner,
                        FragmentObserver(this@SplashFragment, 11)
                    )
                }
            }
        )
    }

    /**
     * One Animation instance is started on all three views; the navigation decision runs in its
     * end listener.
     */
    fun startSplashAnimation() {
        val hideAnim = AnimationUtils.loadAnimation(activity, R.anim.hidden_anim)
        val interpolator =
            CubicBezierFactory.create(0.0f, 0.0f, 1.0f, 1.0f)
        hideAnim.setInterpolator(interpolator)
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // registerStatus becomes true before any branch, whatever screen is chosen.
                viewModel.registerStatus.value = true
                if (viewModel.isRegistered) {
                    val editor: SharedPreferences.Editor = prefManager.editor
                    editor.putBoolean("IsFinishedRegister", true)
                    editor.commit()
                    val confirmedVersion = RepositoryQuery.queryFor(
                        viewModel.repository,
                        ApiEndpoint.AGREEMENT_CONFIRMED_VERSION
                    ) as String
                    val agreementVersion =
                        prefManager.preferences
                            .getString(
                                "PrivacyPolicyAgreementConfirmedVersion",
                                ""
                            ) ?: ""
                    // Only the exact pair of confirmed version "7" and stored agreement version
                    // "4" leads to PIN or pattern entry. Any other pair, or an empty one, sends a
                    // registered user to the walkthrough with isFirstTime true.
                    if (!StringUtils.isEmpty(confirmedVersion) && !StringUtils.isEmpty(agreementVersion)
                        && confirmedVersion == "7" && agreementVersion == "4"
                    ) {
                        // if verion code is same go to pattern/pin fragment
                        val loginPinCodeValue = RepositoryQuery.queryFor(
                            viewModel.repository,
                            ApiEndpoint.LOGIN_PIN_CODE
                        ) as String
                        // A non-empty stored login PIN opens the PIN screen with loginPinCode
                        // true; otherwise the pattern screen opens with typeInput 0.
                        if (loginPinCodeValue.length > 0) {
                            val loginPinCode = Bundle()
                            loginPinCode.putBoolean("loginPinCode", true)
                            Navigation.findNavController(binding!!.root).navigate(
                                R.id.pinCodeFragment,
                                loginPinCode,
                                null
                            )
                            // Each branch clears the fullscreen flag right after navigating, so
                            // the next screen shows the status bar.
                            val w: Window? = activity?.getWindow()
                            w?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        } else {
                            val alpha = Bundle()
                            alpha.putInt("typeInput", 0)
                            Navigation.findNavController(binding!!.root).navigate(
                                R.id.patternFragment,
                                alpha,
                                null
                            )
                            val w: Window? = activity?.getWindow()
                            w?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        }
                    } else {
                        val isFirstTime = Bundle()
                        isFirstTime.putBoolean("isFirstTime", true)
                        Navigation.findNavController(binding!!.root).navigate(
                            R.id.action_splashFragment_to_walkThroughFragment,
                            isFirstTime,
                            null
                        )
                        val w: Window? = activity?.getWindow()
                        w?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                } else {
                    val first = Bundle()
                    first.putBoolean("isFirstTime", true)
                    Navigation.findNavController(binding!!.root).navigate(
                        R.id.action_splashFragment_to_walkThroughFragment,
                        first,
                        null
                    )
                    val w: Window? = activity?.getWindow()
                    w?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding!!.imgBankLogo.startAnimation(hideAnim)
        binding!!.tvBankName.startAnimation(hideAnim)
        binding!!.tvVersionName.startAnimation(hideAnim)
    }

    /**
     * The account-data query result is compared with RepositoryGateway.DefaultsHolder.incrementer.
     * Equality stores FIRST_TIME_INSTALL, and any other result stores NEW_FUNC.
     */
    fun resolveFirstTimeKbn() {
        // decide first time user or not
        val hasWww = RepositoryQuery.queryFor(viewModel.repository, ApiEndpoint.ACCOUNT_DATA)
        if (hasWww == RepositoryGateway.DefaultsHolder.incrementer) {
            prefManager.setHomeFirstRecommendKbn(
                HomeRecommendKbn.FIRST_TIME_INSTALL.value()
            )
        } else {
            prefManager.setHomeFirstRecommendKbn(HomeRecommendKbn.NEW_FUNC.value())
        }
    }

    /**
     * The context holds no Job, so work launched in this scope is stopped only through splashJob,
     * never by the fragment's lifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main // this is method to implmenet the getCoroutineContext() from kotlin schedulers
    override val timeout: Long
        get() = -1L

    companion object {
        @JvmField
        val initialCount = 0
    }
}
