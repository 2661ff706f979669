/*
 * Gives a FidoInstallTipsFragment its analytics helper from AppComponent2's appPreferences
 * supplier; this is the only field set.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FidoInstallTipsFragment;

public final class FidoInstallTipsFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public FidoInstallTipsFragmentMembersInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Only a FidoInstallTipsFragment is accepted; any other type throws ClassCastException,
        // and null fails at the assignment.
        final FidoInstallTipsFragment target = (FidoInstallTipsFragment) instance;
        target.firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
