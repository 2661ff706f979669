/*
 * Type-checks a TPIPaymentTotalConfirmFragment and returns a
 * TPIPaymentTotalConfirmFragmentInjector that shares this factory's two components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment;

public final class TPIPaymentTotalConfirmSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public TPIPaymentTotalConfirmSubcomponentFactory(AppComponent2 appComponent,
                                                     AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((TPIPaymentTotalConfirmFragment) instance).getClass();
        // Reached only when the instance is non-null and of the right type. Otherwise the check
        // above throws.
        return new TPIPaymentTotalConfirmFragmentInjector(appComponent, scopeComponent);
    }
}
