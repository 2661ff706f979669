/*
 * Fills a RegainTransactionFragment with three fields. mViewModelFactory is a new
 * MapViewModelFactory over the activity component's view model providers.
 * mComponentViewModelFactory is the activity component's own viewModelFactory().
 * fireBaseAnalyticsHelper comes from the app component's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment;
import app.viewmodel.factory2.MapViewModelFactory;

public final class RegainTransactionFragmentInjector implements AndroidInjector<RegainTransactionFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public RegainTransactionFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(RegainTransactionFragment instance) {
        // The map-based factory is rebuilt on each inject call rather than kept on the injector.
        instance.mViewModelFactory = new MapViewModelFactory(activityComponent.viewModelProviders());
        instance.mComponentViewModelFactory = activityComponent.viewModelFactory();
        instance.fireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
