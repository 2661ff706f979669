/*
 * Abstract data binding for a selectable row: a constraint layout holding a radio button and a
 * text label, kept as final view fields, plus a protected ItemState variable read through getItem
 * and set through an abstract setItem.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.state.ItemState;

public abstract class AccountSelectBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final AppCompatTextView label;
    protected ItemState item;

    public ItemState getItem() {
        return item;
    }
    public final RadioButton radioButton;

    public AccountSelectBinding(Object obj, View view, ConstraintLayout constraintLayout, RadioButton radioButton, AppCompatTextView appCompatTextView) {
        // Reserves two observable local-field slots in ViewDataBinding.
        super(obj, view, 2);
        this.layout = constraintLayout;
        this.radioButton = radioButton;
        this.label = appCompatTextView;
    }

    public abstract void setItem(ItemState itemState);
}
