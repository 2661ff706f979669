// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.BarChartRenderer (library not
// served): draws the bars (solid or with a vertical gradient), their values and the highlight.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChartRenderer {

    protected final ChartAnimator mAnimator;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(ChartAnimator animator) {
        mAnimator = animator;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** Fills rect with the pixel rectangle of entry e's bar, with y scaled by phaseY. */
    public void prepareBarRect(BarEntry e, float barWidth, float phaseY, Transformer trans, RectF rect) {
        float y = e.getY() * phaseY;
        float half = barWidth / 2f;
        rect.set(e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f));
        trans.rectValueToPixel(rect);
    }

    public void drawData(Canvas c, BarData data, Transformer trans) {
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        for (IBarDataSet set : data.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int j = 0; j < count && j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                prepareBarRect(e, data.getBarWidth(), phaseY, trans, mBarRect);
                GradientColor gradient = set.getGradientColor(j);
                if (gradient != null) {
                    mRenderPaint.setShader(new LinearGradient(mBarRect.left, mBarRect.top, mBarRect.left,
                            mBarRect.bottom, gradient.getStartColor(), gradient.getEndColor(),
                            Shader.TileMode.MIRROR));
                } else {
                    mRenderPaint.setShader(null);
                    mRenderPaint.setColor(set.getColor(j));
                }
                c.drawRect(mBarRect, mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getColor(j));
                    float y = e.getY() >= 0 ? mBarRect.top - Utils.convertDpToPixel(4.5f)
                            : mBarRect.bottom + mValuePaint.getTextSize();
                    // Prints String.valueOf in the bar's color. The library formats through the
                    // set's value formatter and uses the set's value text color and size.
                    c.drawText(String.valueOf(e.getY()), mBarRect.centerX(), y, mValuePaint);
                }
            }
        }
    }

    /** Draws a translucent bar over each highlighted entry and records its draw position. */
    public void drawHighlighted(Canvas c, BarData data, Highlight[] indices, Transformer trans) {
        for (Highlight high : indices) {
            // There is no check of the set's highlight-enabled flag, unlike the library.
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null || e.getX() != high.getX()) {
                continue;
            }
            // Highlight bars use full height here; the library scales them by the animator's y
            // phase.
            prepareBarRect(e, data.getBarWidth(), 1f, trans, mBarRect);
            // Always black here; the library uses the set's highlight color.
            mHighlightPaint.setColor(android.graphics.Color.BLACK);
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(mBarRect, mHighlightPaint);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
        }
    }
}
