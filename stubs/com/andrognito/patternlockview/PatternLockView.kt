// Stand-in for the pattern lock view of the PatternLockView library
// (com.andrognito.patternlockview.PatternLockView), which is not served. A View with a grid of
// dots: a pattern is drawn by touch (or set/cleared by the app) and reported to the listeners as
// the list of dots, in the order they were joined. Only the members that the app calls.
package com.andrognito.patternlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.listener.ReportCallback

class PatternLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** One dot of the grid; id is row * dotCount + column. */
    class Dot(val row: Int, val column: Int, val id: Int)

    var dotCount = 3
    private var viewMode = CORRECT
    private val pattern = ArrayList<Dot>()
    private val listeners = ArrayList<ReportCallback>()
    private var drawing = false
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 12f }

    fun addPatternLockListener(listener: ReportCallback) {
        listeners.add(listener)
    }

    fun removePatternLockListener(listener: ReportCallback) {
        listeners.remove(listener)
    }

    /** 0 correct, 1 auto draw, 2 wrong: only the colour of the drawn pattern changes. */
    fun setViewMode(mode: Int) {
        viewMode = mode
        invalidate()
    }

    fun getPattern(): List<Dot> = ArrayList(pattern)

    fun setPattern(mode: Int, dots: List<Dot>) {
        pattern.clear()
        pattern.addAll(dots)
        setViewMode(mode)
    }

    fun clearPattern() {
        pattern.clear()
        drawing = false
        viewMode = CORRECT
        invalidate()
        listeners.forEach { it.onCancelled() }
    }

    private fun cellWidth() = width.toFloat() / dotCount
    private fun cellHeight() = height.toFloat() / dotCount
    private fun centerX(dot: Dot) = cellWidth() * (dot.column + 0.5f)
    private fun centerY(dot: Dot) = cellHeight() * (dot.row + 0.5f)

    private fun dotAt(x: Float, y: Float): Dot? {
        if (width == 0 || height == 0) return null
        val column = (x / cellWidth()).toInt()
        val row = (y / cellHeight()).toInt()
        if (column !in 0 until dotCount || row !in 0 until dotCount) return null
        val dot = Dot(row, column, row * dotCount + column)
        val radius = minOf(cellWidth(), cellHeight()) / 3f
        val dx = x - centerX(dot)
        val dy = y - centerY(dot)
        return if (dx * dx + dy * dy <= radius * radius) dot else null
    }

    /**
     * A touch adds only the dot under it. The library also adds a dot that the line passes over
     * between two joined dots.
     */
    private fun addDot(x: Float, y: Float) {
        val dot = dotAt(x, y) ?: return
        if (pattern.any { it.id == dot.id }) return
        pattern.add(dot)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pattern.clear()
                viewMode = CORRECT
                drawing = true
                listeners.forEach { it.onStarted() }
                addDot(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> if (drawing) addDot(event.x, event.y)
            MotionEvent.ACTION_UP -> if (drawing) {
                drawing = false
                addDot(event.x, event.y)
                val drawn = ArrayList<Dot>(pattern)
                listeners.forEach { it.onFinished() }
                if (drawn.isNotEmpty()) listeners.forEach { it.onReportsReady(drawn) }
            }
            MotionEvent.ACTION_CANCEL -> {
                drawing = false
                clearPattern()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val color = if (viewMode == WRONG) Color.RED else Color.DKGRAY
        linePaint.color = color
        for (i in 1 until pattern.size) {
            val a = pattern[i - 1]
            val b = pattern[i]
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint)
        }
        val radius = minOf(cellWidth(), cellHeight()) / 8f
        for (row in 0 until dotCount) for (column in 0 until dotCount) {
            val dot = Dot(row, column, row * dotCount + column)
            dotPaint.color = if (pattern.any { it.id == dot.id }) color else Color.LTGRAY
            canvas.drawCircle(centerX(dot), centerY(dot), radius, dotPaint)
        }
    }

    companion object {
        const val CORRECT = 0
        const val AUTO_DRAW = 1
        const val WRONG = 2
    }
}
