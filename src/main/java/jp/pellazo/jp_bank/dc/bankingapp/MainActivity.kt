/*
 * Hosts the app's main screen: a navigation host with a bottom tab bar, a slide-in drawer menu,
 * and frames that web pages and a chat view slide into. onCreate checks the ADB and root state,
 * injects dependencies, binds the layout and creates the view models. It then registers a network
 * callback, publishes handler objects into ViewHandlerHolder, builds the drawer menu and routes
 * any pending redirect found in AppStatus.mState. The lifecycle callbacks share state through
 * singletons: onStop stamps a time in AccountInfoCache that onRestart checks for a timeout,
 * onResume rechecks the device and arms the overlay-touch check, and onDestroy unregisters the
 * network callback and resets AppStatus.
 */
package jp.pellazo.jp_bank.dc.bankingapp

import app.ui.menu.ProgressDotsDialog
import app.ui.menu.SlideMenuAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.state2.LoginState
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.slidemenu.binding.DrawerHeaderBinding
import app.slidemenu.binding.MainBinding
import app.viewmodel.AppViewModelFactory
import app.prefs.AppPreferences
import config.ViewModelConfig as RootChecker
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import app.banking.main.AuthNavigationHandler
import app.banking.main.BottomNavHandler
import app.banking.main.DestinationListener
import app.banking.main.DrawerSlideListener
import app.banking.main.DrawerStateListener
import app.banking.main.ErrorDialogHandler
import app.banking.main.ErrorFragmentHandler
import app.banking.main.FragmentObserver
import app.banking.main.FundsLoginObserver
import app.banking.main.GuideLinkHandler
import app.banking.main.HeaderLayoutListener
import app.banking.main.MainViewHandler
import app.banking.main.MenuSelectionObserver
import app.banking.main.NetworkStateCallback
import debounce.ClickDebouncer
import app.webview.ChatBotWebViewFragment
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.quavalor.popinfo.sdk.PopinfoSettingUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AuthComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.InitialDepositViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.TimeOutComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.AccountsFundsLoginViewModel
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.MainViewModel
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.custom.SlideMenuItem
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment
import kotlin.system.exitProcess
import app.injection.HasAndroidInjector
import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import app.dispatch3.LiveDataObserver
import ui.GradientShaderFactory
import ui.SplashOverlay
import ui.UtilDialogFragment
import app.bank.info.AccountInfoCache
import app.bank.info.PermissionPhase
import coroutine.continuation.AuthInfoUpdateListener
import coroutine.continuation.ViewModelFactory
import app.blur.BitmapBlur
import app.blur.BlurOptions
import app.state2.SharedUiState
import handler.ViewHandlerHolder
import handler.handleBackKey
import app.text.format.ApiEndpoint
import app.text.format.AppState as AppStatus
import app.text.format.AppStatus as AppState
import app.text.format.DateUtils
import app.text.format.UrlUtils
import app.dialog2.DialogFlags
import app.dialog2.ErrorCallbacks
import app.dialog2.ErrorCategory
import app.dialog2.LoadingState
import app.dialog2.TimeOutDialog

