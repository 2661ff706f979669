package interpolator

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Animation curves given as a cubic Bezier from (0, 0) to (1, 1) through the control points
 * (x1, y1) and (x2, y2), as in CSS cubic-bezier(). (0, 0, 1, 1) is linear.
 */
object CubicBezierFactory {
    @JvmStatic
    fun create(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator =
        PathInterpolator(x1, y1, x2, y2)
}
