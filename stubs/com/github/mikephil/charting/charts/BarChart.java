// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (library not served):
// draws BarData as vertical bars with android.graphics, highlights a tapped bar and shows the
// marker above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> {

    protected BarChartRenderer mRenderer;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(mAnimator);
    }

    public BarData getBarData() {
        return mData;
    }

    /** With fitBars the x range is widened by half a bar on both sides, so no bar is cut. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void calcMinMax() {
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
        // Both axes get the range of all sets. The library gives each axis only its own sets.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void drawData(Canvas canvas) {
        mRenderer.drawData(canvas, mData, mLeftAxisTransformer);
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] indices) {
        mRenderer.drawHighlighted(canvas, mData, indices, mLeftAxisTransformer);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        // Every touch maps through the left axis and picks the nearest bar at any distance. The
        // library uses each set's own axis and a maximum highlight distance.
        Transformer trans = getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT);
        prepareValuePxMatrix();
        float xVal = trans.getXValueForPixel(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            BarEntry e = set.getEntryForXValue(xVal, Float.NaN);
            if (e == null) {
                continue;
            }
            float distance = Math.abs(e.getX() - xVal);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
                float[] pts = new float[]{e.getX(), e.getY()};
                trans.pointValuesToPixel(pts);
                best.setDraw(pts[0], pts[1]);
            }
        }
        return best;
    }
}
