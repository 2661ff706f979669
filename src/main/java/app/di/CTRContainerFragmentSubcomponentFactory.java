/*
 * Builds the member injector for a CTRContainerFragment, handing
 * CTRContainerFragmentMembersInjector the AppComponent2 and AppComponent stored at construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment;

public final class CTRContainerFragmentSubcomponentFactory implements AndroidInjector.Factory {

    /**
     * Both fields are final and are set once, by the constructor.
     */
    public final AppComponent2 component;

    public final AppComponent dependencies;

    public CTRContainerFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((CTRContainerFragment) seedInstance).getClass();
        // Each call returns a new injector; the seed serves only the type check above.
        return new CTRContainerFragmentMembersInjector(component, dependencies);
    }
}
