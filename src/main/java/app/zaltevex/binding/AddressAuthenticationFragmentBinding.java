/*
 * Declares the binding for AddressAuthenticationFragment's layout: a button, the included account
 * list item binding and the fragment variable. A subclass implements setFragment and
 * clearHandlers, and the 1 passed to super reserves one observed-field slot.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthenticationFragment;

public abstract class AddressAuthenticationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    /**
     * Set once by the constructor; the Impl subclass also registers it as a contained binding.
     */
    public final AccountItemListBinding listItemBinding;
    protected AddressAuthenticationFragment fragment;

    public AddressAuthenticationFragment getFragment() {
        return fragment;
    }

    public AddressAuthenticationFragmentBinding(Object _bindingComponent, View _root, Button button, AccountItemListBinding listItemBinding) {
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.listItemBinding = listItemBinding;
    }

    public abstract void setFragment(@Nullable AddressAuthenticationFragment addressAuthenticationFragment);
    public abstract void clearHandlers();
}
