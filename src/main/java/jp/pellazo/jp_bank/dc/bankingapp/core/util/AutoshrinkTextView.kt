/*
 * Shrinks a text view's font one pixel at a time, from its starting size, until the text fits the
 * width inside the padding, with 10 px as the floor. Each measure or size change reruns the
 * shrink, and a text change restores the starting size once the view has a width.
 */
package jp.pellazo.jp_bank.dc.bankingapp.core.util

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class AutoshrinkTextView : AppCompatTextView {

    /**
     * Captured once at construction, and every shrink starts from it rather than from the current
     * size.
     */
    private val originalTextSize = textSize
    private val textPaint = Paint()
    private var measuredWidth = 0f

    constructor(context: Context) : super(context) {
        textPaint.set(this.paint)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        textPaint.set(this.paint)
    }

    /**
     * テキストが表示幅に収まるまで文字サイズを縮小する。
     */
    private fun shrinkTextToFit() {
        var textSize = originalTextSize
        val maxWidth = measuredWidth - paddingLeft - paddingRight
        textPaint.textSize = textSize
        // For example, with a start of 40 px, 200 px of room and text 230 px wide, the size drops
        // to 39, 38 and so on until the text measures 200 or less.
        while (maxWidth < textPaint.measureText(text.toString())) {
            textPaint.textSize = --textSize
            if (textSize <= 10) {  //最小テキストサイズ
                textSize = 10f
                break
            }
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = getMeasuredWidth().toFloat()
        shrinkTextToFit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        measuredWidth = getMeasuredWidth().toFloat()
        shrinkTextToFit()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (getMeasuredWidth() > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
        }
    }
}
