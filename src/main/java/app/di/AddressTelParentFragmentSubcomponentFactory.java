/*
 * Builds the member injector for an AddressTelParentFragment once the seed's type has been
 * checked.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressTelParentFragment;

public final class AddressTelParentFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public AddressTelParentFragmentSubcomponentFactory(
            final AppComponent2 component, final AppComponent dependencies) {
        // Only component is kept, because AddressTelParentFragmentMembersInjector takes
        // AppComponent2 alone.
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((AddressTelParentFragment) seedInstance).getClass();
        // Each call returns a new injector, and the seed is not stored.
        return new AddressTelParentFragmentMembersInjector(component);
    }
}
