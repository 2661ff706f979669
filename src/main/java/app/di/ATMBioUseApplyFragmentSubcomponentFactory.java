/*
 * Builds the member injector for an ATMBioUseApplyFragment: create() checks the seed's type, then
 * gives the injector the same AppComponent2 and AppComponent this factory holds.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFragment;

public final class ATMBioUseApplyFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public ATMBioUseApplyFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((ATMBioUseApplyFragment) seedInstance).getClass();
        // The seed itself is not kept, and every call returns a new injector.
        return new ATMBioUseApplyFragmentMembersInjector(component, dependencies);
    }
}
