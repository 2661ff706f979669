/*
 * Builds the member injector for a PinCodeFragment from the AppComponent2 and AppComponent handed
 * to this factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment;

public final class PinCodeFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public PinCodeFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((PinCodeFragment) seedInstance).getClass();
        // Each call returns a new injector. The seed serves only the type check, so inject() still
        // needs the target.
        return new PinCodeFragmentMembersInjector(component, dependencies);
    }
}
