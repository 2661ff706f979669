/*
 * Plain holder for the four edges that getResultRect fills.
 */
package app.ocr;

public final class ResultRect {
    public int left = 0;
    public int right = 0;
    public int bottom = 0;
    public int top = 0;
}
