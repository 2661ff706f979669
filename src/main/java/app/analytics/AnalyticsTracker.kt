/*
 * Sends Firebase Analytics events. Screen views carry a screen name plus the hosting activity's
 * simple class name. An item selection sends a select-content event whose item name is the
 * fragment name and the button name joined by an underscore. Item names longer than 100 characters
 * go out as several events: one for each full 100-character slice, then one for any remainder. The
 * alias methods forward unchanged to the selection or screen-view method, so every entry point
 * gets the same splitting.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

import kotlin.math.floor

class AnalyticsTracker(private val analytics: FirebaseAnalytics) {
    var lastEventTime = 0L

    var isEnabled = false

    var currentScreen :String= ""

    var isTracking = false

    /**
     * SCREEN_CLASS is always the activity's simple class name, whatever screen name is passed.
     */
    fun logScreenView(activity: Activity, screenName: String) {
        val params = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.bundle)
    }

    /**
     * Logs the same event as logScreenView; the fragment name becomes the screen name, while the
     * class is still the activity's.
     */
    fun logFragmentScreenView(activity: FragmentActivity, fragmentName: String) {
        val params = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, fragmentName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.bundle)
    }

    fun logItemSelection(fragmentName: String, buttonName: String) {
        // One Bundle is reused for every slice, and each put overwrites ITEM_NAME before its event
        // is sent.
        val bundle = Bundle()
        val itemName = "${fragmentName}_${buttonName}"
        // A name of exactly 100 characters takes the else branch and is sent whole in a single
        // event.
        if (itemName.length > 100) {
            // This is the number of full slices; integer division already truncates, so 250 / 100
            // gives 2.
            val length = floor((itemName.length / 100).toDouble()).toInt()
            for (i in 1..length) {
                val substring = itemName.substring((i - 1) * 100, i * 100)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, substring)
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                // After the last full slice, any tail is sent. For 250 characters that is 0-100,
                // 100-200 and then 200-250, three events; 200 characters gives two events and no
                // tail.
                if (i == length && itemName.length > length * 100) {
                    val substring2 = itemName.substring((length * 100), (itemName.length))
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, substring2)
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                }
            }
        } else {
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }
    }

    /** The name most screens call [logItemSelection] by. */
    fun logEvent(fragmentName: String, buttonName: String) = logItemSelection(fragmentName, buttonName)

    /** The name CtrTelMailRemitInputBinding and DepositPeriodSelectBinding call [logItemSelection] by. */
    fun trackEvent(fragmentName: String, buttonName: String) = logItemSelection(fragmentName, buttonName)

    /** The overdraft and amount input bindings' name for [logItemSelection]. */
    fun sendEvent(fragmentName: String, buttonName: String) = logItemSelection(fragmentName, buttonName)

    /** The web view screen's name for [logItemSelection]. */
    fun log(fragmentName: String, buttonName: String) = logItemSelection(fragmentName, buttonName)

    /** The web view screens' name for [logItemSelection]: long URLs go out in 100-character parts. */
    fun logWebEvent(fragmentName: String, message: String) = logItemSelection(fragmentName, message)

    /** The overdraft repayment screens' names for [logItemSelection] and [logFragmentScreenView]. */
    fun screenEventTracking(fragmentName: String, buttonName: String) = logItemSelection(fragmentName, buttonName)
    /**
     * Forwards to logFragmentScreenView, so the only effect is that a screen-view event is logged.
     */
    fun setCurrentScreen(activity: FragmentActivity, screenName: String) = logFragmentScreenView(activity, screenName)
}
