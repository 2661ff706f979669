/*
 * Lays a full-screen cover over an activity's content and shows or hides it as the activity moves
 * between foreground and background. The constructor inflates the cover and sets its first state
 * from AppState.isFirstLaunch. onForeground shows the cover for a second and registers a receiver
 * for CLOSE_SYSTEM_DIALOGS. onBackground unregisters that receiver, and restoreVisibility shows
 * the cover again. A focused PopupEditText popup is always given the opposite visibility to the
 * cover, so it never shows through.
 */
package ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.ReceiverCompat as ContextCompat
import app.dialog2.NavBarModeLookup
import app.dialog2.TimeOutDialog
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText
import app.text.format.AppState

class SplashOverlay(context: Context) {
    private lateinit var privacyView: View
    private var homeButtonReciever: HomeButtonReceiver? = null
    /**
     * This is true when no home-key receiver is used. That is always the case below API 29; on API
     * 29 and above it holds when the integer resource from NavBarModeLookup reads 0.
     */
    private val disableHomeButtonReceiver: Boolean

    init {
        // The context must be an Activity, or this cast throws ClassCastException.
        val activity = context as Activity
        val resources = context.getResources()
        // getIdentifier returns 0 when no layout named fragment_splash exists, and inflating 0
        // then throws.
        val resourceId = resources.getIdentifier("fragment_splash", "layout", context.getPackageName())
        val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
        val inflater = LayoutInflater.from(activity)
        privacyView = inflater.inflate(resourceId, contentView, false) as View
        // The cover drops touches while another window obscures it.
        privacyView.setFilterTouchesWhenObscured(true)
        privacyView.setId(View.generateViewId())
        activity.addContentView(privacyView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        // On the first launch the cover starts hidden and transparent. On later launches it starts
        // fully opaque on top.
        if (AppState.isFirstLaunch) {
            privacyView.alpha=0f
            privacyView.visibility = View.GONE
            PopupEditText.focusedInstance?.mPopupWindow?.contentView?.visibility = View.VISIBLE
        } else {
            privacyView.alpha = 1f
            privacyView.visibility = View.VISIBLE
            PopupEditText.focusedInstance?.mPopupWindow?.contentView?.visibility = View.INVISIBLE
        }

        // The integer resource id is resolved lazily and only read on API 29+
        val navBarModeResId = lazy(NavBarModeLookup)
        disableHomeButtonReceiver = (if (Build.VERSION.SDK_INT >= 29) activity.getResources().getInteger(navBarModeResId.value) else 0) == 0
    }

    fun getPrivacyView(): View {
        return privacyView
    }

    fun onForeground(context: Context) {
        if (::privacyView.isInitialized) {
            if (!AppState.isFirstLaunch) {
                val privacyView: View = privacyView
                privacyView.alpha = 1f
                privacyView.visibility = View.VISIBLE
                PopupEditText.focusedInstance?.mPopupWindow?.contentView?.visibility = View.INVISIBLE
                if (!TimeOutDialog.showing.get()) {
                    // The cover hides again after one second unless the time-out dialog is
                    // showing, in which case it stays up.
                    privacyView.postDelayed(Runnable { this.privacyView.visibility = View.GONE }, 1000)
                }
            } else {
                privacyView.visibility = View.GONE
                PopupEditText.focusedInstance?.mPopupWindow?.contentView?.visibility = View.VISIBLE
            }
        }
        // A receiver is registered on a foreground call when none is registered, so onBackground
        // must unregister it with the same context.
        if (::privacyView.isInitialized && !disableHomeButtonReceiver && homeButtonReciever == null) {
            homeButtonReciever = HomeButtonReceiver(privacyView)
            // 检查home键监听广播
            ContextCompat.registerReceiver(
                context,
                homeButtonReciever!!, IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // Clearing the flag here means every later foreground, restore and receiver call treats
        // the app as past its first launch.
        AppState.isFirstLaunch = false
    }

    fun onBackground(context: Context) {
        // 取消home键广播监听
        if (!disableHomeButtonReceiver && homeButtonReciever != null) {
            // A failed unregister is only printed. The field is cleared either way, so the next
            // onForeground registers a fresh receiver.
            try {
                context.unregisterReceiver(homeButtonReciever)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            homeButtonReciever = null
        }
    }

    fun restoreVisibility() {
        if (::privacyView.isInitialized) {
            // This shows the cover only when it is currently GONE and the first launch is past.
            // Unlike onForeground, it schedules no hide.
            if (!AppState.isFirstLaunch && getPrivacyView().visibility == View.GONE) {
                getPrivacyView().alpha=1f
                getPrivacyView().visibility = View.VISIBLE
                PopupEditText.focusedInstance?.mPopupWindow?.contentView?.visibility = View.INVISIBLE
            }
        }
    }

    // The names the main activity calls the above by, from its own lifecycle.
    fun onResume(context: Context) = onForeground(context)

    fun onStop(context: Context) = onBackground(context)

    fun onUserLeaveHint() = restoreVisibility()

    /**
     * Each CLOSE_SYSTEM_DIALOGS broadcast after the first launch shows the cover and hides it
     * again one second later.
     */
    class HomeButtonReceiver(private val privacyView: View) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (!AppState.isFirstLaunch) {
                privacyView.alpha=1f
                privacyView.visibility = View.VISIBLE
                PopupEditText.focusedInstance?.mPopupWindow?.contentView?.visibility = View.INVISIBLE
                privacyView.postDelayed({ privacyView.visibility = View.GONE }, 1000)
            }
            AppState.isFirstLaunch = false
        }
    }
}
