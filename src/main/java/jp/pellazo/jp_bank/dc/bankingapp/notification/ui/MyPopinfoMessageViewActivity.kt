/*
 * Shows one push message received through the Popinfo SDK, or, for the incoming-money category,
 * refreshes home state and closes at once. onInitialized receives the message and picks the branch
 * by category. For the shown-message branch it builds the text or HTML view. It also compares the
 * stored last update time with now, using the timeout that onResume reads from the tracker, and
 * sets AppState.contentBusy when idle too long. onBackPressed reads that flag and the session's
 * notificationTransitionFlag to choose between closing, relaunching the app, or closing all
 * stacked activities and logging out.
 */
package jp.pellazo.jp_bank.dc.bankingapp.notification.ui

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.state2.LoginState
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import handler.ViewHandlerHolder
import app.injection.HasAndroidInjector
import app.message.PopinfoLinkClickListener
import app.message.PopinfoWebViewClient
import app.popinfo.ActivityStack
import app.realm.RealmManager
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.AuthInfoUpdateMode
import app.text.format.DateUtils
import app.home.HomeTab
import app.types.PushEventType
import app.types.ScreenName
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseMessageView
import jp.quavalor.popinfo.sdk.data.PopinfoMessage
import jp.pellazo.jp_bank.bankbookapp.R
import ui.CameraSessionHelper
import ui.SplashOverlay

/**
 * Registers with ActivityStack on init and removes itself on destroy, so ActivityStack.finishAll
 * in the logout paths closes it together with the other stacked screens.
 */
class MyPopinfoMessageViewActivity : PopinfoBaseMessageView(), HasAndroidInjector {

    companion object {

        /**
         * Passed to AppState.setInitialTime in finish, so each call to finish resets that time to
         * 0.
         */
        const val INITIAL_VALUE = 0

    }

    /**
     * Created at most once, by onInitialized or onResume, whichever runs first; the flag below
     * stops a second overlay being made.
     */
    private lateinit var privacyDelegate: SplashOverlay
    private var privacyDelegateInitialized: Boolean = false
    /**
     * Released in onStop and attached again in onRestart.
     */
    private val lifecycleHelper = CameraSessionHelper()
    /** Injects [DispatchingAndroidInjector] */
    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>
    /** Injects [AnalyticsTracker] */
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /** タイムアウト時間 */
    private var timeoutMinutes : Long = 0L
    /** injected realm Manager */
    @Inject
    lateinit var realmManager: RealmManager

