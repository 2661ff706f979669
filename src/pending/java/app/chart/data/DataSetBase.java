/*
 * Declares the base contract that every chart data set interface here builds on, typed by the
 * entry class T. Entry lookup, value ranges, colors and visibility flags are all left to
 * implementations.
 */
package app.chart.data;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public interface DataSetBase<T extends Entry> {
  String getLabel();

  boolean isHighlightEnabled();

  /**
   * The setter takes k2.b_2 while getValueFormatter() returns k2.e_2.
   */
  void setValueFormatter(k2.b_2 f);

  k2.e_2 getValueFormatter();

  boolean isDrawValues();

  int getValueCount();

  int getEntryCount();

  T getEntryForXValue(float x, float closestToY);

  T getEntryByXAndRounding(float x, float closestToY, j2.j_2.a_2 rounding);

  ArrayList getEntriesForXValue(float x);

  T getEntryForIndex(int index);

  int getEntryIndex(T e);

  boolean isVisible();

  boolean isDirty();

  boolean isHighlightable();

  void rebuild();

  /**
   * Typed as p2.a_2 rather than T, unlike getEntryForIndex().
   */
  List<p2.a_2> getEntries();

  p2.a_2 getEntryAt(int index);

  int getVisibleEntryCount();

  void clearValues();

  void calcMinMax();

  int getColor(int index);

  int getLineWidthAt(int index);

  List<Integer> getColors();

  float getAverage();

  float getMaxValueHeight();

  s2.e_2 getFillFormatter();

  float getYMin();

  float getYMax();

  float getXMin();

  float getXMax();

  float getSum();

  i2.i_2.a_2 getAxisDependency();

  void setValueRange(float min, float max);
}
