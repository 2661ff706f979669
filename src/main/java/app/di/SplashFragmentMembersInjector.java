/*
 * inject fills four fields on SplashFragment. viewModelFactory comes from appComponent1's
 * providers, while appConfig, prefManager and firebaseAnalyticsHelper come from three different
 * AppComponent2 suppliers.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.splash.ui.SplashFragment;

public final class SplashFragmentMembersInjector implements AndroidInjector<SplashFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public SplashFragmentMembersInjector(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(SplashFragment instance) {
        // A new ViewModelFactory is built per call, wrapping appComponent1's view model
        // providers.
        instance.viewModelFactory = new ViewModelFactory(appComponent1.viewModelProviders());
        // Field and supplier names do not line up: appConfig takes transferRouteProvider.get() and
        // prefManager takes accountProvider.get(). Match them by the code when changing either
        // side.
        instance.appConfig = appComponent.transferRouteProvider.get();
        instance.prefManager = appComponent.accountProvider.get();
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
