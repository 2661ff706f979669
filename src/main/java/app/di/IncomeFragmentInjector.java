/*
 * Sets the single viewModelFactory field of an IncomeFragment to a new MapViewModelFactory over
 * screenComponent.viewModelProviders().
 */
package app.di;

import dagger.android.AndroidInjector;
import app.home.callbacks.IncomeFragment;
import app.viewmodel.factory2.MapViewModelFactory;

public final class IncomeFragmentInjector implements AndroidInjector {
    /**
     * Only screenComponent is held, because inject reads nothing from appComponent.
     */
    public final AppComponent screenComponent;

    public IncomeFragmentInjector(AppComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        IncomeFragment instance = (IncomeFragment) target;
        instance.viewModelFactory = new MapViewModelFactory(screenComponent.viewModelProviders());
    }
}
