/*
 * Sets a BaseGraphFragment's viewModelFactory to a new MapViewModelFactory over the activity
 * component's view model providers, built afresh on each inject call. Only the activity component
 * is held.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.home.callbacks.BaseGraphFragment;
import app.viewmodel.factory2.MapViewModelFactory;

public final class ActivityComponentMembersInjector implements AndroidInjector<BaseGraphFragment> {
    public final AppComponent activityComponent;

    public ActivityComponentMembersInjector(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(BaseGraphFragment instance) {
        instance.viewModelFactory = new MapViewModelFactory(activityComponent.viewModelProviders());
    }
}
