/*
 * Checks that the instance is a MortgageMaturityHandlingSelectFragment and returns a
 * MortgageMaturityHandlingSelectFragmentInjector built from the app-level and scoped components
 * held here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment;

public final class MortgageMaturityHandlingSelectSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public MortgageMaturityHandlingSelectSubcomponentFactory(AppComponent2 appComponent,
                                                             AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((MortgageMaturityHandlingSelectFragment) instance).getClass();
        // A wrong type throws ClassCastException and a null instance throws NullPointerException
        // in the check above, so no injector is made for either.
        return new MortgageMaturityHandlingSelectFragmentInjector(appComponent, scopeComponent);
    }
}
