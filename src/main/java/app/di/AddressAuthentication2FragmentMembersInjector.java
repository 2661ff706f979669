/*
 * Fills the two dependency fields of AddressAuthentication2Fragment when inject is called.
 * mFidoViewModelFactory comes from appComponent1.viewModelFactory() and firebaseAnalyticsHelper
 * from appComponent.appPreferences.get().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthentication2Fragment;

public final class AddressAuthentication2FragmentMembersInjector implements AndroidInjector<AddressAuthentication2Fragment> {

    /**
     * Supplies appPreferences for the analytics helper field.
     */
    public final AppComponent2 appComponent;
    /**
     * Supplies viewModelFactory() for the view-model factory field.
     */
    public final AppComponent appComponent1;

    public AddressAuthentication2FragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(AddressAuthentication2Fragment instance) {
        // Called afresh on each inject. Whether it returns a shared object depends on
        // AppComponent.
        instance.mFidoViewModelFactory = appComponent1.viewModelFactory();
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
