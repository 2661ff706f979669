/*
 * Injects a BalanceSummarySearchFragment with a MapViewModelFactory built over AppComponent's
 * viewModelProviders(), plus the value from AppComponent2's appPreferences provider.
 */
package app.di;

import app.home.callbacks.BalanceSummarySearchFragment;
import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;

public final class ActivityMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public ActivityMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * A new MapViewModelFactory is built on every call, so fragments injected here never share
     * one.
     */
    @Override
    public final void inject(Object balanceSummarySearchFragment) {
        ((BalanceSummarySearchFragment) balanceSummarySearchFragment).viewModelFactory = new MapViewModelFactory(this.module.viewModelProviders());
        ((BalanceSummarySearchFragment) balanceSummarySearchFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
