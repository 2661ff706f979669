/*
 * Fills a PinCodeFragment's three injected fields: prefManager from AppComponent2's
 * accountProvider, a new ViewModelFactory over the AppComponent's viewModelProviders(), and
 * firebaseAnalyticsHelper from AppComponent2's appPreferences.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment;

public final class PinCodeFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public PinCodeFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // Other target types throw ClassCastException; a null target passes the cast and fails at
        // the first field write.
        injectPinCodeFragment((PinCodeFragment) target);
    }

    private PinCodeFragment injectPinCodeFragment(final PinCodeFragment instance) {
        instance.prefManager = component.accountProvider.get();
        // The factory is built anew for each injection.
        instance.viewModelFactory = new ViewModelFactory(dependencies.viewModelProviders());
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
