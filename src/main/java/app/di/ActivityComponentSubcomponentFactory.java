/*
 * Returns an ActivityComponentInjector for IncomeFragment2 built from the activity component
 * alone. Only that constructor argument is kept, so the injector draws solely on activity-level
 * providers.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import app.home.callbacks.IncomeFragment2;

public final class ActivityComponentSubcomponentFactory implements AndroidInjector.Factory<IncomeFragment2> {
    public final AppComponent activityComponent;

    public ActivityComponentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<IncomeFragment2> create(IncomeFragment2 instance) {
        Objects.requireNonNull(instance);
        return new ActivityComponentInjector(activityComponent);
    }
}
