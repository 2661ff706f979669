/*
 * Builds the member injector for a FELNonResidentDeclaration1Fragment from the AppComponent2 and
 * AppComponent passed to this factory's constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment;

public final class FELNonResidentDeclaration1FragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public FELNonResidentDeclaration1FragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((FELNonResidentDeclaration1Fragment) seedInstance).getClass();
        // Each call returns a new injector. The seed is checked for its type only, so inject()
        // must still be given the target.
        return new FELNonResidentDeclaration1FragmentMembersInjector(component, dependencies);
    }
}
