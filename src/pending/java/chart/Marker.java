package chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

/**
 * Draws custom content on the chart for a highlighted entry.
 */
public interface Marker {

    /**
     * Updates the content of the marker for the given entry and highlight.
     *
     * @param entry The entry the marker belongs to.
     * @param h     The highlight of the entry.
     */
    void refreshContent(Entry entry, l2.d_2 h);

    /**
     * Draws the marker onto the canvas at the given position.
     *
     * @param c     Canvas to draw onto.
     * @param posX  x-position where the marker should be drawn.
     * @param posY  y-position where the marker should be drawn.
     */
    void draw(Canvas c, float posX, float posY);
}
