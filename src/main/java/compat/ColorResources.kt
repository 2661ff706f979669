/*
 * Forwards color, drawable and permission lookups to ContextCompat. The nested objects call the
 * outer methods, so a change made in getColor or getDrawable reaches every name at once.
 */
package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * androidx.core.content.ContextCompat under the names the screens use; the nested objects are
 * the names its per-version helpers are called by.
 */
object ColorResources {
    @JvmField val lock = Any()

    /**
     * An id that names no color throws Resources.NotFoundException; the result is a packed ARGB
     * int.
     */
    @JvmStatic fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * An unknown id throws Resources.NotFoundException.
     */
    @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the running process.
     */
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /**
     * Only checks the permission; it never asks the user for it.
     */
    @JvmStatic fun checkPermission(context: Context, permission: String): Int = checkSelfPermission(context, permission)

    object ColorCompat {
        @JvmStatic fun getColor(context: Context, id: Int): Int = ColorResources.getColor(context, id)
    }

    object ColorLoader {
        @JvmStatic fun getColor(context: Context, id: Int): Int = ColorResources.getColor(context, id)
    }

    object ColorLookup {
        @JvmStatic fun getColor(context: Context, id: Int): Int = ColorResources.getColor(context, id)
    }

    object Colors {
        @JvmStatic fun getColor(context: Context, id: Int): Int = ColorResources.getColor(context, id)
    }

    object Compat {
        @JvmStatic fun getColor(context: Context, id: Int): Int = ColorResources.getColor(context, id)
    }

    object Impl {
        @JvmStatic fun getColor(context: Context, id: Int): Int = ColorResources.getColor(context, id)
    }

    object DrawableLoader {
        @JvmStatic fun load(context: Context, id: Int): Drawable? = ColorResources.getDrawable(context, id)

        @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = ColorResources.getDrawable(context, id)

        @JvmStatic fun a(context: Context, id: Int): Drawable? = ColorResources.getDrawable(context, id)
    }

    object Drawables {
        @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = ColorResources.getDrawable(context, id)
    }
}
