/*
 * Holds settings shared by every chart part: the enabled flag, x and y offsets, text size and
 * color.
 */
package chart;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = 5.0f;
    public float yOffset = 5.0f;
    public float textSize = s2.i_2.c(10.0f);
    public final int color =  Color.BLACK;
}
