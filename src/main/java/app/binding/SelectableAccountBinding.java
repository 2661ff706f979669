/*
 * Pairs a radio button with a label for one selectable row bound to an IconState. It reserves two
 * observable slots and leaves setItem abstract.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.screen.state.IconState;

public abstract class SelectableAccountBinding extends ViewDataBinding {

    public final RadioButton radioButton;

    public final TextView label;

    protected IconState item;

    public IconState getItem() {
        return item;
    }

    public SelectableAccountBinding(Object obj, View view, RadioButton radioButton, TextView textView) {
        super(obj, view, 2);
        this.radioButton = radioButton;
        this.label = textView;
    }

    public abstract void setItem(IconState form);
}
