/*
 * Declares the view holder for the address change help dialog. It keeps the OK button in a final
 * field and leaves storing and reacting to the AddressChangeHelpDialogFragment to the subclass's
 * setViewModel().
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import address.auth.ui.AddressChangeHelpDialogFragment;

public abstract class HelpDialogBinding extends ViewDataBinding {
    public final Button okButton;
    protected AddressChangeHelpDialogFragment viewModel;

    public AddressChangeHelpDialogFragment getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AddressChangeHelpDialogFragment viewModel);

    /**
     * The 0 matches HelpDialogBindingImpl.onFieldChange(), which accepts no field ids and always returns
     * false.
     */
    public HelpDialogBinding(Object bindingComponent, View view, Button okButton) {
        super(bindingComponent, view, 0);
        this.okButton = okButton;
    }
}