/**
 * Acts as the bottom bar's item listener itself (registered in onCreate) and hands out its
 * injected dispatcher through HasAndroidInjector.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector, BottomNavigationView.OnNavigationItemSelectedListener {
    lateinit var drawerLayout: DrawerLayout
    lateinit var bottomNavigation: BottomNavigationView
    lateinit var binding : MainBinding
    lateinit var headerBinding : DrawerHeaderBinding
    lateinit var viewModel: MainViewModel
    /**
     * Filled once in onCreate, with one entry per menu title in title order.
     */
    lateinit var menuItem : ArrayList<SlideMenuItem>
    lateinit var menuAdapter: SlideMenuAdapter
    lateinit var connectivityManager: ConnectivityManager
    /**
     * Set only after registration, so onDestroy unregisters that callback and then clears it; a
     * second onDestroy finds null and does nothing.
     */
    private var registeredNetworkCallback: ConnectivityManager.NetworkCallback? = null
    lateinit var privacyDelegate: SplashOverlay
    /**
     * Assigned on the first openChatBot call and checked with isInitialized there, since it stays
     * unassigned until then.
     */
    lateinit var mChatBotWebViewFragment : ChatBotWebViewFragment

    val progressDotsDialog: ProgressDotsDialog = ProgressDotsDialog()

    @Inject
    lateinit var dispatchingActivityInjector : DispatchingAndroidInjector<Any>

    @Inject
    lateinit var firebaseAnalyticsHelper : AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var componentViewModelFactory : ViewModelFactory

    @Inject
    lateinit var prefManager: AppPreferences

    /**
     * True between onResume and onUserLeaveHint; while false, touches on an obscured window are
     * dropped without the overlay dialog.
     */
    var obscuredAvoid = false
    /**
     * Set by addBlurView once the overlay is attached and cleared by removeBlurView;
     * addBlurOverlay reads it to avoid stacking a second overlay.
     */
    var blurShown = false
    /**
     * Time of the last resume or overlay dialog; obscured touches within 1000 ms of it are
     * dropped.
     */
    var obscuredTouchAvoidTime = System.currentTimeMillis()

    lateinit var accountComponentViewModel : AccountComponentViewModel
    lateinit var authComponentViewModel : AuthComponentViewModel
    lateinit var timeOutComponentViewModel : TimeOutComponentViewModel
    lateinit var appStoreComponentViewModel: AppStoreComponentViewModel

    lateinit var initialDepositViewModel : InitialDepositViewModel
    lateinit var mAccountsFundsLoginViewModel : AccountsFundsLoginViewModel

    /**
     * Reads the flag kept in LoginState, first set in onCreate from hasInternetCapability; when it
     * is false, shows the no-internet dialog and returns false so the caller can stop.
     */
    fun checkInternetConnection(): Boolean {
        return if (LoginState.isNetworkConnected) {
            true
        } else {
            val title = getString(R.string.error_title)
            val message = getString(R.string.error_no_internet)
            val positiveButtonText = getString(R.string.ok)

            val msgDialog = UtilDialogFragment(title = title, message = message,
                    positiveButtonText = positiveButtonText, dialogListener = ErrorConfirmListener())
            msgDialog.show(supportFragmentManager, UtilDialogFragment::class.java.simpleName)

            false
        }
    }

    companion object {
        /** The first index; the listeners read it as MainActivity.INDEX_ZERO. */
        const val INDEX_ZERO = 0

        /**
         * Static, so code holding only the activity can call it. It finds the overlay by the "q"
         * tag that addBlurView gives it and does nothing unless blurShown is set; the flag is
         * cleared before the lookup, so a missing view still leaves it false.
         */
        fun removeBlurView(activity: MainActivity) {
            if (activity.blurShown) {
                activity.blurShown = false
                val rootView = activity.findViewById<View>(R.id.root_layout)
                val rootViewGroup = rootView as ViewGroup
                val blurView = rootViewGroup.findViewWithTag<View>("q")
                if (blurView != null) {
                    rootViewGroup.removeView(blurView)
                }
            }
        }
    }

    /**
     * Captures the root layout into its drawing cache, blurs that bitmap with radius 25 and the
     * color_blurry tint, and uses the result as the background of a new child view that fades in
     * over 300 ms. blurShown is set only at the end, so a throw before it leaves the flag false
     * and lets addBlurOverlay try again.
     */
    fun addBlurView(rootView : ViewGroup) {
        val blurView = View(this).apply {
            tag = "q"
        }

        val options = BlurOptions().apply {
            radius = 25
            tintColor = ContextCompat.getColor(this@MainActivity, R.color.color_blurry)
            // The output size follows the measured root size, which is 0 before the first measure
            // pass.
            width = rootView.measuredWidth
            height = rootView.measuredHeight
        }


        val res = resources

        rootView.isDrawingCacheEnabled = true
        // Dropping any earlier cache makes the drawingCache read below render the current screen
        // content.
        rootView.destroyDrawingCache()
        rootView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_LOW

        val bitmap = rootView.drawingCache

        var bitmapBlur = BitmapBlur.blurBitmap(rootView.context, bitmap, options)
        bitmap.recycle()

        blurView.background = BitmapDrawable(res, bitmapBlur)
        // Appended after the root's existing children.
        rootView.addView(blurView)

        val animation: Animation = AlphaAnimation(0f, 1f)
        animation.duration = 300
        blurView.startAnimation(animation)
        blurShown = true
    }

    /**
     * Reuses the chat fragment while it exists and its page has not failed to load, showing it
     * again with the slide-up animation. Otherwise a new ChatBotWebViewFragment is created and
     * added to webview_frame_main. The click is logged in both cases.
     */
    fun openChatBot() {
        firebaseAnalyticsHelper.logEvent("MainActivity", "btn_chatbot_click")
        if (this::mChatBotWebViewFragment.isInitialized && !mChatBotWebViewFragment.pageLoadFailed){
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Slide animations apply to enter and exit only; the pop animations are 0.
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_to_bottom, 0, 0)
            fragmentTransaction.show(mChatBotWebViewFragment)
            fragmentTransaction.commit()
        }else {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_to_bottom, 0, 0)
            mChatBotWebViewFragment = ChatBotWebViewFragment()
            fragmentTransaction.add(R.id.webview_frame_main, mChatBotWebViewFragment)
            fragmentTransaction.commit()
        }
    }

    /**
     * Opens the investment trust page in a WebViewFragment placed in
     * webview_frame_investment_trust, after closing the drawer with closeDrawer(false).
     */
    fun openInvestmentTrustWebView(title : String) {
        val trustUrl = "https://www.invest-site.example/kojin/shisanunyou/toushin/kj_suy_ts_start.html"
        firebaseAnalyticsHelper.logEvent("C001_MainActivity", "showWebView:urlStr[${UrlUtils.normalize(trustUrl)}]")
        // Nothing opens and nothing is logged beyond the event above while WebViewFragment.isFirstLoad is
        // false.
        if (WebViewFragment.isFirstLoad) {
            closeDrawer(false)
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_to_bottom, 0, 0)

            val webCrawlFragment =  WebViewFragment()

            val bundle = Bundle()
            val trustUrl2 = "https://www.invest-site.example/kojin/shisanunyou/toushin/kj_suy_ts_start.html"
            // Arguments handed to the fragment: the given title, the page address, a close icon,
            // the bottom bar shown, opened from home, and not a first launch.
            bundle.run {
                putString("title",title)
                putString("urlStr",trustUrl2)
                putBoolean("iconClose",true)
                putBoolean("isShowBottom", true)
                putBoolean("openFromHome", true)
                putBoolean("isFirstLaunch", false)
            }
            webCrawlFragment.setArguments(bundle)
            fragmentTransaction.add(R.id.webview_frame_investment_trust, webCrawlFragment)
            fragmentTransaction.commit()
        }
    }

    /**
     * Reads the switch after it has changed. A switch that is now checked logs the "on" event to
     * both Popinfo and the analytics tracker, and an unchecked one logs "off".
     */
    fun trackBalanceToggle(switchBalance : Switch) {
        if (switchBalance.isChecked) {
            Popinfo.trackEvent(this, "balance.on.click", null)
            firebaseAnalyticsHelper.logEvent("CurrentBalanceFragment", "view_balance_on_click")
        } else {
            Popinfo.trackEvent(this, "balance.off.click", null)
            firebaseAnalyticsHelper.logEvent("CurrentBalanceFragment", "view_balance_off_click")
        }
    }

    /**
     * Runs for every touch before any view sees it. The first part hides the soft keyboard when a
     * finger lifts or moves outside the focused EditText. The second part handles touches flagged
     * as arriving while another window lies over this one.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var focusedView = currentFocus

        // Inputs inside web content are left alone, matched by class names under android.webkit.
        if (focusedView is EditText && !focusedView.javaClass.name.startsWith("android.webkit.")) {
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
                val outRect = IntArray(2)
                (focusedView as EditText).getLocationOnScreen(outRect)
                // Maps the raw screen point into the parent's coordinates so it can be compared
                // with left/right/top/bottom. Example: a field with left 16 and right 216, drawn
                // at screen x 16 and touched at rawX 300, gives x = 300 + 16 - 16 = 300 > 216, so
                // the keyboard is hidden.
                val x = ev.rawX + focusedView.left - outRect[0]
                val y = ev.rawY + focusedView.top - outRect[1]

                if (x < focusedView.left || x > focusedView.right || y < focusedView.top || y > focusedView.bottom) {
                    val currentFocusView = currentFocus
                    if (currentFocusView != null) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
                    }
                }
            }
        }

        // FLAG_WINDOW_IS_OBSCURED marks a touch that reached this window while another visible
        // window lay over it.
        if ((ev.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) {
            val avoidTime = obscuredTouchAvoidTime
            // Returning false drops the event entirely: always while obscuredAvoid is false, and
            // otherwise within 1000 ms of the last resume or dialog. Example: after a resume at
            // t=10 000 ms, an obscured tap at t=10 400 is dropped, and one at t=11 200 shows the
            // dialog and restarts the window.
            if (!obscuredAvoid || System.currentTimeMillis() - avoidTime < 1000) {
                return false
            }
            obscuredTouchAvoidTime = System.currentTimeMillis()
            val msg = getString(R.string.message_view_overlay)
            val btnOpenSetting = getString(R.string.button_text_open_setting)

            // Only onCancel acts. It resets AppStatus to UNAUTHENTICATED, opens the system
            // overlay-permission screen in a new task, finishes, and ends the process.
            val msgDialogListener = object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {}
                override fun onCancel() {
                    AppStatus.reset()
                    AppStatus.state = AppState.UNAUTHENTICATED
                    val intent =  Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                    exitProcess(0)
                }
            }
            // Not cancelable, so a button must be chosen; the touch that raised it still goes on
            // to super below.
            val msgDialog = UtilDialogFragment(message = msg,
                    positiveButtonText = btnOpenSetting,
                    cancelable = false, dialogListener = msgDialogListener)
            msgDialog.show(supportFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns the dispatcher that AndroidInjection.inject filled in during onCreate.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingActivityInjector
    }

    /**
     * For request code 1000, a RESULT_OK result shows the error_no_chrome message with AP005
     * appended, handled by ChromeErrorListener; any other code or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.error_no_chrome) + "\uff08AP005\uff09"
            val positiveButtonText = getString(R.string.ok)

            val listener = ChromeErrorListener()
            val dialog = UtilDialogFragment(title = title, message = message,
                    positiveButtonText = positiveButtonText, dialogListener = listener)
            dialog.show(supportFragmentManager, UtilDialogFragment::class.java.simpleName)
        }
    }

    /**
     * The authentication app, started by a screen with its request ("hash" and "rawdata", see
     * FidoAppLauncher.launch), comes back to this single-task activity with the same "hash": the screen's
     * "localBroadcast.action" receiver matches it and asks the bank for the result. The app's own
     * relaunch (AuthNavigationHandler, CLEAR_TOP: a finish's home button) builds this activity
     * afresh, as it does a standard one: the splash, the PIN, then the tab saved as lastScreen.
     * logout()'s relaunch (APPLICATION_STARTED) asked on the home is not rebuilt: the home's rule
     * opens the splash itself. Asked on any other screen, it is rebuilt as the others are.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("hash")?.let {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("localBroadcast.action").putExtra("hash", it))
        }
        // Reads the current destination of the nav host in fragment_view; only the balance screen
        // counts as home here.
        val onTheHome = ClickDebouncer.findNavController(binding.root.findViewById(R.id.fragment_view)).currentDestination?.id == R.id.currentBalanceFragment
        // Infix and binds tighter than !=, so this is a bit test on the flags. Example: a
        // CLEAR_TOP intent while the state is RUNNING recreates the activity; one arriving on the
        // home while the state is APPLICATION_STARTED does not.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && (AppStatus.state != AppState.APPLICATION_STARTED || !onTheHome)) recreate()
    }

    /**
     * Back presses go only to the holder's backKeyHandler; super is not called, so this method
     * itself never finishes the activity.
     */
    override fun onBackPressed() {
        ViewHandlerHolder.backKeyHandler.handleBackKey()
    }

    /**
     * Saves the balance-visibility choice under IsShowBalance. A tapped Switch has already toggled
     * itself, so its state is read as it is. Any other view is taken as a container whose
     * switch_balance child is flipped here first.
     */
    fun onClickSwitch(view: View) {

        if (view is Switch) {
            val switch = view
            val boolean = switch.isChecked

            val editor = prefManager.editor
            editor.putBoolean("IsShowBalance", boolean)
            editor.commit()

            trackBalanceToggle(switch)
        } else {
            val switchBalance: Switch = view.findViewById(R.id.switch_balance)
            switchBalance.isChecked = !switchBalance.isChecked

            val boolean = switchBalance.isChecked

            val editor = prefManager.editor
            editor.putBoolean("IsShowBalance", boolean)
            editor.commit()

            trackBalanceToggle(switchBalance)
        }
    }

    /**
     * Order matters here. The device checks run first, injection comes before super.onCreate, and
     * the layout and view models exist before the handlers that use them are published. The
     * redirect routing runs last, once the nav host is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.clear()

        val resolver = contentResolver
        // A missing ADB_ENABLED setting marks ADB as unavailable and leaves isAdbEnabled at its
        // previous value. When the setting is present, any value other than 1 counts as off.
        if (Settings.Global.getString(resolver, Settings.Global.ADB_ENABLED) == null) {
            DialogFlags.isAdbSettingAvailable = false
        } else {
            DialogFlags.isAdbSettingAvailable = true
            DialogFlags.isAdbEnabled = Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 1) == 1
        }

        showDeviceWarning()

        CrashLogger.log("S001", "MainActivity", ">> START", "1")
        Integer.toHexString(intent.flags)

        // Fills the @Inject fields; every later use of prefManager, the factories or the tracker
        // needs this to have run.
        AndroidInjection.inject(this)


        super.onCreate(savedInstanceState)

        binding = MainBinding.inflate(layoutInflater)
        val content = binding.root
        setContentView(content)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)

        // With the activity as lifecycle owner, LiveData read by the layout's binding expressions
        // updates the views while it is active; invalidateAll forces an immediate rebind.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.invalidateAll()

        headerBinding = binding.drawerHeader
        headerBinding.lifecycleOwner = this
        headerBinding.setViewModel(viewModel)
        headerBinding.invalidateAll()

        binding.drawerBody.lifecycleOwner = this

        // With no launch parameter, the account cache's cachedAt is set to 0; onDestroy checks the
        // same launchParam.
        if (AppStatus.launchParam.isEmpty()) {
            AccountInfoCache.instance.accountCache.cachedAt = 0L
        }

        bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigation.setOnNavigationItemSelectedListener(this)

        SharedUiState.selectedTab.observe(this, LiveDataObserver(this, 1))

        // Reset to false before observing, so the observer's first delivery starts from not
        // loading.
        LoadingState.isLoading.value = false
        LoadingState.isLoading.observe(this, FragmentObserver(this, 0))

        // The account, auth and initial deposit models come from the component factory, and the
        // main and funds models from viewModelFactory. The timeout and app store models use the
        // default factory. All are scoped to this activity.
        accountComponentViewModel = ViewModelProviders.of(this, componentViewModelFactory).get(
            AccountComponentViewModel::class.java)
        authComponentViewModel = ViewModelProviders.of(this, componentViewModelFactory).get(
            AuthComponentViewModel::class.java)
        timeOutComponentViewModel = ViewModelProviders.of(this, null).get(
            TimeOutComponentViewModel::class.java)
        appStoreComponentViewModel = ViewModelProviders.of(this, null).get(
            AppStoreComponentViewModel::class.java)
        initialDepositViewModel = ViewModelProviders.of(this, componentViewModelFactory).get(
            InitialDepositViewModel::class.java)
        mAccountsFundsLoginViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountsFundsLoginViewModel::class.java)

        // Only networks with the internet capability are reported to NetworkStateCallback.
        val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        val networkCallback: ConnectivityManager.NetworkCallback = NetworkStateCallback(this)
        connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The initial state is read before the callback is registered; connectivityManager must be
        // assigned first because hasInternetCapability reads it.
        LoginState.isNetworkConnected = hasInternetCapability()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        registeredNetworkCallback = networkCallback

        // Handlers published into the shared ViewHandlerHolder each hold this activity; other code
        // reaches the activity through them.
        ViewHandlerHolder.authNavigationHandler = AuthNavigationHandler(this)
        ViewHandlerHolder.guideLinkHandler = GuideLinkHandler(this)

        mAccountsFundsLoginViewModel.fundsResult.observe(this, FundsLoginObserver(this, 0))

        // If fragment_view holds no NavHostFragment, no destination listener is added.
        val webFragment = supportFragmentManager.findFragmentById(R.id.fragment_view)

        var navHost: NavHostFragment? = null

        if (webFragment is NavHostFragment) {
            navHost = webFragment
        }

        navHost?.navController?.addOnDestinationChangedListener(DestinationListener(this, 0))

        // viewHandler must be in place before updateView below and before any closeDrawer call.
        ViewHandlerHolder.viewHandler = MainViewHandler(this)
        ViewHandlerHolder.bottomNavHandler = BottomNavHandler(this)
        ViewHandlerHolder.errorDialogHandler = ErrorDialogHandler(this)
        ViewHandlerHolder.errorFragmentHandler = ErrorFragmentHandler(this)

        drawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.run {
            // The scrim color dims the content behind the open drawer; the two listeners are
            // registered for slide and for open/close state events.
            setScrimColor(ContextCompat.getColor(this@MainActivity, R.color.shadow_content))
            addDrawerListener(DrawerSlideListener(this@MainActivity, drawerLayout))
            addDrawerListener(DrawerStateListener(this@MainActivity))
        }

        ViewHandlerHolder.viewHandler.updateView()

        // The drawer background is a rectangle painted with the shader from GradientShaderFactory,
        // which the drawable asks for when its bounds are set.
        val drawable =  PaintDrawable()
        drawable.shape = RectShape()

        val gradientColors = GradientShaderFactory(applicationContext)
        drawable.shaderFactory = gradientColors
        binding.drawerBackground.background = drawable

        // Lets content lay out behind the status bar; HeaderLayoutListener then runs on each
        // global layout of the window.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(HeaderLayoutListener(this))

        // One SlideMenuItem is made per title in menu_item_list and styled by its index. position
        // always equals the index, since both start at 0 and rise once per title.
        val slideMenuTitleList : Array<String> = resources.getStringArray(R.array.menu_item_list)
        val menuRecycleView: RecyclerView = binding.root.findViewById(R.id.menu_recycle_view)

        menuItem = ArrayList()
        var position = 0

        slideMenuTitleList.apply {
            forEachIndexed { index, menuTitle ->
                val item = SlideMenuItem()

                item.title.value = menuTitle
                item.checked.value = true
                item.position = position

                // Top-level rows are 0..5, 7 and 13..17. They share the font_size_14 text and
                // margins; only 0..5 get the right arrow and scale, and 17 adds an end margin.
                // Example: index 3 gets the arrow, while index 15 gets ic_launcher_background.
                if (index in 0..5 || index == 7 || index == 13 || index == 14 || index == 15 || index == 16 || index == 17) {
                    item.textSize.value = resources.getDimension(R.dimen.font_size_14)
                    item.enabled.value = true
                    item.marginTop.value = resources.getDimension(R.dimen.margin_16)
                    // Margins are given in dp and scaled by density: 23.05 dp becomes 46.1 px at
                    // density 2.0.
                    item.marginStart.value = resources.displayMetrics.density * 23.05f
                    item.marginBottom.value = resources.displayMetrics.density * 23.81f
                    item.paddingStart.value = resources.getDimension(R.dimen.margin_16)

                    if (index == 2) {
                        item.expanded.value = false
                        item.icon.value = ContextCompat.getDrawable(this@MainActivity, R.drawable.notify_style)
                    } else {
                        item.expanded.value = false
                    }

                    if (index == 17) {
                        item.marginEnd.value = resources.getDimension(R.dimen.margin_40)
                    }
                    if (index in 0..5) {
                        item.background.value = ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_arrow_right)
                        item.scale.value = resources.getDimension(R.dimen.margin_2)
                    } else {
                        item.background.value = ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_launcher_background)
                    }
                } else if (index == 6 || index == 12) {
                    item.checked.value = false
                    item.visible.value = true
                    item.textSize.value = resources.getDimension(R.dimen.font_size_13)
                    item.marginStart.value = resources.getDimension(R.dimen.margin_40)
                    item.marginBottom.value = resources.getDimension(R.dimen.margin_12)
                    item.expanded.value = true
                    item.marginTop.value = resources.getDimension(R.dimen.margin_5)

                    if (index == 6) {
                        item.icon.value = ContextCompat.getDrawable(this@MainActivity, R.drawable.new_background)
                    }else {
                        item.icon.value = ContextCompat.getDrawable(this@MainActivity, R.drawable.background_1)
                    }
                } else if (index == 8 || index == 9 || index == 10 || index == 11) {
                    item.textSize.value = resources.getDimension(R.dimen.font_size_14)
                    item.enabled.value = true
                    item.marginTop.value = resources.getDimension(R.dimen.margin_16)
                    item.background.value = ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_arrow_right)
                    item.scale.value = resources.getDimension(R.dimen.margin_2)
                    item.marginStart.value = resources.displayMetrics.density * 21.48f
                    item.marginBottom.value = resources.displayMetrics.density * 23.81f
                    item.paddingStart.value = resources.getDimension(R.dimen.margin_16)
                }
                position++

                item.selected.observe(this@MainActivity, MenuSelectionObserver(this@MainActivity, item, 0))
                menuItem.add(item)
            }

            // The adapter receives the complete list after the loop, and notifyDataSetChanged
            // redraws all rows.
            menuAdapter = SlideMenuAdapter(this@MainActivity, menuItem)
            menuRecycleView.layoutManager = LinearLayoutManager(this@MainActivity)
            menuRecycleView.adapter = menuAdapter

            menuAdapter.notifyDataSetChanged()
        }

        // Popinfo starts only after its opt-in has been displayed, and its popups are then
        // switched off.
        if (prefManager.preferences.getBoolean("isDisplayedPopInfoOptIn", false)) {
            Popinfo.start(this)
            PopinfoSettingUtils.setPopupEnabled(this, false)
        }

        // Account data, funds and the menu refresh are loaded only when ADB is not on and the
        // device is not rooted.
        if (!DialogFlags.isAdbEnabled && !RootChecker.isRooted()) {
            viewModel.loadData()
            mAccountsFundsLoginViewModel.fetchFunds()
            menuAdapter.refreshMenu()
        }

        // Created here and used by onResume, onStop and onUserLeaveHint.
        privacyDelegate = SplashOverlay(this)

        CrashLogger.log("S001", "MainActivity", "<< END", "1")

        // A non-empty mState picks where to start, and is cleared. Each known state sets RUNNING and
        // isRedirecting, which stops onDestroy from resetting AppStatus. Any other non-empty state
        // opens the balance screen and leaves AppStatus.state unchanged.
        if (AppStatus.mState.isNotEmpty()) {
            // redirectArgs is changed in place by the branches below before it is passed to
            // navigation.
            val bundle = AppStatus.redirectArgs
            val state = AppStatus.mState
            // The redirect is handled once: a later start of the app (same process) starts anew.
            AppStatus.mState = ""

            // Opens the register screen with both register flags set in the shared arguments.
            if (state == "utucugvxkydyserwqwdaerqqthfuoijkogfteyrjdhgkuyoojwaf") {
                AppStatus.state = AppState.RUNNING
                AppStatus.isRedirecting = true
                bundle.putBoolean("isRegister",  true)
                bundle.putBoolean("isRegisterRedirect",  true)
                val hostView = binding.root.findViewById<View>(R.id.fragment_view)
                val navController = ClickDebouncer.findNavController(hostView)
                navController.navigate(R.id.registerFragment, bundle, null)
            } else if (state == "aepjaggaoisehluluheteateasukegaowiqqrgfagjharetaitkr") {
                AppStatus.state = AppState.RUNNING
                AppStatus.isRedirecting = true
                // The home reads the added account's sign-in result from these fields.
                AppStatus.errorTitle = bundle.getString("code")
                AppStatus.errorMessage = bundle.getString("state")
                AppStatus.errorCode = bundle.getString("errorCode")
                jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceSession.messageId = bundle.getString("messageId") ?: ""
                val hostView = binding.root.findViewById<View>(R.id.fragment_view)
                val navController = ClickDebouncer.findNavController(hostView)
                navController.navigate(R.id.currentBalanceFragment, null, null)
            } else if (state == "oukryosrequikgljbvktdtrhsehtyjkmbnnvncnbvnbvbvbyerrw") {
                AppStatus.state = AppState.RUNNING
                AppStatus.isRedirecting = true
                bundle.putBoolean("isForgetPass",  true)
                bundle.putBoolean("isForgetPassRedirect",  (AppStatus.authToken != null))
                val hostView = binding.root.findViewById<View>(R.id.fragment_view)
                val navController = ClickDebouncer.findNavController(hostView)
                navController.navigate(R.id.registerFragment, bundle, null)
            } else if (state == "yugfseagraeafhrafanibrarbafanhrthargaaawaateefregasg") {
                AppStatus.state = AppState.RUNNING
                AppStatus.isRedirecting = true
                bundle.putBoolean("isRefreshToken",true)
                val token = AppStatus.authToken
                if (token == null || token.isEmpty()) {
                    val hostView = binding.root.findViewById<View>(R.id.fragment_view)
                    val navController = ClickDebouncer.findNavController(hostView)
                    navController.navigate(R.id.registerFragment, bundle, null)
                }else {
                    val hostView = binding.root.findViewById<View>(R.id.fragment_view)
                    val navController = ClickDebouncer.findNavController(hostView)
                    navController.navigate(R.id.currentBalanceFragment, null, null)
                }
            } else {
                val hostView = binding.root.findViewById<View>(R.id.fragment_view)
                val navController = ClickDebouncer.findNavController(hostView)
                navController.navigate(R.id.currentBalanceFragment, null, null)
            }
        }
    }

    /**
     * Clears the dialog-showing flag and unregisters the network callback. Unless a redirect is
     * under way or a launch parameter is present, AppStatus is reset and set to
     * APPLICATION_STARTED.
     */
    override fun onDestroy() {
        ErrorCallbacks.isDialogShowing.getAndSet(false)
        registeredNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        registeredNetworkCallback = null
        if (!AppStatus.isRedirecting && AppStatus.launchParam.isEmpty()) {
            AppStatus.reset()
            AppStatus.state = AppState.APPLICATION_STARTED
        }
        super.onDestroy()
    }

    /**
     * Returning true marks the tapped tab as selected, and false leaves the bar unchanged. Taps
     * are ignored while the state is RUNNING_TASK, and when less than 500 ms have passed since the
     * last accepted tap. Example: after a tap accepted at t=1000 ms, a tap at 1300 is rejected
     * without updating the time, and one at 1500 is accepted.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (AppStatus.state === AppState.RUNNING_TASK) {
            return false
        }

        when (item.itemId) {
            R.id.navigation_home -> {
                // The time is updated before navigating, so a navigation that throws still counts
                // as the accepted tap.
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis()
                } else {
                    return false
                }
                // A throw from the handler is recorded and the tab is not selected.
                try {
                    SharedUiState.resetStepIndex()
                    ViewHandlerHolder.navigationHandler.navigateToHome()
                    return true
                } catch (exp: Exception) {
                    CrashLogger.recordException(exp)
                    exp.printStackTrace()
                    return false
                }
            }
            R.id.navigation_asset_management -> {
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis()
                } else {
                    return false
                }
                try {
                    SharedUiState.selectAssetManagementTab()
                    ViewHandlerHolder.navigationHandler.navigateToAssetManagement()
                    return true
                } catch (exp: Exception) {
                    CrashLogger.recordException(exp)
                    exp.printStackTrace()
                    return false
                }
            }
            R.id.navigation_remit -> {
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis()
                } else {
                    return false
                }
                try {
                    // Remit and chart set the shared selectedTab directly, to 2 and 3; home, asset
                    // management and history go through SharedUiState helpers.
                    SharedUiState.selectedTab.value = 2
                    ViewHandlerHolder.navigationHandler.navigateToRemit()
                    return true
                } catch (exp: Exception) {
                    CrashLogger.recordException(exp)
                    exp.printStackTrace()
                    return false
                }
            }
            R.id.navigation_chart -> {
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis()
                } else {
                    return false
                }
                try {
                    SharedUiState.selectedTab.value = 3
                    SharedUiState.resetTabIndex()
                    ViewHandlerHolder.navigationHandler.navigateToChart()
                    return true
                } catch (exp: Exception) {
                    CrashLogger.recordException(exp)
                    exp.printStackTrace()
                    return false
                }
            }
            R.id.navigation_history -> {
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis()
                } else {
                    return false
                }
                try {
                    SharedUiState.selectHistoryTab()
                    ViewHandlerHolder.navigationHandler.navigateToHistory()
                    return true
                } catch (exp: Exception) {
                    CrashLogger.recordException(exp)
                    exp.printStackTrace()
                    return false
                }
            }
            else -> return true
        }
    }

    /**
     * Raises the background timeout when the app returns after more than timeoutMinutes since
     * onStop stamped enterTime. Example: timeoutMinutes 10 gives 600 000 ms, so leaving at
     * 12:00:00.000 and returning at 12:10:00.001 exceeds it by 1 ms.
     */
    override fun onRestart() {
        super.onRestart()
        // Fails fast when the timeout view model has not been created
        timeOutComponentViewModel

        val current = DateUtils.currentTime(ApiEndpoint.EXACT_TIME)
        val accountInfo = AccountInfoCache.instance
        val timeOut = accountInfo.timeout
        val bgTime = timeOut.enterTime
        val timeOutPeriod = timeOut.timeoutMinutes *60*1000

        // A blank enterTime or a period of 0 or less skips the check; the two times are compared
        // using the yyyyMMddHHmmssSSS pattern.
        if(!bgTime.isBlank() && timeOutPeriod > 0 && DateUtils.diffMillis(bgTime, current,"yyyyMMddHHmmssSSS") > timeOutPeriod) {
            // Cleared first, so the same absence cannot raise a second timeout.
            accountInfo.timeout.enterTime = ""

            val msg = getString(R.string.msg_common_error_003)
            val title = getString(R.string.dialog_title_timeout_error)
            val errorCode = ErrorCategory.BACKGROUND_TIMEOUT.errorCode()
            val message = "${msg}($errorCode)"
            val buttonText = getString(R.string.button_text_ok)
            val listener = AuthInfoUpdateListener()
            val dialog = TimeOutDialog(title,message,buttonText,listener)
            // Any running timeout timer is cancelled in both outcomes.
            ViewHandlerHolder.timeOutHandler?.cancel()

            // While a permission flow is at PERMISSION_START, the timeout is only recorded in its
            // phase and no dialog is shown; otherwise the dialog appears and isLoggedIn is
            // cleared.
            if (timeOut.permissionPhase == PermissionPhase.PERMISSION_START) {
                timeOut.permissionPhase = PermissionPhase.PERMISSION_TIME_OUT
            }else {
                dialog.show(supportFragmentManager, UtilDialogFragment::class.java.simpleName)
                AppStatus.isLoggedIn = false
            }
        }
    }

    /**
     * Rechecks ADB on every resume, since the setting may have changed while the app was away, and
     * shows the warning again if it applies. It then lets the privacy overlay react, enables the
     * obscured-touch dialog and restarts its 1000 ms window.
     */
    override fun onResume() {
        super.onResume()
        val resolver = contentResolver
        val string = Settings.Global.getString(resolver, Settings.Global.ADB_ENABLED)
        if (string == null) {
            DialogFlags.isAdbSettingAvailable = false
        } else {
            DialogFlags.isAdbSettingAvailable = true
            DialogFlags.isAdbEnabled = Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 1) == 1
        }

        showDeviceWarning()
        privacyDelegate.onResume(this)
        obscuredAvoid = true
        obscuredTouchAvoidTime = System.currentTimeMillis()

    }

    /**
     * Stamps the time the app leaves the foreground for onRestart's timeout check, then notifies
     * the privacy overlay.
     */
    override fun onStop() {
        super.onStop()
        // Fails fast when the timeout view model has not been created
        timeOutComponentViewModel

        val current = DateUtils.currentTime(ApiEndpoint.EXACT_TIME)
        AccountInfoCache.instance.timeout.enterTime = current

        privacyDelegate.onStop(this)
    }

    /**
     * Called when the user leaves by choice, such as by pressing home; obscured touches are then
     * dropped without a dialog until the next onResume.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        privacyDelegate.onUserLeaveHint()
        obscuredAvoid = false
    }

    /**
     * Shows the blur overlay unless one is already up. If addBlurView throws, the exception is
     * recorded and the attempt is repeated at the root's next global layout. That listener then
     * removes itself, so the retry runs once.
     */
    fun addBlurOverlay() {
        if(blurShown) {
            return
        }
        val rootView = findViewById<View>(R.id.root_layout)

        try {
            addBlurView(rootView as ViewGroup)
        } catch (exp: Exception) {
            CrashLogger.recordException(exp)
            rootView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val rootViewGroup = rootView as ViewGroup
                            addBlurView(rootViewGroup)
                            (rootView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
            )
        }
    }

    /**
     * True when any known network reports the internet capability. Networks with no capabilities
     * are skipped, and with no networks at all the result is false.
     */
    fun hasInternetCapability(): Boolean {
        val networks = connectivityManager.allNetworks

        val networkCapabilities = networks.mapNotNull { network ->
            connectivityManager.getNetworkCapabilities(network)
        }

        val hasCapabilities = networkCapabilities.filter { capabilities ->
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        return hasCapabilities.isNotEmpty()
    }

    /**
     * Shows a non-cancelable warning and returns true when one applies, and returns false
     * otherwise. Among the ADB cases, a missing setting is reported before isAdbEnabled is looked
     * at. Example: a device that is not rooted and has ADB on gets message_debug_mode_ON.
     */
    fun showDeviceWarning(): Boolean {
        val adbMessage : String? = when {
            !DialogFlags.isAdbSettingAvailable -> getString(R.string.message_adb_setting_not_available)
            DialogFlags.isAdbEnabled -> getString(R.string.message_debug_mode_ON)
            else -> null
        }
        // A rooted device takes precedence over the ADB warnings
        val warningMessage : String? = if (RootChecker.isRooted()) getString(R.string.message_device_rooted) else adbMessage
        if (warningMessage != null) {
            val positiveButton = getString(R.string.ok)
            val dialogListener = AdbWarningListener()
            val adbAlertDialog = UtilDialogFragment(message = warningMessage,
                    positiveButtonText = positiveButton,
                    cancelable = false, subMessage = null, dialogListener = dialogListener)
            adbAlertDialog.show(supportFragmentManager,UtilDialogFragment::class.java.simpleName)
            return true
        } else {
            return false
        }
    }

    /**
     * Stores shouldClose in ViewHandlerHolder, closes every open drawer and refreshes the view
     * through viewHandler; a false argument also clears isMenuPending.
     */
    fun closeDrawer(shouldClose: Boolean) {
        ViewHandlerHolder.shouldCloseDrawer = shouldClose
        drawerLayout.closeDrawers()
        ViewHandlerHolder.viewHandler.updateView()

        if (!shouldClose) {
            ViewHandlerHolder.isMenuPending = false
        }
    }
}
