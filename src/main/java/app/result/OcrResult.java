package app.result;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * One OCR run's result as OcrReader.recognize fills it: the text, and for each character its
 * rectangle and confidence level. A new result is empty.
 */
public final class OcrResult {
    public String text = "";
    public final List<Rect> rects = new ArrayList<>();
    public final List<Integer> confidences = new ArrayList<>();
}
