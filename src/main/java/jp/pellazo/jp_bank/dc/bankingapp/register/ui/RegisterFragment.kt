/*
 * Sets up an account registration screen: two number inputs, a full-name input and a birthday
 * field, each with validation listeners and check-mark animations, all bound to a
 * RegisterViewModel. Its starting state comes either from a session flag or from navigation
 * arguments, and is written into the view model's LiveData flags; the observers registered in
 * onViewCreated then react to those flags. After setup, one path is chosen: go to the QR screen,
 * show an error, or exchange an authorization code for an access token and then open a login
 * dialog. Injection in onAttach must run before onCreateView builds the view model, and
 * onCreateView must run before onViewCreated reads the binding.
 */
package jp.pellazo.jp_bank.dc.bankingapp.register.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.factory.RegisterViewModelFactory
import address.auth.ui.ImeDoneDispatchListener
import dagger.android.support.AndroidSupportInjection
import java.security.MessageDigest
import javax.inject.Inject
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import handler.BackPressCallback
import handler.ViewHandler
import handler.ViewHandlerHolder
import app.text.format.AnalyticsEvent
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.ApiEndpoint as DataKey
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.HexFormatter
import app.register.databinding.RegisterFragmentBinding as FragmentRegisterBinding
import ui.GradientShaderFactory
import ui.UtilDialogFragment
import app.prefs.AppPreferences
import app.dialog.LoginDialog
import app.dialog2.BaseDialogFragment
import app.dialog2.BaseFragment2
import app.dialog2.NavPopBackCallback
import app.dialog2.NavPopBackResult
import app.dialog2.NavigationHelper
import register.ClearTextClickListener
import register.NumberInputFocusListener
import register.PopupEditTextFocusListener
import register.RegisterAnimationObserver
import register.RegisterErrorHandler
import register.RegisterFragmentArgs
import register.RegisterNavigationCallback
import register.RegisterObserver
import register.RegisterObserver2
import register.RegisterTextWatcher
import birthdaypicker.FontSizeTextWatcher
import jp.pellazo.jp_bank.bankbookapp.R
import model.AccountEntry as Authentication
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterFragment : BaseFragment2(), NavPopBackCallback {
    lateinit var viewModel: RegisterViewModel
    /**
     * Matches one or more characters in the range U+30A1 to U+30FE and nothing else, so an empty
     * string never matches.
     */
    @JvmField val katakanaPattern = Regex("^[\u30a1-\u30fe]+$")
    lateinit var edtNumberFive: EditText
    lateinit var edtNumberSec: EditText
    private lateinit var edtFullName: EditText
    lateinit var edtBirthDay: TextView
    private lateinit var checkNumber: ImageView
    private lateinit var checkDate: ImageView
    private lateinit var numberCheckAnim: AnimationDrawable
    /** The number check mark's animation under the name the input observer starts it by. */
    val animNB: AnimationDrawable get() = numberCheckAnim
    private lateinit var dateCheckAnim: AnimationDrawable
    /** The date check mark's animation under the name the date observer starts it by. */
    val animD: AnimationDrawable get() = dateCheckAnim
    private lateinit var checkMarkFullNameAnim: AnimationDrawable
    lateinit var fadeOut: Animation
    lateinit var fadeIn: Animation
    /**
     * True only when the state argument equals one fixed string exactly; a null or different state
     * leaves it false.
     */
    var isRecordMatched = true
    /** Opened from the sign-in screen to register again (isForgetPass, kept in isLoading): cancel goes back to the PIN or pattern screen. */
    val isFromLogin: Boolean get() = viewModel.isLoading.value == true
    @Inject
    lateinit var viewModelFactory: RegisterViewModelFactory
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /** The layout binding's listeners log through this name. */
    val analytics: AnalyticsTracker get() = firebaseAnalyticsHelper
    @Inject
    lateinit var prefManager: AppPreferences

    /**
     * Set in onCreateView and cleared in onDestroyView, so any binding!! call outside that window
     * throws.
     */
    @JvmField var binding: FragmentRegisterBinding? = null

    /** The back and close buttons of the layout: leave the screen. */
    fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    /** Checked when OK is pressed: the full name must be katakana. */
    fun validateInput(): Boolean = katakanaPattern.matches(viewModel.accountNameKana.value ?: "")

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Only result code 1 triggers a navigation, here to the QR screen; every other code is
     * ignored.
     */
    override fun onPopBackResult(result: NavPopBackResult) {
        when (result.resultCode) {
            1 -> {
                NavigationHelper.PendingNavigator.forFragment(this)
                    .navigate(R.id.action_registerFragment_to_tellerTabletQRCodeFragment)
            }
        }
    }

    /**
     * The value the base class reads for its timeout; this screen returns 20.
     */
    override val timeout: Long get() {
        return 20
    }

    /**
     * Both dialog buttons go to EmptyDialogCallback, so neither one triggers any further action.
     */
    override fun onOffline() {
        UtilDialogFragment(getString(R.string.error_title),
            getString(R.string.error_no_internet),
            getString(R.string.ok),
            listener = EmptyDialogCallback())
            .show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    /**
     * Does nothing while AppState.isRefreshing is true, so the dialog appears only when no refresh
     * is in progress.
     */
    private fun showAppStatusError() {
        if (!AppState.isRefreshing) {
            UtilDialogFragment(
                title = getString(R.string.error_title),
                message = getString(R.string.error_app_status),
                okBtn = getString(R.string.ok),
                autoDismiss = false,
                listener = object : UtilDialogFragment.DialogListener {
                    override fun onConfirm() {}
                    // Cancelling sets the app status back to RUNNING before navigating to the
                    // splash screen, so the next status check starts fresh.
                    override fun onCancel() {
                        AppState.appStatus = AppStatus.RUNNING
                        findNavController().navigate(R.id.splashFragment, null, null)
                    }
                }
            ).show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Injection runs before super.onAttach, as dagger.android expects; viewModelFactory must be
     * set before onCreateView hands it to ViewModelProvider.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view model is scoped to this fragment, so it outlives view recreation; the binding
        // receives the same instance the fragment keeps in viewModel.
        binding = androidx.databinding.DataBindingUtil.inflate<FragmentRegisterBinding>(inflater, R.layout.fragment_register, container, false).apply {

            this@RegisterFragment.viewModel = ViewModelProvider(this@RegisterFragment, viewModelFactory)
                .get(RegisterViewModel::class.java)

            // Tying the binding to viewLifecycleOwner lets its LiveData expressions stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@RegisterFragment
            viewModel = this@RegisterFragment.viewModel

        }
        return binding!!.root
    }

    /**
     * Dropping the binding after super.onDestroyView means no view is held once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs one more screen view;
        // activity!! throws if the fragment is detached.
        firebaseAnalyticsHelper.logScreenView(activity!!, "RegisterFragment")
        // Replaces the shared back callback on each resume. A back press pops this screen only
        // when isLoading is true, meaning it was opened to register again from sign-in; otherwise
        // a back press does nothing here.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                if (viewModel.isLoading.value == true) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalyticsHelper.logItemSelection("RegisterFragment", "self_init")
        super.onViewCreated(view, savedInstanceState)
        //Clear Session Data
        AppState.clearSessionFields()

        //****START Splash/Loading****
        //Refresh WindowFlag
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        //Refresh ProgressBar
        ViewHandlerHolder.viewHandler.reset()
        // EmptyViewHandlerCallback.onBack is empty, so the view handler's back action does nothing
        // on this screen.
        ViewHandlerHolder.viewHandler.setCallback(EmptyViewHandlerCallback())
        ViewHandlerHolder.viewHandler.refresh()

        // Declared as a lazy delegate, so the arguments are read only in the else branch below,
        // when the session flag is not CLEAR_REGISTER.
        val navArgs by navArgs<RegisterFragmentArgs>()

        val accountInfoCache = AccountInfoCache.getInstance()
        val session = accountInfoCache.session

        // Retrieve the transition flag
        val retrievedFlag = session.authTransitionOriginalFlag
        var authorizationCode: String? = null
        var code: String? = null
        var errorCode: String? = null

        // With CLEAR_REGISTER, the navigation arguments are ignored entirely: all five flags get
        // defaults and the three codes stay null, so the checks further down go to an error or the
        // status dialog.
        if (retrievedFlag == AnalyticsEvent.CLEAR_REGISTER.a()) {
            // Reset values to defaults
            viewModel.isVisible.value = true
            viewModel.isValid.value = false
            viewModel.isError.value = false
            viewModel.isLoading.value = false
            viewModel.isEnabled.value = false

            authorizationCode = null
            code = null
            errorCode = null
        } else {
            // Use values from navArgs
            viewModel.isVisible.value = navArgs.isRegister
            viewModel.isValid.value = navArgs.isRegisterRedirect
            viewModel.isError.value = navArgs.isRefreshToken
            viewModel.isLoading.value = navArgs.isForgetPass
            viewModel.isEnabled.value = navArgs.isForgetPassRedirect

            authorizationCode = navArgs.code
            code = navArgs.state
            errorCode = navArgs.errorCode
        }
        // A locked app always counts as a re-registration from sign-in, whatever the arguments
        // said.
        if (AppState.isLocked) {
            viewModel.isLoading.value = true
        }
        // Example: with isLoading true and the app not locked, the offsets are margin_24 and
        // margin_32. With the app locked, isLoading was just forced to true, yet the else branch
        // runs: the hint is hidden and both offsets become margin_58.
        if (viewModel.isLoading.value == true && !AppState.isLocked) {
            viewModel.progressX.value = resources.getDimension(R.dimen.margin_24)
            viewModel.progressY.value = resources.getDimension(R.dimen.margin_32)
        } else {
            binding!!.fullNameHint.visibility = View.GONE
            viewModel.progressX.value = resources.getDimension(R.dimen.margin_58)
            viewModel.progressY.value = resources.getDimension(R.dimen.margin_58)
        }

        //********** error fade in/out anim **********
        fadeOut = AnimationUtils.loadAnimation(context!!, R.anim.fade_out_message_error)
        fadeIn = AnimationUtils.loadAnimation(context!!, R.anim.fade_in_message_error)

        //********** load out the xml edit text *******************
        edtNumberFive = binding!!.root.findViewById(R.id.edt_kigo)
        edtNumberSec = binding!!.root.findViewById(R.id.edt_bango)
        edtFullName = binding!!.root.findViewById(R.id.txt_edit_full_name)
        edtBirthDay = binding!!.root.findViewById(R.id.edt_birth_day) as TextView

        //********* set dynamic font size when entering full text width to edittext field *********
        val fontSizeTextWatcher = FontSizeTextWatcher(edtNumberFive)
        val fontSizeTextWatcher1 = FontSizeTextWatcher(edtNumberSec)
        val fontSizeTextWatcher2 = FontSizeTextWatcher(edtFullName)

        //edtNumberFive Text listener
        edtNumberFive.addTextChangedListener(fontSizeTextWatcher)
        //edtNumberSec Text listener
        edtNumberSec.addTextChangedListener(fontSizeTextWatcher1)
        //edtFullName Text listener
        edtFullName.addTextChangedListener(fontSizeTextWatcher2)

        //******************** load out check icon ******************
        checkNumber = binding!!.root.findViewById(R.id.iv_number_check)
        checkDate = binding!!.root.findViewById(R.id.iv_date_check)
        // The scroll container can take focus before any of its inputs, so no text field is picked
        // for focus first.
        binding!!.scrollContainer.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        // The hint is built from the view model's starting values, for example 1990, 1 and 1 give
        // "1990年1月1日".
        edtBirthDay.setHint("" + viewModel.birthYearStart + "年" + viewModel.birthMonth + "月" + viewModel.birthDay + "日")

        viewModel.updateSubmitState()

        // Each check icon's background must be an AnimationDrawable, or these casts throw. They
        // are assigned before the observers below are added, because those observers start them
        // through animNB and animD.
        numberCheckAnim = checkNumber.background as AnimationDrawable
        dateCheckAnim = checkDate.background as AnimationDrawable
        checkMarkFullNameAnim = binding!!.imgFullNameCheckOk.background as AnimationDrawable

        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed;
        // each gets this fragment and an index as its arguments.
        viewModel.isNotified.observe(viewLifecycleOwner, RegisterAnimationObserver(this, 0))
        viewModel.isVisible.observe(viewLifecycleOwner, RegisterObserver(this, 1))
        viewModel.isLoading.observe(viewLifecycleOwner, RegisterObserver2(this, 0))
        viewModel.isValid.observe(viewLifecycleOwner, RegisterAnimationObserver(this, 1))
        viewModel.isEnabled.observe(viewLifecycleOwner, RegisterObserver(this, 2))
        viewModel.isError.observe(viewLifecycleOwner, RegisterObserver2(this, 1))
        viewModel.isChecked.observe(viewLifecycleOwner, RegisterObserver(this, 0))

        val editText1: EditText = binding!!.edtKigo
        val message1: String = getString(R.string.message_error_kigo)
        // Both number fields share one listener type and differ only in the field and the error
        // message they are given.
        editText1.onFocusChangeListener =
            NumberInputFocusListener(editText1, this, message1)

        val editText2: EditText = binding!!.edtBango
        val message2: String = getString(R.string.message_error_bango)
        editText2.onFocusChangeListener =
            NumberInputFocusListener(editText2, this, message2)

        val editTextFullName: PopupEditText = binding!!.txtEditFullName

        val checkOkImageView: ImageView = binding!!.imgFullNameCheckOk
        val animationDrawable: AnimationDrawable = checkMarkFullNameAnim
        val cleanFullNameIv: ImageView = binding!!.cleanFullNameIv
        val textError: TextView = binding!!.tvFullNameError
        // The focus listener, text watcher and clear button for the full name all get the same
        // check image and animation, so they drive one shared check mark.
        editTextFullName.onFocusChangeListener = PopupEditTextFocusListener(
            this,
            editTextFullName,
            checkOkImageView,
            cleanFullNameIv,
            textError,
            animationDrawable
        )
        editTextFullName.addTextChangedListener(
            RegisterTextWatcher(
                this,
                cleanFullNameIv,
                checkOkImageView,
                animationDrawable,
                textError
            )
        )
        // The IME action listener is given this fragment and the index 3.
        editTextFullName.setOnEditorActionListener(
            ImeDoneDispatchListener(this, 3)
        )
        cleanFullNameIv.setOnClickListener(
            ClearTextClickListener(
                editTextFullName,
                this,
                checkOkImageView
            )
        )

        // Compared against a fixed string; the state stays in code for the error branch further
        // down.
        isRecordMatched = code == "oukryosrequikgljbvktdtrhsehtyjkmbnnvncnbvnbvbvbyerrw"

        // The full-name background is a plain rectangle whose paint shader comes from
        // GradientShaderFactory, built with this context.
        val gradient: ShapeDrawable = PaintDrawable()
        gradient.shape = RectShape()
        gradient.shaderFactory = GradientShaderFactory(context!!)
        binding!!.fullNameBg.background = gradient

        //-----OTHER LOGIC-----
        if (AnalyticsEvent.QR_REGISTER.a() == retrievedFlag) {
            // On the QR path, the three codes are stored in the app-wide error fields before
            // navigating, and nothing else below runs.
            AppState.errorTitle = authorizationCode
            AppState.errorMessage = code
            AppState.errorCode = errorCode
            NavigationHelper.PendingNavigator.forFragment(this)
                .navigate(R.id.action_registerFragment_to_tellerTabletQRCodeFragment)
        } else if (AppState.appStatus != AppStatus.APPLICATION_STARTED && AppState.appStatus != AppStatus.UNAUTHENTICATED) {
            // Any missing code, or ensureConnected returning false, leads to the error branch;
            // only when both codes are present and it returns true does the token path start.
            if (authorizationCode.isNullOrEmpty() || code.isNullOrEmpty() || !ensureConnected()) {
                //-----ERROR LOGIC-----
                if (!code.isNullOrEmpty() && authorizationCode.isNullOrEmpty()) {
                    // The cancel message is set only when there is a state but no authorization
                    // code, and no error code came with it.
                    if (errorCode.isNullOrEmpty()) {
                        viewModel.errorMessage.value = getString(R.string.error_cancel_auth)
                    }
                    // Only this one fixed state value clears the stored AUTH_INFORMATION in the
                    // repository.
                    if (code == "utucugvxkydyserwqwdaerqqthfuoijkogfteyrjdhgkuyoojwaf") {
                        viewModel.repository.clearState(DataKey.AUTH_INFORMATION)
                    }
                }
            } else {
                // Having both codes is not enough: if no refresh is in progress, the status dialog
                // is shown instead, and because isRefreshing is false here, it does appear.
                if (AppState.isRefreshing) {
                    ViewHandlerHolder.viewHandler.showProgress()

                    // The coroutine runs in the view's lifecycle scope, so it is cancelled if the
                    // view is destroyed while the request is in progress.
                    viewLifecycleOwner.lifecycleScope.launch {
                        var accNumber = ""
                        val apiResponse =
                            viewModel.repository.fetchDefault(DataKey.ALL_ACCOUNT_DATA) as List<Authentication>

                        // Every account is checked, and a later match overwrites an earlier one;
                        // an empty stored id skips hashing for all of them, so accNumber stays
                        // empty.
                        apiResponse.forEach { item ->
                            //Getting account id from share pref
                            val accountIdFromShare =
                                prefManager.preferences.getString("AuthSelectedAccountId", "") ?: ""
                            if (accountIdFromShare.length > 0) {
                                //Encode account number with SHA-256
                                val thirteenDigitNumber =
                                    FormatUtils.padToThirteenDigits(item.accountId)
                                // Each account id is padded to thirteen digits and hashed with
                                // SHA-256; every digest byte is formatted by HexFormatter and
                                // joined with no separator, then compared with the stored id.
                                val digest = MessageDigest.getInstance("SHA-256")
                                val thirteenDigitHash =
                                    digest.digest(thirteenDigitNumber.toByteArray())
                                        .joinToString("", transform = HexFormatter)

                                //Compare hash with said from share pref
                                val idFromSharePref =
                                    prefManager.preferences.getString("AuthSelectedAccountId", "") ?: ""
                                if (thirteenDigitHash == idFromSharePref) {
                                    accNumber = FormatUtils.padToThirteenDigits(item.accountId)
                                }
                            }
                        }
                        //Clearing share pref
                        prefManager.setAuthSelectedAccountId("")
                        // With no matching account the coroutine hides the progress and ends
                        // here, before the token request.
                        if (accNumber.isEmpty()) {
                            ViewHandlerHolder.viewHandler.hideProgress()
                            return@launch
                        }

                        // accNumber is known to be non-empty at this point; the timestamp below is
                        // written whether or not the response has an error.
                        val response = viewModel.fetchAccessToken(authorizationCode, accNumber)
                        accountInfoCache.session.accessTokenAcquiredTime =
                            DateUtils.currentDateText(DataKey.EXACT_TIME)

                        ViewHandlerHolder.viewHandler.hideProgress()
                        // On failure, the progress indicator is already hidden and
                        // RegisterErrorHandler shows the error; neither flag is cleared, and the
                        // session flag keeps its value.
                        if (response.hasError()) {
                            //-----Logic for New Token FAILED-----
                            RegisterErrorHandler(this@RegisterFragment.parentFragmentManager)
                                .handleError(null, response.error!!)

                        } else {
                            //-----LOGIC For NEW TOKEN SUCCESS-----
                            if (AppState.isLocked) {
                                // A successful token clears both the lock flag and the refresh
                                // flag, so the next entry to this screen no longer forces
                                // isLoading or takes the token path.
                                AppState.isLocked = false
                            }
                            if (AppState.isRefreshing) {
                                AppState.isRefreshing = false
                            }
                            // isLoading was set from a non-null value earlier in onViewCreated, so
                            // !! holds here; the dialog's callback receives it to decide where to
                            // go after login.
                            val isForgetPassK =
                                this@RegisterFragment.viewModel.isLoading.value!!
                            val dialog: BaseDialogFragment =
                                LoginDialog(RegisterNavigationCallback(this@RegisterFragment, isForgetPassK))
                            dialog.show(parentFragmentManager, "")
                            // Resetting the flag to DEFAULT means a later visit reads the
                            // navigation arguments again, instead of taking the CLEAR or QR path.
                            accountInfoCache.session.authTransitionOriginalFlag = AnalyticsEvent.DEFAULT.a()
                        }
                    }
                } else {
                    showAppStatusError()
                }
            }
        } else {
            // Reached when the app status is APPLICATION_STARTED or UNAUTHENTICATED; the dialog
            // still appears only if no refresh is in progress.
            showAppStatusError()
        }
    }

    /**
     * A callback whose back action is empty, given to the view handler during setup.
     */
    private class EmptyViewHandlerCallback : ViewHandler.ViewHandlerCallback {
        override fun onBack() {
        }
    }

    /**
     * A listener whose confirm and cancel actions are both empty, used for the offline dialog.
     */
    class EmptyDialogCallback : UtilDialogFragment.DialogListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }
}

/** [RegisterViewModel.getAccessToken] under the name this screen calls it by. */
private suspend fun RegisterViewModel.fetchAccessToken(code: String?, accountId: String?) = getAccessToken(code, accountId)

// The binding's views under the names this screen uses: the symbol (5 digits) and number inputs,
// the full name input with its check, clear and error views, the hint, the scroll container and
// the background behind the name. The base binding's constructor takes its views in the
// alphabetical order of their ids (edt_bango, edt_kigo, img_full_name_check_ok, clean_full_name_iv,
// tv_full_name_error), which these follow.
private val FragmentRegisterBinding.edtKigo get() = fullNameEdit
private val FragmentRegisterBinding.edtBango get() = numberFiveEdit
private val FragmentRegisterBinding.txtEditFullName get() = popupEdit
private val FragmentRegisterBinding.imgFullNameCheckOk get() = numberClearIcon
private val FragmentRegisterBinding.cleanFullNameIv get() = fullNameCheckIcon
private val FragmentRegisterBinding.tvFullNameError get() = noticeText
private val FragmentRegisterBinding.fullNameHint get() = noticeText
private val FragmentRegisterBinding.scrollContainer get() = scrollView
private val FragmentRegisterBinding.fullNameBg get() = rootLayout
