/*
 * Sets the one injected field of an AddressTelParentFragment, firebaseAnalyticsHelper, from
 * AppComponent2's appPreferences, so only AppComponent2 is needed here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressTelParentFragment;

public final class AddressTelParentFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public AddressTelParentFragmentMembersInjector(
            final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        // A target of the wrong type throws ClassCastException here, and a null target fails at
        // the field write.
        injectAddressTelParentFragment((AddressTelParentFragment) target);
    }

    private AddressTelParentFragment injectAddressTelParentFragment(final AddressTelParentFragment instance) {
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
