/*
 * Abstract binding for a label-and-value row bound to a DeleteFinishItem through setItem; the
 * constructor only stores the views and reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.DeleteFinishItem;

public abstract class SummaryItemBinding extends ViewDataBinding {

    protected DeleteFinishItem item;

    public DeleteFinishItem getItem() {
        return item;
    }

    public final TextView labelText;

    public final ConstraintLayout rootLayout;

    public final TextView valueText;

    /**
     * The first TextView becomes valueText and the second becomes labelText.
     */
    public SummaryItemBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.valueText = textView;
        this.labelText = textView2;
    }

    public abstract void setItem(DeleteFinishItem deleteFinishItem);
}
