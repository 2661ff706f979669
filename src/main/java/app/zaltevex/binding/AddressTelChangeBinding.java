/*
 * Declares the view holder for an address and phone change screen. Final fields keep two text
 * views. addressTelChange and viewModel hold the data and the AddressTelChangeDialog whose
 * callbacks the subclass wires to clicks.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import address.auth.ui.AddressTelChangeDialog;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressTelChange;

public abstract class AddressTelChangeBinding extends ViewDataBinding {
    public AddressTelChange addressTelChange;
    /**
     * Assigned by setViewModel() in the subclass, which also marks it dirty so that the click
     * listeners are rebound.
     */
    protected AddressTelChangeDialog viewModel;

    public AddressTelChangeDialog getViewModel() {
        return viewModel;
    }
    public final TextView addressText;
    public final TextView phoneText;

    public abstract void setAddressTelChange(AddressTelChange addressTelChange);

    public abstract void setViewModel(AddressTelChangeDialog viewModel);

    public AddressTelChangeBinding(Object bindingComponent, View view, TextView textView, TextView textView2) {
        // The 3 matches field ids 0 to 2 (address, postCode, telNumber) that
        // AddressTelChangeBindingImpl.onFieldChange() accepts.
        super(bindingComponent, view, 3);
        this.addressText = textView;
        this.phoneText = textView2;
    }
}
