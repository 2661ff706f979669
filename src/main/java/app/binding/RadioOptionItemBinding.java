/*
 * Base for a radio option row bound to a DetailState; it stores the row layout, radio button and
 * label, and leaves setOption to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.state.DetailState;

public abstract class RadioOptionItemBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final RadioButton radioButton;
    public final AppCompatTextView labelText;
    public DetailState mOption;

    public DetailState getOption() {
        return mOption;
    }

    public RadioOptionItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout root, RadioButton radioButton, AppCompatTextView labelText
        ) {
        // Two local field slots are reserved for observable members of the option that the
        // subclass may watch.
        super(_bindingComponent, _root, 2);
        this.root = root;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    public abstract void setOption(DetailState option);

}
