/*
 * Adds getDrawColor() to DataSetBase; every set interface here except PieDataSetApi inherits it.
 */
package app.chart.data;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSetApi<T extends Entry> extends DataSetBase<T> {
  int getDrawColor();
}
