/*
 * Holds a ConstraintLayout row with a RadioButton and label, bound to a HeaderState that a
 * subclass sets through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.state.HeaderState;

public abstract class SelectableOptionBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RadioButton optionRadio;
    public final TextView optionLabel;

    protected HeaderState viewModel;

    /**
     * Returns null until the protected field is assigned.
     */
    public HeaderState getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(HeaderState viewModel);

    public SelectableOptionBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RadioButton optionRadio, TextView optionLabel) {
        // Two observable-field slots are reserved for values the subclass observes.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.optionRadio = optionRadio;
        this.optionLabel = optionLabel;
    }
}
