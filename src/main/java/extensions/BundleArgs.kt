package extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** The [Parcelable] argument stored under [key], read as [clazz]; null when absent. */
fun <T : Parcelable> Bundle.getArg(key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(this, key, clazz)
