/*
 * Holds the three views of one confirmation row and the Subtitle it shows. getModel only reads the
 * field, and storing and binding the model is left to a subclass's setModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Subtitle;

/**
 * Binding of fragment_public_money_qr_payment_confirm_item (one row of the public-money QR payment
 * confirmation): the row, its text and hint, with the Subtitle as model.
 */
public abstract class IModelConstraintBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected Subtitle model;

    protected IModelConstraintBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            TextView hintView, TextView textView) {
        // Passes zero as the count of observable slots, so no slot exists for observing the
        // model's fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.hintView = hintView;
        this.textView = textView;
    }

    @Nullable
    public Subtitle getModel() {
        return model;
    }

    public abstract void setModel(@Nullable Subtitle model);
}
