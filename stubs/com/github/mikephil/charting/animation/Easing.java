// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (library not served).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Only Linear here; the library's Easing also has EaseInOutQuad and other curves.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input;
        }
    };
}
