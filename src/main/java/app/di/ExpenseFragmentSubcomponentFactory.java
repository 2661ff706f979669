/*
 * Keeps only the AppComponent, which is all ExpenseFragmentInjector takes. create() checks for a
 * non-null ExpenseFragment and returns a new injector.
 */
package app.di;

import app.home.callbacks.ExpenseFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ExpenseFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent fragmentComponent;

    public ExpenseFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // Null and non-ExpenseFragment arguments are rejected before the injector is built.
        Objects.requireNonNull((ExpenseFragment) injected);
        return new ExpenseFragmentInjector(fragmentComponent);
    }
}
