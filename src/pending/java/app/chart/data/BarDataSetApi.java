/*
 * Fixes entries to the charting library's BarEntry and adds bar accessors, stack queries and
 * reset() to EntryDataSetApi.
 */
package app.chart.data;

import com.github.mikephil.charting.data.BarEntry;

public interface BarDataSetApi extends EntryDataSetApi<BarEntry> {
  int getBarShadowColor();
  
  int getBarBorderColor();
  
  int getFillAlpha();
  
  int getStackSize();
  
  boolean isHighlightFull();
  
  String[] getStackLabels();
  
  void reset();
}
