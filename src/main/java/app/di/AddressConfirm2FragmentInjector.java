/*
 * Sets one field on an AddressConfirm2Fragment: the value read from the appPreferences provider of
 * the component given at construction. This injector holds no second component.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm2Fragment;

public final class AddressConfirm2FragmentInjector implements AndroidInjector<AddressConfirm2Fragment> {
    public final AppComponent2 component;

    public AddressConfirm2FragmentInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(AddressConfirm2Fragment addressConfirm2Fragment) {
        addressConfirm2Fragment.firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
