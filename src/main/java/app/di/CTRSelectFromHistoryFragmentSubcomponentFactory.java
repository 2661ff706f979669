/*
 * Holds the two components a CTRSelectFromHistoryFragmentInjector needs. On create(), it checks
 * the fragment and hands the components to a new injector; the fragment itself is dropped.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment;

public final class CTRSelectFromHistoryFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public CTRSelectFromHistoryFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // A wrong type throws ClassCastException from the cast; null throws NullPointerException
        // from requireNonNull.
        Objects.requireNonNull((CTRSelectFromHistoryFragment) injected);
        return new CTRSelectFromHistoryFragmentInjector(appComponent, fragmentComponent);
    }
}
