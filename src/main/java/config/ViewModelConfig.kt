package config

import android.os.Build
import java.io.File

/**
 * Process-wide settings read by the view-model factories and at start-up: whether this is a
 * debuggable build and whether the device is rooted.
 */
object ViewModelConfig {

    /** The kind of ViewModel that a factory created last. */
    @JvmField
    var kind: ui.ViewModelKind? = null

    @JvmStatic
    var viewModelKind: ui.ViewModelKind?
        get() = kind
        set(value) { kind = value }

    /** This is a release build: Realm is opened and no debug features are switched on. */
    @JvmStatic
    fun isDebuggable(): Boolean = false

    /**
     * True when the device shows signs of root: a test-keys system build or an su binary in one of
     * the usual places.
     */
    @JvmStatic
    fun isRooted(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        val paths = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su")
        return paths.any { File(it).exists() }
    }
}
