/*
 * Sets a DepositUseStateListFragment's mViewModelFactory to a new ViewModelFactory over the
 * AppComponent's viewModelProviders(); nothing from AppComponent2 is needed.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import mortgage.callbacks.DepositUseStateListFragment;

public final class DepositUseStateListFragmentMembersInjector implements AndroidInjector {

    public final AppComponent dependencies;

    public DepositUseStateListFragmentMembersInjector(
            final AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // Any other target type throws ClassCastException; a null target fails at the field write.
        injectDepositUseStateListFragment((DepositUseStateListFragment) target);
    }

    private DepositUseStateListFragment injectDepositUseStateListFragment(final DepositUseStateListFragment instance) {
        // The factory is built anew for each injection.
        instance.mViewModelFactory = new ViewModelFactory(dependencies.viewModelProviders());
        return instance;
    }
}
