/*
 * Fixes entries to RadarEntry and adds radar alpha, width, color and highlight getters to
 * FilledDataSetApi.
 */
package app.chart.data;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataSetApi extends FilledDataSetApi<RadarEntry> {
  int getHighlightColorRadar();

  float getFillLineAlpha();

  int getRadarFillAlpha();

  float getRadarLineWidth();

  boolean isDrawHighlightCircle();

  int getDrawColorRadar();

  float getLineAlpha();
}
