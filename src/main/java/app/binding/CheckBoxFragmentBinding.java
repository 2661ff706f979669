/*
 * Holds a check box, its description text and its content layout, bound to a CheckAreaItem kept in
 * the field named fragment. A subclass implements the setter that fills it.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.CheckAreaItem;

public abstract class CheckBoxFragmentBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView descriptionText;

    public final ConstraintLayout contentLayout;

    protected CheckAreaItem fragment;

    public CheckAreaItem getFragment() {
        return fragment;
    }

    public CheckBoxFragmentBinding(Object _bindingComponent, View _root, CheckBox checkBox, TextView descriptionText, ConstraintLayout contentLayout) {
        // One observable field slot is reserved, in which a subclass can register a single change
        // source that triggers rebinding.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
    }

    public abstract void setFragment(CheckAreaItem fragment);

}
