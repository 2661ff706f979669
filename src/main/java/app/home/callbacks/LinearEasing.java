/*
 * Easing curve for chart animations whose control points lie on the diagonal, so the output
 * follows the input along a straight line.
 */
package app.home.callbacks;

import android.animation.TimeInterpolator;

import com.github.mikephil.charting.animation.Easing;

import androidx.core.view.animation.PathInterpolatorCompat;
import kotlin.jvm.internal.Intrinsics;

public final class LinearEasing implements Easing.EasingFunction {
    @Override
    public final float getInterpolation(float value) {
        // A new interpolator is built on every call.
        TimeInterpolator interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 1.0f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(interpolator, "create(...)");
        return interpolator.getInterpolation(value);
    }
}
