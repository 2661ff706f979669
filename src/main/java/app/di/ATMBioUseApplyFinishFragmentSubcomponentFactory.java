/*
 * Turns a fragment instance into its injector. create() only validates the argument and hands the
 * stored AppComponent2 and AppComponent to a new ATMBioUseApplyFinishFragmentInjector, so the
 * fragment itself is not kept.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFinishFragment;

public final class ATMBioUseApplyFinishFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public ATMBioUseApplyFinishFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // The cast runs before the null check: a wrong type throws ClassCastException, and null
        // throws NullPointerException.
        Objects.requireNonNull((ATMBioUseApplyFinishFragment) injected);
        return new ATMBioUseApplyFinishFragmentInjector(appComponent, fragmentComponent);
    }
}
