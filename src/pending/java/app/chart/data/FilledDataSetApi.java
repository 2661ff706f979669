/*
 * Adds fill accessors to LineRadarDataSetApi; LineDataSetApi and RadarDataSetApi extend it with
 * Entry and RadarEntry.
 */
package app.chart.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface FilledDataSetApi<T extends Entry> extends LineRadarDataSetApi<T> {
  Drawable getFillDrawable();
  
  int getFillAlphaValue();
  
  int getFillColor();
  
  float getFillLineWidth();
  
  boolean isDrawFilled();
}
