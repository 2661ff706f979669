/*
 * Draws an image span centred on the line's text height instead of resting on the baseline.
 */
package app.text.format

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        val metrics = paint.fontMetricsInt
        // Text midpoint minus half the drawable height: y 100, ascent -40, descent 10 and bounds
        // bottom 30 give 85 - 15 = 70, so the image spans 70 to 100.
        val transY = ((y + metrics.descent + y + metrics.ascent) / 2) -
            drawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
