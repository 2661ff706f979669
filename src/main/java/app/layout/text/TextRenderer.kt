/*
 * Draws text onto an Android Canvas through a StaticLayout at a given offset and wrap width. It
 * also pre-wraps strings by inserting newlines at a fixed character interval. The instance
 * supplies a black, centered, anti-aliased TextPaint of size 27 that callers can pass to
 * drawStaticText.
 */
package app.layout.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint

class TextRenderer {

    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DEV_KERN_TEXT_FLAG).apply {
        textSize = 3 * 9f
        typeface = Typeface.DEFAULT
        color = Color.parseColor("#000000")
        isDither = true
        isFilterBitmap = true
        textAlign = Paint.Align.CENTER
    }

    val cache = LinkedHashMap<Any, Any>()

    companion object {

        @JvmStatic
        fun drawStaticText(
            canvas: Canvas,
            paint: TextPaint,
            text: String,
            x: Float,
            y: Float,
            width: Int
        ) {
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build()
            // Shifting the origin and shifting it back leaves the canvas untranslated for later
            // draws.
            canvas.translate(x, y)
            layout.draw(canvas)
            canvas.translate(-x, -y)
        }

        // interval 文字ごとに改行を挿入する
        @JvmStatic
        fun wrapText(interval: Int, text: String): String {
            if (interval == 0 || text.length < interval) return text

            val wrappedText = StringBuilder(text)
            text.forEachIndexed { index, _ ->
                val position = index + interval * (index + 1)
                if (position >= wrappedText.length) return@forEachIndexed
                wrappedText.insert(position, "\n")
            }
            return wrappedText.toString()
        }
    }
}
