/*
 * Checks that the argument is a DepositUseStateListFragment and returns a new
 * DepositUseStateListFragmentMembersInjector built from the AppComponent alone. The AppComponent2
 * constructor argument is not kept.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import mortgage.callbacks.DepositUseStateListFragment;

/**
 * Stores only the fragment component, named dependencies, which is all
 * DepositUseStateListFragmentMembersInjector takes.
 */
public final class DepositUseStateListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent dependencies;

    public DepositUseStateListFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // A wrong type throws ClassCastException and null throws NullPointerException before any
        // injector exists.
        Objects.requireNonNull((DepositUseStateListFragment) injected);
        return new DepositUseStateListFragmentMembersInjector(dependencies);
    }
}
