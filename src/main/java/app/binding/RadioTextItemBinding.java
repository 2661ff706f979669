/*
 * Pairs a radio button with its label for one option row bound to a FormState. Two observable
 * slots are reserved, and setItem is left abstract.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.state.FormState;

public abstract class RadioTextItemBinding extends ViewDataBinding {

    protected FormState item;

    public FormState getItem() {
        return item;
    }

    public final TextView label;

    public final RadioButton radioButton;

    public RadioTextItemBinding(Object obj, View view, RadioButton radioButton, TextView textView) {
        super(obj, view, 2);
        this.radioButton = radioButton;
        this.label = textView;
    }

    public abstract void setItem(FormState form);
}
