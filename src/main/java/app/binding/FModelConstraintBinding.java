/*
 * Declares the three views of one row in the payment final-confirmation list and the Heading model
 * bound to it, for a generated subclass that fills and binds them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Heading;

/**
 * Binding of fragment_mpp_transfer_total_final_confirm_item (one row of the MPN payment final
 * confirmation): the row, its text and subtext, with the Heading as model.
 */
public abstract class FModelConstraintBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtextView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected Heading model;

    protected FModelConstraintBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            TextView subtextView, TextView textView) {
        // The 0 means ViewDataBinding tracks no observable local fields for this row.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.subtextView = subtextView;
        this.textView = textView;
    }

    @Nullable
    public Heading getModel() {
        return model;
    }

    /**
     * Implemented by the generated subclass; getModel returns the model field, which is null until
     * a Heading is stored there.
     */
    public abstract void setModel(@Nullable Heading model);
}
