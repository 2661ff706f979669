/*
 * Sets the one injected field of a TelNumInputFragment, firebaseAnalyticsHelper, from
 * AppComponent2's appPreferences, so only AppComponent2 is needed.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment;

public final class TelNumInputFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public TelNumInputFragmentMembersInjector(
            final AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object target) {
        // A target of the wrong type throws ClassCastException here, and a null target fails at
        // the field write.
        injectTelNumInputFragment((TelNumInputFragment) target);
    }

    private TelNumInputFragment injectTelNumInputFragment(final TelNumInputFragment instance) {
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
