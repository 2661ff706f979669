/*
 * Builds the member injector for an AccountInfoFragment, handing
 * AccountInfoFragmentMembersInjector the same AppComponent2 and AppComponent this factory was
 * constructed with.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment;

public final class AccountInfoFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public AccountInfoFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((AccountInfoFragment) seedInstance).getClass();
        // Every call returns a new injector, and the seed is only type-checked, not stored.
        return new AccountInfoFragmentMembersInjector(component, dependencies);
    }
}
