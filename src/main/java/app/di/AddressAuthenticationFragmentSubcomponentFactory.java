/*
 * Sits between AddressAuthenticationFragment and its injector. create checks that the fragment is
 * non-null and returns a new AddressAuthenticationFragmentMembersInjector that carries both held
 * components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthenticationFragment;

public final class AddressAuthenticationFragmentSubcomponentFactory implements AndroidInjector.Factory<AddressAuthenticationFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public AddressAuthenticationFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<AddressAuthenticationFragment> create(AddressAuthenticationFragment instance) {
        // A null fragment throws NullPointerException here. Otherwise the fragment is not passed
        // on, so the returned injector is not tied to it.
        Objects.requireNonNull(instance);
        return new AddressAuthenticationFragmentMembersInjector(appComponent, appComponent1);
    }
}
