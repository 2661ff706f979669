package app.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

/** Blurs a screen capture for the overlay shown while the app is in the background. */
object BitmapBlur {
    /**
     * Shrinks the capture by the radius and scales it back up with filtering (a cheap blur), at
     * the options' size (the capture's own when unset), then lays the tint colour over it.
     */
    @JvmStatic
    fun blurBitmap(context: Context, source: Bitmap, options: BlurOptions): Bitmap {
        val width = if (options.width > 0) options.width else source.width
        val height = if (options.height > 0) options.height else source.height
        val factor = maxOf(1, options.radius)
        val small = Bitmap.createScaledBitmap(
            source, maxOf(1, width / factor), maxOf(1, height / factor), true
        )
        val blurred = Bitmap.createScaledBitmap(small, width, height, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        small.recycle()
        Canvas(blurred).drawColor(options.tintColor)
        return blurred
    }
}
