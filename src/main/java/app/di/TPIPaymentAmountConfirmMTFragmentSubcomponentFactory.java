/*
 * Holds the two components for TPIPaymentAmountConfirmMTFragmentInjector. Each create() checks
 * that it got a non-null TPIPaymentAmountConfirmMTFragment and returns a new injector sharing
 * those components, without the fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment;

public final class TPIPaymentAmountConfirmMTFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public TPIPaymentAmountConfirmMTFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // A wrong type throws ClassCastException and null throws NullPointerException; no injector
        // is built in either case.
        Objects.requireNonNull((TPIPaymentAmountConfirmMTFragment) injected);
        return new TPIPaymentAmountConfirmMTFragmentInjector(appComponent, fragmentComponent);
    }
}
