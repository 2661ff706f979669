/*
 * Creates a TPIPaymentAmountChangeFragmentInjector on each create call from the app and activity
 * components held since construction. The fragment is not passed to the injector here, only
 * null-checked. It is injected when the caller later calls inject on it.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment;

/**
 * Subcomponent factory for {@link TPIPaymentAmountChangeFragment}.
 */
public final class TPIPaymentAmountChangeFragmentSubcomponentFactory implements AndroidInjector.Factory<TPIPaymentAmountChangeFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public TPIPaymentAmountChangeFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<TPIPaymentAmountChangeFragment> create(TPIPaymentAmountChangeFragment instance) {
        // A null fragment throws NullPointerException here.
        Objects.requireNonNull(instance);
        return new TPIPaymentAmountChangeFragmentInjector(appComponent, activityComponent);
    }
}
