/*
 * create() checks for a non-null TelNumConfirmFragment and returns a new
 * TelNumConfirmFragmentInjector over the stored AppComponent2 and AppComponent. The fragment is
 * not retained.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumConfirmFragment;

public final class TelNumConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public TelNumConfirmFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // The cast catches wrong types with ClassCastException before requireNonNull catches null.
        Objects.requireNonNull((TelNumConfirmFragment) injected);
        return new TelNumConfirmFragmentInjector(appComponent, fragmentComponent);
    }
}