    /**
     * Hands Dagger the dispatcher that AndroidInjection.inject fills.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingActivityInjector
    }

    public override fun onInitialized(message: PopinfoMessage) {

        // Must come first: the analytics and realm fields used below are lateinit and unset until
        // injection.
        AndroidInjection.inject(this)

        // add activity to the stack of activities
        ActivityStack.addActivity(this)

        // Outside a fresh login, the gap since the last update is compared with the timeout; e.g.
        // timeoutMinutes 5 gives 300000 ms, so a gap above 300000 ms marks content busy and the
        // next back press logs out.
        if (!AppState.isApplicationLogin) {

            val currentTime = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)
            val creatingTime = AccountInfoCache.getInstance().tracker.lastUpdateTime

            // An empty last update time, which onBackPressed and the settings screen write, also
            // skips the check.
            if (creatingTime.isNotEmpty() && timeoutMinutes * 60 * 1000L > 0L) {
                if (DateUtils.dateDifference(
                        creatingTime,
                        currentTime,
                        "yyyyMMddHHmmssSSS"
                    ) > timeoutMinutes * 60 * 1000
                ) {
                    //busy
                    AppState.contentBusy = true
                }
            }
        } else {
            AppState.applicationStarted = true
        }

        val category = message.category

        // Every category except the incoming-money one is rendered here; the following branch
        // covers the only other case and shows nothing.
        if (category != "bankapp_cotra") {

            AccountInfoCache.getInstance().session.categoryType = ScreenName.INCOMING_MONEY_MESSAGE_OTHER.value()

            setContentView(R.layout.activity_popinfo_message_view)//common message list
            firebaseAnalyticsHelper.logScreenView(this, "MyPopinfoMessageViewActivity")

            window.statusBarColor =  ContextCompat.getColor(this, R.color.bg_gradient_start);

            findViewById<TextView>(R.id.popinfo_list_title).text = message.title
            findViewById<TextView>(R.id.popinfo_list_time).text = DateUtils.formatJapaneseDate(message.sentTime)
            PopinfoUtils.setIcon(this, findViewById<ImageView>(R.id.popinfo_list_icon), message.icon)
            findViewById<ImageView>(R.id.imageView).visibility = View.GONE
            val titleText = findViewById<TextView>(jp.quavalor.popinfo.sdk.R.id.popinfo_message_header_title)
            // "AD" messages get the campaign header; all others get the standard header.
            if(message.category == "AD"){
                titleText.setText(R.string.push_list_title_campaign)
            } else{
                titleText.setText(R.string.push_list_title_yuucho)
            }

            // Plain text or a missing content type shows the text view, HTML shows the web view,
            // and any other type leaves both hidden.
            val messageText = findViewById<TextView>(R.id.popinfo_message)
            messageText.visibility = View.GONE

            if (TextUtils.equals("text/plain" , message.contentType) || TextUtils.isEmpty(message.contentType)) {
                messageText.text = message.content
                messageText.visibility = View.VISIBLE
            }

            val webView = findViewById<WebView>(R.id.popinfo_html_message)
            webView.visibility = View.GONE
            if(TextUtils.equals("text/html" , message.contentType)) {
                // The base class loads the content into the web view; the client set on the
                // returned view receives this activity.
                val wv = setPopinfoMessageWebViewSettings(
                    webView,
                    message.content
                )
                wv.webViewClient = PopinfoWebViewClient(this)
            }

            // add back button listener
            findViewById<ImageView>(R.id.popinfo_imgbtn_back).setOnClickListener {
                onBackPressed()
            }

            // the link button is shown only for a saved message that carries a URL
            val openUrlButton = findViewById<Button>(R.id.popinfo_open_url)
            val id = message.id
            val url = message.url
            // Only ever sets VISIBLE; otherwise the button keeps the visibility from the layout.
            if (id >= 0L && !TextUtils.isEmpty(url)) {
                openUrlButton.visibility = View.VISIBLE
            }
            openUrlButton.setOnClickListener(PopinfoLinkClickListener(this, url, id))

            // Skipped if onResume already created the overlay.
            if (!this.privacyDelegateInitialized) this.privacyDelegate = SplashOverlay(this).also { this.privacyDelegateInitialized = true }

        } else if(category == "bankapp_cotra") {
            //for incoming money message
            AccountInfoCache.getInstance().session.categoryType = ScreenName.INCOMING_MONEY_MESSAGE.value()

            // Home is marked for update only for a user record that exists, is active, is
            // registered and has auto-transition set; the saved token carries the current-balance
            // tab value. The screen finishes in every case.
            val userInfo = realmManager.findUserInfo()
            if (userInfo != null) {
                if(userInfo.isActive) {
                    if (AccountInfoCache.getInstance().session.registeredFlag) {
                        if (AccountInfoCache.getInstance().session.autoTransition) {
                            AccountInfoCache.getInstance().session.needUpdateHome = AuthInfoUpdateMode.UPDATE
                            ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value())
                        }
                    }
                }
            }
            finish()
        }
        // Logged in both branches, including after finish has been called for the incoming-money
        // message.
        firebaseAnalyticsHelper.logItemSelection(
            "MyPopinfoMessageViewActivity",
            "self_init"
        )
    }

    public override fun onDestroy() {
        super.onDestroy()

        // remove activity from the stack
        ActivityStack.removeActivity(this)
    }

    /**
     * The base class's back handling runs before the branches below decide where to go.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        firebaseAnalyticsHelper.logItemSelection(
            "MyPopinfoMessageViewActivity",
            "btn_back"
        )
        AppState.applicationStarted = true
        // Clearing the last update time makes the next idle check in onInitialized skip.
        AccountInfoCache.getInstance().tracker.lastUpdateTime = ""
        // A busy flag set by the idle check forces a full logout instead of normal navigation.
        if (AppState.contentBusy) {

            AppState.contentBusy = false
            ActivityStack.finishAll()
            ViewHandlerHolder.authInfoUpdateHandler.logout()

        } else {

            // Opened from the message list: just close.
            if (AccountInfoCache.getInstance().session.notificationTransitionFlag == PushEventType.PUSH_LIST.value()) {
                finish()
            }

            // Opened by tapping a notification. An active registered user just closes. An active
            // unregistered user gets the app's launch intent with CLEAR_TOP when the app is in the
            // started state, and a logout otherwise. A missing or inactive user closes.
            if (AccountInfoCache.getInstance().session.notificationTransitionFlag == PushEventType.PUSH_NOTIFICATION_PRESS.value()) {
                val userInfo = realmManager.findUserInfo()
                if (userInfo != null) {
                    if(userInfo.isActive) {
                        if (AccountInfoCache.getInstance().session.registeredFlag) {
                            AppState.contentBusy = false
                            finish()
                        } else {
                            if (AppState.appStatus == AppStatus.APPLICATION_STARTED) {
                                AppState.applicationStarted = true
                                val intent: Intent? = baseContext.packageManager
                                    .getLaunchIntentForPackage(packageName)
                                intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                            } else {
                                AppState.contentBusy = false
                                ActivityStack.finishAll()
                                ViewHandlerHolder.authInfoUpdateHandler.logout()
                            }
                        }
                        // Returns so that the close below runs only for a missing or inactive
                        // user.
                        return
                    }
                }
                AppState.contentBusy = false
                finish()
            }
        }

    }

    /**
     * Each finish call, including those in onInitialized and onBackPressed, passes through here
     * and resets the initial time.
     */
    override fun finish() {
        super.finish()
        AppState.setInitialTime(MyPopinfoMessageViewActivity.INITIAL_VALUE.toLong())
    }

    public override fun onStop() {
        super.onStop()
        lifecycleHelper.release()
        privacyDelegate.onBackground(this)
    }

    public override fun onRestart() {
        super.onRestart()
        lifecycleHelper.attach(this)

    }

    public override fun onResume() {

        super.onResume()

        // keep the timeout for the busy check in onInitialized
        timeoutMinutes = AccountInfoCache.getInstance().tracker.currentTime
        // The timeout is read before updateTime is called, so the value kept is the one in place
        // before this screen's update.
        AccountInfoCache.getInstance().tracker.updateTime(20L, false)

        if (!this.privacyDelegateInitialized) this.privacyDelegate = SplashOverlay(this).also { this.privacyDelegateInitialized = true }

        // Clears the login flag so that a later onInitialized, such as after returning from
        // background, runs the idle check.
        if (AppState.isApplicationLogin) {
            AppState.isApplicationLogin = false//for coming from background
        }
    }

    /**
     * Android calls this when the user leaves on purpose, such as by pressing Home.
     */
    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // Privacy protection
        this.privacyDelegate.restoreVisibility()
    }


    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

}
