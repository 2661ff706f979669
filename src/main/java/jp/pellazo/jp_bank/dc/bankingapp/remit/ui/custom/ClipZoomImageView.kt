/*
 * Shows an image through a matrix that the user can pan and pinch-zoom. On the first global layout
 * that finds a drawable, onGlobalLayout fits and centers the image and derives minScale and
 * maxScale from that fit. Afterwards onTouch passes every event to the scale detector, which calls
 * onScale, and handles drags itself. Both paths change the shared matrix, call
 * constrainTranslation, then assign the matrix back to imageMatrix.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/**
 * QRコード切り取り機能サポートクラス
 *
 */
class ClipZoomImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) :
        AppCompatImageView(context, attrs), ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * These are defaults only; onGlobalLayout replaces them with the fitted scale and four times
     * that scale.
     */
    private var maxScale: Float = 4.0f

    private var minScale: Float = 1.0f

    private var initialLayoutPending = true

    private val matrixValues = FloatArray(9)

    private var lastFocusX: Float = 0.toFloat()

    private var lastFocusY: Float = 0.toFloat()

    /**
     * This is the pointer count of the previous event. When it changes, the drag state and the
     * focus point reset, so adding or lifting a finger does not make the image jump.
     */
    private var lastPointerCount: Int = 0

    private var isDragging: Boolean = false

    private val matrix: Matrix = Matrix()

    private val scaleDetector: ScaleGestureDetector

    /**
     * This is the drawable's intrinsic bounds mapped through the current matrix, in view
     * coordinates, or an empty rect at the origin when there is no drawable.
     */
    private// Step3. ImageView 에 적용된 matrix 상의 사각형을 얻음.
    val matrixRectF: RectF
        get() {
            val matrix = matrix
            val rect = RectF()

            // Step1. Drawable 를 얻음.
            val d = drawable
            // Step2. Drawable 의 intrinsic 사각형을 얻음.
            if (d != null) {
                rect.set(
                    0f,
                    0f,
                    d.intrinsicWidth.toFloat(),
                    d.intrinsicHeight.toFloat()
                )
                matrix.mapRect(rect)
            }

            return rect
        }

    init {
        // The MATRIX scale type is what makes the view draw with imageMatrix.
        scaleType = ImageView.ScaleType.MATRIX
        this.scaleDetector = ScaleGestureDetector(context, this)
        this.setOnTouchListener(this)
    }

    /**
     * constrainTranslation
     */

    private fun constrainTranslation() {
        // Only an axis on which the mapped image is at least as large as the view is corrected. A
        // gap on the left or top is closed by moving back by rect.left or rect.top, and a gap on
        // the right or bottom by the missing distance. Example: a 1000-wide view with the image at
        // 50–1450 gets dx = -50.
        val viewWidth = width
        val viewHeight = height
        val rect = matrixRectF

        var dx = 0f
        var dy = 0f

        if (viewWidth.toFloat() <= rect.width()) {
            dx = 0f
            // 证明视图的左侧有空位：左移
            if (dx < rect.left)
                dx = -rect.left
            // 证明右侧有空格：向右移动
            if (rect.right < viewWidth.toFloat())
                dx = viewWidth - rect.right
        }

        if (0 + viewHeight <= rect.height()) {
            dy = 0f
            // 证明上侧有空位：上移
            if (dy < rect.top)
                dy = -rect.top + dy
            if (rect.bottom < viewHeight.toFloat())
                dy = viewHeight - rect.bottom
        }

        matrix.postTranslate(dx, dy)
    }

    /**
     * Matrix中的比例获取
     *
     * @return float使用后 Matrix中的比例
     */
    private val scale: Float
        get() {
            // Only the x scale is read; every postScale here uses equal x and y factors, so it
            // stands for both.
            val values = matrixValues
            matrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * 初回レイアウト時に画像をView内に収めて中央に配置する
     */
    override fun onGlobalLayout() {
        if (initialLayoutPending) {
            val imageView = this

            val viewWidth = imageView.width
            val viewHeight = imageView.height

            // Returning here leaves initialLayoutPending set, so the fit is tried again on a later
            // layout once a drawable exists.
            val drawable = imageView.drawable ?: return

            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight

            var scale = 1.0f

            if (drawableWidth < viewWidth && drawableHeight > viewHeight)
                scale = viewWidth.toFloat() / drawableWidth.toFloat()

            if (drawableHeight < viewHeight && drawableWidth > viewWidth)
                scale = viewHeight.toFloat() / drawableHeight.toFloat()

            // When both sides are smaller or both are larger, the smaller ratio fits the whole
            // image. Example: a 2000 x 1000 drawable in a 1000 x 800 view gives min(0.5, 0.8) =
            // 0.5. If either side equals the view's size, no case applies and scale stays 1.
            if (drawableWidth < viewWidth && drawableHeight < viewHeight || drawableWidth > viewWidth && drawableHeight > viewHeight) {
                val wScale = viewWidth.toFloat() / drawableWidth.toFloat()
                val hScale = viewHeight.toFloat() / drawableHeight.toFloat()
                scale = Math.min(wScale, hScale)
            }

            minScale = scale
            maxScale = 4 * minScale

            // The image is first centered at its natural size and then scaled about the view
            // center. In the example above it moves by (-500, -100) and ends as 1000 x 500 at y
            // 150–650.
            matrix.postTranslate(
                    ((viewWidth - drawableWidth) / 2).toFloat(),
                    ((viewHeight - drawableHeight) / 2).toFloat()
            )
            matrix.postScale(scale, scale, (width / 2).toFloat(), (height / 2).toFloat())
            imageMatrix = matrix

            initialLayoutPending = false
        }
    }

    /**
     * onTouch
     *
     * @param v 触摸事件触发View
     * @param event 触摸事件
     * @return Boolean
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)

        // 手の総数を取得
        val pointerCount = event.pointerCount
        var x = 0f
        var y = 0f

        // 全ポインタの座標を合計
        for (i in 0 until pointerCount) {
            x += event.getX(i)
            y += event.getY(i)
        }
        // The focus is the average of all pointers, so a pinch also pans by the movement of its
        // midpoint.
        val currentFocusX = x / pointerCount
        val currentFocusY = y / pointerCount

        // pointerが過去のイベントより多く計測されたか否か算出
        if (pointerCount != lastPointerCount) {
            // .drag状態を再整理
            isDragging = false
            // 位置リセット
            lastFocusX = currentFocusX
            lastFocusY = currentFocusY
        }
        lastPointerCount = pointerCount
        val action = event.action
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // The first move after a pointer count change only switches dragging on. From the
                // next move onward, the image follows the change in focus since the previous
                // event.
                val dx = currentFocusX - lastFocusX
                val dy = currentFocusY - lastFocusY


                // dragging
                if (!isDragging) {
                    // 移動を検知したらdragging状態にする
                    isDragging = Math.sqrt((dx * dx + dy * dy).toDouble()) >= 0
                } else {
                    // 画像がnullの場合は処理しない
                    if (drawable != null) {
                        var absoluteDx: Float
                        var absoluteDy: Float
                        // RealRectがViewのサイズを超えているかを判別
                        val rectF = matrixRectF

                        // Panning happens only along an axis where the image is larger than the
                        // view; on the other axis the delta is dropped.
                        if (rectF.width() > this.width.toFloat())
                            absoluteDx = dx
                        else
                            absoluteDx = 0f
                        if (rectF.height() > this.height.toFloat())
                            absoluteDy = dy
                        else
                            absoluteDy = 0f

                        matrix.postTranslate(absoluteDx, absoluteDy)

                        // スクロール時にRectの切取が無くなるように制約
                        constrainTranslation()

                        imageMatrix = matrix
                    }
                }

                // 位置の再整理
                lastFocusX = currentFocusX
                lastFocusY = currentFocusY
            }
            // Setting the count back to 0 makes the next gesture's first event count as a pointer
            // change, so its focus starts fresh.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> lastPointerCount = 0
        }
        return true
    }

    /**
     * ピンチ操作による拡大・縮小

     * @param detector
     * *            detector
     * *
     * @return Boolean
     */

    // CHECKSTYLE.OFF: ReturnCount
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        var scale = scale
        var scaleFactor = detector.scaleFactor

        // 画像がnullの場合は処理しない
        if (drawable == null) {
            return true
        }

        // 倍率を0.5から最大拡大率までの範囲で変更する
        if (scale > maxScale) {
            scale = maxScale
        }
        // The pinch is applied when scaleFactor is above 0.5, or when it is below 0.5 and the
        // image is zoomed beyond minScale.
        if (scale <= maxScale && 0.5f < scaleFactor || minScale < scale && scaleFactor < 0.5f) {

            // The resulting scale is clamped between 0.5 and maxScale. Example: scale 1.8,
            // maxScale 2 and a factor of 1.5 would give 2.7, so the factor becomes 2 / 1.8 ≈ 1.11.
            if (scaleFactor * scale < 0.5f) {
                scaleFactor = 0.5f / scale
            }

            if (maxScale < scaleFactor * scale) {
                scaleFactor = maxScale / scale
            }

            matrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)

            // スクロール時にRectの切取が無くなるように制約
            constrainTranslation()

            imageMatrix = matrix
        }

        return true
    }
    // CHECKSTYLE.ON: ReturnCount

    /**
     * onScaleBegin

     * @param detector
     * *            detector
     * *
     * @return Boolean
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    /**
     * onScaleEnd

     * @param detector
     * *            detector
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {

    }
}
