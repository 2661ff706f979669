/*
 * Abstract binding base for a radio option row: it holds seven views and the ScreenState view
 * model, and leaves setViewModel to the concrete binding that binds them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.state.ScreenState;

public abstract class RadioOptionBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView footerText;
    public final RadioButton radioButton;
    public final TextView subText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView noteText;
    protected ScreenState viewModel;

    public ScreenState getViewModel() {
        return viewModel;
    }
    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order:
     * container, radio button, then title, sub, footer, value and note text.
     */
    public RadioOptionBinding2(
        Object _bindingComponent, View _root,
        LinearLayout container,
        RadioButton radioButton,
        TextView titleText,
        TextView subText,
        TextView footerText,
        TextView valueText,
        TextView noteText
    ) {
        // Reserves 7 observable slots for the subclass's registrations.
        super(_bindingComponent, _root, 7);
        this.container = container;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subText = subText;
        this.footerText = footerText;
        this.valueText = valueText;
        this.noteText = noteText;
    }
    public abstract void setViewModel(ScreenState viewModel);
}
