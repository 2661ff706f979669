/*
 * Adds line accessors to EntryDataSetApi; candle and scatter interfaces extend it directly, and
 * line and radar through FilledDataSetApi.
 */
package app.chart.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineRadarDataSetApi<T extends Entry> extends EntryDataSetApi<T> {
  float getLineWidth();
  
  DashPathEffect getDashPathEffectHighlight();
  
  boolean isDrawCubic();
  
  boolean isDrawSteppedLine();
}
