/*
 * Declares the seven views and the LargeFormState variable of a radio option layout, and leaves
 * the actual binding to a subclass that implements setViewModel().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.screen.state.LargeFormState;

public abstract class RadioOptionBinding3 extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final TextView footerText;
    public final TextView detailText;
    public final TextView labelText;
    public final AppCompatTextView valueText;
    public final RadioButton optionRadioButton;
    public final TextView noteText;
    /**
     * Returned by getViewModel(); this class never assigns it, so only a subclass can.
     */
    public LargeFormState mViewModel;

    public LargeFormState getViewModel() {
        return mViewModel;
    }

    /**
     * The views are stored just as given, but the parameter order differs from the field order, so
     * callers must follow the parameter list.
     */
    public RadioOptionBinding3(Object bindingComponent, View view, LinearLayout containerLayout,
                               RadioButton optionRadioButton,
                               TextView labelText,
                               AppCompatTextView valueText,
                               TextView detailText,
                               TextView noteText,
                               TextView footerText) {
        // 7 is the number of observable-field slots the base class reserves.
        super(bindingComponent, view, 7);

        this.containerLayout = containerLayout;
        this.optionRadioButton = optionRadioButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(LargeFormState largeFormState);

}
