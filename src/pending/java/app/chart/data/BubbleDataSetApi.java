/*
 * Fixes entries to BubbleEntry and adds three bubble getters to EntryDataSetApi.
 */
package app.chart.data;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleDataSetApi extends EntryDataSetApi<BubbleEntry> {
  float getMaxSize();
  
  boolean isDrawingBubble();
  
  float getBubbleRadius();
}
