/*
 * Declares the binding for AddressAuthentication2Fragment's layout. It holds a button, an included
 * account list item binding and the fragment variable, and leaves setFragment and clearHandlers to
 * a subclass. The 1 passed to super reserves one observed-field slot.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthentication2Fragment;

public abstract class AddressAuthentication2FragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    public final AccountItemListBinding listItemBinding;
    protected AddressAuthentication2Fragment fragment;

    public AddressAuthentication2Fragment getFragment() {
        return fragment;
    }

    public AddressAuthentication2FragmentBinding(Object _bindingComponent, View _root, Button button, AccountItemListBinding listItemBinding) {
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.listItemBinding = listItemBinding;
    }

    public abstract void setFragment(@Nullable AddressAuthentication2Fragment addressAuthentication2Fragment);

    public abstract void clearHandlers();
}
