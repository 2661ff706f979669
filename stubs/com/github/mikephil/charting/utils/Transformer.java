// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer (library not
// served): maps chart values to pixels inside the view port (y grows upwards in value space).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mXRange = 1f;
    private float mYMin = 0f;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    private float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    private float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    /** Transforms interleaved x,y value pairs into pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Transforms a value rectangle (top holds the larger y) into pixels in place. */
    public void rectValueToPixel(RectF r) {
        r.set(xToPixel(r.left), yToPixel(r.top), xToPixel(r.right), yToPixel(r.bottom));
    }

    /** Returns the value x for a pixel x. */
    public float getXValueForPixel(float px) {
        return mXMin + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * mXRange;
    }

    /** Returns the value y for a pixel y. */
    public float getYValueForPixel(float py) {
        return mYMin + (mViewPortHandler.contentBottom() - py) / mViewPortHandler.contentHeight() * mYRange;
    }
}
