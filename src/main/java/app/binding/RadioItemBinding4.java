/*
 * Binds one radio row, a RadioButton and a TextView inside a ConstraintLayout, to a ButtonState
 * item that the concrete binding receives through setItem and returns through getItem.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.state.ButtonState;

public abstract class RadioItemBinding4 extends ViewDataBinding {
    public final RadioButton radioButton;
    public final ConstraintLayout rootLayout;
    public final TextView textView;
    protected ButtonState item;

    public ButtonState getItem() {
        return item;
    }

    public RadioItemBinding4(
            Object _bindingComponent,
            View _root,
            ConstraintLayout rootLayout, RadioButton radioButton,
            TextView textView) {
        // Two is ViewDataBinding's local field count for this row; item stays null until setItem
        // runs, as the constructor leaves it unset.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.textView = textView;
    }

    public abstract void setItem(ButtonState item);
}
