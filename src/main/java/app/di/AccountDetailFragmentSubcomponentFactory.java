/*
 * Checks that create() receives a non-null AccountDetailFragment, then returns a new
 * AccountDetailFragmentInjector holding this factory's two components. The fragment is only
 * checked, never stored.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment;

public final class AccountDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public AccountDetailFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // A wrong type fails on the cast with ClassCastException; null fails in requireNonNull.
        Objects.requireNonNull((AccountDetailFragment) injected);
        return new AccountDetailFragmentInjector(appComponent, fragmentComponent);
    }
}
