/*
 * Fixes entries to CandleEntry and inherits line accessors through LineRadarDataSetApi, adding
 * candle colors, widths, and shadow and bar flags.
 */
package app.chart.data;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSetApi extends LineRadarDataSetApi<CandleEntry> {
  int getCandleShadowColor();
  
  boolean isShadowEnabled();
  
  float getCandleBodyWidth();
  
  int getDecreasingColor();
  
  int getIncreasingColor();
  
  boolean isShowCandleBars();
  
  float getShadowWidth();
  
  int getNeutralColor();
}
