/*
 * Fixes entries to PieEntry and extends DataSetBase directly, so unlike the other set interfaces
 * here it has no getDrawColor(). It adds slice, selection and value-line accessors.
 */
package app.chart.data;

import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSetApi extends DataSetBase<PieEntry> {
  int getSliceSpaceColor();

  int getSelectionShift();

  float getValueLinePart2Length();

  float getValueLineColor();

  float getSliceSpace();

  float getSelectedOffset();

  float getSliceOffset();

  float getValueLineWidth();

  int getHighlightColor();

  boolean isDrawEntryLabels();

  boolean isUsingSliceColorAsValueLine();

  boolean isDrawSlicesUnderHole();
}
