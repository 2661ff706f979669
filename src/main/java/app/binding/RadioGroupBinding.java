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
 * Binding of item_resident_declaration_3 (one choice of the non-resident declaration, step 3): the
 * row, the framed option and its radio button, with the OptionItem as viewModel. Two observable
 * fields (the item's icon and checked state).
 */
public abstract class RadioGroupBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final ConstraintLayout optionLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected OptionItem optionItem;

    protected RadioGroupBinding(View root, RadioButton radioButton, ConstraintLayout optionLayout,
            ConstraintLayout rootLayout, DataBindingComponent component) {
        super(component, root, 2);
        this.radioButton = radioButton;
        this.optionLayout = optionLayout;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public OptionItem getViewModel() {
        return optionItem;
    }

    public abstract void setViewModel(@Nullable OptionItem item);
}
