/*
 * Binds one radio-option row: a constraint layout, the radio button and its label, plus the
 * RowState item that a concrete subclass receives through setItem and getItem reads back.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.state.RowState;

/**
 * Radio option 行の data binding 定義。
 */
public abstract class RadioOptionBinding extends ViewDataBinding {

    /**
     * Assigned only through a subclass's setItem; getItem returns null before that.
     */
    protected RowState item;

    public RowState getItem() {
        return item;
    }

    public final ConstraintLayout rootLayout;

    public final RadioButton radioButton;

    public final TextView labelText;

    public RadioOptionBinding(Object bindingComponent,
                              View rootView,
                              ConstraintLayout rootLayout,
                              RadioButton radioButton,
                              TextView labelText) {
        // Declares 2 observable local fields for ViewDataBinding's listener slots.
        super(bindingComponent, rootView, 2);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    /**
     * binding data に内容を反映する。
     */
    public abstract void setItem(RowState item);
}
