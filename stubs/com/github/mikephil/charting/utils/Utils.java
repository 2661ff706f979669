// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (library not served):
// only the members the app calls.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Utils {

    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    private static DisplayMetrics mMetrics;

    private Utils() {
    }

    public static void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    /** Converts dp to pixels with the display density (the system's before init). */
    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = mMetrics != null ? mMetrics : Resources.getSystem().getDisplayMetrics();
        return dp * metrics.density;
    }
}
