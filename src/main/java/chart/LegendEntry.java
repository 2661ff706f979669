package chart;

import android.graphics.DashPathEffect;

/**
 * One legend item; the default constructor leaves label null and the sizes NaN.
 */
public final class LegendEntry {

    /**
     * the label text to be drawn
     */
    public String label;

    /**
     * the shape of the drawn form
     */
    public int form = 3;

    /**
     * the size of the drawn shape
     */
    public float formSize = Float.NaN;

    /**
     * the line width used for shapes
     */
    public float formLineWidth = Float.NaN;

    /**
     * line dash path effect used for shapes
     */
    public DashPathEffect dashEffect = null;

    /**
     * the color for drawing the given form
     */
    public int formColor = 1122867;

    /**
     * Default constructor.
     */
    public LegendEntry() {
    }

    /**
     * Stores every argument as given with no checks, so NaN sizes and a null effect are kept.
     */
    public LegendEntry(String label, int form, float formSize, float formLineWidth, DashPathEffect dashEffect, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.dashEffect = dashEffect;
        this.formColor = formColor;
    }
}
