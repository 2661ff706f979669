/*
 * Builds the member injector for a CTRSelectFromRegistListFragment, passing on the AppComponent2
 * and AppComponent given to this factory's constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromRegistListFragment;

public final class CTRSelectFromRegistListFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public CTRSelectFromRegistListFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((CTRSelectFromRegistListFragment) seedInstance).getClass();
        // Each call returns a new injector. The seed is checked for its type only, so inject()
        // must still receive the target.
        return new CTRSelectFromRegistListFragmentMembersInjector(component, dependencies);
    }
}
