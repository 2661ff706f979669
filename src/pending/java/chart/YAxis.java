package chart;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

/**
 * Settings of a y-axis.
 */
public final class YAxis extends AxisBase {

    public final int parentAxis;

    public boolean drawGridLinesInside;


    /**
     * flag that indicates if the top y-label entry is drawn or not
     */
    public final boolean drawTopLabels = true;

    /**
     * flag that indicates if the bottom y-label entry is drawn or not
     */
    public final boolean drawBottomLabels = true;

    /**
     * the color of the labels
     */
    public int labelColor = Color.GRAY;
    /**
     * the minimum interval between two y-axis labels
     */
    public float granularity = 1f;
    /**
     * the percentage of the top-space
     */
    public final float spacePercentTop = 10f;

    /**
     * the percentage of the bottom-space
     */
    public final float spacePercentBottom = 10f;

    /**
     * @param axis - which axis should this be
     */
    public YAxis(AxisDependency axis) {
        // Always 1, so needsOffset depends only on enabled and drawLabels.
        parentAxis = 1;
        // Infinity means no width cap in getRequiredWidthSpace.
        customAxisMaximum = Float.POSITIVE_INFINITY;
        axisDependencyCode = axis;
        this.yOffset = 0.f;
    }

    /**
     * Computes the axis range, adding the top and bottom space percentages
     * to the data range.
     */
    @Override
    public final void computeRange(float min, float max) {
        // The empty range is widened first so the percentage spaces below are never zero.
        if (Math.abs(max - min) == 0.f) {
            max += 1.f;
            min -= 1.f;
        }
        float range = Math.abs(max - min);
        float bottom;
        // A custom minimum skips the bottom space, but the range it would have used is still taken
        // from the data.
        if (this.customAxisMin) {
            bottom = this.axisMinimum;
        } else {
            // Example: min 0 and max 50 give a range of 50, a bottom of -5, a top of 55 and an
            // axisRange of 60.
            bottom = min - range / 100.f * this.spacePercentBottom;
        }
        this.axisMinimum = bottom;
        float top;
        if (this.customAxisMax) {
            top = this.axisMaximum;
        } else {
            top = max + range / 100.f * this.spacePercentTop;
        }
        this.axisMaximum = top;
        this.axisRange = Math.abs(bottom - top);
    }

    /**
     * Returns the required width needed by the YAxis.
     */
    public final float getRequiredWidthSpace(Paint paint) {
        paint.setTextSize(this.textSize);
        String label = getLongestLabel();

        DisplayMetrics displayMetrics = s2.i_2.a;
        // The measured width is cut to a whole number before the offsets are added.
        int width = (int) paint.measureText(label);

        float xoffset = this.xOffset * 2.f;
        float minwidth = this.customAxisMaximum;

        // A finite positive cap is converted before use; infinity is left as is, so min() keeps
        // the label width.
        if (minwidth > 0.f && minwidth != Float.POSITIVE_INFINITY) {
            minwidth = s2.i_2.c(minwidth);
        }
        // Example: a 40 px label with xOffset 5 needs 50; with no cap the result is 50, and it is
        // never below 0.
        return Math.max(0.f, Math.min(width + xoffset, minwidth > 0.0 ? minwidth : width + xoffset));
    }

    /**
     * Returns true if this axis needs horizontal offset, false if no offset is
     * needed.
     */
    public final boolean needsOffset() {
        return this.enabled && this.drawLabels && this.parentAxis == 1;
    }

    /**
     * the side this axis object represents
     */
    public final AxisDependency axisDependencyCode;

    /**
     * the maximum width that the axis can take (in dp).
     */
    public final float customAxisMaximum;

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
