/*
 * Declares the view holders for a radio-button account row bound to an AccountRadioItem. setItem
 * is abstract, so the binding that extends this class decides how the item reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.state.AccountRadioItem;

public abstract class AccountRadioItemBinding extends ViewDataBinding {

    protected AccountRadioItem item;

    public AccountRadioItem getItem() {
        return item;
    }

    public final LinearLayout contentLayout;

    public final RadioButton radioButton;

    public final LinearLayout optionLayout;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final TextView valueLabel;

    public AccountRadioItemBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2, RadioButton radioButton, TextView textView, TextView textView2, TextView textView3, Object obj) {
        // The arguments are assigned by position but in a different order from the fields: the
        // first LinearLayout becomes optionLayout and the second becomes contentLayout. Two
        // observable slots are reserved for updateRegistration.
        super(obj, view, 2);
        this.optionLayout = linearLayout;
        this.radioButton = radioButton;
        this.titleLabel = textView;
        this.subtitleLabel = textView2;
        this.valueLabel = textView3;
        this.contentLayout = linearLayout2;
    }

    public abstract void setItem(AccountRadioItem accountRadioItem);
}
