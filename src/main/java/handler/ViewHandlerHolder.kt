package handler

import app.text.format.AddressCallback
import app.text.format.AlternateCallback
import app.text.format.FidoCallback
import app.text.format.ResetListener
import app.text.format.RetryListener
import app.text.format.ServiceGateway

/**
 * Process-wide registry of the handlers that the main activity and the current screen register,
 * and of the shared screen flags. [viewHandler] is set by the main activity when it starts.
 */
object ViewHandlerHolder {
    @JvmStatic lateinit var viewHandler: ViewHandler
    @JvmStatic lateinit var authInfoUpdateHandler: ServiceGateway
    @JvmStatic lateinit var authCompleteHandler: FidoCallback
    @JvmField var backPressCallback: BackPressCallback? = null
    /** [backPressCallback] as the main activity's back key reaches it; a screen has always set one. */
    @JvmStatic val backKeyHandler: BackPressCallback get() = backPressCallback!!
    /** A pending timeout job that a screen may hold; cancelled when the background timeout fires. */
    @JvmField var timeOutHandler: kotlinx.coroutines.Job? = null
    /** [backPressCallback] under the name some screens register it with. */
    @JvmStatic var backHandler: BackPressCallback?
        get() = backPressCallback
        set(value) { backPressCallback = value }
    /** [backPressCallback] under the name the confirm screens put their back handler back by. */
    @JvmStatic var backListener: BackPressCallback?
        get() = backPressCallback
        set(value) { backPressCallback = value }
    /** [backPressCallback] under the name the address change screens register it with. */
    @JvmStatic var backPressHandler: BackPressCallback?
        get() = backPressCallback
        set(value) { backPressCallback = value }
    /** [backPressCallback] under the names the payment and ATM limit screens register it with. */
    @JvmStatic var backClickListener: BackPressCallback?
        get() = backPressCallback
        set(value) { backPressCallback = value }
    @JvmStatic var backCallback: BackPressCallback?
        get() = backPressCallback
        set(value) { backPressCallback = value }
    /** [backPressCallback] under the name the ATM transaction start screen registers it with. */
    @JvmStatic var mainTabTransitionHandler: BackPressCallback?
        get() = backPressCallback
        set(value) { backPressCallback = value }
    /** [backPressCallback] under the name the address search screen registers it with. */
    @JvmStatic var addressSearchCallback: BackPressCallback?
        get() = backPressCallback
        set(value) { backPressCallback = value }
    @JvmField var transactionAddHandler: AlternateCallback? = null
    @JvmField var moveToMainPage: MainPageMover? = null
    @JvmField var initBackKeyHandler: AddressCallback? = null
    @JvmField var retryListener: RetryListener? = null
    /** [retryListener] as the remit finish screens reach it; the shown list screen has set one. */
    @JvmStatic val continueRemitHandler: RetryListener get() = retryListener!!
    /** The remit screens' list progress: onConfirm shows it while a list loads, onSkip hides it. */
    @JvmStatic lateinit var remitProgressHandler: app.text.format.NavigationCallback

    @JvmField var isResetNeeded: Boolean = false
    @JvmField var isDrawerOpen: Boolean = false
    @JvmField var navigationPending: Boolean = false
    @JvmField var isRemitTopActive: Boolean = false
    @JvmField var isGraphDisplayed: Boolean = false
    @JvmField var openedFromMenu: Boolean = false
    /** [isDrawerOpen] under the name the remit top screen reads it by. */
    var pendingRefresh: Boolean
        get() = isDrawerOpen
        set(value) { isDrawerOpen = value }
    @JvmField var consumed: Boolean = false
    @JvmField var active: Boolean = false
    @JvmField var isActive: Boolean = false
    @JvmField var isSwitching: Boolean = false
    @JvmField var isStarted: Boolean = false
    @JvmField var isOverlayShown: Boolean = false
    @JvmField var isLocked: Boolean = false
    @JvmField var isPending: Boolean = false
    @JvmField var isUpdating: Boolean = false
    @JvmField var inProgress: Boolean = false
    @JvmField var navigating: Boolean = false
    @JvmField var isBlocked: Boolean = false
    @JvmField var fullyVisible: Boolean = false
    @JvmField var skipDrawerCloseReset: Boolean = false
    @JvmField var showChangePasswordDialog: Boolean = false
    @JvmField var loadMoreProgressController: Boolean = false
    @JvmField var isMenuPending: Boolean = false
    @JvmField var clickBlocked: Boolean = false
    @JvmField var balanceNavigationPending: Boolean = false
    @JvmField var shouldCloseDrawer: Boolean = false
    @JvmField var biometricAvailable: Boolean = false
    @JvmField var fromTwitter: Boolean = false
    @JvmField var fromMenu: Boolean = false
    @JvmField var accountSwitching: Boolean = false

