/*
 * Abstract data binding for an option row: a radio button between two constraint layouts, plus a
 * PurposeItem variable read through getItem and set through an abstract setItem.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.PurposeItem;

public abstract class RadioSelectBinding extends ViewDataBinding {
    public final ConstraintLayout firstLayout;
    protected PurposeItem item;

    public PurposeItem getItem() {
        return item;
    }
    public final RadioButton radioButton;
    public final ConstraintLayout secondLayout;

    /**
     * The binding component comes last but is passed first to ViewDataBinding, which reserves two
     * observable slots.
     */
    public RadioSelectBinding(View view, RadioButton radioButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout, Object obj) {
        super(obj, view, 2);
        this.firstLayout = firstLayout;
        this.radioButton = radioButton;
        this.secondLayout = secondLayout;
    }

    public abstract void setItem(PurposeItem purposeItem);
}
