/*
 * Runs once when the process starts and prepares app-wide state before any screen opens. It first
 * injects dependencies, then hashes the device id into a user id for crash and analytics reports.
 * It registers lifecycle callbacks that count started activities, force portrait orientation and
 * trigger camera-session resets and handler refreshes. It then flags the launch in preferences,
 * clears the account cache and fills the error-message maps from two XML resources. It records the
 * ADB setting in DialogFlags, opens Realm only when ADB is off and the build is not debuggable,
 * and passes the Firebase instance token to Popinfo once it arrives.
 */
package jp.pellazo.jp_bank.dc.bankingapp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.provider.Settings
import app.analytics.AnalyticsTracker
import app.analytics.CrashLogger
import app.bank.info.AccountInfoCache
import app.di.AppComponent2
import app.dialog2.ErrorMessageEntry
import app.dialog2.ErrorMessageResolver
import app.dialog2.DialogFlags as FlagDetectAdb
import config.ViewModelConfig
import handler.ViewHandlerHolder
import app.injection.HasAndroidInjector
import app.module.AppModule
import app.storage.RealmInstanceFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import dagger.android.DispatchingAndroidInjector
import io.realm.kotlin.exceptions.RealmException
import jp.quavalor.popinfo.sdk.Popinfo
import jp.quavalor.popinfo.sdk.PopinfoApplication
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoInappMessageViewActivity
import org.xmlpull.v1.XmlPullParser
import ui.CameraSessionHelper
import java.security.MessageDigest
import javax.inject.Inject

