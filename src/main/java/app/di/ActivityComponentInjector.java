/*
 * Gives an IncomeFragment2 its viewModelFactory, a new MapViewModelFactory wrapping the activity
 * component's view model providers, and reads nothing from the app-level component.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.home.callbacks.IncomeFragment2;
import app.viewmodel.factory2.MapViewModelFactory;

public final class ActivityComponentInjector implements AndroidInjector<IncomeFragment2> {
    public final AppComponent activityComponent;

    public ActivityComponentInjector(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(IncomeFragment2 instance) {
        // A new factory is made on each inject call.
        instance.viewModelFactory = new MapViewModelFactory(activityComponent.viewModelProviders());
    }
}
