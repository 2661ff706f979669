/*
 * Verifies that the instance is a PublicMoneyQRPaymentConfirmFragment and returns the matching
 * members injector, passing both components through.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment;

public final class PublicMoneyQRPaymentConfirmSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public PublicMoneyQRPaymentConfirmSubcomponentFactory(AppComponent2 appComponent,
                                                          AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((PublicMoneyQRPaymentConfirmFragment) instance).getClass();
        // Only reached for a non-null instance of the right type. The instance itself is never
        // stored.
        return new PublicMoneyQRPaymentConfirmMembersInjector(appComponent, scopeComponent);
    }
}
