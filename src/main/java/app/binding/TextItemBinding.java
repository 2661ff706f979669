/*
 * Binds one title and value row, two TextViews in a ConstraintLayout, to a Labels item set through
 * the abstract setItem and read through getItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Labels;

public abstract class TextItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;
    protected Labels item;

    public Labels getItem() {
        return item;
    }

    public TextItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleText, TextView valueText) {
        // A local field count of zero means ViewDataBinding reserves no observed fields for this
        // row; item stays null until setItem runs.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setItem(Labels item);
}
