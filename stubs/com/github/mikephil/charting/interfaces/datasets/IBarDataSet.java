// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IBarDataSet
// (library not served): only the members the app and the stand-in renderer call.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The entry whose x is closest to xValue; among equal x the one whose y is closest. */
    BarEntry getEntryForXValue(float xValue, float closestToY);

    YAxis.AxisDependency getAxisDependency();

    int getColor(int index);

    GradientColor getGradientColor(int index);

    boolean isDrawValuesEnabled();

    int getHighLightAlpha();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
