/*
 * Draws the overlay for the QR crop screen. Bands above and below a centered horizontal window are
 * filled in the alert color, then the window is outlined in the positive color. The window spans
 * the full view width. Its height is width * 750 / 1125 in integer pixels, so the view's own
 * height decides how thick each band is.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import compat.ColorResources

import jp.pellazo.jp_bank.bankbookapp.R

/**
 * QRコード切り取りエリアサイズサポートクラス
 *
 */
class ClipImageBorderView @JvmOverloads constructor(
    private val context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    // 边框的颜色
    private val paint: Paint

    // 边框的宽度 单位dp
    var borderWidth = 1

    init {
        // borderWidth is converted from 1 dp to pixels only once, here, so any value assigned to
        // it later is used as pixels, not dp.
        borderWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            borderWidth.toFloat(), resources.displayMetrics
        ).toInt()
        paint = Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * onDraw
     *
     * @param canvas Canvas
     */
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制两边阴影
        paint.color = ColorResources.Colors.getColor(context, R.color.text_color_alert)
        paint.style = Paint.Style.FILL
        // Example: a 1080 x 1920 view gives holeWidth 720 and bands 600 high, so the top band
        // covers 0–600, the bottom band covers 1320–1920 and the outline covers 600–1320.
        val holeWidth = width * 750 / 1125
        canvas.drawRect(0f, 0f, 0f.toFloat(), height.toFloat(), paint)
        canvas.drawRect(
            width.toFloat(), 0f, width.toFloat(),
            height.toFloat(), paint
        )
        canvas.drawRect(
            0f, 0f, width.toFloat(),
            ((height - holeWidth) / 2).toFloat(), paint
        )
        canvas.drawRect(
            0f,
            (height - (height - holeWidth) / 2).toFloat(), width.toFloat(), height.toFloat(), paint
        )
        paint.color = ColorResources.Colors.getColor(context, R.color.color_attention_positive)
        paint.strokeWidth = borderWidth.toFloat()
        paint.style = Paint.Style.STROKE
        canvas.drawRect(
            0f,
            ((height - holeWidth) / 2).toFloat(), width.toFloat(),
            (height - (height - holeWidth) / 2).toFloat(), paint
        )
    }
}