open class ApplicationWrapper : PopinfoApplication(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Number of activities between onStart and onStop: it returns to 0 when every screen is in the
     * background and becomes 1 when the first one comes back.
     */
    private var startedActivityCount = zeroValue
    /**
     * Latest started activity whose simple class name is MainActivity, used by the camera-session
     * check in onActivityStarted; it is replaced on each MainActivity start and never cleared
     * here.
     */
    private var mainActivity: Activity? = null
    private val cameraSessionHelper = CameraSessionHelper()

    /**
     * Reading the lateinit injector before onCreate has run the injection throws
     * UninitializedPropertyAccessException.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        CrashLogger.logWithCaller("S002", "ApplicationWrapper",">> START","1")
        CrashLogger.logWithCaller("S002", "ApplicationWrapper","<< END","1")
        return dispatchingActivityInjector!!
    }

    override fun onCreate() {
        CrashLogger.logWithCaller("S002", "ApplicationWrapper",">> START","1")
        super.onCreate()
        // Must run before any later step, because firebaseAnalyticsHelper is lateinit and is read
        // by the lifecycle callbacks, the error resolver and the Realm factory.
        AppComponent2(AppModule(), this).inject(this)

        var userId = "Unknown"
        // The user id is SHA-256 of ANDROID_ID joined with the salt string, written as hex: each
        // of the 32 digest bytes becomes two lowercase digits through "%02x", so 0x0a gives "0a"
        // and the id is 64 characters long. Any exception leaves it as "Unknown".
        val strId: String = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID)
        var ret = "Unknown"
        try {
            val privateKey = "USER_ID_SALT_PLACEHOLDER"
            val bStr = strId + privateKey
            val digest = MessageDigest.getInstance("SHA-256")
            val sha256_byteArray = digest.digest(bStr.toByteArray())
            ret = sha256_byteArray.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
        }
        if (!ret.isBlank()) {
            userId = ret
        }
        FirebaseCrashlytics.getInstance().setUserId(userId)
        FirebaseAnalytics.getInstance(this).setUserId(userId)

        CrashLogger.logWithCaller("S002", "ApplicationWrapper",">> START","2")
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                try {
                    // The event name is "C002_" plus the last dot-separated part of the class
                    // name, so a.b.MainActivity logs "C002_MainActivity". If logging throws, the
                    // portrait line is skipped and the orientation is set to
                    // SCREEN_ORIENTATION_BEHIND instead.
                    firebaseAnalyticsHelper!!.logItemSelection("C002_" + activity.javaClass.name.split(".").last(), "onActivityCreated OK")
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } catch (e: Exception) {
                    CrashLogger.recordException(e)
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
                }
            }
            override fun onActivityStarted(activity: Activity) {
                ++startedActivityCount
                // A count of 1 means the app has just returned to the foreground. If that screen
                // is CameraActivity and a MainActivity with an active camera session is known, the
                // reset listener runs; when no listener is set, the safe call does nothing.
                if (startedActivityCount == 1 && activity.javaClass.simpleName == "CameraActivity") {
                    mainActivity?.let { app ->
                        if (cameraSessionHelper.isSessionActive(app)) {
                            ViewHandlerHolder.resetListener?.onReset()
                        }
                    }
                }
                if (activity.javaClass.simpleName == "MainActivity") {
                    mainActivity = activity
                }

            }
            override fun onActivityResumed(activity: Activity) {
                // Each time a Popinfo in-app message screen resumes, the shared view handler
                // refreshes.
                if (activity is MyPopinfoInappMessageViewActivity) {
                    val viewHandler = ViewHandlerHolder.viewHandler
                    viewHandler.refresh()
                }

            }
            override fun onActivityPaused(activity: Activity) {
            }
            override fun onActivityStopped(activity: Activity) {
                // When the last started screen stops and it is CameraActivity, the camera session
                // is reset, which pairs with the check in onActivityStarted.
                --startedActivityCount
                if (startedActivityCount == 0 && activity.javaClass.simpleName == "CameraActivity") {
                    cameraSessionHelper.reset()
                }

            }
            override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
            }
            override fun onActivityDestroyed(activity: Activity) {
            }
        })
        // commit writes synchronously, so IsLaunchApp is stored before onCreate continues.
        val settings = this.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
        settings.edit().run {
            this?.putBoolean("IsLaunchApp", true)
            this?.commit()
        }
        AccountInfoCache.getInstance(applicationContext).reset()

        // Load error definitions and messages from XML resources
        val context = applicationContext
        ErrorMessageResolver.firebaseAnalyticsHelper = firebaseAnalyticsHelper
        val errorMap = ErrorMessageResolver.errorCodeMap
        // Both XML resources are parsed only while errorCodeMap is empty, so a map that is already
        // filled also skips loading titles and messages.
        if (errorMap.isEmpty()) {
            val xml = context.resources.getXml(R.xml.errors)
            var entry = ErrorMessageEntry()
            // An error start tag begins a new entry. For each field tag, next() moves to its text
            // event, and that text is stored on the entry. The error end tag stores the entry
            // under its errorCode, so a later error with the same code replaces the earlier one.
            // Example: <error><errorCode>E1</errorCode><messageId>m1</messageId></error> maps E1
            // to an entry with messageId m1.
            while (xml.eventType != XmlPullParser.END_DOCUMENT) {
                val name = xml.name
                if (xml.eventType == XmlPullParser.START_TAG) {
                    when (name) {
                        "messageId" -> {
                            xml.next()
                            entry.messageId = xml.text
                        }
                        "titleId" -> {
                            xml.next()
                            entry.titleId = xml.text
                        }
                        "errorPattern" -> {
                            xml.next()
                            entry.errorPattern = xml.text
                        }
                        "error" -> entry = ErrorMessageEntry()
                        "errorCode" -> {
                            xml.next()
                            entry.errorCode = xml.text
                        }
                    }
                } else if (xml.eventType == XmlPullParser.END_TAG && name == "error") {
                    errorMap[entry.errorCode] = entry
                }
                xml.next()
            }
            xml.close()
            // Each title or message element is keyed by its first attribute value. A missing
            // attribute or empty text throws NullPointerException through the !! checks. In
            // message text, each literal backslash-n pair becomes a real newline.
            val xml1 = context.resources.getXml(R.xml.messages)
            while (xml1.eventType != XmlPullParser.END_DOCUMENT) {
                val name = xml1.name
                if (xml1.eventType == XmlPullParser.START_TAG) {
                    if (name == "title") {
                        val attributeValue = xml1.getAttributeValue(0)
                        xml1.next()
                        val text = xml1.text
                        ErrorMessageResolver.titleMap[attributeValue!!] = text!!
                    } else if (name == "message") {
                        val attributeValue = xml1.getAttributeValue(0)
                        xml1.next()
                        val text = xml1.text
                        ErrorMessageResolver.messageMap[attributeValue!!] = text!!.replace("\\n", "\n")
                    }
                }
                xml1.next()
            }
            xml1.close()
        }

        val cResolver = contentResolver
        // A null value means the setting does not exist: hasAdbSetting becomes false and
        // isAdbEnabled keeps its previous value. Otherwise "0" clears isAdbEnabled, while "1" or a
        // value that is not a number sets it, because the default is 1.
        val res = Settings.Global.getString(cResolver, Settings.Global.ADB_ENABLED)
        if (res == null) {
            FlagDetectAdb.hasAdbSetting = false
        } else {
            FlagDetectAdb.hasAdbSetting = true
            val iRet = Settings.Global.getInt(cResolver, Settings.Global.ADB_ENABLED, 1)
            FlagDetectAdb.isAdbEnabled = iRet == 1
        }
        // A RealmException is recorded and printed, and startup then continues without the Realm
        // store.
        if(!FlagDetectAdb.isAdbEnabled && !ViewModelConfig.isDebuggable()) {
            try {
                RealmInstanceFactory.getOrCreateRealm(this, firebaseAnalyticsHelper!!)
            } catch(re: RealmException) {
                CrashLogger.recordException(re)
                re.printStackTrace()
            }
        }

        //--- Popinfo対応：プッシュ通知に
        val get = FirebaseInstanceId.getInstance().instanceId

        // The token request completes asynchronously, so onSuccess runs later and only when it
        // succeeds; no failure listener is attached.
        get.addOnSuccessListener { onSuccess(it) }


        CrashLogger.logWithCaller("S002", "ApplicationWrapper","<< END","1")
    }

    private fun onSuccess(r: InstanceIdResult) {
        val deviceToken = r.token
        Popinfo.setToken(this, deviceToken)
    }

    companion object {
        // Constants
        const val zeroValue = 0

    }
}
