/*
 * Produces member injectors for TPIPaymentAccountNoConfirmGeneralDTFragment from AppComponent2
 * alone. Each create checks its argument and then builds a new
 * TPIPaymentAccountNoConfirmGeneralDTMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;

public final class TPIPaymentAccountNoConfirmGeneralDTInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    /**
     * The AppComponent argument is accepted but not kept. The injector needs only the app
     * component.
     */
    public TPIPaymentAccountNoConfirmGeneralDTInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // The cast rejects other types with ClassCastException, and requireNonNull rejects null
        // with NullPointerException, so nothing is built in either case.
        Objects.requireNonNull((TPIPaymentAccountNoConfirmGeneralDTFragment) fragment);
        return new TPIPaymentAccountNoConfirmGeneralDTMembersInjector(this.component);
    }
}
