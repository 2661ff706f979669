/*
 * Fixes entries to the charting library's Entry and inherits fill, line and base accessors through
 * FilledDataSetApi. Its own members add circle, dash and color getters and a value formatter typed
 * k2.c_2.
 */
package app.chart.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetApi extends FilledDataSetApi<Entry> {
  float getCircleHoleRadiusPx();
  
  float getLineWidthFactor();
  
  DashPathEffect getDashPathEffect();
  
  boolean isDrawCircles();
  
  boolean isDrawCircleHole();
  
  float getCircleSize();
  
  k2.c_2 getValueFormatterHighlight();
  
  int getCircleHoleColor();
  
  int getCircleColor();
  
  int getValueTextColor();
  
  int getLineColor();
  
  boolean isDrawValues2();
}
