// Stand-in for androidx.core.os.BundleCompat (core 1.10+), which the core version whose resources
// Debian's aapt 10 can link (1.3.2) does not have yet.
package androidx.core.os;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * androidx.core.os.BundleCompat#getParcelable, which the served androidx.core (1.3.2) does not
 * have yet: the typed read on API 33 and later, the untyped read with a type check before.
 */
public final class BundleCompat {
    private BundleCompat() {
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public static <T> T getParcelable(Bundle in, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return in.getParcelable(key, clazz);
        }
        Parcelable parcelable = in.getParcelable(key);
        return clazz.isInstance(parcelable) ? (T) parcelable : null;
    }
}
