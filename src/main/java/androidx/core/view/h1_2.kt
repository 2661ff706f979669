package androidx.core.view

import android.app.Activity
import dagger.android.AndroidInjection

/**
 * The app's process-wide login state under the name its callers use: whether the device has a
 * network connection, the selected account id, and how many accounts are registered. An
 * instance serves as a plain lock object.
 */
class h1_2 {
    companion object {
        /** Set by MainActivity's network callback; screens check it before calling the server. */
        @JvmField var j: Boolean = false

        /** The account id currently selected. */
        @JvmField var h: String = ""

        /** The number of registered accounts. */
        @JvmField var i: Int = 0

        /** Injects the activity's members (called at the start of onCreate). */
        @JvmStatic
        fun x(activity: Activity) {
            AndroidInjection.inject(activity)
        }
    }
}
