/*
 * Builds the member injector for a CTROtherBankBranchSearchResultFragment from the AppComponent2
 * and AppComponent this factory holds.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment;

public final class CTROtherBankBranchSearchResultFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public CTROtherBankBranchSearchResultFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((CTROtherBankBranchSearchResultFragment) seedInstance).getClass();
        // Each call returns a new injector. The seed is type-checked but not kept, so the target
        // must still be passed to that injector's inject().
        return new CTROtherBankBranchSearchResultFragmentMembersInjector(component, dependencies);
    }
}
