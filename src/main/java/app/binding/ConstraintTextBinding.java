/*
 * Holds the root ConstraintLayout and the title and value labels of one row bound to a Summary;
 * setItem is abstract, and getItem returns whatever is stored in item.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Summary;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    protected Summary item;

    public Summary getItem() {
        return item;
    }

    public final ConstraintLayout rootLayout;

    public final TextView titleLabel;

    public final TextView valueLabel;

    public ConstraintTextBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // A count of zero reserves no observable slots, so this layout tracks no observable
        // fields.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.titleLabel = textView;
        this.valueLabel = textView2;
    }

    public abstract void setItem(Summary summary);
}
