package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.OptionItem;

/**
 * Binding of item_resident_declaration_2 (one choice of the non-resident declaration, step 2): the
 * two boxes around the choice, its radio button and the bound OptionItem. Two observable fields
 * (the item's icon and checked state).
 */
public abstract class NonResidentDeclarationBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout boxSelect;
    @NonNull
    public final ConstraintLayout boxUnselect;
    @NonNull
    public final RadioButton nonResidentRadioButton;
    @Bindable
    protected OptionItem mItem;

    protected NonResidentDeclarationBindingBase(View root, RadioButton nonResidentRadioButton,
            ConstraintLayout boxSelect, ConstraintLayout boxUnselect, DataBindingComponent component) {
        super(component, root, 2);
        this.nonResidentRadioButton = nonResidentRadioButton;
        this.boxSelect = boxSelect;
        this.boxUnselect = boxUnselect;
    }

    @Nullable
    public OptionItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable OptionItem item);
}
