/*
 * Draws one blurred, translucent rectangle that fills the view inside its padding. onMeasure
 * recomputes the shared rect from the measured size, and onDraw fills that rect with a paint that
 * is built once.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class AssetManagementCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var viewWidth = 0

    var viewHeight = 0

    /**
     * Kotlin's lazy calls the provider on first access, which is the first onDraw, and reuses the
     * same Paint on every later draw.
     */
    private val mPaint by lazy(BlurPaintProvider(context))

    val rect = RectF()

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(rect, mPaint)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The spec size is taken whatever the mode, so with an AT_MOST spec the view claims all
        // the space offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Width 300 with 16 padding on each side gives left 16 and right 284.
        rect.let {
            it.left = 0f + paddingLeft
            it.top = 0f + paddingTop
            it.right = viewWidth.toFloat() - paddingRight
            it.bottom = viewHeight.toFloat() - paddingBottom
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }
}
