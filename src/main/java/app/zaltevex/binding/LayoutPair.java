/*
 * Holds two LinearLayout references in final fields, which both constructors fill in the same
 * order.
 */
package app.zaltevex.binding;

import android.widget.LinearLayout;

public final class LayoutPair {
    public final LinearLayout first;
    public final LinearLayout second;

    public LayoutPair(LinearLayout linearLayout, LinearLayout linearLayout2, int i) {
        first = linearLayout;
        second = linearLayout2;
    }

    public LayoutPair(LinearLayout linearLayout, LinearLayout linearLayout2) {
        first = linearLayout;
        second = linearLayout2;
    }
}
