/*
 * Draws an image span so its vertical middle lines up with the middle of the surrounding text,
 * rather than resting on the baseline.
 */
package app.ctr.setting

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // E.g. y=100, ascent=-30, descent=10, bounds bottom 20: (110+70)/2-10 = 80, so the image
        // spans 80 to 100.
        val transY = ((y + fm.descent + y + fm.ascent) / 2) - drawable.getBounds().bottom / 2

        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
