/*
 * Builds the member injector for a MortgageImportantItemConfirmFragment from the AppComponent2 and
 * AppComponent it holds; MortgageImportantItemConfirmFragmentSubcomponentFactoryProvider builds
 * one of these factories on each get().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageImportantItemConfirmFragment;

public final class MortgageImportantItemConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public MortgageImportantItemConfirmFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((MortgageImportantItemConfirmFragment) seedInstance).getClass();
        // Each call returns a new injector. The seed is type-checked only, so inject() must still
        // be handed the target.
        return new MortgageImportantItemConfirmFragmentMembersInjector(component, dependencies);
    }
}
