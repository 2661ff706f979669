/*
 * Shows the login security settings and keeps the fingerprint and biometric switches in step with
 * what the device supports. On view creation it binds itself and a fragment-scoped
 * PasswordViewModel into the layout and fills the view model with device checks. It also mirrors
 * every later biometricState value into the preferences held in helper. Turning the PIN or pattern
 * lock off goes through a confirmation dialog, bracketed by the shared ViewHandler's begin and end
 * calls, and while resumed the fragment holds the shared back press hook.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import app.dialog2.BaseFragment2
import app.databinding.PasswordFragmentBinding
import coroutine.continuation.ViewModelFactory as AddAccountPresenterFactory
import fingerprint.FingerprintCompat
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.PasswordViewModel
import app.prefs.AppPreferences
import ui.BiometricUtil
import ui.UtilDialogFragment
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder

class PasswordFragment : BaseFragment2() {

    override val timeout: Long get() = DELAY_TIME

    lateinit var binding: PasswordFragmentBinding
    lateinit var viewModel: PasswordViewModel
    /**
     * Not injected here; while it is null the biometricState observer skips its write, and
     * prefManager throws.
     */
    @JvmField var helper: AppPreferences? = null
    /** The preferences under the name FragmentObserver3 reads them by; throws while unset. */
    val prefManager: AppPreferences get() = helper!!

    @Inject
    lateinit var viewModelFactory: AddAccountPresenterFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    private val viewHandler: ViewHandler = ViewHandlerHolder.viewHandler
    private lateinit var fingerLayout: View

    companion object {
        const val DELAY_TIME = 10L
        const val DEFAULT_VALUE = 0
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory and the tracker are set before
        // any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        firebaseAnalyticsHelper.logItemSelection("PasswordFragment", "btn_back")
        binding.root.findNavController().navigateUp()
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password, container, false)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PasswordViewModel::class.java)

        binding.apply {
            lifecycleOwner = this@PasswordFragment
            viewModel = this@PasswordFragment.viewModel
            fragment = this@PasswordFragment
        }

        viewModel.fingerprintState.observe(viewLifecycleOwner) { }

        viewModel.biometricState.observe(viewLifecycleOwner) {
            // Every value is written to the preferences, including the false set further down when
            // fingerprint login is unavailable; nothing is written while helper is null.
            helper?.setRegisteredBiometricAuth(it)
            // 顔認証がオフ状態で、指紋認証をオンにした場合、「顔認証がオンになりました」というテキストを表示しない
            if (viewModel.unregisterFace && it) {
                viewModel.showFaceToast = false
            }
        }

        viewModel.fingerprintEnrolled.value = BiometricUtil.isFingerprintEnrolled(context!!)
        viewModel.biometricAvailable.value = BiometricUtil.isBiometricAvailable(context!!)
        // Runs only after the two device checks above are stored in the view model.
        viewModel.updateState()

        fingerLayout = binding.root.findViewById<View>(R.id.btn_finger)
        val faceLayout: View = binding.root.findViewById(R.id.btn_face)

        // 指紋認証がタイトル自身に登録されていればの変数
        val fingerContext = context!!
        // Fingerprint login is offered only on API 28 and below, through FingerprintCompat; a
        // missing manager gives false, and on API 29 or later the value is always false.
        viewModel.fingerAuthEnabled.value = if (Build.VERSION.SDK_INT <= 28) {
            FingerprintCompat.Api.getManager(fingerContext)?.let {
                FingerprintCompat.Api.hasEnrolled(it)
            } ?: false
        } else {
            false
        }

        // 顔認証がタイトル自身に登録されていればの変数
        viewModel.biometricEnrolled.value = BiometricUtil.isBiometricEnrolled(context!!)

        // ログイン指紋認証有効化設定
        fingerLayout.isEnabled = viewModel.fingerAuthEnabled.value!!
        // fingerAuthEnabled is always set a few lines up, so the !! holds; forcing biometricState
        // off here also reaches the preferences through the observer above.
        if (!viewModel.fingerAuthEnabled.value!!) {
            viewModel.biometricState.value = false
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "PasswordFragment")
        // Each resume replaces the holder's callback, so back presses route through onClickBack
        // while this is the screen last resumed.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }

    fun showPinCodeOffDialog() {
        // Opens a navigation window on the shared ViewHandler; both dialog buttons close it with
        // endNavigation before doing anything else.
        viewHandler.beginNavigation()

        var title = resources.getString(R.string.dialog_pincode_off_title)
        var content = resources.getString(R.string.dialog_pincode_off_content)

        // Pattern texts replace the PIN texts when patternEnabled is true; the value must be set,
        // as a null throws.
        if (viewModel.patternEnabled.value!!) {
            title = resources.getString(R.string.dialog_pattern_off_title)
            content = resources.getString(R.string.dialog_pattern_off_content)
        }
        val dialog = UtilDialogFragment(
            title,
            content,
            "はい",
            "いいえ",
            listener = object : UtilDialogFragment.DialogListener {
                // "いいえ" only refreshes state and leaves this screen in place.
                override fun onConfirm() {
                    viewHandler.endNavigation()
                    viewModel.updateState()
                }

                // "はい" opens the PIN code screen when a PIN is enabled, otherwise the pattern
                // screen.
                override fun onCancel() {
                    viewHandler.endNavigation()

                    // Each target gets its own argument: turnOffPinCode true for the PIN screen,
                    // typeInput 3 for the pattern screen; pinCodeEnabled must hold a value or the
                    // !! throws.
                    if (viewModel.pinCodeEnabled.value!!) {
                        val bundle = bundleOf("turnOffPinCode" to true)
                        binding.root.findNavController()
                            .navigate(R.id.pinCodeFragment, bundle)
                    } else {
                        val bundle = bundleOf("typeInput" to 3)
                        binding.root.findNavController()
                            .navigate(R.id.patternFragment, bundle)
                    }
                }
            })

        dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }
}