    /** Takes the app back to its main page when a screen's loading state asks for it. */
    fun interface MainPageMover {
        fun moveToMainPage()
    }

    @JvmStatic fun getInstance(): ViewHandlerHolder = this

    @JvmStatic fun setNavigating(navigating: Boolean) { navigationPending = navigating }

    /** Told when a Realm read or write fails; registered by the screen that reports such errors. */
    @JvmStatic lateinit var realmErrorHandler: app.realm.RealmErrorHandler

    /** Told when the app came back on the camera screen after the background timeout ran out. */
    @JvmField var resetListener: ResetListener? = null

    /** The guide screen's link tap handler, set by the main activity. */
    @JvmStatic lateinit var guideLinkHandler: app.text.format.TapListener

    /** The name the web view client reaches [guideLinkHandler] by. */
    val firebaseHandler: app.text.format.TapListener get() = guideLinkHandler

    /** Run when the first-launch terms flow completes (the opt-in is then recorded as shown). */
    @JvmField var authHandler: CompletionHandler? = null

    /** [authHandler] as the push SDK's opt-in callback reaches it when the opt-in prompt ends. */
    @JvmStatic val optInHandler: CompletionHandler get() = authHandler!!

    /** Told when a push message arrives; registered by the screen that shows the notifications. */
    @JvmStatic lateinit var pushHandler: CompletionHandler

    /** Told when the introduction shown at first launch has finished. */
    @JvmStatic lateinit var authIntroduceCompletedHandler: AuthIntroduceCompletedHandler

    /** [authInfoUpdateHandler] under the name the main activity registers it by. */
    @JvmStatic var authNavigationHandler: ServiceGateway
        get() = authInfoUpdateHandler
        set(value) { authInfoUpdateHandler = value }

    /** The main activity's bottom navigation, error dialog and error-and-refresh handlers. */
    @JvmStatic lateinit var bottomNavHandler: app.callbacks.BottomNavCallbacks
    @JvmStatic lateinit var errorDialogHandler: app.callbacks.ErrorCallbacks
    /** [errorDialogHandler] under the name the PIN screen installs its own handler by. */
    @JvmStatic var errorNotifier: app.callbacks.ErrorCallbacks
        get() = errorDialogHandler
        set(value) { errorDialogHandler = value }
    @JvmStatic lateinit var errorFragmentHandler: app.callbacks.ErrorFragmentCallbacks

    /** Told by the drawer whether it is fully closed (accept) or being opened (decline). */
    @JvmField var drawerSlideListener: app.text.format.SimpleCallback? = null
    /** [drawerSlideListener] under the name the QR screens register it by. */
    @JvmStatic var callback: app.text.format.SimpleCallback?
        get() = drawerSlideListener
        set(value) { drawerSlideListener = value }

    /** The shown screen's menu button, which follows the drawer's slide. */
    @JvmStatic lateinit var drawerHandler: DrawerSlideHandler

    /** Told the drawer's slide offset, from 0 (closed) to 1 (open). */
    fun interface DrawerSlideHandler {
        fun setOpacity(opacity: Float)
    }

    /** The name the splash screen sets [backPressCallback] by. */
    @JvmStatic var finishCallback: BackPressCallback?
        get() = backPressCallback
        set(value) { backPressCallback = value }

    /** Run by [ViewHandler.start]. */
    @JvmField var actionCallback: ViewHandlerAction? = null

    /** Set through [ViewHandler.setCallback]. */
    @JvmField var viewHandlerCallback: ViewHandler.ViewHandlerCallback? = null

    /** The home screens' names: the error dialog handler, the drawer's slide handler and state. */
    val errorHandler: app.callbacks.ErrorCallbacks get() = errorDialogHandler
    var slideListener: DrawerSlideHandler
        get() = drawerHandler
        set(value) { drawerHandler = value }
    var SlideMenuVis: Boolean
        get() = isDrawerOpen
        set(value) { isDrawerOpen = value }

    /** What the bottom navigation's tabs do on the shown screen; each tab screen registers its own. */
    @JvmStatic lateinit var navigationHandler: jp.pellazo.jp_bank.dc.bankingapp.home.handler.AssetManagementNavListener

    /** The shown tab screen's refresh, which the main activity runs when the screen should update. */
    @JvmField var refreshListener: ViewRefreshListener? = null
    /** The remit top screen's names for [navigationHandler] and [refreshListener]. */
    var navigator: jp.pellazo.jp_bank.dc.bankingapp.home.handler.AssetManagementNavListener
        get() = navigationHandler
        set(value) { navigationHandler = value }
    var resumeCallback: ViewRefreshListener?
        get() = refreshListener
        set(value) { refreshListener = value }
    var slideProgressCallback: DrawerSlideHandler
        get() = drawerHandler
        set(value) { drawerHandler = value }
}
