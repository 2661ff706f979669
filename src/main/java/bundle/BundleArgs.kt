/*
 * Reads a Parcelable argument through BundleCompat, which handles the platform's API-level
 * differences for the typed getter. Every other method forwards the same arguments to
 * getParcelable, so each of them returns null when the key is absent.
 */
package bundle

import android.os.Bundle
import androidx.core.os.BundleCompat

/** Reads a screen's navigation parameter from its arguments (null when absent). */
object BundleArgs {
    /**
     * clazz gives the type that the stored value is read as.
     */
    @JvmStatic
    fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(bundle, key, clazz)

    // The other names under which the screens call getParcelable.
    @JvmStatic operator fun <T> get(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)

    @JvmStatic fun <T> getArg(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)
    @JvmStatic fun <T> getArgs(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)
    @JvmStatic fun <T> getArgument(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)
    @JvmStatic fun <T> getParameter(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)
    @JvmStatic fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)
    @JvmStatic fun <T> parcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)
    /**
     * Like the others, this returns null for a missing key and does not throw.
     */
    @JvmStatic fun <T> requireParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)
    @JvmStatic fun <T> of(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)
}
