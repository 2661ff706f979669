/*
 * Sets two fields on a MortgageMaturityHandlingChangeFinishFragment. The view-model providers come
 * from the scoped component, and the other value comes from the app-level component's
 * appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeFinishFragment;
import coroutine.continuation.ViewModelFactory;

/**
 * Injects the maturity-handling-change finish fragment with a ViewModelFactory and the
 * analytics helper.
 */
public final class MortgageMaturityHandlingChangeFinishMembersInjector implements AndroidInjector {
    /**
     * Read on each inject call to fetch a value from its appPreferences provider.
     */
    public final AppComponent2 appComponent;
    /**
     * Supplies the view-model providers that the ViewModelFactory wraps.
     */
    public final AppComponent scopeComponent;

    public MortgageMaturityHandlingChangeFinishMembersInjector(AppComponent2 appComponent,
                                                               AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException. A null target passes the cast but
        // fails at the next assignment.
        MortgageMaturityHandlingChangeFinishFragment fragment = (MortgageMaturityHandlingChangeFinishFragment) target;
        // A new ViewModelFactory is created on each inject call.
        fragment.viewModelFactory = new ViewModelFactory(scopeComponent.viewModelProviders());
        // Each call fetches a value from the provider rather than caching it in this injector.
        fragment.analyticsHelper = appComponent.appPreferences.get();
    }
}
