/*
 * Injects an AddressConfirm1Fragment with two values, both read when inject runs rather than when
 * the injector is constructed. mFidoViewModelFactory is taken straight from the activity
 * component's viewModelFactory() instead of being wrapped in a new factory.
 * firebaseAnalyticsHelper comes from the app component's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm1Fragment;

public final class AddressConfirm1FragmentInjector implements AndroidInjector<AddressConfirm1Fragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public AddressConfirm1FragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(AddressConfirm1Fragment instance) {
        instance.mFidoViewModelFactory = activityComponent.viewModelFactory();
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
