/*
 * Holds a ConstraintLayout with two TextViews, bound to a Notice that a subclass sets through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Notice;

public abstract class SummaryBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    protected Notice viewModel;

    /**
     * Returns null until the protected field is assigned.
     */
    public Notice getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(Notice viewModel);

    public SummaryBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        // No observable-field slots are reserved, so this binding registers no observable values.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
