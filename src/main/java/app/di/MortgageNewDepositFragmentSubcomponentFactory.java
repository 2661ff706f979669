/*
 * create accepts only a MortgageNewDepositFragment and returns a new
 * MortgageNewDepositFragmentMembersInjector. That injector carries the same AppComponent2 and
 * AppComponent this factory holds.
 */
package app.di;

import dagger.android.AndroidInjector;

import java.util.Objects;

import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment;

public final class MortgageNewDepositFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public MortgageNewDepositFragmentSubcomponentFactory(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        final MortgageNewDepositFragment target = (MortgageNewDepositFragment) instance;
        // A null instance passes the cast, so this check is what makes create fail with
        // NullPointerException before any injector is made.
        Objects.requireNonNull(target);
        return new MortgageNewDepositFragmentMembersInjector(component, module);
    }
}
