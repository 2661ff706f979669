package chart;

import android.graphics.Paint;

/**
 * Description settings with a fixed label and right alignment; the text size is computed from 8
 * instead of 10.
 */
public final class Description extends ComponentBase {
    public final String label = "Description Label";
    public final Paint.Align align = Paint.Align.RIGHT;

    public Description() {
        this.textSize = s2.i_2.c(8f);
    }
}
