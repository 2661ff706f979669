/*
 * Fills two fields of an AddressAuthenticationFragment. The FIDO view model factory comes from the
 * AppComponent, and the analytics helper comes from the appPreferences supplier of AppComponent2.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthenticationFragment;

public final class AddressAuthenticationFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public AddressAuthenticationFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException here, and a null instance gets past the cast
        // only to fail at the first field write.
        final AddressAuthenticationFragment target = (AddressAuthenticationFragment) instance;
        target.mFidoViewModelFactory = this.module.viewModelFactory();
        target.firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
