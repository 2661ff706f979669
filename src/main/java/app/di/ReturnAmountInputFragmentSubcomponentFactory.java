/*
 * create() requires a non-null ReturnAmountInputFragment and returns a new
 * ReturnAmountInputFragmentMembersInjector built from the stored AppComponent2 and AppComponent.
 * The fragment is checked but not stored.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment;

public final class ReturnAmountInputFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public ReturnAmountInputFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // Other types throw ClassCastException at the cast; null throws NullPointerException.
        Objects.requireNonNull((ReturnAmountInputFragment) injected);
        return new ReturnAmountInputFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
