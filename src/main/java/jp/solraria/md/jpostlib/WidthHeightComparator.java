/*
 * Orders sizes widest first, breaking width ties by larger height, by subtracting the first size's
 * dimension from the second's.
 */
package jp.solraria.md.jpostlib;

import android.util.Size;

import java.util.Comparator;

public final class WidthHeightComparator implements Comparator<Size> {

    @Override
    public final int compare(Size sz1, Size sz2) {
        int temp;
        int widthDiff = (temp = sz2.getWidth() - sz1.getWidth());
        if (widthDiff == 0) {
            temp = sz2.getHeight() - sz1.getHeight();
        }
        return temp;
    }
}
