/*
 * Easing curve for chart animations, following a cubic Bézier from (0,0) to (1,1) with control
 * points (0.215, 0.61) and (0.355, 1).
 */
package app.home.callbacks;

import android.animation.TimeInterpolator;

import com.github.mikephil.charting.animation.Easing;

import androidx.core.view.animation.PathInterpolatorCompat;
import kotlin.jvm.internal.Intrinsics;

public final class BezierEasing implements Easing.EasingFunction {
    @Override
    public final float getInterpolation(float value) {
        // A new interpolator is built on every call.
        TimeInterpolator interpolator = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(interpolator, "create(...)");
        return interpolator.getInterpolation(value);
    }
}
