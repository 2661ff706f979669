/*
 * Gives an ExpenseFragment its viewModelFactory, a new MapViewModelFactory over
 * fragmentComponent.viewModelProviders(). This is the only field set, and no AppComponent2 is
 * involved, so a new MapViewModelFactory replaces the field on each call.
 */
package app.di;

import app.home.callbacks.ExpenseFragment;
import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;

public final class ExpenseFragmentInjector implements AndroidInjector {
    public final AppComponent fragmentComponent;

    public ExpenseFragmentInjector(AppComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        ExpenseFragment expenseFragment = (ExpenseFragment) injected;
        expenseFragment.viewModelFactory = new MapViewModelFactory(fragmentComponent.viewModelProviders());
    }
}
