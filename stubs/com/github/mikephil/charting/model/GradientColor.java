// Stand-in for MPAndroidChart's com.github.mikephil.charting.model.GradientColor (library not
// served): a vertical gradient from startColor (top) to endColor (bottom) for one bar.
package com.github.mikephil.charting.model;

public class GradientColor {

    private int startColor;
    private int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
