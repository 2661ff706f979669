/*
 * Injects the firebaseAnalyticsHelper field of a TPIPaymentAccountNoConfirmGeneralDTFragment from
 * AppComponent2's appPreferences provider; no other field is touched.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;

public final class TPIPaymentAccountNoConfirmGeneralDTMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public TPIPaymentAccountNoConfirmGeneralDTMembersInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is queried on every call, so repeated injections each run its get().
     */
    @Override
    public final void inject(Object tPIPaymentAccountNoConfirmGeneralDTFragment) {
        ((TPIPaymentAccountNoConfirmGeneralDTFragment) tPIPaymentAccountNoConfirmGeneralDTFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
