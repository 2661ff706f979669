/*
 * Holds the view references of the remit-limit help dialog for a generated subclass to fill, and
 * exposes the dialog fragment as its bound variable. The subclass supplies the views once through
 * the constructor and implements setViewModel. getViewModel returns whatever was last stored in
 * viewModel, which is null before any call.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.remit.ui.RemitLimitAmountHelpDialogFragment;

/**
 * Binding of dialog_remit_limit_amount_help (the remit-limit help dialog): its close button, the
 * description area and the list of limits, with the dialog fragment as viewModel.
 */
public abstract class ButtonListBinding extends ViewDataBinding {
    @NonNull
    public final Button closeView;
    @NonNull
    public final ConstraintLayout descriptionView;
    @NonNull
    public final RecyclerView confirmView;
    @Bindable
    protected RemitLimitAmountHelpDialogFragment viewModel;

    protected ButtonListBinding(Object _bindingComponent, View _root, Button closeView,
            ConstraintLayout descriptionView, RecyclerView confirmView) {
        // The 0 is the number of observable local fields this binding tracks, so ViewDataBinding
        // keeps no field listeners for this dialog.
        super(_bindingComponent, _root, 0);
        this.closeView = closeView;
        this.descriptionView = descriptionView;
        this.confirmView = confirmView;
    }

    @Nullable
    public RemitLimitAmountHelpDialogFragment getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the generated subclass. getViewModel reads only the viewModel field, so an
     * implementation has to store the fragment there for the getter to see it.
     */
    public abstract void setViewModel(@Nullable RemitLimitAmountHelpDialogFragment viewModel);
}
