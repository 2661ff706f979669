/*
 * Builds the member injector for a CTRToYuuchoBankFragment after the seed's type has been checked.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRToYuuchoBankFragment;

public final class CTRToYuuchoBankFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public CTRToYuuchoBankFragmentSubcomponentFactory(
            final AppComponent2 component, final AppComponent dependencies) {
        // Only component is stored, because CTRToYuuchoBankFragmentMembersInjector takes
        // AppComponent2 alone.
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((CTRToYuuchoBankFragment) seedInstance).getClass();
        // Each call returns a new injector, and the seed is not kept.
        return new CTRToYuuchoBankFragmentMembersInjector(component);
    }
}
