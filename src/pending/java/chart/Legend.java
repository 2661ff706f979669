package chart;

import java.util.ArrayList;

/**
 * Settings of the chart legend.
 */
public final class Legend extends ComponentBase {
    public final int formType = 1;
    public final float formSize = 8f;
    public final float formLineWidth = 3f;
    /**
     * the gap that is left between the shape and the text
     */
    public final float formToTextSpace = 3f;
    public final float xEntrySpace = 6f;
    public final float maxWidthRatio = 0.95f;
    /**
     * Starts as an empty array, so code can loop over the entries without a null check.
     */
    public LegendEntry[] entries = new LegendEntry[0];
    /**
     * These lists start with room for 16 items and are final, so they are reused rather than
     * replaced.
     */
    public final ArrayList neededEntries = new ArrayList<>(16);
    public final ArrayList neededLabels = new ArrayList<>(16);
    public final ArrayList neededLines = new ArrayList<>(16);
    /**
     * the total width of the legend (needed width space)
     */
    public float calculatedWidth;
    /**
     * the total height of the legend (needed height space)
     */
    public float calculatedHeight;
    public float calculatedOffset;
    public final float yEntrySpace = 5f;
    public final int maxEntries = 3;
    public final int stackedCount = 1;
    public final int textDirection = 1;
    public final int columnCount = 4;

    /**
     * Only yOffset differs from the inherited values here: 3 instead of 5.
     */
    public Legend() {
        this.textSize = s2.i_2.c(10f);
        this.xOffset = s2.i_2.c(5f);
        this.yOffset = s2.i_2.c(3f);
    }
}
