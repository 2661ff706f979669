/*
 * Fills three fields of a BalanceGraphFragment from two sources: the activity-level component
 * (viewModelProviders() and viewModelFactory()) and the application-level appPreferences.
 */
package app.di;

import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment;

public final class BalanceGraphMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public BalanceGraphMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * Each call builds a new MapViewModelFactory over viewModelProviders().
     * mComponentViewModelFactory instead takes whatever activityModule.viewModelFactory() returns,
     * so the fragment ends up holding two factory objects from different sources.
     */
    @Override
    public final void inject(Object obj) {
        BalanceGraphFragment instance = (BalanceGraphFragment) obj;
        instance.viewModelFactory = new MapViewModelFactory(this.activityModule.viewModelProviders());
        instance.fireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
        instance.mComponentViewModelFactory = this.activityModule.viewModelFactory();
    }
}
