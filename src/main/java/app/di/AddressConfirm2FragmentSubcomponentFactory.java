/*
 * Produces an AddressConfirm2FragmentInjector on each create call, after a null check on the
 * fragment. The injector is built from the single component reference this factory holds and only
 * receives the fragment when inject is called.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm2Fragment;

public final class AddressConfirm2FragmentSubcomponentFactory implements AndroidInjector.Factory<AddressConfirm2Fragment> {
    public final AppComponent2 component;

    public AddressConfirm2FragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector<AddressConfirm2Fragment> create(AddressConfirm2Fragment addressConfirm2Fragment) {
        Preconditions.checkNotNull(addressConfirm2Fragment);
        return new AddressConfirm2FragmentInjector(this.component);
    }
}
