package chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;

/**
 * Shared axis settings; computeRange fills axisMinimum, axisMaximum and axisRange, which the label
 * methods below do not read.
 */
public abstract class AxisBase extends ComponentBase {
    public final int axisLineColor = Color.GRAY;
    public final float axisLineWidth = 1;
    public final float gridLineWidth = 1.f;
    public final boolean drawLabelsEnabled;
    public int labelTextColor = Color.GRAY;
    public float[] axisEntries = new float[0];
    public int labelCount;
    public boolean drawGridLines;
    public boolean drawAxisLine;
    public boolean drawLabels;
    public DashPathEffect gridDashEffect;
    public k2.e_2 valueFormatter;
    public float spaceMin;
    public float spaceMax;
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;
    public int decimals;
    public int preferredLabelCount;
    public boolean drawZeroLine;
    public final ArrayList limitLines;

    public AxisBase() {
        this.preferredLabelCount = 6;
        this.drawAxisLine = false;
        this.drawGridLines = true;
        this.drawZeroLine = true;
        this.drawLabels = true;
        this.gridDashEffect = null;
        this.drawLabelsEnabled = true;
        this.spaceMin = 0.f;
        this.spaceMax = 0.f;
        this.customAxisMin = false;
        this.customAxisMax = false;
        this.axisMaximum = 0f;
        this.axisMinimum = 0f;
        this.axisRange = 0f;
        this.textSize = s2.i_2.c(10f);
        this.xOffset = s2.i_2.c(5f);
        this.yOffset = s2.i_2.c(5f);
        this.limitLines = new ArrayList();
    }

    /**
     * Computes the axis minimum, maximum and range from the given data range,
     * widening an empty range.
     */
    public void computeRange(float min, float max) {
        // A custom minimum replaces the data minimum and ignores spaceMin; the maximum side works
        // the same way.
        if (this.customAxisMin) {
            min = this.axisMinimum;
        } else {
            min -= this.spaceMin;
        }
        if (this.customAxisMax) {
            max = this.axisMaximum;
        } else {
            max += this.spaceMax;
        }
        float range = Math.abs(max - min);
        // An empty range is widened by one on each side, e.g. min 5 and max 5 give 4 to 6 with
        // axisRange 2.
        if (range == 0.f) {
            max += 1.f;
            min -= 1.f;
        }
        this.axisMinimum = min;
        this.axisMaximum = max;
        this.axisRange = Math.abs(max - min);
    }

    /**
     * Returns the formatted label at the specified index.
     * This will either use the auto-formatter or custom formatter (if one is set).
     */
    public final String getFormattedLabel(int index) {
        // An index outside axisEntries gives an empty string rather than an exception.
        if (index < 0 || index >= axisEntries.length) {
            return "";
        } else {
            return getValueFormatter().a(axisEntries[index]);
        }
    }

    /**
     * Returns the longest formatted label (in terms of characters), this axis contains.
     */
    public final String getLongestLabel() {
        String longest = "";

        for (int i = 0; i < axisEntries.length; i++) {
            String text = getFormattedLabel(i);

            // Null labels are skipped, and among labels of equal length the first one is kept.
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }

        return longest;
    }

    /**
     * Returns the formatter used for formatting the axis labels, creating a
     * default one when none is set or its digits no longer match.
     */
    public final k2.e_2 getValueFormatter() {
        // Only a k2.a_2 formatter is rebuilt when decimals change; a formatter of any other type
        // is kept as set.
        if (valueFormatter == null || valueFormatter instanceof k2.a_2 && ((k2.a_2) valueFormatter).b != decimals) {
            valueFormatter = new k2.a_2(decimals);
        }
        return valueFormatter;
    }
}
