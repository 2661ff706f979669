/*
 * Abstract base for a radio row binding: holds a ToggleItemModel, a radio button and two text
 * views, and leaves setItem to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.state.ToggleItemModel;

public abstract class RadioItemBaseBinding extends ViewDataBinding {

    protected ToggleItemModel item;

    public ToggleItemModel getItem() {
        return item;
    }
    public final RadioButton radioButton;
    public final TextView labelView;
    public final TextView valueView;

    public RadioItemBaseBinding(Object bindingComponent, View root,
                                RadioButton radioButton, TextView labelView, TextView valueView) {
        // The 2 reserves two observable slots that subclasses can register.
        super(bindingComponent, root, 2);

        this.radioButton = radioButton;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setItem(ToggleItemModel model);
}
