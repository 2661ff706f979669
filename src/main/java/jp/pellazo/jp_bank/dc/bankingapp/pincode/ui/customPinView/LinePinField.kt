package jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.customPinView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The PIN entry field of the PIN screen: a numeric field of [numberOfFields] digits drawn as one
 * short line per digit, with a dot above the line of each digit entered (the PIN stays hidden).
 * The text itself is the PIN, so callers read and set it like any EditText.
 */
class LinePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The number of digits of a PIN. */
    var numberOfFields: Int = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        isCursorVisible = false
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        // The EditText's own text is not drawn: each entered digit shows as a dot above its line.
        val slot = (width - paddingLeft - paddingRight).toFloat() / numberOfFields
        val gap = slot * 0.15f
        val baseline = (height - paddingBottom).toFloat()
        linePaint.color = currentTextColor
        digitPaint.color = currentTextColor
        digitPaint.textSize = textSize
        val digits = text?.toString().orEmpty()
        for (i in 0 until numberOfFields) {
            val left = paddingLeft + slot * i
            canvas.drawLine(left + gap, baseline, left + slot - gap, baseline, linePaint)
            if (i < digits.length) {
                canvas.drawText("\u25CF", left + slot / 2, baseline - linePaint.strokeWidth * 2, digitPaint)
            }
        }
    }
}
