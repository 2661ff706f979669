/*
 * Fixes entries to Entry and adds two getters to LineRadarDataSetApi.
 */
package app.chart.data;

import com.github.mikephil.charting.data.Entry;

public interface ScatterDataSetApi extends LineRadarDataSetApi<Entry> {
  float getCubicIntensity();
  
  r2.a_2 getScatterShapeRenderer();
}
