/*
 * Shows the Popinfo notification settings screen in the app's style: a gradient background, a
 * header pushed below the status bar, and a back button that opens the main activity. Like the
 * message screen, it registers with ActivityStack and uses a SplashOverlay around background and
 * foreground. It clears the shared last update time on pause, back and destroy, and an empty value
 * makes the message screen skip its idle check.
 */
package jp.pellazo.jp_bank.dc.bankingapp.notification.ui

import android.graphics.Rect
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import app.state2.LoginState
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import app.injection.HasAndroidInjector
import app.popinfo.ActivityStack
import app.text.format.AppState
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.PopinfoUiUtils
import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseSettings
import jp.pellazo.jp_bank.bankbookapp.R
import ui.CameraSessionHelper
import ui.GradientShaderFactory
import ui.SplashOverlay

class PopinfoSettings : PopinfoBaseSettings(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    companion object {

        const val INITIAL_VALUE = 0

    }

    /**
     * Released in onStop and attached again in onRestart.
     */
    private val lifecycleHelper = CameraSessionHelper()
    /**
     * Assigned at the end of onCreate, before onResume, onStop or onUserLeaveHint use it.
     */
    private lateinit var privacyDelegate: SplashOverlay

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingActivityInjector
    }

    override fun onPreferenceChanged(key: String, value: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection follows super.onCreate; the analytics field is first used in onResume or
        // onBackPressed.
        AndroidInjection.inject(this)

        val contentsView = findViewById<LinearLayout>(R.id.contents)

        val context = applicationContext

        // The shader factory paints the contents background; RectShape makes the drawable fill the
        // view's bounds.
        val mShaderFactory = GradientShaderFactory(context)

        val contentsDrawable: ShapeDrawable = PaintDrawable()
        contentsDrawable.shape = RectShape()
        contentsDrawable.shaderFactory = mShaderFactory

        contentsView.background = contentsDrawable

        // Lets content draw behind the status bar, which is why the header gets the top margin set
        // below.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // push the header below the status bar once the layout is known
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so the margin is set once rather than on every layout
                // pass.
                window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val r = Rect()
                this@PopinfoSettings.window.decorView.getWindowVisibleDisplayFrame(r)
                // The top of the visible frame is taken as the status bar height; e.g. top 72 px
                // gives the header a 72 px top margin.
                val statusBarHeight = r.top
                val content = findViewById<View>(R.id.setting_header)
                val contentParams = content.layoutParams
                val contentMarginParams = contentParams as ViewGroup.MarginLayoutParams
                contentMarginParams.setMargins(0, statusBarHeight, 0, 0)
                content.layoutParams = contentParams
            }
        })

        // add back button listener
        findViewById<ImageView>(jp.quavalor.popinfo.sdk.R.id.popinfo_imgbtn_back).setOnClickListener {
            onBackPressed()
        }

        // add activity to the stack of activities
        ActivityStack.addActivity(this)

        privacyDelegate = SplashOverlay(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // remove activity from the stack
        ActivityStack.removeActivity(this)

        AccountInfoCache.getInstance().tracker.lastUpdateTime = ""
    }

    override fun onBackPressed() {
        super.onBackPressed()
        firebaseAnalyticsHelper.logItemSelection(
            "PopinfoSettings",
            "btn_back"
        )
        AppState.applicationStarted = true
        AccountInfoCache.getInstance().tracker.lastUpdateTime = ""

        // After the base class handles back, the main activity is opened through the SDK helper.
        PopinfoUiUtils.goToMainActivity(this)
    }

    public override fun onPause() {
        super.onPause()

        // Cleared here as well as on back and destroy, so leaving the screen by any of these
        // routes empties it.
        AccountInfoCache.getInstance().tracker.lastUpdateTime = ""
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
        // This screen passes 10 to updateTime, where the message screen passes 20.
        AccountInfoCache.getInstance().tracker.updateTime(10L, false)
        // Event Tracking
        firebaseAnalyticsHelper.logScreenView(this, "PopinfoSettings")
        // Paired with onBackground in onStop.
        privacyDelegate.onForeground(this)
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // Privacy protection
        privacyDelegate.restoreVisibility()
    }

}
